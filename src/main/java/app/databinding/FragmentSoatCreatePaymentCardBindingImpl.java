/*
 * Two-way binds the payment card form to a ValidationCardViewModel built from ObservableField,
 * ObservableBoolean and ObservableInt members. setViewModel and each observable's change callback
 * only OR a bit into mDirtyFlags and request a rebind. executeBindings swaps the bits out under
 * the lock, re-reads and re-registers each observable whose mask matches, then writes text, max
 * length, error, enabled state and visibility onto the views. Five inverse listeners, installed
 * once per invalidateAll, copy edited text back into the matching observable, which reports
 * through onFieldChange and starts the next pass. Slot numbers 0 to 10 must stay aligned between
 * executeBindings and onFieldChange.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class FragmentSoatCreatePaymentCardBindingImpl extends FragmentSoatCreatePaymentCardBinding  {

    public FragmentSoatCreatePaymentCardBindingImpl(DataBindingComponent dataBindingComponent2, View view) {
        // mapBindings fills 32 slots. Views listed in viewIdIndexMap land at indexes 13 to 31; the
        // lower indexes come from the views' binding tags.
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 32, null, viewIdIndexMap));
    }

    private FragmentSoatCreatePaymentCardBindingImpl(DataBindingComponent dataBindingComponent2, View view, Object[] os) {
        // Local field count 11 reserves registration slots 0 to 10, one per observable read in
        // executeBindings. The casts depend on the slot layout mapBindings produced: for example,
        // index 5 must hold an EditText and index 0 the root ConstraintLayout.
        super(dataBindingComponent2, view, 11,
                (MaterialButton) os[11], (EditText) os[5],
                (TextView) os[1], (CardView) os[22], (ConstraintLayout) os[23],
                (AppCompatTextView) os[3], (CardView) os[13],
                (ConstraintLayout) os[14], (AppCompatImageView) os[15],
                (AppCompatImageView) os[31], (AppCompatImageView) os[25],
                (TextInputEditText) os[10], (TextInputEditText) os[9],
                (TextInputEditText) os[7], (TextInputEditText) os[8],
                (TextInputEditText) os[26], (TextInputLayout) os[30],
                (TextInputLayout) os[29], (TextInputLayout) os[27],
                (TextInputLayout) os[28], (TextInputLayout) os[6],
                (AppCompatTextView) os[2], (ConstraintLayout) os[17],
                (TextView) os[21], (TextView) os[18],
                (TextView) os[20], (TextView) os[19], (TextView) os[4],
                (View) os[24], (AppCompatImageView) os[16], (ConstraintLayout) os[0]
        );
        // Clears the tags mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.paymentCardInputEditCardNumber.setTag(null);
        // progressBar is not passed to the base class, so this constructor assigns the final field
        // from index 12 before clearing its tag.
        this.progressBar = (ProgressBar) os[12];
        this.progressBar.setTag(null);
        this.paymentCardInputEditCardFirstName.setTag(null);
        this.messageTextView.setTag(null);
        this.nameInput.setTag(null);
        this.paymentCardInputEditCardLastName.setTag(null);
        this.paymentCardInputEditCardDate.setTag(null);
        this.paymentCardInputEditCardCvv.setTag(null);
        this.paymentCardInputLayoutCardNumber.setTag(null);
        this.paymentAECardTextCvv.setTag(null);
        this.nameTextView.setTag(null);
        this.footerLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets the library find this binding from the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1000. That bit is in every mask, so the first
        // executeBindings runs every branch and installs the text watchers.
        invalidateAll();
    }

    /**
     * Static, so it is filled at class load, before the constructor's mapBindings call reads it,
     * even though it is declared after the constructors.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.paymentCardFront, 13);
        viewIdIndexMap.put(R.id.paymentCardFrontLayout, 14);
        viewIdIndexMap.put(R.id.paymentCardImageChip, 15);
        viewIdIndexMap.put(R.id.paymentTypeCardImage, 16);
        viewIdIndexMap.put(R.id.paymentCardNumberContainer, 17);
        viewIdIndexMap.put(R.id.paymentCardTextBlockOne, 18);
        viewIdIndexMap.put(R.id.paymentCardTextBlockTwo, 19);
        viewIdIndexMap.put(R.id.paymentCardTextBlockThree, 20);
        viewIdIndexMap.put(R.id.paymentCardTextBlockFour, 21);
        viewIdIndexMap.put(R.id.paymentCardBack, 22);
        viewIdIndexMap.put(R.id.paymentCardBackLayout, 23);
        viewIdIndexMap.put(R.id.paymentCardViewLineBlack, 24);
        viewIdIndexMap.put(R.id.paymentCardImageLines, 25);
        viewIdIndexMap.put(R.id.paymentCardInputEditCardNumber, 26);
        viewIdIndexMap.put(R.id.paymentCardInputLayoutCardFirstName, 27);
        viewIdIndexMap.put(R.id.paymentCardInputLayoutCardLastName, 28);
        viewIdIndexMap.put(R.id.paymentCardInputLayoutCardDate, 29);
        viewIdIndexMap.put(R.id.paymentCardInputLayoutCardCvv, 30);
        viewIdIndexMap.put(R.id.paymentCardImageHelperCvv, 31);
    }
    /**
     * Final and assigned in the private constructor from index 12; only the loading flag changes
     * it.
     */
    public final ProgressBar progressBar;
    /**
     * Copies cardCcvTxt's text (the fragment's formatCardNumber of the typed number) into viewModel.cardNumber. When the view model or the field is
     * null, the edit is dropped rather than stored.
     */
    public InverseBindingListener cardNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber
            //         is viewModel.cardNumber.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(cardCcvTxt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ValidationCardViewModel viewModel = FragmentSoatCreatePaymentCardBindingImpl.this.viewModel;
            // viewModel.cardNumber
            ObservableField<String> viewModelCardNumber = null;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    // The set comes back through slot 3 as bit 0x8 and leads to setText on
                    // cardCcvTxt. TextViewBindingAdapter.setText leaves a view alone when its text
                    // is unchanged, which stops the round trip.
                    viewModelCardNumber.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Reads nameInput and stores the text in viewModel.firstName; a null model or field drops the
     * edit. executeBindings writes firstName to three views, so typing here also updates
     * paymentCardInputEditCardFirstName and nameTextView on the next pass.
     */
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ValidationCardViewModel viewModel = FragmentSoatCreatePaymentCardBindingImpl.this.viewModel;
            // viewModel.firstName
            ObservableField<String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * This listener reads paymentCardInputEditCardLastName, not nameInput, and writes the value into
     * viewModel.lastName.
     */
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(paymentCardInputEditCardLastName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            ValidationCardViewModel viewModel = FragmentSoatCreatePaymentCardBindingImpl.this.viewModel;
            // viewModel.lastName
            ObservableField<String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    // Comes back through slot 2 as bit 0x4, which rewrites both messageTextView
                    // and this field with the same text.
                    viewModelLastName.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Reads paymentCardInputEditCardDate into viewModel.expiry. The change returns through slot 0
     * as bit 0x1, whose only view write goes back onto the same field.
     */
    public InverseBindingListener dateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expiry
            //         is viewModel.expiry.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(paymentCardInputEditCardDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ValidationCardViewModel viewModel = FragmentSoatCreatePaymentCardBindingImpl.this.viewModel;
            // viewModel.expiry
            ObservableField<String> viewModelExpiry = null;
            // viewModel.expiry != null
            boolean viewModelExpiryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelExpiry = viewModel.getExpiry();

                viewModelExpiryJavaLangObjectNull = (viewModelExpiry) != (null);
                if (viewModelExpiryJavaLangObjectNull) {




                    viewModelExpiry.set(((String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Reads paymentCardInputEditCardCvv into viewModel.cvv, dropping the edit when the model or
     * field is null.
     */
    public InverseBindingListener cvvListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cvv
            //         is viewModel.cvv.set((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(paymentCardInputEditCardCvv);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ValidationCardViewModel viewModel = FragmentSoatCreatePaymentCardBindingImpl.this.viewModel;
            // viewModel.cvv
            ObservableField<String> viewModelCvv = null;
            // viewModel.cvv != null
            boolean viewModelCvvJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCvv = viewModel.getCvv();

                viewModelCvvJavaLangObjectNull = (viewModelCvv) != (null);
                if (viewModelCvvJavaLangObjectNull) {




                    viewModelCvv.set(((String) (callbackArg0)));
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // These defaults are what a null view model produces for the values below: null texts,
        // length 0 and false booleans.
        boolean viewModelNameErrorString0 = false;
        java.lang.String viewModelExpiry = null;
        int viewModelMaxLength = 0;
        java.lang.String viewModelLastName = null;
        boolean viewModelLoading = false;
        int viewModelInputLength = 0;
        java.lang.String viewModelCvv = null;
        boolean viewModelSubmitEnabled = false;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelNameError =null;
        java.lang.String viewModelCvvHint =null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during the
            // writes set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }



        // viewModel.expiry
        ObservableField<String> viewModelExpiry1 = null;
        // viewModel.nameError
        ObservableField<String> viewModelNameError1 = null;
        // viewModel.lastName
        ObservableField<String> viewModelLastName1 = null;
        // viewModel.submitEnabled
        ObservableBoolean viewModelSubmitEnabled1 = null;
        // viewModel.maxLength
        ObservableInt viewModelMaxLength1 = null;
        // viewModel.loading
        ObservableBoolean viewModelLoading1 = null;
        // viewModel
        ValidationCardViewModel viewModel = FragmentSoatCreatePaymentCardBindingImpl.this.viewModel;
        // viewModel.firstName
        ObservableField<String> viewModelFirstName1 = null;
        // viewModel.cvv
        ObservableField<String> viewModelCvv1 = null;
        // viewModel.inputLength
        ObservableInt viewModelInputLength1 = null;
        // viewModel.cvvHint
        ObservableField<String> viewModelCvvHint1 = null;
        // viewModel.cardNumber
        ObservableField<String> viewModelCardNumber = null;
        // viewModel.cardNumber.get()
        java.lang.String viewModelCardNumberGet = null;



        // 0x1fff is all thirteen bits, so this guard skips the reads only when no bit is set.
        if ((dirtyFlags & 0x1fffl) != 0) {


            // Each mask is 0x1800 plus one slot bit. For example, 0x1801 passes on a full
            // invalidation (0x1000), a new model (0x800) or an expiry change (0x1), and only then
            // re-reads expiry.
            if ((dirtyFlags & 0x1801l) != 0) {

                    // read viewModel.expiry
                    viewModelExpiry1 = viewModel != null ? viewModel.getExpiry() : null;
                    // Moves slot 0's listener to the current observable, or removes it when the
                    // model is null, so later changes on a replaced model no longer mark bits.
                    updateRegistration(0, viewModelExpiry1);


                    viewModelExpiry = viewModelExpiry1 != null ? viewModelExpiry1.get() : null;
            }
            if ((dirtyFlags & 0x1802l) != 0) {

                    // read viewModel.nameError
                    viewModelNameError1 = viewModel != null ? viewModel.getCardNumberError() : null;
                    // Slot 1 holds getCardNumberError; its value feeds
                    // paymentCardInputLayoutCardNumber at the end of this method.
                    updateRegistration(1, viewModelNameError1);


                    // The flag below is false only for an empty string: null gives !(false) =
                    // true, "" gives !(true) = false, and any other text gives true.
                    viewModelNameError = viewModelNameError1 != null ? viewModelNameError1.get() : null;

                    // error enabled unless the message is empty
                    viewModelNameErrorString0 = !(viewModelNameError != null ? viewModelNameError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1804l) != 0) {

                    // read viewModel.lastName
                    viewModelLastName1 = viewModel != null ? viewModel.getLastName() : null;
                    updateRegistration(2, viewModelLastName1);


                    viewModelLastName = viewModelLastName1 != null ? viewModelLastName1.get() : null;
            }
            if ((dirtyFlags & 0x1808l) != 0) {

                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel != null ? viewModel.getCardNumber() : null;
                    // Slot 3's value goes to cardCcvTxt, the same view whose watcher writes it
                    // back.
                    updateRegistration(3, viewModelCardNumber);


                    viewModelCardNumberGet = viewModelCardNumber != null ? viewModelCardNumber.get() : null;
            }
            if ((dirtyFlags & 0x1810l) != 0) {

                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled1 = viewModel != null ? viewModel.isButtonEnabled() : null;
                    updateRegistration(4, viewModelSubmitEnabled1);


                    // A missing model yields false, so submitButton stays disabled until a bound
                    // model's isButtonEnabled is true.
                    viewModelSubmitEnabled = viewModelSubmitEnabled1 != null ? viewModelSubmitEnabled1.get() : false;
            }
            if ((dirtyFlags & 0x1820l) != 0) {

                    // read viewModel.maxLength
                    viewModelMaxLength1 = viewModel != null ? viewModel.getNameMaxLength() : null;
                    updateRegistration(5, viewModelMaxLength1);


                    // A missing model yields 0, which is passed unchanged to setMaxLength below.
                    viewModelMaxLength = viewModelMaxLength1 != null ? viewModelMaxLength1.get() : 0;
            }
            if ((dirtyFlags & 0x1840l) != 0) {

                    // read viewModel.loading
                    viewModelLoading1 = viewModel != null ? viewModel.isLoading() : null;
                    updateRegistration(6, viewModelLoading1);


                    viewModelLoading = viewModelLoading1 != null ? viewModelLoading1.get() : false;
            }
            if ((dirtyFlags & 0x1880l) != 0) {

                    // read viewModel.firstName
                    viewModelFirstName1 = viewModel != null ? viewModel.getFirstName() : null;
                    updateRegistration(7, viewModelFirstName1);


                    viewModelFirstName = viewModelFirstName1 != null ? viewModelFirstName1.get() : null;
            }
            if ((dirtyFlags & 0x1900l) != 0) {

                    // read viewModel.cvv
                    viewModelCvv1 = viewModel != null ? viewModel.getCvv() : null;
                    updateRegistration(8, viewModelCvv1);


                    viewModelCvv = viewModelCvv1 != null ? viewModelCvv1.get() : null;
            }
            if ((dirtyFlags & 0x1a00l) != 0) {

                    // read viewModel.inputLength
                    viewModelInputLength1 = viewModel != null ? viewModel.getNameMaxLength() : null;
                    // Slot 9 registers the same getNameMaxLength observable as slot 5. Each
                    // registration has its own listener, so one change marks both 0x20 and 0x200.
                    updateRegistration(9, viewModelInputLength1);


                    viewModelInputLength = viewModelInputLength1 != null ? viewModelInputLength1.get() : 0;
            }
            if ((dirtyFlags & 0x1c00l) != 0) {

                    // read viewModel.cvvHint
                    viewModelCvvHint1 = viewModel != null ? viewModel.getCvv() : null;
                    // Slot 10 likewise registers the getCvv observable from slot 8. One cvv edit
                    // therefore marks 0x100 and 0x400 and also rewrites paymentAECardTextCvv.
                    updateRegistration(10, viewModelCvvHint1);


                    viewModelCvvHint = viewModelCvvHint1 != null ? viewModelCvvHint1.get() : null;
            }
        }
        // Every write below is gated by the same mask as its read, so a view is touched only when
        // the value it receives was just read in this pass.
        if ((dirtyFlags & 0x1810l) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x1808l) != 0) {

            // On the first pass this runs before the watchers below are installed, so the initial
            // card number does not pass through cardNumberListener.
            TextViewBindingAdapter.setText(this.cardCcvTxt, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x1000l) != 0) {

            // Installed only on 0x1000, once per invalidateAll. The three null arguments leave the
            // before-, on- and after-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.cardCcvTxt, null, null, null, cardNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.paymentCardInputEditCardLastName, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.paymentCardInputEditCardDate, null, null, null, dateListener);
            TextViewBindingAdapter.setTextWatcher(this.paymentCardInputEditCardCvv, null, null, null, cvvListener);
        }
        if ((dirtyFlags & 0x1840l) != 0) {

            // Gets the loading flag; with no model it receives false.
            ViewExtensionsKt.setVisible(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 0x1880l) != 0) {

            // The same firstName value is written to paymentCardInputEditCardFirstName, nameInput and nameTextView.
            TextViewBindingAdapter.setText(this.paymentCardInputEditCardFirstName, viewModelFirstName);
            TextViewBindingAdapter.setText(this.nameInput, viewModelFirstName);
            TextViewBindingAdapter.setText(this.nameTextView, viewModelFirstName);
        }
        if ((dirtyFlags & 0x1804l) != 0) {

            // messageTextView and paymentCardInputEditCardLastName both show lastName.
            TextViewBindingAdapter.setText(this.messageTextView, viewModelLastName);
            TextViewBindingAdapter.setText(this.paymentCardInputEditCardLastName, viewModelLastName);
        }
        if ((dirtyFlags & 0x1a00l) != 0) {

            // nameInput takes the slot 9 limit and paymentCardInputEditCardLastName the slot 5
            // limit, both read from getNameMaxLength.
            TextViewBindingAdapter.setMaxLength(this.nameInput, viewModelInputLength);
        }
        if ((dirtyFlags & 0x1820l) != 0) {

            TextViewBindingAdapter.setMaxLength(this.paymentCardInputEditCardLastName, viewModelMaxLength);
        }
        if ((dirtyFlags & 0x1801l) != 0) {

            TextViewBindingAdapter.setText(this.paymentCardInputEditCardDate, viewModelExpiry);
        }
        if ((dirtyFlags & 0x1900l) != 0) {

            TextViewBindingAdapter.setText(this.paymentCardInputEditCardCvv, viewModelCvv);
        }
        if ((dirtyFlags & 0x1802l) != 0) {

            // The error switch and its text come from the same slot 1 read, so they always reflect
            // the same pass.
            this.paymentCardInputLayoutCardNumber.setErrorEnabled(viewModelNameErrorString0);
            ViewExtensionsKt.setErrorText(this.paymentCardInputLayoutCardNumber, viewModelNameError);
        }
        if ((dirtyFlags & 0x1c00l) != 0) {

            // Shows the slot 10 value, which is the cvv text itself.
            TextViewBindingAdapter.setText(this.paymentAECardTextCvv, viewModelCvvHint);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1000 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): viewModel.getExpiry()
        flag 1 (0x2l): viewModel.getCardNumberError()
        flag 2 (0x4l): viewModel.getLastName()
        flag 3 (0x8l): viewModel.getCardNumber()
        flag 4 (0x10l): viewModel.isButtonEnabled()
        flag 5 (0x20l): viewModel.getNameMaxLength()
        flag 6 (0x40l): viewModel.isLoading()
        flag 7 (0x80l): viewModel.getFirstName()
        flag 8 (0x100l): viewModel.getCvv()
        flag 9 (0x200l): viewModel.getNameMaxLength()
        flag 10 (0x400l): viewModel.getCvv()
        flag 11 (0x800l): viewModel
        flag 12 (0x1000l): invalidateAll
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x1000 alone is in every mask, so the next pass reads,
                // registers and writes everything and reinstalls the watchers.
                mDirtyFlags = 0x1000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits are checked, since it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 172 is the id setViewModel also reports through notifyPropertyChanged; any other id
        // leaves the variable unset and returns false.
        if (172 == variableId) {
            setViewModel((ValidationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ValidationCardViewModel viewModel) {
        // Bit 0x800 is in every read mask, so the next pass re-reads all eleven observables from
        // the new model and moves each registration over.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 10 match the slots passed to updateRegistration; returning true makes the
        // library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiry((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMaxLength((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCvv((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelInputLength((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCvvHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpiry(ObservableField<String> ViewModelExpiry, int fieldId) {
        // A set on these observables is reported with BR._all, so only whole-value changes mark
        // 0x1. Each handler below follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 re-reads getCardNumberError and refreshes the card number layout's error.
     */
    private boolean onChangeViewModelNameError(ObservableField<String> ViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(ObservableField<String> ViewModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 re-reads the card number and rewrites cardCcvTxt.
     */
    private boolean onChangeViewModelCardNumber(ObservableField<String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 refreshes submitButton's enabled state.
     */
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 refreshes the max length of paymentCardInputEditCardLastName.
     */
    private boolean onChangeViewModelMaxLength(ObservableInt ViewModelMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 re-reads isLoading and drives progressBar.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 rewrites all three views that show firstName.
     */
    private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 rewrites paymentCardInputEditCardCvv.
     */
    private boolean onChangeViewModelCvv(ObservableField<String> ViewModelCvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 refreshes nameInput's max length.
     */
    private boolean onChangeViewModelInputLength(ObservableInt ViewModelInputLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 rewrites paymentAECardTextCvv.
     */
    private boolean onChangeViewModelCvvHint(ObservableField<String> ViewModelCvvHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
}
