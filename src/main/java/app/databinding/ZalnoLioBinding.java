/*
 * Declares the views of a screen with a submit ProgressButton, a RecyclerView, title and subtitle
 * texts, a loading shimmer, an answer input and an error text. Setters for the ZalnoLioAdapter and
 * ZalnoLioViewModel are abstract, so a generated subclass decides how each is applied. The getters
 * only read mQuestionItem and mViewModel, so they return null until those fields are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.forgetui.question.ZalnoLioViewModel;
import app.zalnolio.listeners.ZalnoLioAdapter;

public abstract class ZalnoLioBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ProgressButton submitButton;

  public final RecyclerView list;

  public final TextView zalnoLioTextTitle;

  public final TextView subtitle;

  public final ShimmerFrameLayout loadingShimmer;

  public final UIEditCustomLayout answerInput;

  public final TextView errorText;

  public ZalnoLioAdapter mQuestionItem;

  public ZalnoLioViewModel mViewModel;

  /**
   * Several parameters share the types TextView and ConstraintLayout, so swapped arguments still
   * compile; each view is stored by position.
   */
  public ZalnoLioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressButton submitButton, ConstraintLayout titleLS,
      RecyclerView list, TextView headerText, TextView zalnoLioTextTitle, TextView subtitle,
      ShimmerFrameLayout loadingShimmer, UIEditCustomLayout answerInput, TextView textView,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.list = list;
    this.zalnoLioTextTitle = zalnoLioTextTitle;
    this.subtitle = subtitle;
    this.loadingShimmer = loadingShimmer;
    this.answerInput = answerInput;
    this.errorText = errorText;
  }

  public abstract void setQuestionItem(ZalnoLioAdapter questionItem);

  /**
   * Returns the field as it stands, null until something assigns it.
   */
  public ZalnoLioAdapter getQuestionItem() {
    return mQuestionItem;
  }

  public abstract void setViewModel(ZalnoLioViewModel viewModel);

  public ZalnoLioViewModel getViewModel() {
      return mViewModel;
  }
}
