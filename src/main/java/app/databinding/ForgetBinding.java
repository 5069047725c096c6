/*
 * Keeps a progress bar and a step label in sync with three observables read from a
 * UIForgetMainViewModel: a step name string, a current step int and a total steps int. Setting the
 * view model, or a change in any of the three observables, ORs a bit into dirtyFlags and asks for
 * a rebind. executeBindings then snapshots and clears the flags, re-registers only the observables
 * whose bits are set, and pushes their values into the views. Bits 0x1, 0x2 and 0x4 track the
 * three observables, 0x8 tracks the view model and 0x10 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel;

public class ForgetBinding extends ForgetUiBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. The back button lands in slot 3
     * and the container frame in slot 4, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x10
     * before any bind runs.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.uiForgetBack, 3);
        sViewsWithIds.put(R.id.frameForgetContainer, 4);
    }

  public ForgetBinding(androidx.databinding.DataBindingComponent dataBingComponent2, View view) {
        // mapBindings walks the view tree once into a five-slot array, so the size must cover the
        // highest slot used, here 4.
        this(dataBingComponent2, view, ViewDataBinding.mapBindings(dataBingComponent2, view, 5, null, sViewsWithIds));
    }

  private ForgetBinding(androidx.databinding.DataBindingComponent dataBingComponent2, View view, Object[] bindings) {
        // The 3 is the number of observable slots this binding may register, one for each local
        // field id 0 to 2 handled in onFieldChange.
        super(dataBingComponent2, view, 3,
                (ProgressBar) bindings[1],
                (TextView) bindings[2],
                (FrameLayout) bindings[4],
                (ImageButton) bindings[3]);

        // Clears the tags mapBindings used to find these views, so no view keeps a stale binding
        // tag.
        this.progressBar.setTag(null);
        this.stepText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean value;
        // Only variable id 97 is accepted. Any other id returns false, so the caller knows that
        // variable is not part of this layout.
        if (97 == variableId) {
            setForgetMainViewModel((UIForgetMainViewModel) variable);
            value = true;
        }
        else {
            value = false;
        }
        return value;
    }

    @Override
    public void setForgetMainViewModel(@Nullable UIForgetMainViewModel forgetMainViewModel) {
        this.mForgetMainViewModel = forgetMainViewModel;
        // Bit 0x8 is in all three masks of executeBindings, so a new view model refreshes the step
        // name, the current step and the total steps together.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UIForgetMainViewModel viewModel = mForgetMainViewModel;
        int maxValue = 0;
        int progressValue = 0;
        String stepValue = null;

        // Worked example: after invalidateAll the flags are 0x10, which matches 0x19, 0x1a and
        // 0x1c, so all three values are read. A lone change of the current step sets 0x2, and only
        // the 0x1a branch runs.
        if ((dirtyFlagsValue & 0x1fL) != 0) {
            if ((dirtyFlagsValue & 0x19L) != 0) {
                ObservableField<String> stepsName = (viewModel != null ? viewModel.getStepsName() : null);
                // updateRegistration moves listener slot 0 to whatever field the current view
                // model returns and drops the old one, so later changes arrive as localFieldId 0.
                updateRegistration(0, stepsName);
                stepValue = (stepsName != null ? stepsName.get() : null);
            }

            if ((dirtyFlagsValue & 0x1aL) != 0) {
                ObservableInt currentStepField =
                        (viewModel != null ? viewModel.getCurrentStepField() : null);
                updateRegistration(1, currentStepField);
                // With no view model or no field, the progress falls back to 0; the max below
                // falls back to 0 the same way.
                progressValue= (currentStepField != null ? currentStepField.get() : 0);
            }

            if ((dirtyFlagsValue & 0x1cL) != 0) {
                ObservableInt totalStepsField =
                        (viewModel != null ? viewModel.getTotalStepsField() : null);
                updateRegistration(2, totalStepsField);
                maxValue= (totalStepsField != null ? totalStepsField.get() : 0);
            }
        }

        // The max is set before the progress, so ProgressBar clamps the new progress against the
        // new range rather than the old one.
        if ((dirtyFlagsValue & 0x1cL) != 0) {
            this.progressBar.setMax(maxValue);

        }

        if ((dirtyFlagsValue & 0x1aL) != 0) {
            this.progressBar.setProgress(progressValue);
        }

        if ((dirtyFlagsValue & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepText, stepValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 already selects every branch, so any earlier
            // partial bits add nothing.
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean value;
        switch (localFieldId) {
            case 0:
                // forgetMainViewModel.stepsName
                ObservableField<String> stepsName = (ObservableField<String>) object;
                int value1 = 0x1;
                // Only a whole-object notification (BR._all), which ObservableField and
                // ObservableInt send on set, marks the field dirty and returns true. Any other
                // field id is ignored and returns false.
                if (fieldId == BR._all) {
                   synchronized (this) {
                        dirtyFlags |= value1;
                    }
                    value = true;
                    break;
                }
                value =  false;
                break;
            case 1:
                // forgetMainViewModel.currentStepField
                ObservableInt currentStepField = (ObservableInt) object;
                int value2 = 0x2;
                if (fieldId == BR._all) {
                    synchronized (this) {
                         dirtyFlags |= value2;
                    }
                    value =  true;
                    break;
                }
                value = false;
                break;
            case 2:
                // forgetMainViewModel.totalStepsField
                ObservableInt totalStepsField = (ObservableInt) object;
                int value3 = 0x4;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= value3;
                    }
                    value = true;
                    break;
                }
                value = false;
                break;
            default:
                value = false;
                break;
        }
        return value;
    }


}
