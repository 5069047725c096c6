/*
 * Binds an assistance questions screen to its view model and shows one of two layouts depending on
 * whether the view model's continueEnabledState LiveData holds true. Setting the view model, a
 * change in that LiveData and invalidateAll each set their own bit in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, reads the LiveData, registers to
 * observe it, and gives rootLayout and contentLayout opposite visibilities. Every read and write
 * of dirtyFlags in this class happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel;

public class AssistanceQuestionsBinding extends ShimmerAssistanceQuestionBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills, covering slots 3 to 18;
   * slots 0 to 2 are not listed here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.c1_shimmer_card, 3);
    sViewsWithIds.put(R.id.c1_rowAssistanceCheck, 4);
    sViewsWithIds.put(R.id.c1_rowAssistanceIcon, 5);
    sViewsWithIds.put(R.id.c1_rowAssistanceAnswer, 6);
    sViewsWithIds.put(R.id.c2_shimmer_card, 7);
    sViewsWithIds.put(R.id.c2_rowAssistanceCheck, 8);
    sViewsWithIds.put(R.id.c2_rowAssistanceIcon, 9);
    sViewsWithIds.put(R.id.c2_rowAssistanceAnswer, 10);
    sViewsWithIds.put(R.id.tc1_shimmer_card, 11);
    sViewsWithIds.put(R.id.tc1_rowAssistanceCheck, 12);
    sViewsWithIds.put(R.id.tc1_rowAssistanceIcon, 13);
    sViewsWithIds.put(R.id.tc1_rowAssistanceAnswer, 14);
    sViewsWithIds.put(R.id.tc2_shimmer_card, 15);
    sViewsWithIds.put(R.id.tc2_rowAssistanceCheck, 16);
    sViewsWithIds.put(R.id.tc2_rowAssistanceIcon, 17);
    sViewsWithIds.put(R.id.tc2_rowAssistanceAnswer, 18);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;

  /**
   * Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full invalidation; starting at
   * -1 makes hasPendingBindings report true even before the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public AssistanceQuestionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sizes the binding array at 19 slots, indices 0 through 18 as read by the private
    // constructor.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private AssistanceQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because one observable, the continueEnabledState LiveData,
    // is tracked under local id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
    );
    this.rootLayout.setTag(null);
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    this.contentLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding fully dirty so the first pass applies visibility even before any view
    // model is set, and a null view model then gives the false case.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Local id 0 is the LiveData registered in executeBindings; any other id is ignored and
        // returns false, so no rebind is requested.
        return onChangeViewModelContinueEnabledState((androidx.lifecycle.LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelContinueEnabledState(
      androidx.lifecycle.LiveData ViewModelContinueEnabledState, int fieldId) {
    // Only fieldId BR._all sets bit 0x1 and returns true so a rebind follows; any other fieldId is
    // ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 207 is the only variable this binding accepts; any other id returns false and leaves the
    // state unchanged.
    if (207 == variableId) {
      setViewModel((AssistanceQuestionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AssistanceQuestionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a change that arrives during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData viewModelContinueEnabledState = null;
    AssistanceQuestionViewModel viewModel = this.viewModel;
    boolean androidxLifecycleLiveDataTrue = false;
    boolean androidxLifecycleLiveDataFalse;

    Boolean androidxLifecycleLiveDataGetValue1 = null;

    // Mask 0x7 covers all three bits, so any recorded change re-reads the LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.continueEnabledState
        viewModelContinueEnabledState = viewModel.getContinueEnabledState();
      }
      // Runs even when the LiveData is null, so replacing or clearing the view model drops the
      // registration on the previous LiveData.
      updateLiveDataRegistration(0, viewModelContinueEnabledState);

      if (viewModelContinueEnabledState != null) {
        // read viewModel.continueEnabledState.getValue()
        androidxLifecycleLiveDataGetValue1 = (Boolean) viewModelContinueEnabledState.getValue();
      }

      // A null value or a null LiveData unboxes to false. For example, a value of true passes true
      // to setVisible for rootLayout and false for contentLayout, while null passes false for
      // rootLayout and true for contentLayout.
      androidxLifecycleLiveDataTrue = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValue1);

      // read !viewModel.continueEnabledState.getValue()
      androidxLifecycleLiveDataFalse = ViewDataBinding.safeUnbox(!androidxLifecycleLiveDataTrue);
    } else {
      androidxLifecycleLiveDataFalse = false;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewExtensionsKt.setVisible(this.rootLayout, androidxLifecycleLiveDataTrue);
      ViewExtensionsKt.setVisible(this.contentLayout, androidxLifecycleLiveDataFalse);
    }
  }
}
