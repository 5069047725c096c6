/*
 * Two-way binds a RefundAccountViewModel to an account form. Fourteen model observables flow into
 * buttons, inputs, layouts and a progress bar, and two inverse listeners write edited text back
 * into the model's accountNumber and email fields. Setting the model, an observable change
 * reported to onFieldChange, and invalidateAll each OR bits into dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, re-reads and re-registers only the observables
 * whose sections are dirty, and applies each value to its views. Every read and write of
 * dirtyFlags inside the methods happens under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.AccountType;
import com.seldetra.entities.Bank;
import com.seldetra.entities.Currency;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel;

/**
 * Binds RefundAccountViewModel to the account form. Bit 1 << n for n 0 to 13 marks observable slot
 * n as changed: 0 email, 1 saveEnabled, 2 errorEmail, 3 digitsVisibility, 4 currencyEnabled, 5
 * accountNumber, 6 currency, 7 accountNumberError, 8 visibility, 9 financialEntity, 10
 * accountNumberEnabled, 11 accountType, 12 accountTypeEnabled, 13 financialEntityDigits. Bit 16384
 * marks a new view model and 32768 a full rebind.
 */
public class RefundAccountBindingImpl extends RefundAccountBinding {
    /**
     * Shared by all instances and read only by mapBindings, to locate the views that carry no
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pushes the value obtained from nameInput into the model's accountNumber field. While no
     * model is set, or the field is null, the value is dropped. The model is looked up when the
     * watcher fires, not when it is attached.
     */
    public androidx.databinding.InverseBindingListener accountNumberWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String accountNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RefundAccountBindingImpl.this.nameInput);
            RefundAccountViewModel viewModel = RefundAccountBindingImpl.this.refundViewModel;
            if (viewModel != null) {
                ObservableField<String> accountNumberState = viewModel.getAccountNumber();
                if (accountNumberState != null) {
                    // ObservableField.set notifies only when the value differs. The change arrives
                    // at onFieldChange as slot 5 and sets bit 32, and the next pass calls setText
                    // on nameInput, which leaves text that already matches untouched.
                    accountNumberState.set(accountNumber);
                }
            }
        }
    };
    /**
     * Same path from amountInput into the model's email field, with the same handling of a null
     * model or field.
     */
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RefundAccountBindingImpl.this.amountInput);
            RefundAccountViewModel viewModel = RefundAccountBindingImpl.this.refundViewModel;
            if (viewModel != null) {
                ObservableField<String> emailState = viewModel.getEmail();
                if (emailState != null) {
                    // Setting email reports through slot 0 as bit 1, and the next pass writes the
                    // value back to amountInput through setText.
                    emailState.set(email);
                }
            }
        }
    };
    /**
     * The initializer leaves this at 0; the constructor sets -1 and then invalidateAll replaces it
     * with 32768 before any pass runs.
     */
    public long dirtyFlags;
    /**
     * Slot 12; the superclass constructor does not take it, so it is kept here and driven by the
     * digitsVisibility observable.
     */
    public final ProgressBar progressBar;
    /**
     * Slot 0, the root; it is kept here only so its tag can be cleared.
     */
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill array slots 13 to 19. Slot 0 is the root, and slots 1 to 12 are found by
        // tag.
        sparseIntArray.put(R.id.accountContent, 13);
        sViewsWithIds.put(R.id.accountContentInformation, 14);
        sViewsWithIds.put(R.id.accountTitle, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.accountWarning, 17);
        sViewsWithIds.put(R.id.appCompatImageView4, 18);
        sViewsWithIds.put(R.id.accountInputBankEntity, 19);
    }

    public RefundAccountBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings must run before super(), which needs the views as arguments, so the array is
        // built inside this(...) in the public constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, sViewsWithIds));
    }

    private RefundAccountBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 14 is the number of observable slots, one per bit 0 to 13. Slots 0 and 12 are kept here
        // as scrollView and progressBar rather than passed up.
        super(component, root, 14, (AppCompatButton) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (TextInputEditText) bindings[7], (TextInputEditText) bindings[3], (TextInputEditText) bindings[1], (TextInputEditText) bindings[5], (TextInputEditText) bindings[9], (TextInputLayout) bindings[6], (TextInputLayout) bindings[2], (TextInputLayout) bindings[19], (TextInputLayout) bindings[4], (TextInputLayout) bindings[8], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatButton) bindings[10], (ConstraintLayout) bindings[16]);
        // Overwritten by invalidateAll a few steps later, so the first pass sees only bit 32768.
        this.dirtyFlags = -1L;
        // Clears tags on the eleven tagged views that were passed up. The views in slots 13 to 19
        // were found by id and keep their tags.
        this.continueButton.setTag(null);
        this.nameInput.setTag(null);
        this.idInput.setTag(null);
        this.bankInput.setTag(null);
        this.accountInput.setTag(null);
        this.amountInput.setTag(null);
        this.nameLayout.setTag(null);
        this.idLayout.setTag(null);
        this.bankLayout.setTag(null);
        this.accountLayout.setTag(null);
        this.cancelButton.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[12];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the pass it schedules finds every view field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter, observable change or invalidateAll until executeBindings
            // resets the flags to 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 15 alone is enough: every mask below contains 32768, and only this bit attaches
            // the two watchers.
            this.dirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Each index is the slot number given to updateRegistration. Only fieldId 0 sets that
        // slot's bit, and unknown indexes return false.
        switch (index) {
            case 0:
                // fieldId 0 is the whole-object notification that an Observable sends from set();
                // any other property id in a slot is ignored.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Case n sets bit 1 << n; for example, case 5 sets 32 and case 13 sets 8192.
                    // These are the same bits tested by the masks in executeBindings.
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        String emailValue;
        String currencyName;
        boolean accountNumberErrorEmpty;
        boolean saveEnabledValue;
        int visibilityValue;
        int digitsVisibilityValue;
        String accountNumberErrorValue;
        boolean currencyEnabledValue;
        String accountNumberValue;
        int financialEntityDigitsValue;
        boolean accountTypeEnabledValue;
        String bankName;
        String accountTypeName;
        String errorEmailValue;
        boolean accountNumberEnabledValue;
        boolean errorEmailEmpty;
        long j;
        // Snapshot and clear under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once after the snapshot, so the whole pass uses one model. A model set during the
        // pass sets bit 16384 and is picked up on the next pass.
        RefundAccountViewModel refundAccountViewModel = this.refundViewModel;
        // 65535 covers bits 0 to 15. Each section's mask is 49152 (32768 | 16384) plus its own
        // bit, for example 49153 for email (bit 0) and 57344 for financialEntityDigits (bit 13). A
        // new model or a full rebind therefore re-reads everything.
        if ((65535 & j) != 0) {
            // A change to email alone gives j = 1, and 1 & 49153 = 1, so only this read and the
            // amountInput setText below run. The other sections keep their defaults and no other
            // apply step fires.
            if ((j & 49153) != 0) {
                ObservableField<String> email = refundAccountViewModel != null ? refundAccountViewModel.getEmail() : null;
                // Registering on every read moves the listener to the new model's observable. A
                // null model leaves slot 0 watching nothing.
                updateRegistration(0, email);
                if (email != null) {
                    emailValue = (String) email.get();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            if ((j & 49154) != 0) {
                // A missing model or observable reads as false, which disables continueButton.
                ObservableBoolean saveEnabled = refundAccountViewModel != null ? refundAccountViewModel.getSaveEnabled() : null;
                updateRegistration(1, saveEnabled);
                if (saveEnabled != null) {
                    saveEnabledValue = saveEnabled.get();
                } else {
                    saveEnabledValue = false;
                }
            } else {
                saveEnabledValue = false;
            }
            if ((j & 49156) != 0) {
                ObservableField<String> errorEmail = refundAccountViewModel != null ? refundAccountViewModel.getErrorEmail() : null;
                updateRegistration(2, errorEmail);
                if (errorEmail != null) {
                    errorEmailValue = (String) errorEmail.get();
                } else {
                    errorEmailValue = null;
                }
                if (errorEmailValue != null) {
                    // A null error gives false and an empty string gives true. The flag goes to
                    // setErrorEnabled as computed.
                    errorEmailEmpty = errorEmailValue.isEmpty();
                } else {
                    errorEmailEmpty = false;
                }
            } else {
                errorEmailValue = null;
                errorEmailEmpty = false;
            }
            if ((j & 49160) != 0) {
                ObservableInt digitsVisibility = refundAccountViewModel != null ? refundAccountViewModel.getDigitsVisibility() : null;
                updateRegistration(3, digitsVisibility);
                if (digitsVisibility != null) {
                    digitsVisibilityValue = digitsVisibility.get();
                } else {
                    digitsVisibilityValue = 0;
                }
            } else {
                digitsVisibilityValue = 0;
            }
            if ((j & 49168) != 0) {
                ObservableBoolean currencyEnabled = refundAccountViewModel != null ? refundAccountViewModel.getCurrencyEnabled() : null;
                updateRegistration(4, currencyEnabled);
                if (currencyEnabled != null) {
                    currencyEnabledValue = currencyEnabled.get();
                } else {
                    currencyEnabledValue = false;
                }
            } else {
                currencyEnabledValue = false;
            }
            if ((j & 49184) != 0) {
                ObservableField<String> accountNumber = refundAccountViewModel != null ? refundAccountViewModel.getAccountNumber() : null;
                updateRegistration(5, accountNumber);
                if (accountNumber != null) {
                    accountNumberValue = (String) accountNumber.get();
                } else {
                    accountNumberValue = null;
                }
            } else {
                accountNumberValue = null;
            }
            if ((j & 49216) != 0) {
                // accountInput shows the currency's getCurrencyType string, not the Currency
                // object itself.
                ObservableField<Currency> currency = refundAccountViewModel != null ? refundAccountViewModel.getCurrency() : null;
                updateRegistration(6, currency);
                Currency currencyValue;
                if (currency != null) {
                    currencyValue = (Currency) currency.get();
                } else {
                    currencyValue = null;
                }
                // A null observable or a null currency both leave currencyName null.
                if (currencyValue != null) {
                    currencyName = currencyValue.getCurrencyType();
                } else {
                    currencyName = null;
                }
            } else {
                currencyName = null;
            }
            if ((j & 49280) != 0) {
                // The observable comes from getErrorAccountNumberObserver and feeds nameLayout's
                // error state. The null and empty handling matches errorEmail.
                ObservableField<String> accountNumberError = refundAccountViewModel != null ? refundAccountViewModel.getErrorAccountNumberObserver() : null;
                updateRegistration(7, accountNumberError);
                if (accountNumberError != null) {
                    accountNumberErrorValue = (String) accountNumberError.get();
                } else {
                    accountNumberErrorValue = null;
                }
                if (accountNumberErrorValue != null) {
                    accountNumberErrorEmpty = accountNumberErrorValue.isEmpty();
                } else {
                    accountNumberErrorEmpty = false;
                }
            } else {
                accountNumberErrorValue = null;
                accountNumberErrorEmpty = false;
            }
            if ((j & 49408) != 0) {
                ObservableInt visibility = refundAccountViewModel != null ? refundAccountViewModel.getVisibility() : null;
                updateRegistration(8, visibility);
                if (visibility != null) {
                    visibilityValue = visibility.get();
                } else {
                    visibilityValue = 0;
                }
            } else {
                visibilityValue = 0;
            }
            if ((j & 49664) != 0) {
                // Only the bank's name reaches bankInput; a null Bank clears the text.
                ObservableField<Bank> financialEntity = refundAccountViewModel != null ? refundAccountViewModel.getFinancialEntity() : null;
                updateRegistration(9, financialEntity);
                Bank bankValue;
                if (financialEntity != null) {
                    bankValue = (Bank) financialEntity.get();
                } else {
                    bankValue = null;
                }
                if (bankValue != null) {
                    bankName = bankValue.getName();
                } else {
                    bankName = null;
                }
            } else {
                bankName = null;
            }
            if ((j & 50176) != 0) {
                ObservableBoolean accountNumberEnabled = refundAccountViewModel != null ? refundAccountViewModel.getAccountNumberEnabled() : null;
                updateRegistration(10, accountNumberEnabled);
                if (accountNumberEnabled != null) {
                    accountNumberEnabledValue = accountNumberEnabled.get();
                } else {
                    accountNumberEnabledValue = false;
                }
            } else {
                accountNumberEnabledValue = false;
            }
            if ((j & 51200) != 0) {
                // The account type's name is shown in idInput; a null type clears it.
                ObservableField<AccountType> accountType = refundAccountViewModel != null ? refundAccountViewModel.getAccountType() : null;
                updateRegistration(11, accountType);
                AccountType accountTypeValue;
                if (accountType != null) {
                    accountTypeValue = (AccountType) accountType.get();
                } else {
                    accountTypeValue = null;
                }
                if (accountTypeValue != null) {
                    accountTypeName = accountTypeValue.getName();
                } else {
                    accountTypeName = null;
                }
            } else {
                accountTypeName = null;
            }
            if ((j & 53248) != 0) {
                ObservableBoolean accountTypeEnabled = refundAccountViewModel != null ? refundAccountViewModel.getAccountTypeEnabled() : null;
                // A missing model or observable gives false, which disables idLayout.
                updateRegistration(12, accountTypeEnabled);
                if (accountTypeEnabled != null) {
                    accountTypeEnabledValue = accountTypeEnabled.get();
                } else {
                    accountTypeEnabledValue = false;
                }
            } else {
                accountTypeEnabledValue = false;
            }
            if ((j & 57344) != 0) {
                ObservableField<Integer> financialEntityDigits = refundAccountViewModel != null ? refundAccountViewModel.getFinancialEntityDigits() : null;
                updateRegistration(13, financialEntityDigits);
                // safeUnbox turns a null Integer into 0, so a missing digits value is passed on as
                // 0.
                financialEntityDigitsValue = ViewDataBinding.safeUnbox(financialEntityDigits != null ? (Integer) financialEntityDigits.get() : null);
            } else {
                financialEntityDigitsValue = 0;
            }
        } else {
            bankName = null;
            accountTypeName = null;
            saveEnabledValue = false;
            emailValue = null;
            errorEmailEmpty = false;
            accountNumberEnabledValue = false;
            financialEntityDigitsValue = 0;
            accountTypeEnabledValue = false;
            currencyEnabledValue = false;
            currencyName = null;
            accountNumberValue = null;
            accountNumberErrorEmpty = false;
            accountNumberErrorValue = null;
            digitsVisibilityValue = 0;
            visibilityValue = 0;
            errorEmailValue = null;
        }
        // Each apply step tests the same mask as its read step, so a view is touched only when its
        // own observable, the model or a full rebind is marked dirty.
        if ((j & 49154) != 0) {
            this.continueButton.setEnabled(saveEnabledValue);
        }
        // One flag drives the edit text, its layout and the layout's look through
        // applyEnabledState.
        if ((j & 50176) != 0) {
            this.nameInput.setEnabled(accountNumberEnabledValue);
            this.nameLayout.setEnabled(accountNumberEnabledValue);
            ViewExtensionsKt.applyEnabledState(this.nameLayout, accountNumberEnabledValue);
        }
        if ((57344 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameInput, financialEntityDigitsValue);
        }
        // Comes after setMaxLength, so the new length limit is already on nameInput when the
        // account number text is set.
        if ((49184 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, accountNumberValue);
        }
        // Attached only on a full rebind, not on a model change. That suffices because each
        // watcher reads refundViewModel when it fires.
        if ((j & 32768) != 0) {
            // The three nulls leave the before, on and after text-change callbacks unset; only the
            // inverse listener is hooked to each input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.accountNumberWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.emailWatcher);
        }
        if ((51200 & j) != 0) {
            // Reached when bit 11 or a model or full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInput, accountTypeName);
        }
        if ((49664 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankInput, bankName);
        }
        if ((49216 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, currencyName);
        }
        if ((49153 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, emailValue);
        }
        if ((49280 & j) != 0) {
            // The enabled flag is set first, and then setErrorText is applied to the same layout.
            this.nameLayout.setErrorEnabled(accountNumberErrorEmpty);
            // The error text is applied even when null, after the enabled flag is set.
            ViewExtensionsKt.setErrorText(this.nameLayout, accountNumberErrorValue);
        }
        if ((53248 & j) != 0) {
            // Follows the nameLayout pattern but covers only the layout; idInput's own enabled
            // state is not set here.
            this.idLayout.setEnabled(accountTypeEnabledValue);
            ViewExtensionsKt.applyEnabledState(this.idLayout, accountTypeEnabledValue);
        }
        if ((49168 & j) != 0) {
            // bankLayout's enabled state comes from the currencyEnabled observable in slot 4.
            this.bankLayout.setEnabled(currencyEnabledValue);
            ViewExtensionsKt.applyEnabledState(this.bankLayout, currencyEnabledValue);
        }
        if ((j & 49156) != 0) {
            this.accountLayout.setErrorEnabled(errorEmailEmpty);
            ViewExtensionsKt.setErrorText(this.accountLayout, errorEmailValue);
        }
        if ((j & 49408) != 0) {
            // Both ints go straight to setVisibility. A null observable or model gives 0, which is
            // View.VISIBLE.
            this.cancelButton.setVisibility(visibilityValue);
        }
        if ((j & 49160) != 0) {
            this.progressBar.setVisibility(digitsVisibilityValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 225 is accepted; other ids return false.
        if (225 != variableId) {
            return false;
        }
        setRefundAccountViewModel((RefundAccountViewModel) variable);
        return true;
    }

    @Override
    public void setRefundAccountViewModel(RefundAccountViewModel refundAccountViewModel) {
        // Written before the bit is set. The inverse listeners read this field each time they
        // fire, so edits go to this model from now on, even before the pass runs.
        this.refundViewModel = refundAccountViewModel;
        synchronized (this) {
            // 16384 is in every mask, so all fourteen observables are re-read and registered
            // against the new model.
            this.dirtyFlags |= 16384;
        }
        // notifyPropertyChanged reports variable 225 to callbacks on this binding, and
        // requestRebind then schedules the pass that reads the new model.
        notifyPropertyChanged(225);
        requestRebind();
    }
}
