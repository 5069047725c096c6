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
 * Holds the card holder, number, expiry and CVV inputs along with navigation controls. mViewmodel
 * has no setter declared here and is never assigned in this class.
 */
public abstract class ValidationCardFormBinding extends ViewDataBinding {
  public final ProgressButton btnNext;

  public final TextView btnSkip;

  public final EditText edDate;

  public final AppCompatTextView info2;

  public final TextInputEditText edCardHolder;

  public final TextInputEditText edCardNo;

  public final TextInputEditText edCvv;

  public final TextInputEditText edEdDate;

  public ValidationCardViewModel mViewmodel;

  public final TextInputLayout tiCvv;

  public final AppCompatTextView tvBack;

  public final TextView tvLabel;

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
    this.btnNext = btnNext;
    this.edDate = edDate;
    // btnSkip holds the emailLabelTxtV argument. tvLabel holds tvLabel6, not the ConstraintLayout
    // parameter named tvLabel. edDate, an EditText, and edEdDate, a TextInputEditText, are
    // separate views.
    this.btnSkip = emailLabelTxtV;
    this.info2 = info2;
    this.edCardHolder = edCardHolder;
    this.edCardNo = edCardNo;
    this.edCvv = edCvv;
    this.edEdDate = edEdDate;
    this.tiCvv = tiCvv;
    this.tvBack = tvBack;
    this.tvLabel = tvLabel6;
  }
}
