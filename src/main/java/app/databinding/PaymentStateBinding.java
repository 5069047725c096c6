/*
 * Declares the binding base for a payment-state row with an icon, a title, a description and a
 * divider line. It is bound from the PaymentState passed to setPaymentState and held in
 * mPaymentState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.PaymentState;

public abstract class PaymentStateBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final View divider;

  public PaymentState mPaymentState;

  public PaymentStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout paymentStateContainer, AppCompatImageView iconImage,
      AppCompatTextView titleText, AppCompatTextView descriptionText, View doctorDetailLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    // divider is filled from the doctorDetailLineTop argument. The paymentStateContainer argument
    // is not kept in any field.
    this.divider = doctorDetailLineTop;
  }

  public abstract void setPaymentState(@Nullable PaymentState paymentState);
}
