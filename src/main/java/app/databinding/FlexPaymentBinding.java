/*
 * Binds a payment screen with a toolbar, a pay button, a progress bar, two text views and a footer
 * that is itself a nested binding. The constructor forwards the root view and observable-field
 * count to ViewDataBinding, then stores views under field names that differ from their parameters.
 * Two public @Bindable view models are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexViewModel;

public abstract class FlexPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayVelleRex;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The footer is a binding object for an included layout, so its views are reached through
   * footer's own fields rather than through this class.
   */
  @NonNull
  public final PaymentCreateCardBinding footer;

  @NonNull
  public final Toolbar payVelleRexToolbar;

  @NonNull
  public final ProgressBar pbBtnPricePay;

  @NonNull
  public final TextView txtPriceFinalValidData;

  @NonNull
  public final TextView txtTitleMonthValidData;

  @Bindable
  public PaymentFlexViewModel mFlexViewModel;

  @Bindable
  public ValidationCardViewModel mCardValidationViewModel;

  /**
   * Mapping: payButton becomes btnPayVelleRex, toolbar becomes payVelleRexToolbar, progressBar
   * becomes pbBtnPricePay, titleText becomes txtPriceFinalValidData, and subtitleText becomes
   * txtTitleMonthValidData. The TextViews share a type, so their order must be kept.
   */
  public FlexPaymentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton payButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout header,
      @NonNull PaymentCreateCardBinding footer, @NonNull Toolbar toolbar,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayVelleRex = payButton;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.payVelleRexToolbar = toolbar;
    this.pbBtnPricePay = progressBar;
    this.txtPriceFinalValidData = titleText;
    this.txtTitleMonthValidData = subtitleText;
  }

  /**
   * Abstract; accepts null. Neither view model has a getter here, so read the public fields
   * directly.
   */
  public abstract void setFlexViewModel(@Nullable PaymentFlexViewModel flexViewModel);

  public abstract void setCardValidationViewModel(
      @Nullable ValidationCardViewModel cardValidationViewModel);
}
