/*
 * Binds a progress panel layout with a logo, a title, a subtitle, a hint, two progress bars and an
 * action button, keeping only the button and the foreground progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressPanelBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final Button buttonNext;

  public final ProgressBar progressBarValidateIdentity;

  /**
   * actionButton is exposed as buttonNext, and progressBar, not progressBackground, as
   * progressBarValidateIdentity. Both progress bars share a type, so swapping the arguments would
   * still compile.
   */
  public ProgressPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ProgressBar progressBackground, Button actionButton,
      Guideline guideline13, ImageView imageLogo, TextView textTitle, ProgressBar progressBar,
      TextView textHint, TextView textSubtitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = actionButton;
    this.progressBarValidateIdentity = progressBar;
  }
}
