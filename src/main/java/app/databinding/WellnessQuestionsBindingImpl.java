/*
 * Binds a wellness question flow's progress bar and step label to a view model. Three observables
 * from the view model (step name, total steps, progress) occupy local slots 0 to 2, and their
 * change callbacks set bits 1, 2 and 4; the view-model setter sets 8 and invalidateAll 16.
 * executeBindings takes and resets the bits under the lock, re-reads only the values whose group
 * is dirty, then sets the bar's maximum, its progress and the counter text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public class WellnessQuestionsBindingImpl extends WellnessQuestionsBinding {
    /**
     * Views with ids but no binding tag go to slots 3 to 5 of the six-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.uiForgetBack, 3);
        sViewsWithIds.put(R.id.btnOut, 4);
        sViewsWithIds.put(R.id.frameForgetContainer, 5);
    }

    public WellnessQuestionsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private WellnessQuestionsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 3 local observable slots match the indices passed to updateRegistration in
        // executeBindings.
        super(component, root, 3, (TextView) bindings[4], (ProgressBar) bindings[1], (FrameLayout) bindings[5], (ImageButton) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.progressBar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.counterText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // The nested branches map slot 0 to bit 1, slot 1 to bit 2 and slot 2 to bit 4; each marks
        // dirty only when fieldId is 0 and otherwise returns false, so no rebind is requested.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        int progressValue;
        String stepsNameValue;
        int totalStepsValue;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WellnessQuestionsViewModel wellnessQuestionsViewModel = this.wellnessQuestionsViewModel;
        // 31 covers every bit; with none set all values fall to 0 or null and no view is touched.
        if ((31 & j) != 0) {
            // 25 = 16 + 8 + 1: invalidation, a new view model, or a step-name change. E.g. after
            // setWellnessQuestionsViewModel the flags are 8, so all three groups re-read and
            // re-register against the new model.
            if ((j & 25) != 0) {
                ObservableField<String> stepsName = wellnessQuestionsViewModel != null ? (ObservableField<String>) wellnessQuestionsViewModel.getStepsName() : null;
                // Passing a null observable drops whatever slot 0 held, so an old view model stops
                // triggering rebinds.
                updateRegistration(0, stepsName);
                if (stepsName != null) {
                    stepsNameValue = (String) stepsName.get();
                } else {
                    stepsNameValue = null;
                }
            } else {
                stepsNameValue = null;
            }
            if ((j & 26) != 0) {
                ObservableInt totalSteps = wellnessQuestionsViewModel != null ? (ObservableInt) wellnessQuestionsViewModel.getTotalSteps() : null;
                updateRegistration(1, totalSteps);
                if (totalSteps != null) {
                    totalStepsValue = totalSteps.get();
                } else {
                    // A missing view model or observable yields 0, so a dirty group sets the bar's
                    // max to 0.
                    totalStepsValue = 0;
                }
            } else {
                totalStepsValue = 0;
            }
            if ((j & 28) != 0) {
                ObservableInt progress = wellnessQuestionsViewModel != null ? (ObservableInt) wellnessQuestionsViewModel.getProgress() : null;
                updateRegistration(2, progress);
                if (progress != null) {
                    progressValue = progress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
        } else {
            totalStepsValue = 0;
            progressValue = 0;
            stepsNameValue = null;
        }
        // setMax runs before setProgress because ProgressBar clamps progress to its current max;
        // e.g. with old max 5 and new values max 10 and progress 8, the reverse order would clamp
        // progress to 5 and it would stay there.
        if ((j & 26) != 0) {
            this.progressBar.setMax(totalStepsValue);
        }
        if ((28 & j) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, stepsNameValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 286 is accepted, and it goes through the setter so the dirty bit, notification
        // and rebind follow.
        if (286 != variableId) {
            return false;
        }
        setWellnessQuestionsViewModel((WellnessQuestionsViewModel) variable);
        return true;
    }

    @Override
    public void setWellnessQuestionsViewModel(WellnessQuestionsViewModel wellnessQuestionsViewModel) {
        this.wellnessQuestionsViewModel = wellnessQuestionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(286);
        requestRebind();
    }
}
