/*
 * Binding base for a payment step screen. It keeps three views and a PayStepResult slot, which is
 * set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult;

import app.databinding2.PcFrameBinding;

/**
 * Keeps only the card description, confirm button and title. The frame binding, card, content layout and
 * label and value texts passed in are not stored.
 */
public abstract class PayStepBinding extends ViewDataBinding {
  /**
   * Public and not final, and no constructor or method here assigns it. It holds null until the
   * subclass's setter or other code writes to it.
   */
  public PayStepResult payStep;
  public final AppCompatTextView paymentMethodDescription;
  public final ProgressButton confirmButton;
  public final AppCompatTextView pcTextTitle;

  /**
   * Of the three kept views, two are AppCompatTextView (paymentMethodDescription and pcTextTitle),
   * so those two arguments must be passed in their exact positions to land in the right fields.
   */
  public PayStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcFrameBinding frame, AppCompatTextView paymentMethodDescription, ProgressButton confirmButton,
      MaterialCardView cardView, LinearLayout contentLayout, AppCompatTextView labelText,
      AppCompatTextView valueText, AppCompatTextView pcTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodDescription = paymentMethodDescription;
    this.confirmButton = confirmButton;
    this.pcTextTitle = pcTextTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides how the result reaches the kept views.
   */
  public abstract void setPayStep(PayStepResult payStep);

}
