/*
 * Abstract binding for a form layout that keeps final references to its button, containers,
 * images, progress bar and text inputs. The constructor receives the layout's views in order and
 * copies them into the named fields. The parameter names describe a different form than the field
 * names, so the assignment lines are the only reliable map from argument to field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExpenseFormBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRegisterVehicle;

  @NonNull
  public final ConstraintLayout constrainLayoutVehicleRegistration;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ImageView imageViewBenefits;

  @NonNull
  public final AppCompatImageView imageViewHelpSerialNumber;

  @NonNull
  public final ProgressBar progressBarPlate;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleBrand;

  @NonNull
  public final TextInputLayout textInputLayoutVehicleModel;

  @NonNull
  public final TextInputLayout textInputLayoutVehiclePlate;

  @NonNull
  public final TextInputEditText textInputSerialNumber;

  @NonNull
  public final TextInputEditText textInputVehicleBrand;

  @NonNull
  public final TextInputEditText textInputVehicleModel;

  @NonNull
  public final TextInputEditText textInputVehiclePlate;

  @NonNull
  public final TextInputEditText textInputVehicleSeatNumber;

  @NonNull
  public final TextInputEditText textInputVehicleType;

  @NonNull
  public final TextInputEditText textInputVehicleUse;

  @NonNull
  public final TextInputEditText textInputVehicleYear;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Order matters here. Eight TextInputEditText arguments, from name to workshop, share a type,
   * and swapping two of them would compile but put the views in the wrong fields.
   */
  public ExpenseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout formAddress, Button submitButton,
      ConstraintLayout formContainer, ConstraintLayout footerContainer, ImageView logoView,
      AppCompatImageView backIcon, NestedScrollView scrollView, ProgressBar loadingBar,
      TextInputLayout phoneView, ConstraintLayout footerButtons, TextView footerMessage,
      TextInputLayout referenceView, TextInputLayout nameView, TextInputLayout surnameView,
      TextInputLayout emailView, TextInputLayout zipView, TextInputLayout cityView,
      TextInputEditText name, TextInputEditText surname, TextInputEditText email,
      TextInputEditText phone, TextInputEditText reference, TextInputEditText city,
      TextInputEditText zips, TextInputEditText workshop, TextView workshopHint,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegisterVehicle = submitButton;
    this.constrainLayoutVehicleRegistration = formContainer;
    this.footerContainer = footerContainer;
    this.imageViewBenefits = logoView;
    // backIcon, an AppCompatImageView, becomes the serial number help image.
    this.imageViewHelpSerialNumber = backIcon;
    this.progressBarPlate = loadingBar;
    // The three layout fields take nameView, surnameView and emailView, in that order.
    this.textInputLayoutVehicleBrand = nameView;
    this.textInputLayoutVehicleModel = surnameView;
    this.textInputLayoutVehiclePlate = emailView;
    // For example, name fills textInputSerialNumber, phone fills textInputVehiclePlate and
    // workshop fills textInputVehicleYear.
    this.textInputSerialNumber = name;
    this.textInputVehicleBrand = surname;
    this.textInputVehicleModel = email;
    this.textInputVehiclePlate = phone;
    this.textInputVehicleSeatNumber = reference;
    this.textInputVehicleType = city;
    this.textInputVehicleUse = zips;
    this.textInputVehicleYear = workshop;
    this.textViewSubtitle = messageText;
  }
}
