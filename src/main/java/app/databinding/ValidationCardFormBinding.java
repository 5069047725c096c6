/*
 * Exposes a card form's inputs, the texts that mirror them and the submit button as typed fields.
 * The view model stays behind a protected field that has only a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

/**
 * The affiliate-card form of the AMI renewal: card number, holder names, postal code and CVV
 * inputs, the texts that echo them on the card, the error line and the submit button. The view
 * model is set through setVariable in the subclass.
 */
public abstract class ValidationCardFormBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final EditText postalInput;

  public final TextView firstNameText;

  public final AppCompatTextView lastNameText;

  public final AppCompatTextView errorText;

  public final TextView footnoteText;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText numberInput;

  public final TextInputEditText cvvInput;

  public final TextInputEditText lastNameInput;

  public final TextInputLayout cvvLayout;

  /**
   * This class declares no setter and never writes this field, so it stays null until a subclass
   * assigns it, and callers of getViewModel must expect null before then.
   */
  protected ValidationCardViewModel mViewModel;

  public ValidationCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Thirty-three views arrive and eleven are stored, matched purely by position.
   */
  public ValidationCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnNext, AppCompatCheckBox cbSaveCard, EditText edDate, TextView editText27,
      TextView emailLabelTxtV, CardView emailMainContainer,
      ConstraintLayout headerContainer, AppCompatTextView info2, CardView mainLayout,
      ConstraintLayout clContinue, AppCompatImageView clearEditText, ImageView editIcon,
      AppCompatImageView emailError, TextInputEditText edCardHolder, TextInputEditText edCardNo,
      TextInputEditText edCvv, TextInputEditText edEdDate, TextInputEditText edPiD,
      TextInputLayout tiCardHolder, TextInputLayout tiCity,
      TextInputLayout tiEdDate, TextInputLayout tiFbdFsVariable, TextInputLayout tiCvv,
      AppCompatTextView tvBack, ConstraintLayout tvLabel, TextView tvLabel2, TextView tvLabel3,
      TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, View tvTextView,
      AppCompatImageView userCar, ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are matched to arguments by position, not by name: postalInput takes edDate,
    // lastNameInput takes edEdDate and firstNameText takes emailLabelTxtV. Likewise lastNameText
    // takes tvBack, errorText takes info2 and footnoteText takes tvLabel6.
    this.submitButton = btnNext;
    this.postalInput = edDate;
    this.firstNameText = emailLabelTxtV;
    this.lastNameText = tvBack;
    this.errorText = info2;
    this.footnoteText = tvLabel6;
    // The TextInputEditText arguments edCardHolder, edCardNo, edCvv and edEdDate are consecutive,
    // so swapping any two still compiles and runs, just with inputs in the wrong fields. edPiD,
    // which comes right after them, is dropped.
    this.firstNameInput = edCardHolder;
    this.numberInput = edCardNo;
    this.cvvInput = edCvv;
    this.lastNameInput = edEdDate;
    this.cvvLayout = tiCvv;
  }
}
