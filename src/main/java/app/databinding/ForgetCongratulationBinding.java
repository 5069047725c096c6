/*
 * Binds a congratulation layout that has no variables. The constructor maps a ScrollView root and
 * five ID-tagged views into a six-slot array, passes the five views to ProgressTextBinding and
 * keeps the root itself as rootScroll. dirtyFlags is guarded by the binding's monitor:
 * invalidateAll sets it to 0x1, hasPendingBindings reports it, and executeBindings clears it and
 * does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ForgetCongratulationBinding extends ProgressTextBinding {
  /**
   * Maps view IDs to slots 1–5. Slot 0 is the ScrollView, which is read as rootScroll.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.forget_congratulation_image_boy_cat, 1);
    sViewsWithIds.put(R.id.forgetCongratulationTextTitleColor, 2);
    sViewsWithIds.put(R.id.forgetCongratulationTextTitle, 3);
    sViewsWithIds.put(R.id.forgetCongratulationTextMessage, 4);
    sViewsWithIds.put(R.id.forget_congratulation_button_next, 5);
  }

  @NonNull
  public final ScrollView rootScroll;

  public long dirtyFlags = -1L;

  public ForgetCongratulationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ForgetCongratulationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.seldetra.components.button.ProgressButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    // Tags the root with this binding before invalidateAll runs, then marks the binding dirty so a
    // rebind is requested.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and no value is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
