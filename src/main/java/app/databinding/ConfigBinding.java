/*
 * Binding base for a profile or settings screen. Its constructor receives a long positional list
 * of views, keeps a subset in public final fields, and hands the rest to nothing but the parameter
 * list. The only input it takes after construction is a ConfigViewModel, through an abstract
 * setter that a concrete subclass must implement. Screens then work with the stored containers and
 * texts directly, for example to attach click listeners or set the version text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel;

public abstract class ConfigBinding extends ViewDataBinding {
  /**
   * Every field from here down is assigned once in the constructor and cannot be reassigned, so
   * each refers to the view passed in at construction for as long as this binding lives.
   */
  public final ProgressButton primaryButton;
  public final ConstraintLayout profileConstraintAboutPolicyContainer;
  public final ConstraintLayout profileConstraintAboutTermsContainer;
  public final ConstraintLayout profileConstraintContainerAboutMe;
  public final ConstraintLayout profileConstraintContainerConfig;
  public final ConstraintLayout profileConstraintContainerPaymentMethod;
  public final ConstraintLayout profileContact;
  public final AppCompatTextView profileTexPersonName;
  /**
   * Typed as a plain TextView, unlike the person name field, which is an AppCompatTextView.
   */
  public final TextView profileTextAppVersion;
  public final ConstraintLayout profileTextTouchConfig;

  /**
   * Arguments are matched by position, and many share a type (TextView, AppCompatImageView,
   * ConstraintLayout). A caller that swaps two of the same type still compiles but wires the wrong
   * view to the field. Note that profileTextAppVersion sits between thirdOptionText and
   * fifthOptionText.
   */
  public ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton primaryButton, TextView titleText, TextView subtitleText,
      AppCompatImageView backIcon, AppCompatImageView logoIcon, TextView descriptionText,
      ConstraintLayout profileConstraintAboutPolicyContainer, ConstraintLayout profileConstraintAboutTermsContainer,
      ConstraintLayout profileConstraintContainerAboutMe, ConstraintLayout profileConstraintContainerConfig,
      ConstraintLayout profileConstraintContainerPaymentMethod, ConstraintLayout sixthOptionLayout,
      ConstraintLayout profileContact, AppCompatImageView headerIcon, TextView headerText,
      AppCompatImageView firstOptionIcon, AppCompatImageView secondOptionIcon,
      AppCompatImageView thirdOptionIcon, AppCompatImageView fourthOptionIcon,
      AppCompatImageView fifthOptionIcon, AppCompatImageView sixthOptionIcon,
      AppCompatTextView profileTexPersonName, TextView firstOptionText, TextView secondOptionText,
      TextView thirdOptionText, TextView profileTextAppVersion, TextView fifthOptionText,
      TextView sixthOptionText, AppCompatTextView footerText, ConstraintLayout profileTextTouchConfig,
      TextView footerLabel, View divider) {
    // The parent constructor must run first, before any field assignment, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.profileConstraintAboutPolicyContainer = profileConstraintAboutPolicyContainer;
    this.profileConstraintAboutTermsContainer = profileConstraintAboutTermsContainer;
    this.profileConstraintContainerAboutMe = profileConstraintContainerAboutMe;
    this.profileConstraintContainerConfig = profileConstraintContainerConfig;
    this.profileConstraintContainerPaymentMethod = profileConstraintContainerPaymentMethod;
    this.profileContact = profileContact;
    this.profileTexPersonName = profileTexPersonName;
    this.profileTextAppVersion = profileTextAppVersion;
    this.profileTextTouchConfig = profileTextTouchConfig;
  }

  /**
   * This class keeps no field for the view model; storing it and refreshing the views is left to
   * the subclass.
   */
  public abstract void setConfig(ConfigViewModel config);

}
