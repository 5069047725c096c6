/*
 * Gives typed access to a login screen's views and its LoginViewModel. The constructor stores each
 * of its twenty-one view arguments in the field with the same name. The view model is held in
 * mViewModel and read through getViewModel, while setViewModel is left abstract for a subclass.
 */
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

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final MaterialCardView contentCardCovid;

  @NonNull
  public final ConstraintLayout contentErrorService;

  @NonNull
  public final ImageView logoImage;

  /**
   * loginButtonSignIn is a ProgressButton from the components library, not a plain Button.
   */
  @NonNull
  public final ProgressButton loginButtonSignIn;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final UIEditCustomLayout loginEditPassword;

  @NonNull
  public final AppCompatButton loginEmergency;

  @NonNull
  public final AppCompatImageView loginImageCity;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * countrySpinner is an AppCompatSpinner, so its selection is read through the standard Spinner
   * API.
   */
  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UIEditCustomLayout loginTextDocument;

  @NonNull
  public final TextView loginTextCreateAccount;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView loginTextTitleCovid;

  @NonNull
  public final TextView loginTextWelcome;

  @NonNull
  public final TextView loginTextWhatsApp;

  @NonNull
  public final TextView helpText;

  /**
   * Declared as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View loginFocusView;

  /**
   * Protected and nullable, so subclasses can write it directly, and it stays null until one does.
   */
  @Nullable
  protected LoginViewModel mViewModel;

  /**
   * The views come in the order of the subclass's slots list, not in field order.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loginContainer, MaterialCardView contentCardCovid,
      ConstraintLayout contentErrorService, ImageView logoImage, ProgressButton loginButtonSignIn,
      AppCompatCheckBox rememberCheckBox, ConstraintLayout formLayout,
      UIEditCustomLayout loginEditPassword, AppCompatButton loginEmergency,
      AppCompatImageView loginImageCity, AppCompatImageView closeImage,
      AppCompatSpinner countrySpinner, TextView titleText, UIEditCustomLayout loginTextDocument,
      TextView loginTextCreateAccount, TextView subtitleText, TextView loginTextTitleCovid, TextView loginTextWelcome,
      TextView loginTextWhatsApp, TextView helpText, View loginFocusView) {
    // The local field count is passed straight to ViewDataBinding; this class tracks no
    // observables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginContainer = loginContainer;
    this.contentCardCovid = contentCardCovid;
    this.contentErrorService = contentErrorService;
    this.logoImage = logoImage;
    this.loginButtonSignIn = loginButtonSignIn;
    this.rememberCheckBox = rememberCheckBox;
    this.formLayout = formLayout;
    this.loginEditPassword = loginEditPassword;
    this.loginEmergency = loginEmergency;
    this.loginImageCity = loginImageCity;
    this.closeImage = closeImage;
    this.countrySpinner = countrySpinner;
    this.titleText = titleText;
    this.loginTextDocument = loginTextDocument;
    this.loginTextCreateAccount = loginTextCreateAccount;
    this.subtitleText = subtitleText;
    this.loginTextTitleCovid = loginTextTitleCovid;
    this.loginTextWelcome = loginTextWelcome;
    this.loginTextWhatsApp = loginTextWhatsApp;
    this.helpText = helpText;
    this.loginFocusView = loginFocusView;
  }

  /**
   * Callers must handle null, since nothing in this class assigns mViewModel.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so binding the view model to the views is handled entirely in the subclass.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
