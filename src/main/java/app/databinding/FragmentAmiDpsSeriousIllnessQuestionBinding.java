/*
 * Abstract base for a serious-illness question screen. Its constructor receives the layout's
 * eleven views but forwards only the component, root and local field count to ViewDataBinding. It
 * stores button1 as buttonContinue and UIQuestion as question, and keeps none of the other views.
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

public abstract class FragmentAmiDpsSeriousIllnessQuestionBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final Button buttonContinue;

  public final DichotomousQuestion question;

  public FragmentAmiDpsSeriousIllnessQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, ProgressBar progressBar, Button button1,
      ExpansionPanelWithImage expansionPanel, NestedScrollView nestedScrollView,
      TextView descriptionTextView, View viewSeparatorOne, DichotomousQuestion UIQuestion,
      TextView textView, TextView titleTextView, View viewSeparatorTwo) {
    // The two fields are final, so they can only be assigned here, after the superclass
    // constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = button1;
    this.question = UIQuestion;
  }
}
