/*
 * Gives a payment-choice row typed access to its check box, icon and label, plus two variables
 * that a subclass fills through setChoiceItem and setSelectionOption.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.payment.method.PaymentMethodListener;
import app.ui.viewobject.PaymentMethodObject;

/**
 * Binds a PaymentMethodListener as mChoiceItem and a PaymentMethodObject as mSelectionOption.
 * The listener carries the choice-item name. view1 is accepted but not stored.
 */
public abstract class ChoiceItemBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final AppCompatImageView iconView;

  /**
   * Public and not final, so other code can read or replace the listener directly. Nothing in this
   * class assigns it, so it is null until set.
   */
  public PaymentMethodListener mChoiceItem;

  /**
   * Same rules as mChoiceItem: public, mutable and null until assigned.
   */
  public PaymentMethodObject mSelectionOption;

  public final AppCompatTextView labelText;

  public ChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView iconView,
      AppCompatTextView labelText, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setSelectionOption(
      PaymentMethodObject SelectionOption);

  public abstract void setChoiceItem(PaymentMethodListener ChoiceItem);
}
