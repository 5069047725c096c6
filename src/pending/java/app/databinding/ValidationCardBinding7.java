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
public abstract class ValidationCardBinding7 extends ViewDataBinding {

    public final CardView backCardView;

    public final ConstraintLayout backConstraintLayout;

    public final TextInputEditText cVVTextInputEditText;

    public final TextView cVVTextView;

    public final CardView cardView;

    public final ConstraintLayout constraintLayout;

    public final TextView dateCardTextView;

    public final TextInputEditText dateTextInputEditText;

    public final TextView date_text_view;

    public final AppCompatImageView dinersImageView;

    public final ConstraintLayout formConstraintLayout;

    public final TextInputEditText holderTextInputEditText;

    public final AppCompatImageView logoImageView;

    public final AppCompatTextView messageTextView;

    public final EditText nameInputEditText;

    public final TextView nameTextView;

    public final TextInputEditText numberBlueTextInputEditText;

    public final AppCompatTextView numberBlueTextView;

    public final TextView numberBlueTextViewTop;

    public final TextInputEditText numberTextInputEditText;

    public final TextInputLayout numberTextInputLayout;

    public final TextView titleTextView;

    public final MaterialButton validateButton;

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
    public ValidationCardBinding7(Object obj, View view, int i, MaterialButton materialButton, EditText editText, TextView textView, CardView cardView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, CardView cardView2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout4) {
        super(obj, view, i);
        this.validateButton = materialButton;
        this.nameInputEditText = editText;
        this.titleTextView = textView;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.numberBlueTextView = appCompatTextView;
        this.backCardView = cardView2;
        this.backConstraintLayout = constraintLayout2;
        this.logoImageView = appCompatImageView;
        this.dinersImageView = appCompatImageView2;
        this.numberBlueTextInputEditText = textInputEditText;
        this.dateTextInputEditText = textInputEditText2;
        this.holderTextInputEditText = textInputEditText3;
        this.cVVTextInputEditText = textInputEditText4;
        this.numberTextInputEditText = textInputEditText5;
        this.numberTextInputLayout = textInputLayout5;
        this.messageTextView = appCompatTextView2;
        this.dateCardTextView = textView2;
        this.date_text_view = textView3;
        this.cVVTextView = textView4;
        this.numberBlueTextViewTop = textView5;
        this.nameTextView = textView6;
        this.formConstraintLayout = constraintLayout4;
    }

    public abstract void setViewModel(ValidationCardViewModel validationCardViewModel);
}
