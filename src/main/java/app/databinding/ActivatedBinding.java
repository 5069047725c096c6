/*
 * Binds a layout that has no data variables. The constructor maps the root and six ID-tagged views
 * into a seven-slot array, hands them to LottieProgressBinding, tags the root with this binding
 * and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the binding's own monitor. executeBindings only clears that flag, because there is no expression
 * to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ActivatedBinding extends LottieProgressBinding {
  /**
   * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 isn't listed here;
   * it is read as contentLayout, so the numbering starts at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.activatedImageBackground, 1);
    sViewsWithIds.put(R.id.activatedImageFinger, 2);
    sViewsWithIds.put(R.id.animationViewThree, 3);
    sViewsWithIds.put(R.id.activatedTextTitle, 4);
    sViewsWithIds.put(R.id.activatedTextDescription, 5);
    sViewsWithIds.put(R.id.activatedButtonAccept, 6);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public ActivatedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivatedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.seldetra.components.button.ProgressButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
    this.contentLayout.setTag(null);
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
