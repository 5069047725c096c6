/*
 * Binding base for a screen made of a fragment container and a toolbar. It keeps only the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  /**
   * The fragment container is not stored, so it must be found through the root view or the
   * fragment manager.
   */
  public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
