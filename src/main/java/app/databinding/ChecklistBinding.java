/*
 * Binds a three-choice screen: three rows, each paired with a CheckBox, plus a next button, a
 * progress bar and a title view. The constructor forwards the root view and observable-field count
 * to ViewDataBinding. It then maps positional arguments onto fields whose names differ from the
 * parameter names, so the argument order alone decides which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ChecklistBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0. Java inlines it into any code that reads it, so changing it
   * requires recompiling those readers.
   */
  public static final int defaultState = 0;

  @NonNull
  public final MaterialButton materialButtonNext;

  @NonNull
  public final ConstraintLayout cardMeAndMyFamily;

  @NonNull
  public final ConstraintLayout cardOnlyDependent;

  @NonNull
  public final ConstraintLayout cardOnlyMe;

  @NonNull
  public final ProgressBar pbQuote;

  @NonNull
  public final CheckBox radioCheckMeAndMyFamily;

  @NonNull
  public final CheckBox radioCheckOnlyDependent;

  @NonNull
  public final CheckBox radioCheckOnlyMe;

  @NonNull
  public final TextView textViewTitle;

  public ChecklistBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout root,
      @NonNull ProgressBar headerProgressBar, @NonNull ConstraintLayout firstRow,
      @NonNull ConstraintLayout secondRow, @NonNull ConstraintLayout thirdRow,
      @NonNull LinearLayout checksLayout, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView firstText,
      @NonNull ImageView thirdIcon, @NonNull MaterialButton submitButton,
      @NonNull ProgressBar progressBar, @NonNull CheckBox firstCheck,
      @NonNull CheckBox secondCheck, @NonNull CheckBox thirdCheck,
      @NonNull TextView titleText, @NonNull TextView headerText,
      @NonNull TextView descriptionText, @NonNull TextView statusText,
      @NonNull View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    // Mapping by position: submitButton becomes materialButtonNext; firstRow, secondRow and
    // thirdRow become cardMeAndMyFamily, cardOnlyDependent and cardOnlyMe. progressBar, not
    // headerProgressBar, becomes pbQuote, and firstCheck through thirdCheck pair with the rows in
    // the same order.
    this.materialButtonNext = submitButton;
    this.cardMeAndMyFamily = firstRow;
    this.cardOnlyDependent = secondRow;
    this.cardOnlyMe = thirdRow;
    this.pbQuote = progressBar;
    this.radioCheckMeAndMyFamily = firstCheck;
    this.radioCheckOnlyDependent = secondCheck;
    this.radioCheckOnlyMe = thirdCheck;
    // textViewTitle receives the descriptionText argument, not titleText or headerText.
    this.textViewTitle = descriptionText;
  }
}
