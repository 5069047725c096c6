/*
 * Two-way binding between a card entry form and a ValidationCardViewModel. View model values
 * travel into the views through executeBindings. Typed text travels back through five
 * InverseBindingListener fields that write into the model's ObservableFields. Focus changes of the
 * first-name input are forwarded to the model through onFocusChanged. The setter, the field-change
 * handlers and invalidateAll only change dirtyFlags under a lock and request a rebind;
 * executeBindings takes and clears those bits and rewrites just the affected views. The first
 * pass, scheduled by invalidateAll in the constructor, is the one that attaches the listeners.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.FocusListenerWrapper;

import com.seldetra.payment.utils.CardType;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

/**
 * This class is also the FocusAction of the wrapper stored in focusListener, so focus events come
 * back here as onFocusChanged.
 */
public class PaymentCreateCardRenewalBindingImpl extends PaymentCreateCardRenewalBinding implements FocusListenerWrapper.FocusAction {

    /**
     * Maps the ids of views with no binding expression to slots 19 to 30 of the 31-entry array
     * that mapBindings fills. This layout has no include table, hence the null passed alongside
     * it.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.cardCreateConstraintContainer, 19);
        viewIdIndexes.put(R.id.cardCreateCardFront, 20);
        viewIdIndexes.put(R.id.cardCreateImageChip, 21);
        viewIdIndexes.put(R.id.cardCreateTextCardNumberContainer, 22);
        viewIdIndexes.put(R.id.cardCreateViewLineBlack, 23);
        viewIdIndexes.put(R.id.cardCreateImageLines, 24);
        viewIdIndexes.put(R.id.cardCreateInputEditCardNumber, 25);
        viewIdIndexes.put(R.id.cardCreateInputLayoutCardFirstName, 26);
        viewIdIndexes.put(R.id.cardCreateInputLayoutCardLastName, 27);
        viewIdIndexes.put(R.id.cardCreateInputLayoutCardDate, 28);
        viewIdIndexes.put(R.id.cardCreateInputLayoutCardCvv, 29);
        viewIdIndexes.put(R.id.cardCreateImageHelperCvv, 30);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * A single focus listener created in the constructor with source id 1. It is attached only to
     * inputCardFirstName, and onFocusChanged does not look at the source id.
     */
    public final View.OnFocusChangeListener focusListener;
    /**
     * Inverse direction of the first-name binding: after the text of inputCardFirstName changes,
     * this copies it into the model's first-name field. That write notifies slot 7, whose rebind
     * sets the same text back on the input. TextViewBindingAdapter.setText returns early there
     * because the contents are equal, so no loop arises.
     */
    public InverseBindingListener cardFirstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prevCardFirstName = TextViewBindingAdapter.getTextString(inputCardFirstName);
            ValidationCardViewModel viewModel = validationCardViewModel;
            // With no model or no field, the typed text stays in the view but is not stored
            // anywhere.
            if ((viewModel != null)) {
                ObservableField<String> cardFirstName = viewModel.getFirstName();
                if ((cardFirstName != null)) {
                    cardFirstName.set(prevCardFirstName);
                }
            }
        }
    };
    /**
     * Same pattern for inputCardLastName and the model's last-name field, which is observed in
     * slot 16 and also shown in textCardLastName.
     */
    public InverseBindingListener cardLastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prevCardName = TextViewBindingAdapter.getTextString(inputCardLastName);
            ValidationCardViewModel viewModel = validationCardViewModel;
            if ((viewModel != null)) {
                ObservableField<String> cardlastName = viewModel.getLastName();
                if ((cardlastName != null)) {
                    cardlastName.set(prevCardName);
                }
            }
        }
    };
    /**
     * Copies inputCardNumber into the card-number field of slot 12; the preview text and the error
     * shown for the number come from slots 11 and 13.
     */
    public InverseBindingListener cardNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prevCardNumber = TextViewBindingAdapter.getTextString(inputCardNumber);
            ValidationCardViewModel viewModel = validationCardViewModel;
            if ((viewModel != null)) {
                ObservableField<String> cardNumber = viewModel.getCardNumber();
                if ((cardNumber != null)) {
                    cardNumber.set(prevCardNumber);
                }
            }
        }
    };
    /**
     * Writes the date input into getExpiry, which is registered twice, in slots 4 and 19. Typing
     * therefore sets bits 0x10 and 0x80000 together. The first echoes the text into
     * cardCreateInputEditCardDate, a no-op because it is equal; the second shows it in
     * textCardExpDate.
     */
    public InverseBindingListener cardDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prevCardDate = TextViewBindingAdapter.getTextString(cardCreateInputEditCardDate);
            ValidationCardViewModel viewModel = validationCardViewModel;
            if ((viewModel != null)) {
                ObservableField<String> cardDate = viewModel.getExpiry();
                if ((cardDate != null)) {
                    cardDate.set(prevCardDate);
                }
            }
        }
    };
    /**
     * Copies inputCardCvv into the model's CVV field, observed in slot 17; the maximum length of
     * the same input comes from slot 8.
     */
    public InverseBindingListener cardCvvWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String prevCardCVV = TextViewBindingAdapter.getTextString(inputCardCvv);
            ValidationCardViewModel viewModel = validationCardViewModel;
            if ((viewModel != null)) {
                ObservableField<String> cardCvv = viewModel.getCvv();
                if ((cardCvv != null)) {
                    cardCvv.set(prevCardCVV);
                }
            }
        }
    };
    // One bit per observed view model field; 0x100000 marks the view model itself, 0x200000 a full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills 31 slots from the root in one walk, and the private constructor then hands
     * them out by index.
     */
    public PaymentCreateCardRenewalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIdIndexes));
    }

    private PaymentCreateCardRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots, 0 to 19, matching onFieldChange. Every index from
        // 1 to 30 goes to the base class exactly once, and index 0 is kept here as rootLayout.
        // Each cast must match the view at that index.
        super(bindingComponent, root, 20
                , (com.google.android.material.card.MaterialCardView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[23]
                , (android.widget.EditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Each tag cleared here is the marker mapBindings used to find the view.
        this.addCardEnabledView.setTag(null);
        this.addCardDisabledView.setTag(null);
        this.cardFeeView.setTag(null);
        this.cardNumberView.setTag(null);
        this.inputCardFirstName.setTag(null);
        this.inputCardLastName.setTag(null);
        this.inputCardNumber.setTag(null);
        this.cardCreateInputEditCardDate.setTag(null);
        this.inputLayoutCardNumber.setTag(null);
        this.textCardLastName.setTag(null);
        this.textCardSummary.setTag(null);
        this.textCardFirstName.setTag(null);
        this.textCardFirstNameFull.setTag(null);
        this.inputCardCvv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardNumberPreview.setTag(null);
        this.textCardHolder.setTag(null);
        this.textFee.setTag(null);
        this.textCardExpDate.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before the first pass attaches it. invalidateAll below only schedules
        // that pass, which runs later.
        focusListener = new FocusListenerWrapper(this, 1);
        // Sets only 0x200000, which every mask in executeBindings includes, so the first pass
        // writes every view and attaches the watchers and the focus listener.
        invalidateAll();
    }

    /**
     * Only variable id 281 is known here; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (281 == variableId) {
            setValidationCardViewModel((ValidationCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValidationCardViewModel(@Nullable ValidationCardViewModel ViewModel) {
        this.validationCardViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100000 is in every per-slot mask but not in the 0x200000-only block. A new
            // model therefore re-reads and re-registers all 20 slots without reattaching the
            // watchers, which read validationCardViewModel when they fire and so follow the new
            // model anyway. A null model unregisters every slot and writes null texts, 0 ints and
            // false flags, except the two text appearances, which applyTextAppearance skips for 0.
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(281);
        // The rebind is scheduled rather than run, so several changes in a row lead to one pass.
        super.requestRebind();
    }

    /**
     * Reached through focusListener for inputCardFirstName. sourceId and view are ignored and only
     * hasFocus reaches the model; without a model the event is dropped.
     */
    @Override
    public final void onFocusChanged(int sourceId, View view, boolean hasFocus) {
        ValidationCardViewModel XViewModel = this.validationCardViewModel;
        if ((XViewModel != null)) {
            XViewModel.onFocusChanged(hasFocus);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a change during this pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand for slots whose bits are clear. They are never written to a view,
        // because each write below tests exactly the mask that computed its value.
        boolean isCardAddEnabled = false;
        boolean savePersonInfoEnable = false;
        boolean isFullNameVisible = false;
        boolean isErrorEnabled = false;
        int paymentCardNumberTextAppearance = 0;
        int paymentCardFeeTextAppearance = 0;
        int cardFirstNameMaxLength = 0;
        int feeTextVisibility = 0;
        int labelColorRes = 0;
        String feeText = null;
        String cardSummary = null;
        String cardHolderName = null;
        String cardDate = null;
        String cardFirstName = null;
        String cardNumberPreview = null;
        String cardNumber = null;
        String inlineErrorMessageCardNumber = null;
        String cardExpDateLabel = null;
        String cardLastName = null;
        String cardCvv = null;
        String cardNumberPreviewHint = null;
        String cardExpDate = null;
        // Read once, so the whole pass uses one model even if the setter runs meanwhile.
        ValidationCardViewModel viewModel = validationCardViewModel;

        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Each test is the slot bit OR 0x300000, so a slot is re-read when its own observable
            // fired, the model changed, or a full rebind is pending. For example, flags 0x800
            // alone read only part1 and update only the text of cardNumberPreview.
            if ((dirtyFlags & 0x300001L) != 0) {
                ObservableField<String> fieldFeeText = viewModel != null ? viewModel.getPart3() : null;
                // updateRegistration moves slot 0 to this field and drops the listener on the
                // previous model's field; given null, it only unregisters.
                updateRegistration(0, fieldFeeText);

                feeText = fieldFeeText != null ? fieldFeeText.get() : null;
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                // The int from getCardIconRes is used below as a text appearance resource for
                // cardNumberView, and the one from getCardBackgroundRes for cardFeeView.
                ObservableInt intCardNumberTextAppearance = viewModel != null ? viewModel.getCardIconRes() : null;
                updateRegistration(1, intCardNumberTextAppearance);

                paymentCardNumberTextAppearance = intCardNumberTextAppearance != null ? intCardNumberTextAppearance.get() : 0;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableField<String> fieldCardSummary = viewModel != null ? viewModel.getPart2() : null;
                updateRegistration(2, fieldCardSummary);

                cardSummary = fieldCardSummary != null ? fieldCardSummary.get() : null;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                ObservableField<String> fieldCardHolderName = viewModel != null ? viewModel.getFullName() : null;
                updateRegistration(3, fieldCardHolderName);

                cardHolderName = fieldCardHolderName != null ? fieldCardHolderName.get() : null;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> fieldCardDate = viewModel != null ? viewModel.getExpiry() : null;
                updateRegistration(4, fieldCardDate);

                cardDate = fieldCardDate != null ? fieldCardDate.get() : null;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                ObservableInt intPaymentCardFeeTextAppearance = viewModel != null ? viewModel.getCardBackgroundRes() : null;
                updateRegistration(5, intPaymentCardFeeTextAppearance);

                paymentCardFeeTextAppearance = intPaymentCardFeeTextAppearance != null ? intPaymentCardFeeTextAppearance.get() : 0;
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                // The flag from isAffiliateDebitVisible shows or hides textCardFirstNameFull.
                ObservableBoolean booleanFullNameVisible = viewModel != null ? viewModel.isAffiliateDebitVisible() : null;
                updateRegistration(6, booleanFullNameVisible);

                isFullNameVisible = booleanFullNameVisible != null ? booleanFullNameVisible.get() : false;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableField<String> fieldCardFirstName = viewModel != null ? viewModel.getFirstName() : null;
                updateRegistration(7, fieldCardFirstName);

                cardFirstName = fieldCardFirstName != null ? fieldCardFirstName.get() : null;
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                // The int from getCvvLength becomes the maximum length of inputCardCvv; without a
                // model it is 0, and that 0 is passed on.
                ObservableInt intCardFirstNameMaxLength = viewModel != null ? viewModel.getCvvLength() : null;
                updateRegistration(8, intCardFirstNameMaxLength);

                cardFirstNameMaxLength = intCardFirstNameMaxLength != null ? intCardFirstNameMaxLength.get() : 0;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                ObservableField<Integer> fieldFeeTextVisibility = viewModel != null ? viewModel.getMaskExtra() : null;
                updateRegistration(9, fieldFeeTextVisibility);

                // safeUnbox turns a missing Integer into 0, View.VISIBLE, so textFee shows when
                // the field is absent or holds null.
                feeTextVisibility = ViewDataBinding.safeUnbox(fieldFeeTextVisibility != null ? fieldFeeTextVisibility.get() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                ObservableBoolean booleanAddCardEnabled = viewModel != null ? viewModel.isButtonEnabled() : null;
                updateRegistration(10, booleanAddCardEnabled);

                isCardAddEnabled = booleanAddCardEnabled != null ? booleanAddCardEnabled.get() : false;
                // The two add-card views get opposite enabled states: with isButtonEnabled true,
                // addCardEnabledView is enabled and addCardDisabledView disabled, and the reverse
                // when it is false.
                savePersonInfoEnable = !isCardAddEnabled;
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                ObservableField<String> fieldCardNumberPreview = viewModel != null ? viewModel.getPart1() : null;
                updateRegistration(11, fieldCardNumberPreview);

                cardNumberPreview = fieldCardNumberPreview != null ? fieldCardNumberPreview.get() : null;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<String> fieldCardNumber = viewModel != null ? viewModel.getCardNumber() : null;
                updateRegistration(12, fieldCardNumber);

                cardNumber = fieldCardNumber != null ? fieldCardNumber.get() : null;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                ObservableField<String> fieldInlineErrorMessageCardNumber = viewModel != null ? viewModel.getCardNumberError() : null;
                updateRegistration(13, fieldInlineErrorMessageCardNumber);

                inlineErrorMessageCardNumber = fieldInlineErrorMessageCardNumber != null ? fieldInlineErrorMessageCardNumber.get() : null;
                // The error is switched off only for an empty string. null gives !false = true, ""
                // gives !true = false, and any other text gives true. The message itself is then
                // handed to setErrorText.
                isErrorEnabled = !((inlineErrorMessageCardNumber != null ? inlineErrorMessageCardNumber.isEmpty() : false));
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                ObservableField<String> fieldCardExpDateLabel = viewModel != null ? viewModel.getPlaceholder2() : null;
                updateRegistration(14, fieldCardExpDateLabel);

                cardExpDateLabel = fieldCardExpDateLabel != null ? fieldCardExpDateLabel.get() : null;
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                // CardType arrives through LiveData in slot 15, and its label colour resource
                // tints six preview texts; it is 0 without a model or a value. LiveData changes
                // are observed only while this binding has a lifecycle owner, but the current
                // value is read on every pass that tests this bit.
                LiveData<CardType> cardTypeLiveData = viewModel != null ? viewModel.getCardType() : null;
                updateLiveDataRegistration(15, cardTypeLiveData);

                CardType cardTypeValue = cardTypeLiveData != null ? cardTypeLiveData.getValue() : null;
                labelColorRes = cardTypeValue != null ? cardTypeValue.getLabelColorRes() : 0;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                ObservableField<String> fieldCardLastName = viewModel != null ? viewModel.getLastName() : null;
                updateRegistration(16, fieldCardLastName);

                cardLastName = fieldCardLastName != null ? fieldCardLastName.get() : null;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                ObservableField<String> fieldCardCvv = viewModel != null ? viewModel.getCvv() : null;
                updateRegistration(17, fieldCardCvv);

                cardCvv = fieldCardCvv != null ? fieldCardCvv.get() : null;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<String> fieldCardNumberPreviewHint = viewModel != null ? viewModel.getPlaceholder1() : null;
                updateRegistration(18, fieldCardNumberPreviewHint);

                cardNumberPreviewHint = fieldCardNumberPreviewHint != null ? fieldCardNumberPreviewHint.get() : null;
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                // The same expiry field as slot 4, registered a second time so textCardExpDate
                // follows it independently of the date input.
                ObservableField<String> fieldCardExpDate = viewModel != null ? viewModel.getExpiry() : null;
                updateRegistration(19, fieldCardExpDate);

                cardExpDate = fieldCardExpDate != null ? fieldCardExpDate.get() : null;
            }
        }

        if ((dirtyFlags & 0x300400L) != 0) {
            ViewExtensionsKt.bindEnabled(this.addCardEnabledView, isCardAddEnabled);
            ViewExtensionsKt.bindEnabled(this.addCardDisabledView, savePersonInfoEnable);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            applyTextAppearance(this.cardFeeView, paymentCardFeeTextAppearance);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            applyTextAppearance(this.cardNumberView, paymentCardNumberTextAppearance);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // Written whenever slot 8 or the model changes, so a new length replaces the previous
            // one.
            TextViewBindingAdapter.setMaxLength(this.inputCardCvv, cardFirstNameMaxLength);
        }
        // One field feeds the input and both first-name preview texts, so a typed first name
        // reaches the preview after the rebind.
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(this.inputCardFirstName, cardFirstName);
            TextViewBindingAdapter.setText(this.textCardFirstName, cardFirstName);
            TextViewBindingAdapter.setText(this.textCardFirstNameFull, cardFirstName);
        }
        // Runs only on a full rebind and attaches the focus listener and the five text watchers
        // once. On the first pass, the first-name text is set above, before its watcher is
        // attached here. Last name, number, date and CVV are set below, after their watchers, so
        // those four watchers see the initial text and write it back to the model whenever it
        // differs from what the input showed.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.inputCardFirstName.setOnFocusChangeListener(this.focusListener);
            // Passing null for the three TextWatcher callbacks leaves only the
            // InverseBindingListener, which runs after each text change.
            TextViewBindingAdapter.setTextWatcher(this.inputCardFirstName, null, null, null, this.cardFirstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputCardLastName, null, null, null, this.cardLastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputCardNumber, null, null, null, this.cardNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardCreateInputEditCardDate, null, null, null, this.cardDateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputCardCvv, null, null, null, this.cardCvvWatcher);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(this.inputCardLastName, cardLastName);
            TextViewBindingAdapter.setText(this.textCardLastName, cardLastName);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.inputCardNumber, cardNumber);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.cardCreateInputEditCardDate, cardDate);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.inputLayoutCardNumber.setErrorEnabled(isErrorEnabled);
            ViewExtensionsKt.setErrorText(this.inputLayoutCardNumber, inlineErrorMessageCardNumber);
        }
        // One colour from CardType is applied to six preview views at once.
        if ((dirtyFlags & 0x308000L) != 0) {
            ViewExtensionsKt.setTextColorRes(this.textCardLastName, labelColorRes);
            ViewExtensionsKt.setTextColorRes(this.textCardSummary, labelColorRes);
            ViewExtensionsKt.setTextColorRes(this.cardNumberPreview, labelColorRes);
            ViewExtensionsKt.setTextColorRes(this.textCardHolder, labelColorRes);
            ViewExtensionsKt.setTextColorRes(this.textFee, labelColorRes);
            ViewExtensionsKt.setTextColorRes(this.textCardExpDate, labelColorRes);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.textCardSummary, cardSummary);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            ViewExtensionsKt.setVisible(this.textCardFirstNameFull, isFullNameVisible);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.inputCardCvv, cardCvv);
        }
        // The hint and the text of cardNumberPreview come from slots 18 and 11, and each is
        // written only when its own slot or the model changed.
        if ((dirtyFlags & 0x340000L) != 0) {
            this.cardNumberPreview.setHint(cardNumberPreviewHint);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberPreview, cardNumberPreview);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.textCardHolder, cardHolderName);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.textFee, feeText);
        }
        // The text and the visibility of textFee are separate slots, 0 and 9.
        if ((dirtyFlags & 0x300200L) != 0) {
            this.textFee.setVisibility(feeTextVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.textCardExpDate.setHint(cardExpDateLabel);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(this.textCardExpDate, cardExpDate);
        }
    }

    /**
     * True while any bit is set, including bits set after the last pass began.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x200000 alone is contained in every mask, so other pending bits
            // add nothing.
            dirtyFlags = 0x200000L;
        }
        super.requestRebind();
    }

    /**
     * The library calls this when the observable in a slot notifies. Each case delegates to a
     * handler that sets bit 1 << slot for BR._all and returns true, which makes the caller request
     * a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        switch (field) {
            case 0:
                return onChangeFeeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCardNumberTextAppearance((ObservableInt) object, fieldId);
            case 2:
                return onChangeCardSummary((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCardHolderName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCardDate((ObservableField) object, fieldId);
            case 5:
                return onChangeCardFeeTextAppearance((ObservableInt) object, fieldId);
            case 6:
                return onChangeFullNameVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeCardFirstName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeCardFirstNameMaxLength((ObservableInt) object, fieldId);
            case 9:
                return onChangeFeeTextVisibility((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeAddCardEnabled((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeCardNumberPreview((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeCardNumber((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeInlineErrorMessageCardNumber((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeCardExpDateLabel((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeCardType((MutableLiveData) object, fieldId);
            case 16:
                return onChangeCardLastName((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeCardCvv((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeCardNumberPreviewHint((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeCardExpDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFeeText(ObservableField<String> observable, int fieldId) {
        // Only whole-value notifications, BR._all, which ObservableField and ObservableInt send
        // from set, mark the slot; any other property id is ignored. Bit 0x1 refreshes the fee
        // text in textFee.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reapplies the text appearance of cardNumberView.
     */
    private boolean onChangeCardNumberTextAppearance(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 rewrites textCardSummary from part2.
     */
    private boolean onChangeCardSummary(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rewrites textCardHolder from the full name.
     */
    private boolean onChangeCardHolderName(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 pushes the expiry into the date input; the same change also arrives through slot
     * 19.
     */
    private boolean onChangeCardDate(ObservableField<String> observable,
                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 reapplies the text appearance of cardFeeView.
     */
    private boolean onChangeCardFeeTextAppearance(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 updates the visibility of textCardFirstNameFull.
     */
    private boolean onChangeFullNameVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 rewrites the first-name input and both first-name preview texts.
     */
    private boolean onChangeCardFirstName(ObservableField<String> observable,
                                          int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 resets the maximum length of inputCardCvv.
     */
    private boolean onChangeCardFirstNameMaxLength(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 updates the visibility of textFee.
     */
    private boolean onChangeFeeTextVisibility(ObservableField<Integer> observable,
                                              int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 sets the opposite enabled states of the two add-card views.
     */
    private boolean onChangeAddCardEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 rewrites the text of cardNumberPreview.
     */
    private boolean onChangeCardNumberPreview(ObservableField<String> observable,
                                              int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 rewrites inputCardNumber; when the change came from typing, the text is equal and
     * setText skips it.
     */
    private boolean onChangeCardNumber(ObservableField<String> observable,
                                       int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 updates both the error flag and the error text of inputLayoutCardNumber.
     */
    private boolean onChangeInlineErrorMessageCardNumber(ObservableField<String> observable,
                                                         int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 sets the hint of textCardExpDate.
     */
    private boolean onChangeCardExpDateLabel(ObservableField<String> observable,
                                             int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 recolours the six preview texts from the new CardType. This handler is reached
     * through LiveData observation, which needs a lifecycle owner.
     */
    private boolean onChangeCardType(MutableLiveData liveData,
                                     int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 rewrites the last-name input and textCardLastName.
     */
    private boolean onChangeCardLastName(ObservableField<String> observable,
                                         int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 rewrites inputCardCvv.
     */
    private boolean onChangeCardCvv(ObservableField<String> observable,
                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 sets the hint of cardNumberPreview.
     */
    private boolean onChangeCardNumberPreviewHint(ObservableField<String> observable,
                                                  int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 rewrites textCardExpDate from the expiry.
     */
    private boolean onChangeCardExpDate(ObservableField<String> observable,
                                        int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /** A text appearance of the view model applies to text views; other views keep their style. */
    private static void applyTextAppearance(View view, int textAppearance) {
        // With a null model both appearance ints are 0, so this check keeps the style already on
        // the view instead of applying resource 0.
        if (textAppearance != 0 && view instanceof android.widget.TextView) {
            androidx.core.widget.TextViewCompat.setTextAppearance((android.widget.TextView) view, textAppearance);
        }
    }
}
