/*
 * Keeps a level indicator (a progress bar and a level text) in step with ForgetPasswordViewModel.
 * Each of four observables of the view model owns one dirty bit, and executeBindings re-reads only
 * those whose bits are set before pushing them into the bar and the text. updateRegistration ties
 * each observable to a local field id, so its changes come back through onFieldChange. The level
 * text also writes back: an inverse listener, attached only on a full invalidation, copies edits
 * into the view model's level description.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.forgetui.password.ForgetPasswordViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding {

    /**
     * Static views without expressions fill slots 3 to 9 of the 10-slot bindings array. The lower
     * slots hold the root and the views touched by expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse binding for the level text. It reads the text view's current string and, if a view
     * model and its description field exist, stores it in levelDescription; with no view model the
     * edit is dropped. Setting that field can mark bit 0x4 again through onFieldChange.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String levelDescriptionValue = TextViewBindingAdapter.getTextString(forgetPasswordTextLevel);
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> titleLevelViewModelLevelDescription = viewModel.getLevelDescription();
                if (titleLevelViewModelLevelDescription != null) {
                    titleLevelViewModelLevelDescription.set(levelDescriptionValue);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 levelLabel, 0x2 levelColor, 0x4 levelDescription, 0x8 levelProgress, 0x10
     * the view model itself, 0x20 a full invalidation. The starting value of -1 is overwritten by
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgetPasswordTextTitle, 3);
        sViewsWithIds.put(R.id.forget_password_text_description, 4);
        sViewsWithIds.put(R.id.forgetPasswordEditPassword, 5);
        sViewsWithIds.put(R.id.forgetPasswordEditPasswordRepeat, 6);
        sViewsWithIds.put(R.id.forget_password_image_icon, 7);
        sViewsWithIds.put(R.id.forget_password_text_remember_protection, 8);
        sViewsWithIds.put(R.id.forgetPasswordButtonNext, 9);
    }

    public ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (ProgressButton) bindings[9], (ConstraintLayout) bindings[0],
                (UIEditCustomLayout) bindings[5], (UIEditCustomLayout) bindings[6],
                (AppCompatImageView) bindings[7], (ProgressBar) bindings[2], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[3]);
        this.forgetPasswordLayout.setTag(null);
        this.forgetPasswordProgress.setTag(null);
        this.forgetPasswordTextLevel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every mask tested in executeBindings includes it. A full
            // invalidation therefore re-reads all four observables and also attaches the text
            // watcher, which no other change does.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 95 is the same id setViewModel announces with notifyPropertyChanged. Any other id is
        // reported as not handled.
        if (95 == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 label, 1 color, 2
        // description, 3 progress.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLevelLabel((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelLevelColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelLevelDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelLevelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Any notification on the observable (BR._all) marks its bit, and returning true lets the base
     * class schedule a rebind. The three handlers below follow the same pattern with their own
     * bits.
     */
    private boolean onChangeViewModelLevelLabel(ObservableInt ViewModelLevelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelColor(ObservableInt ViewModelLevelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelDescription(ObservableField<String> ViewModelLevelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelProgress(ObservableInt ViewModelLevelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = mViewModel;
        int viewModelLevelLabelGet;
        String viewModelLevelDescriptionGet;
        int viewModelLevelProgressGet;
        int viewModelLevelColorGet;
        // Each group re-reads its observable only if its own bit, 0x10 or 0x20 is set. Example: a
        // levelColor change alone gives flags 0x2, which matches only mask 0x32, so label,
        // description and progress keep their defaults and are not applied below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelLevelLabel;
                if (viewModel != null) {
                    viewModelLevelLabel = viewModel.getLevelLabel();
                } else {
                    viewModelLevelLabel = null;
                }
                // Registering even a null observable clears slot 0's old listener, so a removed
                // view model stops triggering rebinds.
                updateRegistration(0, viewModelLevelLabel);
                if (viewModelLevelLabel != null) {
                    viewModelLevelLabelGet = viewModelLevelLabel.get();
                } else {
                    viewModelLevelLabelGet = 0;
                }
            } else {
                viewModelLevelLabelGet = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt viewModelLevelColor;
                if (viewModel != null) {
                    viewModelLevelColor = viewModel.getLevelColor();
                } else {
                    viewModelLevelColor = null;
                }
                updateRegistration(1, viewModelLevelColor);
                if (viewModelLevelColor != null) {
                    viewModelLevelColorGet = viewModelLevelColor.get();
                } else {
                    viewModelLevelColorGet = 0;
                }
            } else {
                viewModelLevelColorGet = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelLevelDescription;
                if (viewModel != null) {
                    viewModelLevelDescription = viewModel.getLevelDescription();
                } else {
                    viewModelLevelDescription = null;
                }
                updateRegistration(2, viewModelLevelDescription);
                if (viewModelLevelDescription != null) {
                    viewModelLevelDescriptionGet = viewModelLevelDescription.get();
                } else {
                    viewModelLevelDescriptionGet = null;
                }
            } else {
                viewModelLevelDescriptionGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt viewModelLevelProgress;
                if (viewModel != null) {
                    viewModelLevelProgress = viewModel.getLevelProgress();
                } else {
                    viewModelLevelProgress = null;
                }
                updateRegistration(3, viewModelLevelProgress);
                if (viewModelLevelProgress != null) {
                    viewModelLevelProgressGet = viewModelLevelProgress.get();
                } else {
                    viewModelLevelProgressGet = 0;
                }
            } else {
                viewModelLevelProgressGet = 0;
            }
        } else {
            // These defaults only satisfy definite assignment. None is applied, because every
            // apply block below tests a mask inside 0x3f.
            viewModelLevelProgressGet = 0;
            viewModelLevelLabelGet = 0;
            viewModelLevelDescriptionGet = null;
            viewModelLevelColorGet = 0;
        }
        if ((0x32L & dirtyFlags) != 0) {
            // levelColor holds the level's threshold (see ForgetPasswordViewModel.selectLevel).
            this.forgetPasswordProgress.setProgress(viewModelLevelColorGet);
        }
        if ((0x31L & dirtyFlags) != 0) {
            // The label value is used directly as a visibility constant for both bar and text.
            // With no view model it is 0, which is View.VISIBLE.
            this.forgetPasswordProgress.setVisibility(viewModelLevelLabelGet);
            this.forgetPasswordTextLevel.setVisibility(viewModelLevelLabelGet);
        }
        if ((0x38L & dirtyFlags) != 0) {
            // levelProgress holds the level's colour resource, which tints the bar.
            if (viewModelLevelProgressGet != 0) {
                this.forgetPasswordProgress.setProgressTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(getRoot().getContext(), viewModelLevelProgressGet)));
            }
            // The same value also goes to setLevelProgressVisibility on the level text, even when
            // it is 0.
            ViewExtensionsKt.setLevelProgressVisibility(this.forgetPasswordTextLevel, viewModelLevelProgressGet);
        }
        if ((0x34L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.forgetPasswordTextLevel, viewModelLevelDescriptionGet);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // Installed only on a full invalidation. The watcher stays on the text view across
            // later rebinds.
            TextViewBindingAdapter.setTextWatcher(this.forgetPasswordTextLevel, null, null, null,
                    mboundView2androidTextAttrChanged);
        }
    }
}
