/*
 * Drives visibility on a congratulation screen from an AssistantViewModel. The model's
 * contentVisibility and loadingVisibility observables are registered as local fields 0 and 1, and
 * changes to them raise dirty bits 0x1 and 0x2. setAssistantViewModel raises 0x4 and invalidateAll
 * sets 0x8. executeBindings clears the flags and, for each dirty group, refetches and re-registers
 * its observable. It then applies the int to setVisibility: content goes to the icon, title and
 * message, and loading goes to the shimmer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel;

import androidx.databinding.DataBindingComponent;
public class AssistantBindingImpl extends AssistantBinding {
  /**
   * Only the two buttons are found by id. Slot 0 is the root, and slots 1 to 4 are the bound views
   * found by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.congratulationButtonNext, 5);
    sViewsWithIds.put(R.id.congratulationDoItAfterButton, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x8.
   */
  public long dirtyFlags = -1L;

  public AssistantBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private AssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count and matches ids 0 and 1 used by onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 2
        , (com.seldetra.components.button.ProgressButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        );
    this.iconImage.setTag(null);
    this.congratulationTextMessage.setTag(null);
    this.congratulationTextTitle.setTag(null);
    this.loadingShimmer.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks, 0xd and 0xe, so both visibility groups are refetched and
        // reapplied.
        dirtyFlags = 0x8L;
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
    if (32 == variableId) {
      setAssistantViewModel((AssistantViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAssistantViewModel(@Nullable AssistantViewModel assistantViewModel) {
    this.mAssistantViewModel = assistantViewModel;
    synchronized(this) {
      // 0x4 is also in both masks, so a new model refreshes both observables and moves both
      // registrations to them.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is whichever ObservableInt the last updateRegistration(0, ...) call
        // attached.
        return onChangeAssistantViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeAssistantViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAssistantViewModelContentVisibility(androidx.databinding.ObservableInt AssistantViewModelContentVisibility, int fieldId) {
    // Only a whole-object change notification counts. Any other field id returns false and
    // schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAssistantViewModelLoadingVisibility(androidx.databinding.ObservableInt AssistantViewModelLoadingVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int contentVisibilityGET = 0;
    int loadingVisibilityGET = 0;
    AssistantViewModel assistantViewModel = this.mAssistantViewModel;
    androidx.databinding.ObservableInt assistantViewModelLoadingVisibility = null;
    androidx.databinding.ObservableInt assistantViewModelContentVisibility = null;

    // 0xf is the union of all four bits.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1, 0x4 and 0x8 together: content changed, model replaced, or full invalidate.
        // For example, flags of 0x2 alone skip this block and leave the content views untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (assistantViewModel != null) {
                    // read assistantViewModel.contentVisibility
                    assistantViewModelContentVisibility = assistantViewModel.getContentVisibility();
                }
                // This runs even with null, which drops the listener on any previous observable so
                // an old model stops triggering rebinds.
                updateRegistration(0, assistantViewModelContentVisibility);


                // With no model or no observable, the value stays 0, which is View.VISIBLE.
                if (assistantViewModelContentVisibility != null) {
                    // read assistantViewModel.contentVisibility.get()
                    contentVisibilityGET = assistantViewModelContentVisibility.get();
                }
        }
        // 0xe is 0x2, 0x4 and 0x8 together, the loading counterpart of the content mask.
        if ((dirtyFlags & 0xeL) != 0) {

                if (assistantViewModel != null) {
                    // read assistantViewModel.loadingVisibility
                    assistantViewModelLoadingVisibility = assistantViewModel.getLoadingVisibility();
                }
                updateRegistration(1, assistantViewModelLoadingVisibility);


                if (assistantViewModelLoadingVisibility != null) {
                    // read assistantViewModel.loadingVisibility.get()
                    loadingVisibilityGET = assistantViewModelLoadingVisibility.get();
                }
        }
    }
    // The same mask as the read above, so a view's visibility is set only when its value was
    // recomputed in this pass.
    if ((dirtyFlags & 0xdL) != 0) {

        this.iconImage.setVisibility(contentVisibilityGET);
        this.congratulationTextMessage.setVisibility(contentVisibilityGET);
        this.congratulationTextTitle.setVisibility(contentVisibilityGET);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.loadingShimmer.setVisibility(loadingVisibilityGET);
    }
  }
}
