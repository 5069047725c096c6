/*
 * Declares the view references of a payment card form, with card faces, entry fields, error texts
 * and a submit button, plus one view model slot. The only work is in the constructor. It receives
 * thirty-one views in a fixed order and copies twenty-four of them into final fields, often under
 * field names unlike the parameter they come from. The second helper image, the plain View, one
 * ConstraintLayout and four of the five TextInputLayouts are dropped. A concrete subclass must
 * supply setValidationCardViewModel, and callers then read the public fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract view holder with one bindable variable, mValidationCardViewModel.
 */
public abstract class FragmentAmiPayBinding extends ViewDataBinding {

    /**
     * Compile-time constant, inlined into every caller that reads it.
     */
    public static final int defaultId = 0;
    public final com.google.android.material.button.MaterialButton createPaymentCardButton;
    /**
     * Typed as a TextView although the constructor passes the cardNumberInput EditText, so any
     * EditText-only call on it needs a cast.
     */
    public final android.widget.TextView paymentAECardTextCardNumber;
    public final android.widget.TextView paymentAECardTextCvv;
    public final androidx.cardview.widget.CardView paymentCardBack;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentCardBackLayout;
    public final androidx.appcompat.widget.AppCompatTextView cvvLabel;
    /**
     * Holds the view passed as cvvView, the second CardView argument; paymentCardBack holds the
     * first one, cardView.
     */
    public final androidx.cardview.widget.CardView paymentCardFront;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentCardFrontLayout;
    public final androidx.appcompat.widget.AppCompatImageView paymentCardImageChip;
    public final androidx.appcompat.widget.AppCompatImageView paymentCardImageHelperCvv;
    public final com.google.android.material.textfield.TextInputEditText paymentCardInputEditCardCvv;
    public final com.google.android.material.textfield.TextInputEditText paymentCardInputEditCardDate;
    /**
     * inputCvv and inputExpirationDate keep their parameter names and are separate views from the
     * two paymentCardInputEdit fields above.
     */
    public final com.google.android.material.textfield.TextInputEditText inputCvv;
    public final com.google.android.material.textfield.TextInputEditText inputExpirationDate;
    public final com.google.android.material.textfield.TextInputEditText paymentCardInputEditCardNumber;
    /**
     * Of the five TextInputLayout arguments, only the last, menuTravelClaim, reaches this field.
     */
    public final com.google.android.material.textfield.TextInputLayout paymentSelector;
    public final androidx.appcompat.widget.AppCompatTextView postalCode;
    /**
     * The class holds no link between these error views and the inputs above; showing, hiding or
     * filling them is left to the caller.
     */
    public final android.widget.TextView paymentCardTextBlockFour;
    public final android.widget.TextView paymentCardTextBlockOne;
    public final android.widget.TextView paymentCardTextBlockThree;
    public final android.widget.TextView paymentCardTextBlockTwo;
    /**
     * The only error TextView whose field name matches its parameter; the other four are stored
     * under the text block names.
     */
    public final android.widget.TextView txtErrorcardnumber;
    public final androidx.constraintlayout.widget.ConstraintLayout type;
    /**
     * cardNumberBack and type come from the last two arguments, wa and waTest, whose image and
     * layout types keep a swap between those two from compiling.
     */
    public final androidx.appcompat.widget.AppCompatImageView cardNumberBack;
    /**
     * Starts null; writing the field directly does not call setValidationCardViewModel.
     */
    public com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel validationCardViewModel;

    /**
     * Thirty-one views in a fixed order. Runs of one type (five TextInputEditText, five
     * TextInputLayout, five error TextViews) mean a shifted argument still compiles. No argument
     * is null-checked.
     */
    public FragmentAmiPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.EditText cardNumberInput
        , android.widget.TextView cardTitleText
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.appcompat.widget.AppCompatTextView cvvLabel
        , androidx.cardview.widget.CardView cvvView
        , androidx.constraintlayout.widget.ConstraintLayout footerSection
        , androidx.appcompat.widget.AppCompatImageView formIcon
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , com.google.android.material.textfield.TextInputEditText inputCardNumber
        , com.google.android.material.textfield.TextInputEditText inputCardholderName
        , com.google.android.material.textfield.TextInputEditText inputCvv
        , com.google.android.material.textfield.TextInputEditText inputExpirationDate
        , com.google.android.material.textfield.TextInputEditText inputPostalCode
        , com.google.android.material.textfield.TextInputLayout inputSectionLabel
        , com.google.android.material.textfield.TextInputLayout inputSelectionBorder
        , com.google.android.material.textfield.TextInputLayout maskAsterik
        , com.google.android.material.textfield.TextInputLayout menuSimpleClaim
        , com.google.android.material.textfield.TextInputLayout menuTravelClaim
        , androidx.appcompat.widget.AppCompatTextView postalCode
        , androidx.constraintlayout.widget.ConstraintLayout textCardholder
        , android.widget.TextView txtErrorCarholder
        , android.widget.TextView txtErrorCvv
        , android.widget.TextView txtErrorExpirationdate
        , android.widget.TextView txtErrorPostalcode
        , android.widget.TextView txtErrorcardnumber
        , android.view.View viewDivider
        , androidx.appcompat.widget.AppCompatImageView wa
        , androidx.constraintlayout.widget.ConstraintLayout waTest
    ) {
        // Java requires the superclass constructor first; each assignment below sets one final
        // field exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument at its position in the call, with no checks or other
        // logic, so a change to the view order has to be matched here.
        this.createPaymentCardButton = button;
        this.paymentAECardTextCardNumber = cardNumberInput;
        this.paymentAECardTextCvv = cardTitleText;
        this.paymentCardBack = cardView;
        this.paymentCardBackLayout = constraintLayout;
        this.cvvLabel = cvvLabel;
        this.paymentCardFront = cvvView;
        this.paymentCardFrontLayout = footerSection;
        this.paymentCardImageChip = formIcon;
        this.paymentCardImageHelperCvv = imageView;
        // The first TextInputEditText argument, inputCardNumber, becomes the CVV field, the second
        // becomes the date field, and the fifth, inputPostalCode, becomes the card number field.
        this.paymentCardInputEditCardCvv = inputCardNumber;
        this.paymentCardInputEditCardDate = inputCardholderName;
        this.inputCvv = inputCvv;
        this.inputExpirationDate = inputExpirationDate;
        this.paymentCardInputEditCardNumber = inputPostalCode;
        this.paymentSelector = menuTravelClaim;
        this.postalCode = postalCode;
        // The error TextViews map to the text block fields in this order: cardholder to Four, CVV
        // to One, expiration date to Three, postal code to Two.
        this.paymentCardTextBlockFour = txtErrorCarholder;
        this.paymentCardTextBlockOne = txtErrorCvv;
        this.paymentCardTextBlockThree = txtErrorExpirationdate;
        this.paymentCardTextBlockTwo = txtErrorPostalcode;
        this.txtErrorcardnumber = txtErrorcardnumber;
        this.type = waTest;
        this.cardNumberBack = wa;
    }

    /**
     * FragmentPaymentCardBinding declares a variable of the same ValidationCardViewModel type, so one
     * instance can be set on both bindings.
     */
    public abstract void setValidationCardViewModel(com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel validationCardViewModel);
}
