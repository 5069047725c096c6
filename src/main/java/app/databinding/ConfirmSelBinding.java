/*
 * Gives a confirmation screen typed access to its address, access, date and terms texts, the phone
 * input, the photo grid, the terms check box and the submit button. It also carries three
 * variables: an answer, a view model and a place. These variables are public fields with abstract
 * setters, so a subclass decides what each assignment does beyond storing the value.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.ConfirmSelViewModel;

public abstract class ConfirmSelBinding extends ViewDataBinding {
  public final TextView confirmAddress;

  public final AppCompatTextView confirmAccessTitle;

  public final AppCompatButton submitButton;

  public final TextView confirmAccess;

  public final TextInputEditText confirmPhoneText;

  public final RecyclerView gridPhotos;

  public final TextInputLayout confirmPhoneLayout;

  /**
   * The three variables start null and stay null until setAnswer, setViewmodel and setPlace, or a
   * direct write, fill them.
   */
  public AssistanceAnswer answer;

  public ConfirmSelViewModel viewModel;

  public Place place;

  public final AppCompatTextView confirmTerms;

  public final AppCompatTextView confirmSinister;

  public final AppCompatTextView confirmDate;

  public final AppCompatCheckBox confirmCheckTerms;

  /**
   * Of the twenty-six view arguments only eleven are kept, so views without a field here can only
   * be reached through the root view.
   */
  public ConfirmSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carChassisTv, View carModelTV, AppCompatTextView carNetworkTV, TextView drawerTv,
      View isMobilityToolIs, TextView isPropertyValue6, AppCompatCheckBox termsCb,
      AppCompatTextView isPropertyvalue5, TextView luggageSelTv, AppCompatTextView serviceTv,
      View one, TextView termsTextView, TextInputLayout lEstimatedValue,
      TextInputEditText etEstimatedValue, View listDivider, AppCompatTextView privacyTv,
      View one2, TextView passengerTvErrorTextView, AppCompatTextView plateTv1,
      RecyclerView imageRv, NestedScrollView userSelNestedView, TextView userNameTv,
      TextView userPlateNoTv, TextView userSelTimeTv, RelativeLayout v,
      AppCompatButton confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position, not by name: confirmAddress takes carChassisTv, confirmDate
    // takes serviceTv and submitButton takes the last argument. Reordering same-typed parameters
    // therefore swaps views without a compile error.
    this.confirmAddress = carChassisTv;
    this.confirmAccessTitle = carNetworkTV;
    this.confirmAccess = drawerTv;
    this.confirmCheckTerms = termsCb;
    this.confirmDate = serviceTv;
    this.confirmPhoneLayout = lEstimatedValue;
    this.confirmPhoneText = etEstimatedValue;
    this.confirmSinister = privacyTv;
    this.confirmTerms = plateTv1;
    this.gridPhotos = imageRv;
    this.submitButton = confirmBtn;
  }

  public abstract void setAnswer(AssistanceAnswer Answer);

  public abstract void setViewmodel(ConfirmSelViewModel viewmodel);

  public abstract void setPlace(Place Place);
}
