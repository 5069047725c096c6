/*
 * Binding for a wellness question screen. It holds a ProgressButton, a MeasureHorizontalLayout, a
 * scroll view, and four texts for the question, answer, label and hint. Questions and a
 * WellnessQuestionsViewModel sit in public fields. Only Questions has an abstract setter; no
 * setter is declared for the view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.measure.MeasureHorizontalLayout;
import com.seldetra.entities.wellness.Questions;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public abstract class WellnessQuestionsFragmentBinding extends ViewDataBinding {
  public final ProgressButton submitButton;

  public final MeasureHorizontalLayout measureLayout;

  public final NestedScrollView scrollView;

  public final TextView questionText;

  public final TextView answerText;

  public final TextView labelText;

  public final TextView hintText;

  public Questions mQuestions;

  /**
   * Null until assigned, since this class declares no setter or constructor argument for it.
   */
  public WellnessQuestionsViewModel mViewModel;

  public WellnessQuestionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton button, ConstraintLayout loadingContainer, View divider,
      MeasureHorizontalLayout measureLayout, NestedScrollView scrollView, TextView questionText,
      TextView answerText, TextView labelText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    // submitButton is the ProgressButton argument named button. The four TextViews that follow are
    // matched by position.
    this.submitButton = button;
    this.measureLayout = measureLayout;
    this.scrollView = scrollView;
    this.questionText = questionText;
    this.answerText = answerText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  public abstract void setQuestions(Questions questions);
}
