/*
 * Binds a question step screen: a pager with tabs, next and back buttons, two text inputs, a title
 * and counter texts. The constructor forwards the root view and observable-field count to
 * ViewDataBinding and keeps ten views. Two public @Bindable view models, one for the step and one
 * for the question, are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelQuestionViewModel;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel;

public abstract class SelQuestionBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0, inlined into any code that reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the textInput argument, the second TextInputEditText after answerInput.
   */
  @NonNull
  public final TextInputEditText secondInput;

  /**
   * Of the three TextInputLayout arguments (answerInputLayout, answerLayout, textInputLayout),
   * only textInputLayout is kept, here.
   */
  @NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * Public with no getter; a direct write skips setStepViewModel.
   */
  @Bindable
  public SelStepViewModel stepViewModel;

  @Bindable
  public SelQuestionViewModel questionViewModel;

  /**
   * There are nineteen positional view arguments, and several share types: six TextViews, three
   * TextInputLayouts and two TextInputEditTexts. Swapping two of the same type compiles but wires
   * the wrong view into a field.
   */
  public SelQuestionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button nextButton, @NonNull AppCompatButton backButton,
      @NonNull TextInputEditText answerInput, @NonNull TextInputLayout answerInputLayout,
      @NonNull TextInputLayout answerLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView summaryText,
      @NonNull ViewPager2 pager, @NonNull TextView counterText,
      @NonNull TextView progressText, @NonNull RelativeLayout actions,
      @NonNull TabLayout tabs, @NonNull TextView validationText,
      @NonNull TextView errorText, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout, @NonNull View previousButton,
      @NonNull View counterDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.answerInput = answerInput;
    this.titleText = titleText;
    this.pager = pager;
    this.counterText = counterText;
    this.progressText = progressText;
    this.tabs = tabs;
    this.secondInput = textInput;
    this.secondInputLayout = textInputLayout;
  }

  /**
   * Abstract; null allowed. The subclass determines how step state reaches the views.
   */
  public abstract void setStepViewModel(@Nullable SelStepViewModel stepViewModel);

  public abstract void setQuestionViewModel(
      @Nullable SelQuestionViewModel questionViewModel);
}
