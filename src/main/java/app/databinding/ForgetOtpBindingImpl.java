/*
 * Connects a ForgetOtpViewModel to the OTP screen in both directions. setViewModel() and changes
 * on the model's observables only set dirty bits and request a rebind. executeBindings() then
 * reads the bits and re-registers each observable that may have changed, in its own slot. It
 * writes the new values to the views, and each dirty mask guards both the read and the matching
 * view write. After invalidateAll() it also attaches three text watchers whose inverse listeners
 * push view text back into the model, which then re-marks the matching bit through
 * onFieldChange().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomOtp;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.ForgetOtpViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Binds a ForgetOtpViewModel to this layout. Five view-model observables feed timerText,
 * txtResend, errorText and mboundView0. Three inverse listeners copy values from timerText,
 * txtResend and errorText back into the model.
 */
public class ForgetOtpBindingImpl extends ForgetOtpBinding {
    /**
     * Ids 5 to 9 are looked up by id; mapBindings fills slots 0 to 4 from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    /**
     * Runs when timerText's text changes and copies that text into getMessageText(); with no view
     * model or a null field the text is dropped. TextViewBindingAdapter.setText skips text equal
     * to what is shown, so the round trip back through executeBindings() ends there.
     */
    public androidx.databinding.InverseBindingListener otpInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timerText);
            ForgetOtpViewModel forgetOtpViewModel = mViewModel;
            boolean hasField = false;
            if ((forgetOtpViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = forgetOtpViewModel.getMessageText();
                if (observableField != null) {
                    hasField = true;
                }
                if (hasField) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Reverse path from txtResend into getResendTextObserver(). The null handling is the same as
     * otpInverseListener.
     */
    public androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtResend);
            ForgetOtpViewModel forgetOtpViewModel = mViewModel;
            boolean hasField = false;
            if ((forgetOtpViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> resendTextObserver = forgetOtpViewModel.getResetOtpObserver();
                if (resendTextObserver != null) {
                    hasField = true;
                }
                if (hasField) {
                    resendTextObserver.set(text);
                }
            }
        }
    };
    /**
     * Works like otpInverseListener, but copies errorText into getTitleOtpObserver(), the same
     * field that executeBindings() writes back into errorText.
     */
    public androidx.databinding.InverseBindingListener codeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorText);
            ForgetOtpViewModel forgetOtpViewModel = mViewModel;
            boolean hasField = false;
            if ((forgetOtpViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> titleObserver = forgetOtpViewModel.getTitleOtpObserver();
                if (titleObserver != null) {
                    hasField = true;
                }
                if (hasField) {
                    titleObserver.set(text);
                }
            }
        }
    };

    static {
        sViewsWithIds.put(R.id.uiTxtTitleOtp, 5);
        sViewsWithIds.put(R.id.uiEditOtp, 6);
        sViewsWithIds.put(R.id.txtMessageError, 7);
        sViewsWithIds.put(R.id.imgMessageOtp, 8);
        sViewsWithIds.put(R.id.btnUiValidateCodeOtp, 9);
    }

    public ForgetOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots: the five tagged slots 0 to 4 plus the five ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private ForgetOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 must cover the observable slots 0 to 4 that updateRegistration() uses in
        // executeBindings().
        super(bindingComponent, view, 5, (ConstraintLayout) bindings[0], (ProgressButton) bindings[9], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (UIEditCustomOtp) bindings[6], (TextView) bindings[1], (TextView) bindings[5]);
        // Overwritten at the end by invalidateAll(), which leaves only 0x40 pending; every mask in
        // executeBindings() includes that bit.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.timerText.setTag(null);
        this.txtResend.setTag(null);
        this.errorText.setTag(null);

        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough for a full pass: every mask in executeBindings() includes it,
            // and it also controls when the text watchers are attached.
            this.mDirtyFlags = 64L;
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
        // Only variable id 94 is accepted; any other id returns false and changes nothing.
        if (94 != variableId) {
            return false;
        }
        setViewModel((ForgetOtpViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ForgetOtpViewModel forgetOtpViewModel) {
        // Stored before bit 0x20 is set, so the next pass reads this model; 0x20 is in the mask of
        // all five observables, so switching models re-reads and re-registers all of them.
        this.mViewModel = forgetOtpViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Tells listeners of this binding that variable 94 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Handler for slot 0. Only fieldId 0 counts as a change; any other id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeViewModelMessageText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handler for slot 1; it sets bit 0x02, which controls the visibility of mboundView0.
     */
    private boolean onChangeViewModelMessageVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handler for slot 2; it sets bit 0x04, which controls txtResend's text colour.
     */
    private boolean onChangeViewModelTextColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handler for slot 3; it sets bit 0x08, which controls errorText's text.
     */
    private boolean onChangeViewModelTitleObserver(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handler for slot 4; it sets bit 0x10, which controls txtResend's text.
     */
    private boolean onChangeViewModelResendTextObserver(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    // Dirty bits: 0x01-0x10 observable fields of the view model, 0x20 view model, 0x40 initial bind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps any bit set during this pass for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ForgetOtpViewModel forgetOtpViewModel = this.mViewModel;
        String messageTextValue;
        int messageVisibilityValue;
        String resendTextValue;
        String titleValue;
        int textColorValue;
        // 0x7f covers all seven bits; when none is set, every value stays at its null or 0 default
        // and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is 0x40 | 0x20 | 0x01, so this block runs on a full rebind, a new view model or
            // a messageText change; a change to textColor alone (0x04) skips it.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> messageText;
                if (forgetOtpViewModel != null) {
                    messageText = forgetOtpViewModel.getMessageText();
                } else {
                    messageText = null;
                }
                // Moves slot 0's listener to the current field and drops the listener on any
                // earlier field; with a null model the slot is simply cleared.
                updateRegistration(0, messageText);
                if (messageText != null) {
                    messageTextValue = messageText.get();
                } else {
                    messageTextValue = null;
                }
            } else {
                messageTextValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableInt messageVisibility;
                if (forgetOtpViewModel != null) {
                    messageVisibility = forgetOtpViewModel.getMessageVisibility();
                } else {
                    messageVisibility = null;
                }
                updateRegistration(1, messageVisibility);
                if (messageVisibility != null) {
                    messageVisibilityValue = messageVisibility.get();
                } else {
                    // With no model or no field, visibility falls back to 0, which is
                    // View.VISIBLE.
                    messageVisibilityValue = 0;
                }
            } else {
                messageVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableInt textColor;
                if (forgetOtpViewModel != null) {
                    textColor = forgetOtpViewModel.getTextColor();
                } else {
                    textColor = null;
                }
                updateRegistration(2, textColor);
                if (textColor != null) {
                    textColorValue = textColor.get();
                } else {
                    textColorValue = 0;
                }
            } else {
                textColorValue = 0;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> titleObserver;
                if (forgetOtpViewModel != null) {
                    titleObserver = forgetOtpViewModel.getTitleOtpObserver();
                } else {
                    titleObserver = null;
                }
                updateRegistration(3, titleObserver);
                if (titleObserver != null) {
                    titleValue = titleObserver.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> resendTextObserver;
                if (forgetOtpViewModel != null) {
                    resendTextObserver = forgetOtpViewModel.getResetOtpObserver();
                } else {
                    resendTextObserver = null;
                }
                updateRegistration(4, resendTextObserver);
                if (resendTextObserver != null) {
                    resendTextValue = resendTextObserver.get();
                } else {
                    resendTextValue = null;
                }
            } else {
                resendTextValue = null;
            }
        } else {
            resendTextValue = null;
            messageTextValue = null;
            messageVisibilityValue = 0;
            textColorValue = 0;
            titleValue = null;
        }
        // Each view write repeats the mask of the block that computed its value, so the null or 0
        // default from a skipped block is never written.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.mboundView0.setVisibility(messageVisibilityValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, messageTextValue);
        }
        // Watchers are attached only on a full rebind, not on every model change, so each view
        // gets its listener once per invalidateAll().
        if ((dirtyFlags & 0x40L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timerText, null, null, null, this.otpInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtResend, null, null, null, this.phoneInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.codeInverseListener);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResend, resendTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewExtensionsKt.setTextColorValue(this.txtResend, textColorValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, titleValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Sends each registration slot to its handler: 0 messageText, 1 messageVisibility, 2
        // textColor, 3 titleObserver, 4 resendTextObserver; any other slot returns false.
        if (localFieldId != 0) {
            changed = localFieldId != 1 ? localFieldId != 2 ? localFieldId != 3 ? localFieldId != 4 ? false : onChangeViewModelResendTextObserver((ObservableField) object, fieldId) : onChangeViewModelTitleObserver((ObservableField) object, fieldId) : onChangeViewModelTextColor((ObservableInt) object, fieldId) : onChangeViewModelMessageVisibility((ObservableInt) object, fieldId);
        } else if (fieldId != 0) {
            return false;
        } else {
            changed = onChangeViewModelMessageText((ObservableField) object, fieldId);
        }
        if (changed) {
            return true;
        }
        return false;
    }
}
