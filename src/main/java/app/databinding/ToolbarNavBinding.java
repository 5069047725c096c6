/*
 * Binds a toolbar-and-navigation-host layout to its views with no data variables. The public
 * constructor maps the root into three slots: the root ConstraintLayout in slot 0, and the toolbar
 * and nav host from toolbarViewIds in slots 1 and 2. The private constructor hands slots 1 and 2
 * to FragmentToolbarBinding, clears the root layout tag, tags the root with this binding and marks
 * it dirty. Only the dirty flag changes afterward, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldetra.seldetra_belrodex.R;

public class ToolbarNavBinding extends FragmentToolbarBinding {
  /**
   * Slot numbers must stay below 3, the size passed to mapBindings; slot 0 is left for the root
   * layout.
   */
  public static final SparseIntArray toolbarViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    toolbarViewIds.put(R.id.toolbar, 1);
    toolbarViewIds.put(R.id.navHost, 2);
  }

  public ToolbarNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 3 holds the root layout at 0, the toolbar at 1 and the nav host at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, toolbarViewIds));
  }

  private ToolbarNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the nav host before the toolbar, the reverse of their slot order.
    super(bindingComponent, root, 0, (FragmentContainerView)bindings[2], (Toolbar)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Lets the binding be found again from its root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 1 makes hasPendingBindings return true until executeBindings runs.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and discards the value, always reporting success.
    return true;
  }
}
