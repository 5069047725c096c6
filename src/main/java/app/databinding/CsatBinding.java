/*
 * Gives typed access to the views of a screen built around a rating bar, a comment field, an
 * options layout and several Groups for its rating, emoji, comment, thanks and error sections,
 * together with a CsatViewModel. The constructor receives twenty-eight views and keeps twenty of
 * them as final fields. Binding the view model is left to a subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCommentLayout;
import com.seldetra.components.ratingbar.UIRatingBar;
import com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel;

public abstract class CsatBinding extends ViewDataBinding {
  /**
   * A constant 0 assigned in the static block; nothing in this class reads it.
   */
  public static final int NONE_STATE;

  static {
    NONE_STATE = 0;
  }

  @NonNull
  public final UIEditCommentLayout commentField;

  /**
   * Each Group field lets a single visibility change show or hide all of the views that the Group
   * references.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final Group emojiGroup;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ProgressButton retryButton;

  @NonNull
  public final ProgressButton sendButton;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final FlexboxLayout optionsLayout;

  @NonNull
  public final UIRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Group thanksGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView questionText;

  /**
   * Public and mutable, so it can be read or replaced directly as well as through getViewModel.
   */
  public CsatViewModel mViewModel;

  /**
   * Eight arguments are not stored: barrierSpace, descriptionText, changeCommentText, errorLayout,
   * errorImage, errorTitleText, errorSubtitleText and successImage.
   */
  public CsatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSpace, FlexboxLayout optionsLayout, AppCompatTextView titleText,
      UIEditCommentLayout commentField, AppCompatTextView descriptionText,
      ConstraintLayout rootLayout, ProgressButton submitButton, AppCompatButton changeCommentText,
      ConstraintLayout errorLayout, AppCompatImageView errorImage, AppCompatTextView errorTitleText,
      AppCompatTextView errorSubtitleText, Group ratingGroup, Group emojiGroup, Group commentGroup,
      Group thanksGroup, Group errorGroup, AppCompatImageButton closeButton, ProgressButton retryButton,
      AppCompatTextView questionText, AppCompatTextView subtitleText, UIRatingBar ratingBar,
      ProgressButton sendButton, AppCompatTextView messageText, AppCompatImageView successImage,
      AppCompatTextView titleText2, AppCompatTextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentField = commentField;
    this.commentGroup = commentGroup;
    this.closeButton = closeButton;
    // The descriptionText field takes the titleText2 argument, not the descriptionText argument.
    this.descriptionText = titleText2;
    this.divider = divider;
    this.emojiGroup = emojiGroup;
    this.footerText = footerText;
    this.errorGroup = errorGroup;
    this.retryButton = retryButton;
    this.sendButton = sendButton;
    this.ratingGroup = ratingGroup;
    this.messageText = messageText;
    this.optionsLayout = optionsLayout;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.thanksGroup = thanksGroup;
    this.titleText = titleText;
    this.questionText = questionText;
  }

  /**
   * Each subclass decides how the view model is stored and bound to the views.
   */
  public abstract void setViewModel(@Nullable CsatViewModel viewModel);

  /**
   * Returns whatever is in mViewModel, or null if nothing has been stored; this class never
   * assigns it.
   */
  @Nullable
  public CsatViewModel getViewModel() {
    return mViewModel;
  }
}
