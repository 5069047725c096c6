/*
 * Binds a multi-step screen to a SelStepViewModel and an included toolbar_detail layout. Three
 * LiveData values from the view model drive three views: the current step sets the progress bar's
 * position, step validity sets rootLayout's visibility, and the step label sets the title text.
 * The plain total step count sets the progress bar's maximum. Each source owns a bit of
 * mDirtyFlags: 1, 2 and 4 for the LiveData, 8 for the included binding, 16 for the view model and
 * 32 for invalidateAll. The included binding's lifecycle owner, invalidation, pending state and
 * execution all follow this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel;

public class SelStepBindingImpl extends SelStepBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the slot 0 view includes toolbar_detail, whose binding mapBindings places
        // at slot 4; that binding is the CloseHeaderBinding passed to the base constructor.
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{4}, new int[]{R.layout.toolbar_detail});
        VIEW_IDS = new SparseIntArray();
        // theftPager is found by id and placed in slot 5, the last of the six slots.
        VIEW_IDS.put(R.id.theftPager, 5);
    }

    public final ConstraintLayout root;
    public long mDirtyFlags;

    public SelStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_IDS));
    }

    private SelStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 covers local ids 0 to 2 for the LiveData values, plus id 3, which
        // onFieldChange routes to the included binding.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[1]
                , (ViewPager2) bindings[5]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[3]
                , (CloseHeaderBinding) bindings[4]
        );
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        // mark the included toolbar binding as contained in this one
        ViewDataBinding binding = this.includeLayout;
        if (binding != null) {
            // setContainedBinding records this binding as the container of the included one.
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so any LiveData inside it is observed
        // under the same lifecycle.
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (280 == variableId) {
            setViewModel((SelStepViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SelStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in every value mask of executeBindings, so a new view model re-reads all
            // four values and re-registers the three LiveData.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String stepLabel = null;
        SelStepViewModel viewModel = this.viewModel;
        int totalSteps = 0;
        int step = 0;
        int visibility = 0;

        if ((dirtyFlags & 0b110111) != 0) {

            // 0b110000 holds only the view model and invalidate bits. totalSteps is a plain getter
            // with no registration, so a change to it is picked up only by a new view model or a
            // full invalidate.
            if ((dirtyFlags & 0b110000) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalSteps
                    totalSteps = viewModel.getTotalSteps();
                }
            }
            if ((dirtyFlags & 0b110001) != 0) {
                LiveData currentStep = null;
                if (viewModel != null) {
                    // read viewModel.currentStep
                    currentStep = viewModel.getCurrentStep();
                }
                // Local id 0 links this LiveData to case 0 of onFieldChange, which sets bit 1, so
                // only the progress position is redone.
                updateLiveDataRegistration(0, currentStep);

                // read viewModel.currentStep.getValue()
                step = ViewDataBinding.safeUnbox(currentStep != null ? (Integer) currentStep.getValue() : null);
            }
            if ((dirtyFlags & 0b110010) != 0) {
                LiveData<Boolean> isCurrentStepValid = null;
                if (viewModel != null) {
                    // read viewModel.isCurrentStepValid
                    isCurrentStepValid = viewModel.isCurrentStepValid();
                }
                updateLiveDataRegistration(1, isCurrentStepValid);
                // read viewModel.isCurrentStepValid.getValue()
                boolean stepValid = ViewDataBinding.safeUnbox(isCurrentStepValid != null ? isCurrentStepValid.getValue() : null);

                if ((dirtyFlags & 0b110010) != 0) {
                    if (stepValid) {
                        dirtyFlags |= 0b10000000;
                    } else {
                        dirtyFlags |= 0b1000000;
                    }
                }

                visibility = stepValid ? View.VISIBLE : View.GONE;
            }
            // Example: a stepLabel change sets bit 4. 4 & 0b110100 is nonzero while the other
            // value masks give zero, so only the title text is rewritten.
            if ((dirtyFlags & 0b110100) != 0) {
                LiveData<String> stepLabelLive = null;
                if (viewModel != null) {
                    // read viewModel.stepLabel
                    stepLabelLive = viewModel.getStepLabel();
                }
                updateLiveDataRegistration(2, stepLabelLive);
                if (stepLabelLive != null) {
                    // read viewModel.stepLabel.getValue()
                    stepLabel = stepLabelLive.getValue();
                }
            }

        }
        if ((dirtyFlags & 0b110010) != 0) {

            this.rootLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0b110000) != 0) {
            this.progressBar.setMax(totalSteps);
        }
        if ((dirtyFlags & 0b110001) != 0) {
            this.progressBar.setProgress(step);
        }
        if ((dirtyFlags & 0b110100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stepLabel);
        }
        // Runs the included toolbar binding's own pending work after this one's, on every pass.
        executeBindingsOn(this.includeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        // The included binding is invalidated as well, so it rebinds fully along with this one.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCurrentStep((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsCurrentStepValid((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelStepLabel((LiveData<String>) object, fieldId);
            case 3:
                // Local id 3 is the included binding. Its change sets bit 8, which no value mask
                // in executeBindings tests, though executeBindingsOn still runs for it.
                return onChangeToolbarState((CloseHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentStep(androidx.lifecycle.MutableLiveData ViewModelCurrentStep, int fieldId) {

        // Each handler here marks its bit only for a change reported as BR._all; otherwise it
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelIsCurrentStepValid(LiveData<Boolean> ViewModelIsCurrentStepValid, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelStepLabel(LiveData<String> ViewModelStepLabel, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeToolbarState(CloseHeaderBinding toolbarState, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }

        return false;
    }
}
