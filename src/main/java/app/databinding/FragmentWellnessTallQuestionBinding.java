/*
 * Declares the view handles and view model field for a question screen with a measurement layout
 * and a submit button, leaving the binding logic to a subclass. Two views passed to the
 * constructor, contentLayout and divider, are received but not kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.measure.MeasureVerticalLayout;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public abstract class FragmentWellnessTallQuestionBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setVariable and read in executeBindings to drive the submit
   * button's loading state.
   */
  public WellnessQuestionsViewModel viewModel;
  public final ProgressButton submitButton;
  public final MeasureVerticalLayout measureLayout;
  public final NestedScrollView scrollView;
  public final TextView titleText;
  public final TextView subtitleText;

  public FragmentWellnessTallQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton submitButton, ConstraintLayout contentLayout, View divider,
      MeasureVerticalLayout measureLayout, NestedScrollView scrollView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.measureLayout = measureLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
