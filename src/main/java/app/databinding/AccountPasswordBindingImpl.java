/*
 * Binds the account password layout to an AccountPasswordViewModel in both directions. Four
 * observables from the view model feed the progress bar's progress, the visibility of the progress
 * bar and the password input, the tint of both, and the input's text. Typing in the input is
 * written back through passwordTextWatcher into the same string field. Observable callbacks and
 * the setter only set dirtyFlags bits and request a rebind, and executeBindings consumes the bits
 * to refresh just the affected views. The watcher is attached only when the full-rebind bit is
 * set, and the constructor's invalidateAll sets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.account.password.AccountPasswordViewModel;

public class AccountPasswordBindingImpl extends AccountPasswordBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads the input's current text and stores it in the view model's getStrengthLabel field.
     * With no view model or a null field, the text is dropped. The two int locals only record
     * those two null checks.
     */
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(AccountPasswordBindingImpl.this.passwordInput);
            AccountPasswordViewModel viewModel = AccountPasswordBindingImpl.this.mAccountPasswordViewModel;
            int hasPassword = 1;
            int hasViewModel;
            if (viewModel != null) {
                hasViewModel = 1;
            } else {
                hasViewModel = 0;
            }
            if (hasViewModel != 0) {
                ObservableField<String> observableField = viewModel.getStrengthLabel();
                if (observableField == null) {
                    hasPassword = 0;
                }
                if (hasPassword != 0) {
                    observableField.set(text);
                }
            }
        }
    };
    // Bits 0-3: observed view-model fields, bit 4: view model, bit 5: full rebind
    public long dirtyFlags = -1;

    static {
        // Slots 3 to 10 are views with ids but no expressions; slots 0 to 2 are the tagged bound
        // views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.accountPasswordTextTitle, 3);
        sViewsWithIds.put(R.id.account_password_text_description, 4);
        sViewsWithIds.put(R.id.accountPasswordEditPassword, 5);
        sViewsWithIds.put(R.id.accountPasswordEditPasswordRepeat, 6);
        sViewsWithIds.put(R.id.account_password_image_icon, 7);
        sViewsWithIds.put(R.id.account_password_text_remember_protection, 8);
        sViewsWithIds.put(R.id.constraintLayout12, 9);
        sViewsWithIds.put(R.id.accountPasswordButtonNext, 10);
    }

    public AccountPasswordBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 11 slots, one per mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private AccountPasswordBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4, (ProgressButton) bindings[10], (ConstraintLayout) bindings[0], (UIEditCustomLayout) bindings[5], (UIEditCustomLayout) bindings[6], (AppCompatImageView) bindings[7], (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[9]);
        // The three bound views lose the tags mapBindings used to find them, and the root view is
        // tagged with this binding.
        this.constraintBody.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-rebind bit. It lies inside every mask in executeBindings and is the
            // only bit that attaches the text watcher.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is this layout's id for the view model variable; other ids return false.
        if (3 != variableId) {
            return false;
        }
        setAccountPasswordViewModel((AccountPasswordViewModel) variable);
        return true;
    }

    @Override
    public void setAccountPasswordViewModel(AccountPasswordViewModel accountPasswordViewModel2) {
        this.mAccountPasswordViewModel = accountPasswordViewModel2;
        synchronized (this) {
            // 16 is in the masks 49, 50, 52 and 56, so a new view model rereads all four
            // observables.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots: 0 getStrengthIcon, 1
        // getStrengthLabel, 2 getStrengthTextRes, 3 getStrengthColor.
        if (localFieldId == 0) {
            return onChangeAccountViewModelTextColor((ObservableInt) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAccountViewModelPassword((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeAccountViewModelVisibility((ObservableInt) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeAccountViewModelProgress((ObservableInt) object, fieldId);
    }

    private boolean onChangeAccountViewModelTextColor(ObservableInt observableInt, int fieldId) {
        // Field id 0 is the whole-object change; other ids leave dirtyFlags untouched and return
        // false. The three handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAccountViewModelPassword(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAccountViewModelVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeAccountViewModelProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        int progressValue;
        ObservableInt progress;
        ObservableField<String> password;
        ObservableInt visibility;
        ObservableInt textColor;
        String passwordValue;
        int visibilityValue;
        int textColorValue;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass queue
            // a new one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountPasswordViewModel accountPasswordViewModel2 = this.mAccountPasswordViewModel;
        // 63 covers bits 0 to 5. With none set, every value keeps its default of 0 or null.
        if ((dirty & 63) != 0) {
            // 49 = 1 | 16 | 32. Example: a getStrengthIcon change sets only bit 1, so dirty is 1,
            // and only this block and the tint step below run.
            if ((dirty & 49) != 0) {
                if (accountPasswordViewModel2 != null) {
                    textColor = accountPasswordViewModel2.getStrengthIcon();
                } else {
                    textColor = null;
                }
                // A null observable still goes to updateRegistration, which removes any listener
                // kept in slot 0 from a previous view model.
                updateRegistration(0, textColor);
                if (textColor != null) {
                    textColorValue = textColor.get();
                } else {
                    textColorValue = 0;
                }
            } else {
                textColorValue = 0;
            }
            // 50 = 2 | 16 | 32, for the getStrengthLabel field.
            if ((dirty & 50) != 0) {
                if (accountPasswordViewModel2 != null) {
                    password = accountPasswordViewModel2.getStrengthLabel();
                } else {
                    password = null;
                }
                updateRegistration(1, password);
                if (password != null) {
                    passwordValue = password.get();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            // 52 = 4 | 16 | 32, for the getStrengthTextRes field.
            if ((dirty & 52) != 0) {
                if (accountPasswordViewModel2 != null) {
                    visibility = accountPasswordViewModel2.getStrengthTextRes();
                } else {
                    visibility = null;
                }
                updateRegistration(2, visibility);
                if (visibility != null) {
                    visibilityValue = visibility.get();
                } else {
                    visibilityValue = 0;
                }
            } else {
                visibilityValue = 0;
            }
            // 56 = 8 | 16 | 32, for the getStrengthColor field.
            if ((dirty & 56) != 0) {
                if (accountPasswordViewModel2 != null) {
                    progress = accountPasswordViewModel2.getStrengthColor();
                } else {
                    progress = null;
                }
                updateRegistration(3, progress);
                if (progress != null) {
                    progressValue = progress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
        } else {
            progressValue = 0;
            passwordValue = null;
            visibilityValue = 0;
            textColorValue = 0;
        }
        if ((dirty & 56) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirty & 52) != 0) {
            // The same int sets the visibility of both views. When unbound it is 0, which as a
            // visibility value shows them.
            this.progressBar.setVisibility(visibilityValue);
            this.passwordInput.setVisibility(visibilityValue);
        }
        if ((dirty & 49) != 0) {
            // Both tints take the same int from getStrengthIcon.
            ViewExtensionsKt.setProgressTint(this.progressBar, textColorValue);
            ViewExtensionsKt.setInputTint(this.passwordInput, textColorValue);
        }
        if ((dirty & 50) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value the watcher just wrote back does not go round through the input again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirty & 32) != 0) {
            // Only full rebinds reach this, so the watcher is installed at construction and again
            // after any invalidateAll, not on each field change. The three null listeners leave
            // the before, on and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordTextWatcher);
        }
    }
}
