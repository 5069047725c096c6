/*
 * Exposes six views of a progress card for typed access; the constructor receives twelve views and
 * keeps only some of them, under field names of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.databinding2.PcFrameBinding;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

public abstract class ProgressCardBinding extends ViewDataBinding {
  /**
   * A constant 0 set in the static block and not read within this class.
   */
  public static final int NONE_STATE;

  static {
    NONE_STATE = 0;
  }

  @NonNull
  public final ProgressButton actionButton;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appendixText, AppCompatTextView descriptionText,
      AppCompatTextView duesText, AppCompatTextView loadingText, AppCompatTextView paddingText,
      AppCompatTextView paidText, AppCompatTextView paymentText, PcFrameBinding pcFrame,
      ProgressButton progressButton, MaterialCardView progressCard,
      LinearLayout progressLayout, AppCompatTextView titleText) {
    // The fields come from differently named arguments: titleText from appendixText, subtitleText
    // from descriptionText, amountText from duesText, dateText from paddingText, statusText from
    // paymentText and actionButton from progressButton; the titleText argument and the remaining
    // arguments are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = appendixText;
    this.subtitleText = descriptionText;
    this.amountText = duesText;
    this.dateText = paddingText;
    this.statusText = paymentText;
    this.actionButton = progressButton;
  }
}
