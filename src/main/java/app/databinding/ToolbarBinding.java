/*
 * Binding for a toolbar. It holds an icon, back and close buttons, a title and subtitle, side and
 * center texts, an action text and three labels, driven by a FileViewObject given through
 * setToolbarItem. mToolbarItem is also public, so it can be read or written without the setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.FileViewObject;

public abstract class ToolbarBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final AppCompatImageView iconImage;

  public final AppCompatImageButton backButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView leftText;

  public final TextView rightText;

  public final TextView centerText;

  public final AppCompatTextView actionText;

  public final AppCompatImageButton closeButton;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public FileViewObject mToolbarItem;

  /**
   * Views are matched to fields by position among many same-typed TextViews, so reordering
   * arguments compiles but binds the wrong text to a field.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerIcon, AppCompatImageButton btnBack,
      TextView tvToolbarTitle, TextView tvToolbarSubtitle, TextView tvToolbarUnit,
      TextView tvToolbarSubfix, TextView tvToolbarPlaceholder, TextView tvToolbarSecondTitle,
      AppCompatTextView rightButton, AppCompatImageView clock,
      AppCompatImageButton closeButton, TextView tvToolbarFirstLabel,
      TextView tvToolbarSecondLabel, TextView tvToolbarThirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = headerIcon;
    this.backButton = btnBack;
    this.titleText = tvToolbarTitle;
    this.subtitleText = tvToolbarSubtitle;
    // leftText, rightText and centerText take tvToolbarSubfix, tvToolbarPlaceholder and
    // tvToolbarSecondTitle, in that order.
    this.leftText = tvToolbarSubfix;
    this.rightText = tvToolbarPlaceholder;
    this.centerText = tvToolbarSecondTitle;
    // actionText is the AppCompatTextView argument named rightButton, not an image button.
    this.actionText = rightButton;
    this.closeButton = closeButton;
    // firstLabel to thirdLabel keep the order of the tvToolbarFirstLabel to tvToolbarThirdLabel
    // arguments.
    this.firstLabel = tvToolbarFirstLabel;
    this.secondLabel = tvToolbarSecondLabel;
    this.thirdLabel = tvToolbarThirdLabel;
  }

  public abstract void setToolbarItem(FileViewObject toolbarItem);
}
