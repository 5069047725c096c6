/*
 * Keeps the card form's views as final fields, set once by the constructor, plus a view model
 * reference that starts null and changes only through setValidationCardViewModel.
 * PaymentCreateCardRenewalBindingImpl passes in the views from its bindings array. On each
 * executeBindings pass it reads the view model field and pushes the observed values into these
 * views, and its text watchers read the same field when copying typed text back. Some fields get
 * no value from that pass and are kept only as references.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

/**
 * Abstract holder for the card validation form. Number, expiration, CVV, holder and document
 * inputs are TextInputEditText, while the verification code is a plain EditText.
 */
public abstract class PaymentCreateCardRenewalBinding extends ViewDataBinding {
    /**
     * cardCreateCardFront, cardCreateConstraintContainer, cardCreateImageHelperCvv and
     * cardCreateInputEditCardNumber come from the Impl's id-mapped slots, and its executeBindings
     * writes nothing to any of them.
     */
    public final MaterialCardView cardCreateCardFront;
    public final ConstraintLayout addCardEnabledView;
    public final ConstraintLayout addCardDisabledView;
    public final ConstraintLayout cardCreateConstraintContainer;
    public final ConstraintLayout cardFeeView;
    public final AppCompatImageView cardNumberView;
    public final AppCompatImageView cardCreateImageHelperCvv;
    public final TextInputEditText inputCardCvv;
    public final TextInputEditText cardCreateInputEditCardDate;
    public final TextInputEditText inputCardFirstName;
    public final TextInputEditText inputCardLastName;
    /**
     * This is not the input the card number watcher listens to; typed digits reach the view
     * model's card number through inputCardNumber instead.
     */
    public final TextInputEditText cardCreateInputEditCardNumber;
    public final TextInputLayout inputLayoutCardNumber;
    public final AppCompatTextView textFee;
    /**
     * Its text comes from getExpiry, the same field that cardCreateInputEditCardDate edits, and
     * its hint comes from placeholder2.
     */
    public final AppCompatTextView textCardExpDate;
    public final AppCompatTextView textCardSummary;
    /**
     * Shows part1 as its text and placeholder1 as its hint, and takes the card type's label
     * colour.
     */
    public final AppCompatTextView cardNumberPreview;
    /**
     * The only input bound both ways to getCardNumber. Edits here set the view model's card
     * number, and a new value is written back through TextViewBindingAdapter.setText, which skips
     * identical text so the round trip does not loop.
     */
    public final EditText inputCardNumber;
    /**
     * Repeats the first name, but unlike textCardFirstName its visibility follows
     * isAffiliateDebitVisible.
     */
    public final AppCompatTextView textCardFirstNameFull;
    public final AppCompatTextView textCardHolder;
    public final AppCompatTextView textCardLastName;
    public final AppCompatTextView textCardFirstName;
    /**
     * This constructor leaves it unset; it is written through setValidationCardViewModel.
     */
    protected ValidationCardViewModel validationCardViewModel;

    /**
     * Returns null until a view model is set, and again after null is set; the Impl's read paths
     * treat null as having no view model.
     */
    public ValidationCardViewModel getValidationCardViewModel() { return validationCardViewModel; }

    /**
     * The views come in the alphabetical order of their layout ids. The chip and lines images,
     * the four text input layouts found by id, the number container and the black line are not
     * kept.
     */
    public PaymentCreateCardRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardCreateCardFront, ConstraintLayout addCardEnabledView, ConstraintLayout addCardDisabledView,
            ConstraintLayout cardCreateConstraintContainer, ConstraintLayout cardFeeView, AppCompatImageView cardNumberView,
            AppCompatImageView cardCreateImageChip, AppCompatImageView cardCreateImageHelperCvv, AppCompatImageView cardCreateImageLines,
            TextInputEditText inputCardCvv, TextInputEditText cardCreateInputEditCardDate,
            TextInputEditText inputCardFirstName, TextInputEditText inputCardLastName,
            TextInputEditText cardCreateInputEditCardNumber, TextInputLayout cardCreateInputLayoutCardCvv,
            TextInputLayout cardCreateInputLayoutCardDate, TextInputLayout cardCreateInputLayoutCardFirstName, TextInputLayout cardCreateInputLayoutCardLastName,
            TextInputLayout inputLayoutCardNumber, AppCompatTextView textFee,
            AppCompatTextView textCardExpDate, ConstraintLayout cardCreateTextCardNumberContainer, AppCompatTextView textCardSummary,
            AppCompatTextView cardNumberPreview, View cardCreateViewLineBlack, EditText inputCardNumber,
            AppCompatTextView textCardFirstNameFull, AppCompatTextView textCardHolder,
            AppCompatTextView textCardLastName, AppCompatTextView textCardFirstName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCreateCardFront = cardCreateCardFront;
        this.addCardEnabledView = addCardEnabledView;
        this.addCardDisabledView = addCardDisabledView;
        this.cardCreateConstraintContainer = cardCreateConstraintContainer;
        this.cardFeeView = cardFeeView;
        this.cardNumberView = cardNumberView;
        this.cardCreateImageHelperCvv = cardCreateImageHelperCvv;
        this.inputCardCvv = inputCardCvv;
        this.cardCreateInputEditCardDate = cardCreateInputEditCardDate;
        this.inputCardFirstName = inputCardFirstName;
        this.inputCardLastName = inputCardLastName;
        this.cardCreateInputEditCardNumber = cardCreateInputEditCardNumber;
        this.inputLayoutCardNumber = inputLayoutCardNumber;
        this.textFee = textFee;
        this.textCardExpDate = textCardExpDate;
        this.textCardSummary = textCardSummary;
        this.cardNumberPreview = cardNumberPreview;
        this.inputCardNumber = inputCardNumber;
        this.textCardFirstNameFull = textCardFirstNameFull;
        this.textCardHolder = textCardHolder;
        this.textCardLastName = textCardLastName;
        this.textCardFirstName = textCardFirstName;
    }

    /**
     * The Impl stores the reference, marks the view-model bit and requests a rebind, so the views
     * change on a later binding pass rather than during this call.
     */
    public abstract void setValidationCardViewModel(ValidationCardViewModel validationCardViewModel);
}
