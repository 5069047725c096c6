/*
 * Declares the view holder for the card-entry layout. A subclass passes the layout's widgets to
 * the constructor in a fixed order, and the constructor copies twenty-four of them into public
 * final fields while seven arguments go unused. The implementation class in this document keeps
 * these fields in step with a ValidationCardViewModel, reading observables in executeBindings and
 * writing edits back through its listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

/**
 * Holds named views and a viewModel variable. Twenty-three of the constructor's widgets are kept
 * as fields, and the rest are passed in and dropped.
 */
public abstract class FragmentSoatCreatePaymentCardBinding extends ViewDataBinding {

    /**
     * Filled from cardView2. The first CardView argument, cardView, becomes paymentCardBack, so
     * the two card faces arrive back before front.
     */
    public final CardView paymentCardFront;

    public final ConstraintLayout paymentCardFrontLayout;

    public final TextInputEditText paymentCardInputEditCardLastName;

    public final TextView paymentCardTextBlockThree;

    public final CardView paymentCardBack;

    public final ConstraintLayout paymentCardBackLayout;

    public final TextView paymentCardTextBlockFour;

    public final TextInputEditText paymentCardInputEditCardDate;

    public final TextView paymentCardTextBlockOne;

    public final AppCompatImageView paymentCardImageHelperCvv;

    public final ConstraintLayout footerLayout;

    public final TextInputEditText paymentCardInputEditCardFirstName;

    public final AppCompatImageView paymentCardImageChip;

    /**
     * The implementation writes viewModel.lastName here as well as into
     * paymentCardInputEditCardLastName.
     */
    public final AppCompatTextView messageTextView;

    /**
     * The implementation shows viewModel.firstName here, caps its length with getNameMaxLength (0
     * when the model is null) and copies edits back into firstName.
     */
    public final EditText nameInput;

    public final TextView nameTextView;

    public final TextInputEditText paymentCardInputEditCardCvv;

    public final AppCompatTextView paymentAECardTextCvv;

    public final TextView paymentCardTextBlockTwo;

    public final TextInputEditText paymentCardInputEditCardNumber;

    /**
     * Only textInputLayout5 is stored, and the implementation sets its error state from the
     * card-number error text.
     */
    public final TextInputLayout paymentCardInputLayoutCardNumber;

    /**
     * Bound both ways to viewModel.cardNumber by the implementation: executeBindings sets its
     * text, and cardNumberListener copies its text back into cardNumber.
     */
    public final TextView cardCcvTxt;

    /**
     * Enabled only when isButtonEnabled reports true, so a null view model or observable leaves it
     * disabled.
     */
    public final MaterialButton submitButton;

    public final AppCompatImageView paymentTypeCardImage;

    /**
     * Public and non-final; writing it directly skips setViewModel.
     */
    public ValidationCardViewModel viewModel;

    /**
     * Mapping is strictly by position, and several types repeat. numberTextInputLayout is the
     * fifth TextInputLayout, with the first four dropped. formConstraintLayout is the fourth
     * ConstraintLayout, with the third dropped. logoImageView and dinersImageView are the first
     * two image views. The five TextInputEditTexts map in order to numberBlue, date, holder, cVV
     * and number.
     */
    public FragmentSoatCreatePaymentCardBinding(Object obj, View view, int i, MaterialButton materialButton, EditText editText, TextView textView, CardView cardView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CardView cardView2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout4) {
        super(obj, view, i);
        // Assignments run in parameter order rather than field order, so matching a field to its
        // argument means reading this list, not the declarations.
        this.submitButton = materialButton;
        this.nameInput = editText;
        this.cardCcvTxt = textView;
        this.paymentCardBack = cardView;
        this.paymentCardBackLayout = constraintLayout;
        this.paymentAECardTextCvv = appCompatTextView;
        this.paymentCardFront = cardView2;
        this.paymentCardFrontLayout = constraintLayout2;
        this.paymentCardImageChip = appCompatImageView;
        this.paymentCardImageHelperCvv = appCompatImageView2;
        // The edit texts map as cvv, date, first name, last name and card number, so the third and
        // fourth arguments hold the two name parts.
        this.paymentCardInputEditCardCvv = textInputEditText;
        this.paymentCardInputEditCardDate = textInputEditText2;
        this.paymentCardInputEditCardFirstName = textInputEditText3;
        this.paymentCardInputEditCardLastName = textInputEditText4;
        this.paymentCardInputEditCardNumber = textInputEditText5;
        this.paymentCardInputLayoutCardNumber = textInputLayout5;
        this.messageTextView = appCompatTextView2;
        // The block views are not in order: textView2 is block four, textView3 block one,
        // textView4 block three and textView5 block two.
        this.paymentCardTextBlockFour = textView2;
        this.paymentCardTextBlockOne = textView3;
        this.paymentCardTextBlockThree = textView4;
        this.paymentCardTextBlockTwo = textView5;
        this.nameTextView = textView6;
        // footerLayout takes constraintLayout4. constraintLayout3, view2, appCompatImageView3 and
        // the first four TextInputLayouts are not stored.
        this.footerLayout = constraintLayout4;
        this.paymentTypeCardImage = appCompatImageView4;
    }

    /**
     * In the implementation this stores the model, ORs in bit 11 so every observable is reread,
     * and requests a rebind. Passing null sets the bound texts to null, both max lengths to 0 and
     * disables the submit button.
     */
    public abstract void setViewModel(ValidationCardViewModel validationCardViewModel);
}
