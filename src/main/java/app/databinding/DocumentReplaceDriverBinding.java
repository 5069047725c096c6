/*
 * Binding base for a screen with a submit button, two lists and a fading scroll view. It keeps
 * those four views, plus a public view model and answer adapter slot, and exposes abstract setters
 * for the latter two.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver.DocumentReplaceDriverViewModel;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

import app.assistance.answer.CheckedAnswerAdapter;

public abstract class DocumentReplaceDriverBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;
  /**
   * This class never assigns this field or answerAdapter, so both are null until something outside
   * or a subclass sets them. Read them with that in mind.
   */
  public DocumentReplaceDriverViewModel viewModel;
  public CheckedAnswerAdapter answerAdapter;
  public final ProgressButton submitButton;
  public final RecyclerView driverList;
  public final RecyclerView documentList;
  public final BottomFadeEdgeScrollView scrollView;

  /**
   * driverList and documentList are both RecyclerView and are matched by position. Passing them in
   * the other order compiles but swaps which list each field holds. The other views, such as
   * labels, icons and divider, are not kept.
   */
  public DocumentReplaceDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ProgressButton submitButton, ConstraintLayout contentLayout,
      RecyclerView driverList, View divider, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView iconView, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
      RecyclerView documentList, BottomFadeEdgeScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.driverList = driverList;
    this.documentList = documentList;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so each concrete subclass decides whether it also writes the public answerAdapter
   * field.
   */
  public abstract void setAnswerAdapter(CheckedAnswerAdapter answerAdapter);

  public abstract void setViewModel(DocumentReplaceDriverViewModel viewModel);
}
