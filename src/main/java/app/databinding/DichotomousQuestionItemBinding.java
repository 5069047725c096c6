/*
 * Abstract data binding for one yes/no question item, holding the DichotomousQuestion view and the
 * text that shows the question.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;

public abstract class DichotomousQuestionItemBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final DichotomousQuestion dichotomousQuestion;

  public final TextView textViewQuestion;

  static {
    DEFAULT_ID = 0;
  }

  public DichotomousQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DichotomousQuestion question, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dichotomousQuestion = question;
    // textViewQuestion is the view passed as titleText.
    this.textViewQuestion = titleText;
  }
}
