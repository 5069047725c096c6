/*
 * Abstract data-binding class for a checkable row that keeps five views (label, checkbox, value,
 * subtitle and status texts) and a bindable PaymentQuoteViewObject item. The constructor hands the
 * binding plumbing to ViewDataBinding and then stores the views, and setItem is left for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.PaymentQuoteViewObject;

public abstract class CheckableRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  public PaymentQuoteViewObject mItem;

  public CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatCheckBox checkBox, AppCompatTextView valueText,
      AppCompatTextView subtitleText, AppCompatTextView statusText) {
    // Java requires the superclass constructor to run first, so the view fields are assigned only
    // after ViewDataBinding has set up the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.checkBox = checkBox;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }

  public abstract void setItem(@Nullable PaymentQuoteViewObject item);
}
