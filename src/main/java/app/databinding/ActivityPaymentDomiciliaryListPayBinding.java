/*
 * Holds a close header binding and a RecyclerView from the inflated layout, plus a
 * PaymentDetailAdapter slot exposed through an abstract setter and a plain getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.adapter.PaymentDetailAdapter;

public abstract class ActivityPaymentDomiciliaryListPayBinding extends ViewDataBinding {
  protected PaymentDetailAdapter mListItem;

  public final CloseHeaderBinding includedLayout;

  public final RecyclerView itemList;

  /**
   * emptyText is accepted but not stored; getListItem returns mListItem as it stands, which is
   * null until something assigns it.
   */
  public ActivityPaymentDomiciliaryListPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseHeaderBinding includedLayout, RecyclerView itemList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.itemList = itemList;
  }

  public abstract void setListItem(PaymentDetailAdapter listItem);

  public PaymentDetailAdapter getListItem() {
    return mListItem;
  }
}
