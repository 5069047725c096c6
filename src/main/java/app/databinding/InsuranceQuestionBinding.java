/*
 * Abstract data-binding class for a yes/no insurance question row, exposing two constraint
 * layouts, an icon, a title and separate yes and no texts, plus a bindable InsuranceQuestion. The
 * constructor forwards the binding plumbing to ViewDataBinding and then assigns the views it keeps
 * to final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.insurancedomi.InsuranceQuestion;

public abstract class InsuranceQuestionBinding extends ViewDataBinding {
  public static final int FLAG = 0;

  /**
   * Bindable, so changing the question can be observed by the data-binding library.
   */
  @Bindable
  public InsuranceQuestion mQuestion;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView yesText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final ImageView iconView;

  public InsuranceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView iconView, AppCompatImageView imageView3,
      ConstraintLayout linkLayout, AppCompatTextView titleText, TextView yesText, TextView noText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first ConstraintLayout argument becomes answerLayout and the second becomes linkLayout,
    // so callers must pass them in this order or the two fields will be swapped.
    this.answerLayout = constraintLayout;
    this.iconView = iconView;
    this.linkLayout = linkLayout;
    this.titleText = titleText;
    this.yesText = yesText;
    this.noText = noText;
  }
}
