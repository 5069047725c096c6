/*
 * Declares the abstract binding for the card creation layout. It holds typed references to the
 * card preview and input views, and a slot for the view model, while a subclass does the actual
 * binding work. The constructor stores the views it receives, and setViewModel is left for that
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

public abstract class PaymentCreateCardBinding extends ViewDataBinding {

    /**
     * No code here assigns this field, so getViewModel returns null until a subclass stores a
     * model.
     */
    protected ValidationCardViewModel mViewModel;

    /**
     * Callers can read the model here but can only replace it through setViewModel.
     */
    public ValidationCardViewModel getViewModel() { return mViewModel; }

    /**
     * Only views that get a field are kept. The chip, line and container views, and four of the
     * five input layouts passed to the constructor, are not stored.
     */
    public final MaterialCardView cardLayout;
    public final ConstraintLayout cardBackLayout;
    public final ConstraintLayout cardFrontLayout;
    public final AppCompatImageView cardBrandImage;
    public final AppCompatImageView cardCreateImageHelperCvv;
    public final TextInputEditText cvvInput;
    public final TextInputEditText cardCreateInputEditCardDate;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout cardNumberInputLayout;
    public final AppCompatTextView cvvText;
    public final AppCompatTextView expirationDateText;
    public final AppCompatTextView cvvBackText;
    public final AppCompatTextView numberPartText1;
    public final AppCompatTextView holderNameText;
    public final AppCompatTextView numberPartText2;
    public final AppCompatTextView numberPartText4;
    public final AppCompatTextView numberPartText3;

    /**
     * Views are matched by position only, in the alphabetical order of the layout ids. Several
     * parameters share a type: five TextInputEditText, five TextInputLayout, and several
     * ConstraintLayout and AppCompatTextView. Swapping two of them still compiles but wires the
     * wrong view to a field.
     */
    public PaymentCreateCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardLayout, ConstraintLayout cardBackLayout, ConstraintLayout cardFrontLayout, ConstraintLayout cardCreateConstraintContainer, ConstraintLayout cardContent, AppCompatImageView cardBrandImage, AppCompatImageView cardCreateImageChip, AppCompatImageView cardCreateImageHelperCvv, AppCompatImageView cardCreateImageLines, TextInputEditText cvvInput, TextInputEditText cardCreateInputEditCardDate, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText cardNumberInput, TextInputLayout cardCreateInputLayoutCardCvv, TextInputLayout cardCreateInputLayoutCardDate, TextInputLayout cardCreateInputLayoutCardFirstName, TextInputLayout cardCreateInputLayoutCardLastName, TextInputLayout cardNumberInputLayout, AppCompatTextView cvvText, AppCompatTextView expirationDateText, ConstraintLayout cardCreateTextCardNumberContainer, AppCompatTextView cvvBackText, AppCompatTextView numberPartText1, View cardCreateViewLineBlack, AppCompatTextView holderNameText, AppCompatTextView numberPartText2, AppCompatTextView numberPartText4, AppCompatTextView numberPartText3) {
        // _localFieldCount is the number of observable slots the subclass will register;
        // ViewDataBinding uses it to size its listener table.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once here, so the set of views is fixed for the binding's
        // lifetime.
        this.cardLayout = cardLayout;
        this.cardBackLayout = cardBackLayout;
        this.cardFrontLayout = cardFrontLayout;
        this.cardBrandImage = cardBrandImage;
        this.cardCreateImageHelperCvv = cardCreateImageHelperCvv;
        this.cvvInput = cvvInput;
        this.cardCreateInputEditCardDate = cardCreateInputEditCardDate;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.cvvText = cvvText;
        this.expirationDateText = expirationDateText;
        this.cvvBackText = cvvBackText;
        this.numberPartText1 = numberPartText1;
        this.holderNameText = holderNameText;
        this.numberPartText2 = numberPartText2;
        this.numberPartText4 = numberPartText4;
        this.numberPartText3 = numberPartText3;
    }

    /**
     * This is left to the subclass, which decides how a new model reaches the views; nothing in
     * this class calls it.
     */
    public abstract void setViewModel(ValidationCardViewModel viewModel);

}
