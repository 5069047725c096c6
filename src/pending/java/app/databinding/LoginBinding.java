package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.login.LoginViewModel;

/**
 * Holds the login screen's views and view model; binding logic is left to subclasses through
 * setViewModel.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton buttonSignin;

  @NonNull
  public final AppCompatCheckBox checkboxRemember;

  @NonNull
  public final ImageView closeCountries;

  @NonNull
  public final ConstraintLayout containerForm;

  @NonNull
  public final AppCompatImageView eyeImage;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final AppCompatButton genericButtonSignin;

  @NonNull
  public final AppCompatImageView leftCornerImage;

  @NonNull
  public final UIEditCustomLayout passwordField;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView signinText;

  @NonNull
  public final AppCompatSpinner spinnerCountries;

  @NonNull
  public final TextView textError;

  @NonNull
  public final UIEditCustomLayout userField;

  @NonNull
  public final TextView versionText;

  public LoginViewModel mViewModel;

  /**
   * listCountries, countriesLayout, subtitleText and titleText are accepted but not stored. The
   * parameter order differs from the field order, so callers must follow this list, not the
   * fields.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerForm, MaterialCardView listCountries,
      ConstraintLayout countriesLayout, ImageView closeCountries, ProgressButton buttonSignin,
      AppCompatCheckBox checkboxRemember, ConstraintLayout rootLayout,
      UIEditCustomLayout userField, AppCompatButton genericButtonSignin,
      AppCompatImageView eyeImage, AppCompatImageView leftCornerImage,
      AppCompatSpinner spinnerCountries, TextView forgotText, UIEditCustomLayout passwordField,
      TextView registerText, TextView signinText, TextView subtitleText, TextView textError,
      TextView titleText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForm = containerForm;
    this.closeCountries = closeCountries;
    this.buttonSignin = buttonSignin;
    this.checkboxRemember = checkboxRemember;
    this.rootLayout = rootLayout;
    this.userField = userField;
    this.genericButtonSignin = genericButtonSignin;
    this.eyeImage = eyeImage;
    this.leftCornerImage = leftCornerImage;
    this.spinnerCountries = spinnerCountries;
    this.forgotText = forgotText;
    this.passwordField = passwordField;
    this.registerText = registerText;
    this.signinText = signinText;
    this.textError = textError;
    this.versionText = versionText;
  }

  /**
   * Subclasses decide how the view model reaches mViewModel and the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
