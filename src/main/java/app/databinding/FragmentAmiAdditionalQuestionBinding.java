/*
 * Abstract binding base for an additional-question screen. Its constructor receives every view of
 * the layout but passes only the binding component, root and local field count up to
 * ViewDataBinding. It keeps just the action button, exposed as buttonContinue, and the dichotomous
 * question as public fields; the other views are accepted and discarded.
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

public abstract class FragmentAmiAdditionalQuestionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button buttonContinue;

  public final DichotomousQuestion question;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentAmiAdditionalQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonLayout, ProgressBar progressBar, Button btnAction,
      NestedScrollView dataContainer, TextView introInt, DichotomousQuestion dichotomousQuestion,
      TextView labelOne, TextView labelThree, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = btnAction;
    this.question = dichotomousQuestion;
  }
}
