/*
 * Abstract data binding for a screen of yes/no questions that keeps only the continue button and
 * the question view as fields. Its constructor receives the screen's other views as well.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage;

public abstract class DichotomousQuestionScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final Button buttonContinue;

  public final DichotomousQuestion question;

  static {
    DEFAULT_ID = 0;
  }

  public DichotomousQuestionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionLayout, ProgressBar actionLoadingImage, Button submitButton,
      ExpansionPanelWithImage dichotomousQuestionsInfo, NestedScrollView content_dichotomous,
      TextView errorQuestionText, View footerDivider, DichotomousQuestion question, TextView screenSubtitle,
      TextView screenTitle, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // buttonContinue is the view passed as submitButton, so lookups by the name continue refer to
    // the submit button.
    this.buttonContinue = submitButton;
    this.question = question;
  }
}
