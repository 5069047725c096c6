/*
 * Keeps final references to a toolbar and a ViewPager2, set once in the constructor after the base
 * ViewDataBinding receives the binding component, root view and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ToolbarPagerBinding extends ViewDataBinding {

  // views
  public final Toolbar informationToolbar;
  public final ViewPager2 paymentPlanPager;

  public ToolbarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar informationToolbar, ViewPager2 paymentPlanPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.informationToolbar = informationToolbar;
    this.paymentPlanPager = paymentPlanPager;
  }
}
