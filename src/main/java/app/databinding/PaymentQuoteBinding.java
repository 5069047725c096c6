/*
 * Abstract data binding for the payment method step that holds a RecyclerView of steps and a total
 * text. It exposes getters for the bound adapter and view model, and a factory that inflates
 * fragment_payment_pay_method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.payment.method.PaymentMethodAdapter;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel;

/**
 * Payment quote binding. paymentQuote holds a PaymentMethodAdapter. A view model setter is
 * declared; whether it keeps the view model is up to the subclass.
 */
public abstract class PaymentQuoteBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Stays null until a subclass's setPaymentQuote stores an adapter.
   */
  protected PaymentMethodAdapter mPaymentQuote;

  protected PaymentQuoteViewModel mViewModel;

  public final RecyclerView stepsList;

  public final AppCompatTextView totalText;

  static {
    DEFAULT_ID = 0;
  }

  public PaymentQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView stepsList, AppCompatTextView totalText, AppCompatTextView totalTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only stepsList and totalText are kept as fields.
    this.stepsList = stepsList;
    this.totalText = totalText;
  }

  public PaymentMethodAdapter getPaymentQuote() { return mPaymentQuote; }

  public PaymentQuoteViewModel getViewModel() { return mViewModel; }

  public abstract void setPaymentQuote(PaymentMethodAdapter paymentQuote);

  public abstract void setViewModel(PaymentQuoteViewModel viewModel);

  /**
   * Passes root and attachToRoot straight to DataBindingUtil; with attachToRoot false the caller
   * must add the returned root to root itself.
   */
  public static PaymentQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_pay_method, root, attachToRoot);
  }
}
