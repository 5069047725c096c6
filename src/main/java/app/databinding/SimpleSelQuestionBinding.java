/*
 * Gives a question step typed access to its next button, answer and comment inputs, the comment
 * layout and a question text. It carries a public view model written through setViewmodel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionViewModel;

public abstract class SimpleSelQuestionBinding extends ViewDataBinding {
  public final AppCompatButton nextButton;

  public final TextInputEditText answerInput;

  public final TextInputEditText commentInput;

  public final TextInputLayout commentLayout;

  /**
   * Public and mutable, and null until something assigns it.
   */
  public SimpleSelQuestionViewModel viewModel;

  public final TextView questionText;

  /**
   * Thirteen views arrive and five are kept. answerInput takes etExplain and commentInput takes
   * etQuestion, and questionText is filled from the tvError argument, while tvQuestion is not
   * kept.
   */
  public SimpleSelQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, TextInputEditText etExplain, TextInputLayout questionErrorTil,
      TextInputLayout questionTil, NestedScrollView scrollView2, TextView textView2,
      TextView tvError, RelativeLayout mainLayout, TextView tvPlateNumber,
      TextView tvQuestion, TextInputEditText etQuestion, TextInputLayout questionTil2,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = btnConfirm;
    this.answerInput = etExplain;
    this.commentInput = etQuestion;
    // commentLayout holds questionTil2, not the parameter named questionErrorTil. That
    // parameter is dropped along with questionTil.
    this.commentLayout = questionTil2;
    this.questionText = tvError;
  }

  public abstract void setViewmodel(SimpleSelQuestionViewModel viewmodel);
}
