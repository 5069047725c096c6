/*
 * Connects a card-entry form to a ValidationCardViewModel in both directions. The constructor maps
 * 32 views into slots, passes most of them to FragmentAmiPayBinding, and reaches them again
 * through private alias fields. Each of eleven observables on the view model owns one dirty bit (0
 * to 10); the model itself owns bit 11 and invalidateAll owns bit 12. Setters and onFieldChange
 * only set bits and request a rebind. executeBindings later rereads the marked observables and
 * pushes their values into views. Five InverseBindingListener fields copy edited text from the
 * views back into the model's ObservableFields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import com.seldetra.seldetra_belrodex.BR;

public class PaymentCardValidationBinding extends FragmentAmiPayBinding  {

    /**
     * Lists only slots 13 to 31 by view id. Slots 0 to 12 are not listed here. The constructor
     * reads slot 12 as the ProgressBar and passes slot 0 to the base as a ConstraintLayout.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardFront, 13);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardFrontLayout, 14);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardImageChip, 15);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentTypeCardImage, 16);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardNumberContainer, 17);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardTextBlockOne, 18);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardTextBlockTwo, 19);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardTextBlockThree, 20);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardTextBlockFour, 21);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardBack, 22);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardBackLayout, 23);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardViewLineBlack, 24);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardImageLines, 25);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardInputEditCardNumber, 26);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardInputLayoutCardFirstName, 27);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardInputLayoutCardLastName, 28);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardInputLayoutCardDate, 29);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardInputLayoutCardCvv, 30);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.paymentCardImageHelperCvv, 31);
    }

    /**
     * Taken from slot 12 rather than from the base. executeBindings shows or hides it from the
     * model's isLoading() value.
     */
    public final ProgressBar progressBar;
    // The names this class gives views its base class holds.
    private final com.google.android.material.button.MaterialButton submitButton = createPaymentCardButton;
    /**
     * Instance initializers run after super(...) returns, so these aliases copy views the base
     * constructor has already stored. Each alias is final and keeps that reference even if the
     * base field is later reassigned.
     */
    private final android.widget.TextView cardNumberInput = paymentAECardTextCardNumber;
    private final android.widget.TextView cardTitleText = paymentAECardTextCvv;
    private final androidx.appcompat.widget.AppCompatTextView cardLabel = postalCode;
    private final com.google.android.material.textfield.TextInputEditText numberInput = inputCvv;
    private final com.google.android.material.textfield.TextInputEditText nameInput = inputExpirationDate;
    private final com.google.android.material.textfield.TextInputEditText expiryInput = paymentCardInputEditCardDate;
    private final com.google.android.material.textfield.TextInputEditText cvvInput = paymentCardInputEditCardCvv;
    private final com.google.android.material.textfield.TextInputLayout postalLayout = paymentSelector;
    private final androidx.appcompat.widget.AppCompatTextView brandText = cvvLabel;
    private final android.widget.TextView firstNameText = txtErrorcardnumber;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout = type;

    public PaymentCardValidationBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots, indexes 0 to 31, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIndexes));
    }

    private PaymentCardValidationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable fields this binding tracks. It must stay in step with
        // the registration ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Tags are cleared on each bound view once it sits in its slot, so no mapping tag stays on
        // the view.
        this.submitButton.setTag(null);
        this.cardNumberInput.setTag(null);
        // The ProgressBar is the one view stored in a field declared by this class rather than by
        // the base.
        this.progressBar = (ProgressBar) bindings[12];
        this.progressBar.setTag(null);
        this.cardTitleText.setTag(null);
        this.cardLabel.setTag(null);
        this.numberInput.setTag(null);
        this.nameInput.setTag(null);
        this.expiryInput.setTag(null);
        this.cvvInput.setTag(null);
        this.postalLayout.setTag(null);
        this.brandText.setTag(null);
        this.firstNameText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the root view.
        root.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // Replaces the all-ones initial value with bit 12 (0x1000) only. Every update mask below
        // includes that bit, so the first pass rereads all eleven observables and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 alone is enough for a full refresh, because every read and apply mask in
                // executeBindings contains 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the 13 bits is still set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 172 is the id this binding answers to; setValidationCardViewModel notifies the same id.
        // Any other id is refused with false.
        if (172 == variableId) {
            setValidationCardViewModel((com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValidationCardViewModel(com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel ValidationCardViewModel) {
        // The model is stored before the bit is set, so the next pass reads the new model. The
        // five inverse listeners also read this field at call time, so they follow the new model
        // without being reinstalled.
        this.validationCardViewModel = ValidationCardViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every per-field mask (0x1801 up to 0x1c00). Swapping the
            // model therefore rereads and re-registers all eleven observables and refreshes every
            // bound view.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 172 changed.
        // requestRebind then schedules the pass that applies the new bits.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered under localFieldId 0 to 10 reports a change. Returning
     * true means a bit was set and a rebind is wanted. For example, typing in cardNumberInput sets
     * the cardNumber field, which arrives here as id 3 and sets 0x8. The next pass then only runs
     * the 0x1808 blocks.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each observed field sets the dirty flag matching its local id
        switch (localFieldId) {
            case 0:
                // ObservableField, ObservableInt and ObservableBoolean report their changes as
                // BR._all, so only that fieldId marks the bit. Any other fieldId returns false and
                // leaves the flags untouched.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            // Ids outside 0 to 10 are never registered by executeBindings, so they mark nothing.
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are the values pushed to views when the model or one of
        // its observables is null.
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelExpiryDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelPostalErrorMessage1 = null;
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelLastName1 = null;
        boolean validationCardViewModelSubmitEnabled = false;
        int validationCardViewModelInputType = 0;
        boolean validationCardViewModelProgressVisible = false;
        androidx.databinding.ObservableInt validationCardViewModelMaxLength = null;
        java.lang.String validationCardViewModelPostalErrorMessageValue = null;
        int validationCardViewModelMaxLengthValue = 0;
        boolean validationCardViewModelPostalErrorMessageIsEmpty = false;
        androidx.databinding.ObservableBoolean validationCardViewModelProgressVisible1 = null;
        androidx.databinding.ObservableBoolean validationCardViewModelSubmitEnabled1 = null;
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelBrandName1 = null;
        java.lang.String validationCardViewModelExpiryDateValue = null;
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelCardNumber1 = null;
        androidx.databinding.ObservableInt validationCardViewModelInputType1 = null;
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelFirstName1 = null;
        java.lang.String validationCardViewModelBrandNameValue = null;
        java.lang.String validationCardViewModelCardNumberValue = null;
        java.lang.String validationCardViewModelLastNameValue = null;
        java.lang.String validationCardViewModelFirstNameValue = null;
        androidx.databinding.ObservableField<java.lang.String> validationCardViewModelCvv1 = null;
        java.lang.String validationCardViewModelCvvValue = null;
        com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel validationCardViewModel = this.validationCardViewModel;

        // 0x1fff covers all 13 bits. Only the expiry block sits inside this outer check; each
        // later block tests its own mask directly.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is the expiry bit 0, plus model bit 11, plus invalidate bit 12.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (validationCardViewModel != null) {
                    // read validationCardViewModel.expiryDate
                    validationCardViewModelExpiryDate1 = validationCardViewModel.getExpiry();
                }
                // Called even when the observable is null, so the observable of a previous model
                // is unregistered and stops marking bit 0.
                updateRegistration(0, validationCardViewModelExpiryDate1);


                if (validationCardViewModelExpiryDate1 != null) {
                    // read validationCardViewModel.expiryDate.get()
                    validationCardViewModelExpiryDateValue = validationCardViewModelExpiryDate1.get();
                }
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.postalErrorMessage
                    validationCardViewModelPostalErrorMessage1 = validationCardViewModel.getCardNumberError();
                }
                updateRegistration(1, validationCardViewModelPostalErrorMessage1);


                if (validationCardViewModelPostalErrorMessage1 != null) {
                    // read validationCardViewModel.postalErrorMessage.get()
                    validationCardViewModelPostalErrorMessageValue = validationCardViewModelPostalErrorMessage1.get();
                }


                // read !(validationCardViewModel.postalErrorMessage.get().empty)
                validationCardViewModelPostalErrorMessageIsEmpty = !(((validationCardViewModelPostalErrorMessageValue != null) ? validationCardViewModelPostalErrorMessageValue.isEmpty() : false));
        }
        if ((dirtyFlags & 0x1804L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.lastName
                    validationCardViewModelLastName1 = validationCardViewModel.getLastName();
                }
                updateRegistration(2, validationCardViewModelLastName1);


                if (validationCardViewModelLastName1 != null) {
                    // read validationCardViewModel.lastName.get()
                    validationCardViewModelLastNameValue = validationCardViewModelLastName1.get();
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.cardNumber
                    validationCardViewModelCardNumber1 = validationCardViewModel.getCardNumber();
                }
                updateRegistration(3, validationCardViewModelCardNumber1);


                if (validationCardViewModelCardNumber1 != null) {
                    // read validationCardViewModel.cardNumber.get()
                    validationCardViewModelCardNumberValue = validationCardViewModelCardNumber1.get();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.submitEnabled
                    validationCardViewModelSubmitEnabled1 = validationCardViewModel.isButtonEnabled();
                }
                updateRegistration(4, validationCardViewModelSubmitEnabled1);


                if (validationCardViewModelSubmitEnabled1 != null) {
                    // read validationCardViewModel.submitEnabled.get()
                    validationCardViewModelSubmitEnabled = validationCardViewModelSubmitEnabled1.get();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.inputType
                    validationCardViewModelInputType1 = validationCardViewModel.getExpiryLength();
                }
                updateRegistration(5, validationCardViewModelInputType1);


                if (validationCardViewModelInputType1 != null) {
                    // read validationCardViewModel.inputType.get()
                    validationCardViewModelInputType = validationCardViewModelInputType1.get();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.progressVisible
                    validationCardViewModelProgressVisible1 = validationCardViewModel.isLoading();
                }
                updateRegistration(6, validationCardViewModelProgressVisible1);


                if (validationCardViewModelProgressVisible1 != null) {
                    // read validationCardViewModel.progressVisible.get()
                    validationCardViewModelProgressVisible = validationCardViewModelProgressVisible1.get();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.firstName
                    validationCardViewModelFirstName1 = validationCardViewModel.getFirstName();
                }
                updateRegistration(7, validationCardViewModelFirstName1);


                if (validationCardViewModelFirstName1 != null) {
                    // read validationCardViewModel.firstName.get()
                    validationCardViewModelFirstNameValue = validationCardViewModelFirstName1.get();
                }
        }
        if ((dirtyFlags & 0x1900L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.cvv
                    validationCardViewModelCvv1 = validationCardViewModel.getCvv();
                }
                updateRegistration(8, validationCardViewModelCvv1);


                if (validationCardViewModelCvv1 != null) {
                    // read validationCardViewModel.cvv.get()
                    validationCardViewModelCvvValue = validationCardViewModelCvv1.get();
                }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.maxLength
                    validationCardViewModelMaxLength = validationCardViewModel.getCvvLength();
                }
                updateRegistration(9, validationCardViewModelMaxLength);


                if (validationCardViewModelMaxLength != null) {
                    // read validationCardViewModel.maxLength.get()
                    validationCardViewModelMaxLengthValue = validationCardViewModelMaxLength.get();
                }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {



                if (validationCardViewModel != null) {
                    // read validationCardViewModel.brandName
                    validationCardViewModelBrandName1 = validationCardViewModel.getFullName();
                }
                updateRegistration(10, validationCardViewModelBrandName1);


                if (validationCardViewModelBrandName1 != null) {
                    // read validationCardViewModel.brandName.get()
                    validationCardViewModelBrandNameValue = validationCardViewModelBrandName1.get();
                }
        }
        // From here on, each view update uses the same mask as the block that read its value. A
        // view is touched only when a value it shows was just reread.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.submitButton.setEnabled(validationCardViewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The adapter's setText returns early when the text already matches. So the rebind
            // that follows the user's own edit, through cardNumberListener, does not rewrite the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberInput, validationCardViewModelCardNumberValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only for bit 12, so watchers are installed on invalidateAll and not on a model
            // swap or a field change. The null arguments leave only the inverse listener attached,
            // with no before-change or on-change callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, cardNumberListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, lastNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expiryInput, null, null, null, expiryDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvvInput, null, null, null, cvvListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The loading flag goes through ViewExtensionsKt.setVisible on the progress bar.
            app.assistance.sel.question.ViewExtensionsKt.setVisible(this.progressBar, validationCardViewModelProgressVisible);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The firstName value feeds three views. numberInput is the one edited back through
            // firstNameListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitleText, validationCardViewModelFirstNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, validationCardViewModelFirstNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, validationCardViewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The lastName value feeds cardLabel and nameInput; nameInput is edited back through
            // lastNameListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabel, validationCardViewModelLastNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, validationCardViewModelLastNameValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The cvv limit is applied under its own mask, 0x1a00, which is separate from the cvv
            // text mask 0x1900.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.cvvInput, validationCardViewModelMaxLengthValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // This limit runs before the expiry text is set below. Text set in the same pass
            // therefore goes through the new length filter.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.expiryInput, validationCardViewModelInputType);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryInput, validationCardViewModelExpiryDateValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvvInput, validationCardViewModelCvvValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // errorEnabled takes the negated isEmpty result traced above, and the message is then
            // passed to ViewExtensionsKt.setError.
            this.postalLayout.setErrorEnabled(validationCardViewModelPostalErrorMessageIsEmpty);
            app.assistance.sel.question.ViewExtensionsKt.setError(this.postalLayout, validationCardViewModelPostalErrorMessageValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // brandText shows the full-name value read under bit 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, validationCardViewModelBrandNameValue);
        }
    }

    /**
     * Installed as the text watcher's listener on cardNumberInput. On each edit it copies the
     * view's text into the model's cardNumber field. When either the model or that field is null,
     * the edit is dropped and the model keeps its old value.
     */
    public InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read from the field at call time, not captured when the listener was
            // created.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberInput);
            // viewModel
            com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel viewModel = validationCardViewModel;
            // viewModel.cardNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCardNumber = viewModel.getCardNumber();

                // viewModel.cardNumber != null
                boolean viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {

                    // Setting the field notifies localFieldId 3, which schedules a rebind that
                    // writes the same text back through setText.
                    viewModelCardNumber.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of numberInput into the model's firstName field. If the model or the field
     * is null, the edit is dropped.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberInput);
            // viewModel
            com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel viewModel = validationCardViewModel;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                // viewModel.firstName != null
                boolean viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of nameInput into the model's lastName field. If the model or the field is
     * null, the edit is dropped.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel viewModel = validationCardViewModel;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                // viewModel.lastName != null
                boolean viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of expiryInput into the field returned by getExpiry. If the model or the
     * field is null, the edit is dropped.
     */
    public InverseBindingListener expiryDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expiryInput);
            // viewModel
            com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel viewModel = validationCardViewModel;
            // viewModel.expiryDate
            androidx.databinding.ObservableField<java.lang.String> viewModelExpiryDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelExpiryDate = viewModel.getExpiry();

                // viewModel.expiryDate != null
                boolean viewModelExpiryDateJavaLangObjectNull = (viewModelExpiryDate) != (null);
                if (viewModelExpiryDateJavaLangObjectNull) {

                    viewModelExpiryDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of cvvInput into the model's cvv field. If the model or the field is null,
     * the edit is dropped.
     */
    public InverseBindingListener cvvListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvvInput);
            // viewModel
            com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel viewModel = validationCardViewModel;
            // viewModel.cvv
            androidx.databinding.ObservableField<java.lang.String> viewModelCvv = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCvv = viewModel.getCvv();

                // viewModel.cvv != null
                boolean viewModelCvvJavaLangObjectNull = (viewModelCvv) != (null);
                if (viewModelCvvJavaLangObjectNull) {

                    viewModelCvv.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationCardViewModel.expiryDate
        flag 1 (0x2L): validationCardViewModel.postalErrorMessage
        flag 2 (0x4L): validationCardViewModel.lastName
        flag 3 (0x8L): validationCardViewModel.cardNumber
        flag 4 (0x10L): validationCardViewModel.submitEnabled
        flag 5 (0x20L): validationCardViewModel.inputType
        flag 6 (0x40L): validationCardViewModel.progressVisible
        flag 7 (0x80L): validationCardViewModel.firstName
        flag 8 (0x100L): validationCardViewModel.cvv
        flag 9 (0x200L): validationCardViewModel.maxLength
        flag 10 (0x400L): validationCardViewModel.brandName
        flag 11 (0x800L): validationCardViewModel
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
