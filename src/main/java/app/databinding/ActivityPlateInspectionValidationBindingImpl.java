/*
 * Binds a plate validation screen to a PlateValidationViewModel: an ObservableBoolean from the
 * model enables validateButton and an ObservableInt sets the visibility of progressBar. A new
 * model or a change in either observable sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings takes the bits, re-reads and re-registers only the affected observables, and
 * writes the results to the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.CodeEditText;
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateValidationViewModel;

import androidx.databinding.DataBindingComponent;
public class ActivityPlateInspectionValidationBindingImpl extends PlateValidationBinding {
    /**
     * Places the listed view ids in slots 3 to 9 of the 10-entry array filled by mapBindings; this
     * layout has no includes, so null is passed for them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the send-request observable, bit 2 the progress observable, bit 4 the view model
     * and bit 8 a full refresh.
     */
    public long mDirtyFlags;
    public final ProgressBar progressBar;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.plateImage, 3);
        sViewsWithIds.put(R.id.plateValidationBack, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.plateValidationTitle, 6);
        sViewsWithIds.put(R.id.plateValidationServiceDescription, 7);
        sViewsWithIds.put(R.id.plateValidationDescription, 8);
        sViewsWithIds.put(R.id.plateValidationNumber, 9);
    }

    public ActivityPlateInspectionValidationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityPlateInspectionValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves listener ids 0 and 1 for the two observables registered in
        // executeBindings.
        super(bindingComponent, root, 2, (Guideline) bindings[5], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (CodeEditText) bindings[9], (AppCompatTextView) bindings[7], (AppCompatButton) bindings[1], (AppCompatTextView) bindings[6]);
        this.mDirtyFlags = -1L;
        ProgressBar progressBar2 = (ProgressBar) bindings[2];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.container.setTag(null);
        this.validateButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside every mask checked by executeBindings, so the next pass reads and
            // applies both values.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 182 is the generated id for viewModel; other ids are refused.
        if (182 != variableId) {
            return false;
        }
        setViewModel((PlateValidationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PlateValidationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes executeBindings fetch both observables from the new model and replace
            // the listeners held on the old ones.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 for the send-request flag, 1
        // for the progress visibility.
        if (localFieldId == 0) {
            return onChangeViewModelSendRequestEnableObserver((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelVisibleProgressObserver((ObservableInt) object, fieldId);
    }

    private boolean onChangeViewModelSendRequestEnableObserver(ObservableBoolean viewModelSendRequestEnableObserver, int fieldId) {
        // fieldId 0 is the whole-object change an Observable reports on set; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelVisibleProgressObserver(ObservableInt viewModelVisibleProgressObserver, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlateValidationViewModel viewModel2 = this.viewModel;
        boolean viewModelSendRequestEnabledSendRequestEnableObserverGet = false;
        int viewModelVisibleProgressVisibleProgressObserverGet = 0;
        // 15 covers every bit, so this block runs whenever anything is dirty; the inner masks
        // decide which observable to re-read.
        if ((15 & dirtyFlags) != 0) {
            ObservableBoolean viewModelSendRequestEnable = null;
            // 13 is bits 8, 4 and 1. Example: if only the progress observable changed, dirtyFlags
            // is 2, so 2 & 13 is 0 and this branch is skipped, while 2 & 14 is 2 and only the
            // progress value is re-read.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel2 != null) {
                    viewModelSendRequestEnable = viewModel2.getSendRequestEnableObserver();
                }
                // Registers for changes under id 0; passing null when the model is missing drops
                // any earlier registration.
                updateRegistration(0, viewModelSendRequestEnable);
                if (viewModelSendRequestEnable != null) {
                    viewModelSendRequestEnabledSendRequestEnableObserverGet = viewModelSendRequestEnable.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableInt viewModelVisibleProgress = null;
                if (viewModel2 != null) {
                    viewModelVisibleProgress = viewModel2.getVisibleProgressObserver();
                }
                updateRegistration(1, viewModelVisibleProgress);
                if (viewModelVisibleProgress != null) {
                    viewModelVisibleProgressVisibleProgressObserverGet = viewModelVisibleProgress.get();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            // The int is used directly as a View visibility constant and stays 0 (View.VISIBLE)
            // when the model or observable is null.
            this.progressBar.setVisibility(viewModelVisibleProgressVisibleProgressObserverGet);
        }
        if ((dirtyFlags & 13) != 0) {
            // The flag defaults to false, so the button is disabled when no model or observable is
            // available.
            this.validateButton.setEnabled(viewModelSendRequestEnabledSendRequestEnableObserverGet);
        }
    }
}
