/*
 * Binds an inspection-change screen to a ChangeViewModel and a ModificationAdapter. Setters store
 * a value, set a bit in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values to the views. Four observables from the view
 * model are registered under local ids 0 to 3, and a change in any of them sets its own bit
 * through onFieldChange. The comment field is two-way: commentListener copies the edit text back
 * into the view model's comment observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel;
import app.inspection.changes.ModificationAdapter;

public class ChangeBinding extends InspectionChangeBinding {

    /**
     * Maps views that have ids but no binding expression to slots 6, 7 and 8 of the array that
     * mapBindings fills, so the private constructor can pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diviserOne, 6);
        sViewsWithIds.put(R.id.modifiedTitle, 7);
        sViewsWithIds.put(R.id.commentInput, 8);
    }
    /**
     * Pending-update bits: 1 comment, 2 button enabled, 4 container visibility, 8 modified text,
     * 16 summary, 32 view model, 64 full rebind.
     */
    public long dirtyFlags;

    public final NestedScrollView scrollRoot;

    public ChangeBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the size of the object array: slots 0 to 5 hold the bound views and slots 6 to 8
        // hold those listed in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }
    private ChangeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // 4 is the number of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange.
        super(dataBindingComponent, view, 4
                , (ConstraintLayout) objs[2]
                , (TextInputEditText) objs[3]
                , (TextInputLayout) objs[8]
                , (View) objs[6]
                , (TextView) objs[4]
                , (TextView) objs[7]
                , (AppCompatButton) objs[5]
                , (RecyclerView) objs[1]
                );
        this.dirtyFlags = -1;

        this.rootLayout.setTag(null);
        this.inputEdit.setTag(null);
        this.errorText.setTag(null);

        this.scrollRoot = (NestedScrollView) objs[0];
        this.scrollRoot.setTag(null);

        this.saveButton.setTag(null);
        this.changesList.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding. invalidateAll then replaces
        // the -1 above with 64 and schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 112 (summary) and id 43 (view model). Any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (112 == variableId) {
            setSummary((ModificationAdapter) variable);
        } else if (43 == variableId) {
            setViewModel((ChangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of masks 97, 98, 100 and 104, so a new view model refreshes all four
            // model-driven views and re-registers their observables.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setSummary(ModificationAdapter Summary) {
        this.summary = Summary;
        synchronized (this) {
            // Only mask 80 tests bit 16, so a new summary resets just the list adapter.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModificationAdapter summary = this.summary;
        ObservableField<String> viewModelComment = null;
        ChangeViewModel viewModel = this.viewModel;
        int viewModelContainerVisibilityGet = 0;
        String viewModelCommentGet = null;
        boolean viewModelButtonEnabledGet = false;
        String viewModelModifiedTextGet = null;

        // 111 is 64|32|8|4|2|1. When only bit 16 is set (a new summary), the view model is not
        // read at all.
        if ((dirtyFlags & 111) != 0) {

                // 97 is 64|32|1. For example, flags of 1 after a comment change give 1 & 97 != 0,
                // so the comment is re-read, while flags of 2 give 2 & 97 == 0 and this block is
                // skipped.
                if ((dirtyFlags & 97) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getComment()
                            viewModelComment = viewModel.getCommentObserver();
                        }
                        // Registers under slot 0 even when the value is null, so the slot follows
                        // whatever the current view model provides.
                        updateRegistration(0, viewModelComment);

                        if (viewModelComment != null) {
                            // read viewModel.getComment().get()
                            viewModelCommentGet = viewModelComment.get();
                        }
                }
                if ((dirtyFlags & 98) != 0) {
                        ObservableBoolean viewModelButtonEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.buttonEnabled.getValue()
                            viewModelButtonEnabled = viewModel.getModificationsEnableButtonObserver();
                        }
                        updateRegistration(1, viewModelButtonEnabled);

                        // If the view model or its observable is missing, the value stays false
                        // and the button ends up disabled.
                        if (viewModelButtonEnabled != null) {
                            // read viewModel.buttonEnabled.getValue().get()
                            viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                        }
                }
                if ((dirtyFlags & 100) != 0) {
                        ObservableInt viewModelContainerVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.containerVisibility.getValue()
                            viewModelContainerVisibility = viewModel.getHiddenVisibility();
                        }
                        updateRegistration(2, viewModelContainerVisibility);

                        // If the view model or its observable is missing, the value stays 0, which
                        // equals View.VISIBLE.
                        if (viewModelContainerVisibility != null) {
                            // read viewModel.containerVisibility.getValue().get()
                            viewModelContainerVisibilityGet = viewModelContainerVisibility.get();
                        }
                }
                if ((dirtyFlags & 104) != 0) {
                        ObservableField<String> viewModelModifiedText = null;
                        if (viewModel != null) {
                            // read viewModel.modifiedText.getValue()
                            viewModelModifiedText = viewModel.getCommentSizeObserver();
                        }
                        updateRegistration(3, viewModelModifiedText);

                        if (viewModelModifiedText != null) {
                            // read viewModel.modifiedText.getValue().get()
                            viewModelModifiedTextGet = viewModelModifiedText.get();
                        }
                }
        }
        if ((dirtyFlags & 100) != 0) {
            this.rootLayout.setVisibility(viewModelContainerVisibilityGet);
        }
        if ((dirtyFlags & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelCommentGet);
        }
        // Bit 64 appears only on a full rebind, so the watcher that drives commentListener is
        // attached on the first pass and after each invalidateAll.
        if ((dirtyFlags & 64) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, commentListener);
        }
        if ((dirtyFlags & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelModifiedTextGet);
        }
        if ((dirtyFlags & 98) != 0) {
            this.saveButton.setEnabled(viewModelButtonEnabledGet);
        }
        // 80 is 64|16, so the adapter is set on a full rebind or after setSummary.
        if ((dirtyFlags & 80L) != 0) {
            this.changesList.setAdapter(summary);
        }
    }
    /**
     * Reads the edit text as a string and writes it into the view model's comment observable. If
     * either the view model or that observable is null, the text is dropped. A successful set can
     * come back through onFieldChange as bit 1, which reschedules the edit-text update.
     */
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getComment()
            String cEdComment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ChangeBinding.this.inputEdit);
            ChangeViewModel viewModel = ChangeBinding.this.viewModel;
            ObservableField<String> m1ViewModelComment = null;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {

                m1ViewModelComment = viewModel.getCommentObserver();

                // viewModel.getComment() != null
                viewModelJavaLangObjectNull = (m1ViewModelComment) != null;
                if (viewModelJavaLangObjectNull) {

                    m1ViewModelComment.set(cEdComment);
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including a field-change bit, is still waiting for
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than OR-ing it in, because 64 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelButtonEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelContainerVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelModifiedText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<String> ViewModelComment, int fieldId) {
        // Only BR._all marks the comment dirty. A notification carrying any other property id is
        // ignored and returns false; the three handlers below follow the same rule with bits 2, 4
        // and 8.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerVisibility(ObservableInt ViewModelContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModifiedText(ObservableField<String> ViewModelModifiedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
