/*
 * Exposes the views of a confirmation screen as final fields and carries three data-binding
 * variables: an answer, a place and a confirm view model. The constructor forwards the root view
 * and observable-field count to ViewDataBinding, then stores fourteen of the views it receives.
 * Each variable has a plain getter that reads its field and an abstract setter that a concrete
 * subclass must supply. The variable fields are public, so assigning them directly runs none of
 * the setter's logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.AssistanceConfirmViewModel;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public abstract class AssistanceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatCheckBox agreeCheck;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final UIEditCustomLayout commentInput;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final BottomFadeEdgeScrollView contentScroll;

  @NonNull
  public final Group detailGroup;

  @Bindable
  public AssistanceAnswer mAnswer;

  @Bindable
  public Place mPlace;

  @Bindable
  public AssistanceConfirmViewModel mConfirmViewModel;

  /**
   * Arguments are positional, and many share a type (AppCompatTextView, TextView, View). Swapping
   * two of the same type still compiles but puts the wrong view into a field, so callers must keep
   * this exact order.
   */
  public AssistanceConfirmBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull AppCompatTextView nameText,
      @NonNull View divider01, @NonNull AppCompatTextView dateText,
      @NonNull ProgressButton confirmButton, @NonNull TextView messageText,
      @NonNull AppCompatButton cancelButton, @NonNull View divider02,
      @NonNull TextView summaryLabel, @NonNull AppCompatCheckBox agreeCheck,
      @NonNull AppCompatTextView agreeText, @NonNull TextView dateLabel,
      @NonNull AppCompatTextView noteText, @NonNull View divider03,
      @NonNull TextView nameLabel, @NonNull UIEditCustomLayout commentInput,
      @NonNull AppCompatTextView errorText, @NonNull View divider04,
      @NonNull TextView commentLabel, @NonNull AppCompatTextView footerText,
      @NonNull TextView summaryText, @NonNull BottomFadeEdgeScrollView contentScroll,
      @NonNull Group detailGroup) {
    // ViewDataBinding needs the root view and the number of observable local fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.agreeCheck = agreeCheck;
    this.noteText = noteText;
    this.commentInput = commentInput;
    this.errorText = errorText;
    this.footerText = footerText;
    this.summaryText = summaryText;
    this.contentScroll = contentScroll;
    this.detailGroup = detailGroup;
  }

  /**
   * Returns the field as last written, whether through the setter or directly; it is null while
   * nothing has been assigned.
   */
  public AssistanceAnswer getAnswer() { return mAnswer; }

  /**
   * Abstract, so the concrete subclass defines how a new answer is stored and reflected in the
   * views; null is allowed.
   */
  public abstract void setAnswer(@Nullable AssistanceAnswer answer);

  public Place getPlace() { return mPlace; }

  public abstract void setPlace(@Nullable Place place);

  public AssistanceConfirmViewModel getConfirmViewModel() { return mConfirmViewModel; }

  /**
   * Abstract like the other setters; null is accepted, and getConfirmViewModel reads the public
   * field, not any state the subclass keeps.
   */
  public abstract void setConfirmViewModel(
      @Nullable AssistanceConfirmViewModel confirmViewModel);
}
