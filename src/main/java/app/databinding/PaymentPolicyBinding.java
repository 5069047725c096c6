/*
 * Binds one PaymentPolicy row and exposes its name, number, description and icon. The policy is
 * read through getPolicy, a subclass implements setPolicy, and the class can inflate its own row
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.payment.PaymentPolicy;
import com.seldetra.seldetra_belrodex.R;

public abstract class PaymentPolicyBinding extends ViewDataBinding {
  public final AppCompatImageView icPayment;

  public final AppCompatTextView policyDesc;

  protected PaymentPolicy mPolicy;

  public final AppCompatTextView policyName;

  public final AppCompatTextView policyNumber;

  public PaymentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView policyDesc, AppCompatTextView policyName, AppCompatTextView policyNumber,
      AppCompatImageView icPayment, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyDesc = policyDesc;
    this.policyName = policyName;
    this.policyNumber = policyNumber;
    this.icPayment = icPayment;
  }

  public PaymentPolicy getPolicy() { return mPolicy; }

  public abstract void setPolicy(PaymentPolicy Policy);

  /**
   * DataBindingUtil.inflate infers its return type, so the row_insurance_affiliate layout must
   * bind to a PaymentPolicyBinding subclass, or the call fails with ClassCastException. With
   * attachToRoot true the row is added to root; with false, root only supplies the layout
   * parameters.
   */
  public static PaymentPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.row_insurance_affiliate, root, attachToRoot);
  }
}
