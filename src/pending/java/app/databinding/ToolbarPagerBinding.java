package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base that only holds a toolbar and a pager. It declares no variables.
 */
public abstract class ToolbarPagerBinding extends ViewDataBinding {

  // views
  public final Toolbar toolbar;
  public final ViewPager2 pager;

  public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
