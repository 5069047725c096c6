/*
 * Abstract binding that only holds five view references for one layout: a button, a
 * ConstraintLayout, an ImageView and two TextViews, each assigned once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvDialogBody;

  /**
   * All five views are stored. The parameter order differs from the field declarations, so callers
   * follow this list.
   */
  public ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout contentLayout, ImageView iconImage,
      TextView titleText, TextView descriptionText) {
    // The base class must be built first, before any final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = actionButton;
    this.contentLayout = contentLayout;
    this.ivCloseDialog = iconImage;
    this.tvDialogBody = titleText;
    this.tvDialogTitle = descriptionText;
  }
}
