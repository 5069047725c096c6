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

/**
 * Holds the card-entry form views as final fields; only the view model can change once the
 * constructor has run.
 */
public abstract class ValidationCardBinding3 extends ViewDataBinding {

    /**
     * Not final, unlike the view fields, so it can be replaced after construction.
     */
    public ValidationCardViewModel viewModel;
    public final ConstraintLayout cardInfo;
    public final ConstraintLayout cardNumberView;
    public final ConstraintLayout cardExpirtyAndCVV;
    public final AppCompatImageView cardBrandIco;
    public final AppCompatImageView cardOCRBut;
    public final TextInputEditText cardNumber;
    public final TextInputEditText cardName;
    public final TextInputEditText cardExpirty;
    public final TextInputEditText cardCVV;
    public final TextInputEditText cardPostalCode;
    public final TextInputLayout cardNameContainer;
    public final AppCompatTextView error;
    public final AppCompatTextView errorCardName;
    public final AppCompatTextView errorCardExpirty;
    public final AppCompatTextView errorCardCvv;
    public final AppCompatTextView textView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView4;

    /**
     * Views are matched by position only. Several parameters share a type: five TextInputEditText,
     * four or more TextInputLayout, and several ConstraintLayout and AppCompatTextView. Swapping
     * two of them still compiles but wires the wrong view to a field.
     */
    public ValidationCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardInfoContainer, ConstraintLayout cardInfo, ConstraintLayout cardNumberView, ConstraintLayout constraintLayout13, ConstraintLayout cardExpirtyAndCVV, AppCompatImageView cardBrandIco, AppCompatImageView cardNameIco, AppCompatImageView cardOCRBut, AppCompatImageView imageView13, TextInputEditText cardNumber, TextInputEditText cardName, TextInputEditText cardExpirty, TextInputEditText cardCVV, TextInputEditText cardPostalCode, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, TextInputLayout textInputLayout12, TextInputLayout textInputLayout13, TextInputLayout cardNameContainer, AppCompatTextView error, AppCompatTextView errorCardName, ConstraintLayout birthdayGroup, AppCompatTextView errorCardExpirty, AppCompatTextView errorCardCvv, View rectangle36, AppCompatTextView textView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView4) {
        // _localFieldCount sizes the table of observable registrations in ViewDataBinding. It must
        // cover every local field id later passed to updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInfo = cardInfo;
        this.cardNumberView = cardNumberView;
        this.cardExpirtyAndCVV = cardExpirtyAndCVV;
        this.cardBrandIco = cardBrandIco;
        this.cardOCRBut = cardOCRBut;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirty = cardExpirty;
        this.cardCVV = cardCVV;
        this.cardPostalCode = cardPostalCode;
        this.cardNameContainer = cardNameContainer;
        this.error = error;
        this.errorCardName = errorCardName;
        this.errorCardExpirty = errorCardExpirty;
        this.errorCardCvv = errorCardCvv;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(ValidationCardViewModel viewModel);

}
