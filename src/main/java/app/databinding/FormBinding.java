/*
 * Declares a form binding with a continue button, radio options, text inputs and their error
 * layouts, but exposes no field or variable of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
  /**
   * Twenty-six views are passed and discarded after the super call. No named field leads to them,
   * so code using this binding must find the form's views under getRoot, for example with
   * findViewById.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, LinearLayout formLayout, TextInputEditText inputCountryCode,
      RadioButton pickupRadioButton, RadioButton radio_shipping, RadioGroup radioOptions,
      TextInputLayout tilCountryCode, TextInputEditText tilCustomerEmail,
      TextInputLayout tilCustomerEmailError, TextInputEditText tilCustomerPhone,
      TextInputLayout tilCustomerPhoneError, TextInputEditText tilDeliveryAddress,
      TextInputEditText tilDeliveryCity, TextInputEditText tilDeliveryPostalCode,
      TextInputLayout tilDeliveryStreetError, TextInputLayout tilDeliveryTownError,
      TextInputLayout tilOptionalAddressError, TextInputLayout tilOrderNameError,
      TextInputLayout tilOrderNoError, TextInputLayout tilPaymentNameErrorError,
      TextInputLayout tilPaymentsAddrError, TextInputLayout tilPaymentsCityError,
      TextInputEditText tilPaymentsOptionalAddr, TextView title, TextView tvEnterDetails,
      TextView tvLabelAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
