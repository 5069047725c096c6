/*
 * Declares the binding base for a card-validation form with a ProgressButton, a checkbox, an
 * included PaymentCreateCardRenewalBinding and a root layout. It is driven by a
 * ValidationCardViewModel set through setViewModel and held in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;

public abstract class ValidationCardBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ProgressButton payButton;

  @NonNull
  public final AppCompatCheckBox cbAffiliate;

  @NonNull
  public final PaymentCreateCardRenewalBinding includedCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ValidationCardViewModel mViewModel;

  /**
   * termsCheckBox is stored as cbAffiliate, and titleText is not kept. includedCard is a nested
   * binding, so its own views are reached through it rather than through this class.
   */
  public ValidationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton payButton, AppCompatCheckBox termsCheckBox,
      PaymentCreateCardRenewalBinding includedCard, TextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.cbAffiliate = termsCheckBox;
    this.includedCard = includedCard;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ValidationCardViewModel viewModel);
}
