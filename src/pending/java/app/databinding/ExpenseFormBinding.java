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

/**
 * Form binding with no bound variable; callers read and write the view fields directly.
 */
public abstract class ExpenseFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextInputLayout nameView;

  @NonNull
  public final TextInputLayout surnameView;

  @NonNull
  public final TextInputLayout emailView;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText reference;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText zips;

  @NonNull
  public final TextInputEditText workshop;

  @NonNull
  public final TextView messageText;

  /**
   * Views are passed by position, so a subclass must follow this exact order. Several
   * TextInputLayout and TextInputEditText arguments sit next to each other, and passing two of
   * them in swapped order would still compile.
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
    // Base constructor first; each final field below must then be assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.footerContainer = footerContainer;
    this.logoView = logoView;
    this.backIcon = backIcon;
    this.loadingBar = loadingBar;
    this.nameView = nameView;
    this.surnameView = surnameView;
    this.emailView = emailView;
    this.name = name;
    this.surname = surname;
    this.email = email;
    this.phone = phone;
    this.reference = reference;
    this.city = city;
    this.zips = zips;
    this.workshop = workshop;
    this.messageText = messageText;
  }
}
