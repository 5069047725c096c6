package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel;

/**
 * Of the seven option layouts, six are kept; the sixth is not. Among the option texts only the
 * fourth is kept. All option icons and the other texts are passed in only.
 */
public abstract class ConfigBinding extends ViewDataBinding {
  public final ProgressButton saveButton;
  public final ConstraintLayout firstOptionLayout;
  public final ConstraintLayout secondOptionLayout;
  public final ConstraintLayout thirdOptionLayout;
  public final ConstraintLayout fourthOptionLayout;
  public final ConstraintLayout fifthOptionLayout;
  public final ConstraintLayout seventhOptionLayout;
  public final AppCompatTextView infoText;
  public final TextView fourthOptionText;
  public final ConstraintLayout rootLayout;

  /**
   * Takes thirty-two view parameters, many of one type in a row. Each must sit in its position,
   * because swapping two ConstraintLayout or TextView arguments still compiles.
   */
  public ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton saveButton, TextView titleText, TextView subtitleText,
      AppCompatImageView backIcon, AppCompatImageView logoIcon, TextView descriptionText,
      ConstraintLayout firstOptionLayout, ConstraintLayout secondOptionLayout,
      ConstraintLayout thirdOptionLayout, ConstraintLayout fourthOptionLayout,
      ConstraintLayout fifthOptionLayout, ConstraintLayout sixthOptionLayout,
      ConstraintLayout seventhOptionLayout, AppCompatImageView headerIcon, TextView headerText,
      AppCompatImageView firstOptionIcon, AppCompatImageView secondOptionIcon,
      AppCompatImageView thirdOptionIcon, AppCompatImageView fourthOptionIcon,
      AppCompatImageView fifthOptionIcon, AppCompatImageView sixthOptionIcon,
      AppCompatTextView infoText, TextView firstOptionText, TextView secondOptionText,
      TextView thirdOptionText, TextView fourthOptionText, TextView fifthOptionText,
      TextView sixthOptionText, AppCompatTextView footerText, ConstraintLayout rootLayout,
      TextView footerLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.firstOptionLayout = firstOptionLayout;
    this.secondOptionLayout = secondOptionLayout;
    this.thirdOptionLayout = thirdOptionLayout;
    this.fourthOptionLayout = fourthOptionLayout;
    this.fifthOptionLayout = fifthOptionLayout;
    this.seventhOptionLayout = seventhOptionLayout;
    this.infoText = infoText;
    this.fourthOptionText = fourthOptionText;
    this.rootLayout = rootLayout;
  }

  /**
   * This class has no backing field for config, so a value set here cannot be read back through
   * this type.
   */
  public abstract void setConfig(ConfigViewModel config);

}
