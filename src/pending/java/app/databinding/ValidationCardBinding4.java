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
public abstract class ValidationCardBinding4 extends ViewDataBinding {
    public final AppCompatImageView cardTypeIcon;
    public final TextInputEditText cardCvv;
    public final TextInputLayout documentNumberLayout;
    public final ConstraintLayout cardInputContainer;
    public final AppCompatTextView expirationError;
    public final TextInputEditText cardHolderName;
    public final EditText verificationCode;
    /**
     * This constructor leaves it unset; it is written through setValidationCardViewModel.
     */
    public ValidationCardViewModel validationCardViewModel;
    public final TextInputEditText cardDocumentNumber;
    public final AppCompatTextView expirationLabel;
    public final ConstraintLayout cardNumberLayout;
    public final AppCompatTextView cvvLabel;
    public final AppCompatImageView clearIcon;
    public final AppCompatTextView cardHolderLabel;
    public final AppCompatTextView cardDocumentHint;
    public final TextInputEditText cardExpirationDate;
    public final ConstraintLayout validationCardHeader;
    public final AppCompatTextView cardNumberError;
    public final AppCompatTextView validationSubtitle;
    public final AppCompatTextView cardNumberLabel;
    public final TextInputEditText cardNumber;

    /**
     * documentNumberLayout is the only TextInputLayout kept. numberInputLayout,
     * expirationInputLayout, cvvInputLayout and holderInputLayout are not stored. Neither are
     * validationCard, cardHeader, cardBrandIcon, backIcon, expirationContainer or divider.
     */
    public ValidationCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView validationCard, ConstraintLayout cardInputContainer, ConstraintLayout cardNumberLayout,
            ConstraintLayout cardHeader, ConstraintLayout validationCardHeader, AppCompatImageView cardTypeIcon,
            AppCompatImageView cardBrandIcon, AppCompatImageView clearIcon, AppCompatImageView backIcon,
            TextInputEditText cardNumber, TextInputEditText cardExpirationDate,
            TextInputEditText cardCvv, TextInputEditText cardHolderName,
            TextInputEditText cardDocumentNumber, TextInputLayout numberInputLayout,
            TextInputLayout expirationInputLayout, TextInputLayout cvvInputLayout, TextInputLayout holderInputLayout,
            TextInputLayout documentNumberLayout, AppCompatTextView cardNumberLabel,
            AppCompatTextView cardNumberError, ConstraintLayout expirationContainer, AppCompatTextView expirationLabel,
            AppCompatTextView expirationError, View divider, EditText verificationCode,
            AppCompatTextView cvvLabel, AppCompatTextView cardHolderLabel,
            AppCompatTextView cardDocumentHint, AppCompatTextView validationSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter of the same name. Since most parameters share a type, the
        // argument order in the subclass call decides which view each field holds.
        this.cardTypeIcon = cardTypeIcon;
        this.cardCvv = cardCvv;
        this.documentNumberLayout = documentNumberLayout;
        this.cardInputContainer = cardInputContainer;
        this.expirationError = expirationError;
        this.cardHolderName = cardHolderName;
        this.verificationCode = verificationCode;
        this.cardDocumentNumber = cardDocumentNumber;
        this.expirationLabel = expirationLabel;
        this.cardNumberLayout = cardNumberLayout;
        this.cvvLabel = cvvLabel;
        this.clearIcon = clearIcon;
        this.cardHolderLabel = cardHolderLabel;
        this.cardDocumentHint = cardDocumentHint;
        this.cardExpirationDate = cardExpirationDate;
        this.validationCardHeader = validationCardHeader;
        this.cardNumberError = cardNumberError;
        this.validationSubtitle = validationSubtitle;
        this.cardNumberLabel = cardNumberLabel;
        this.cardNumber = cardNumber;
    }

    public abstract void setValidationCardViewModel(ValidationCardViewModel validationCardViewModel);
}
