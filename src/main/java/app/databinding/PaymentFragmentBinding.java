/*
 * Holds the views of the payment screen: a scroll container, an image, an InformativeCard, a
 * detail list, a title, an amount, a shimmer loading layout and a footer. It also holds a
 * PaymentViewModel and a PaymentDetailAdapter. Both are read through getters and written through
 * abstract setters that a concrete subclass supplies, so the protected fields stay null until
 * something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;

import app.payment.adapter.PaymentDetailAdapter;

public abstract class PaymentFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final NestedScrollView scrollView;

  public final AppCompatImageView iconImage;

  public final InformativeCard infoCard;

  public final RecyclerView itemsList;

  public final AppCompatTextView titleText;

  public final AppCompatTextView amountText;

  public final ShimmerFrameLayout loadingLayout;

  public final AppCompatTextView footerText;

  protected PaymentViewModel mViewModel;

  public PaymentViewModel getViewModel() { return mViewModel; }

  /**
   * Holds a PaymentDetailAdapter rather than any payment value. getPaymentMethod hands back that
   * same adapter object.
   */
  protected PaymentDetailAdapter mPaymentMethod;

  public PaymentDetailAdapter getPaymentMethod() { return mPaymentMethod; }

  /**
   * View arguments are matched to fields by position. For example, clPayFragment becomes
   * containerLayout, paymentScrollBody becomes scrollView and paymentShimmerLayout becomes
   * loadingLayout.
   */
  public PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPayFragment, NestedScrollView paymentScrollBody, ConstraintLayout paymentContentLayout,
      AppCompatImageView paymentImage, InformativeCard paymentInfoCard,
      RecyclerView paymentDetailRecyclerView, AppCompatTextView tvPaymentFragmentTitle,
      AppCompatTextView paymentAmount, ShimmerFrameLayout paymentShimmerLayout,
      AppCompatTextView tvPaymentFragmentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = clPayFragment;
    this.scrollView = paymentScrollBody;
    this.iconImage = paymentImage;
    this.infoCard = paymentInfoCard;
    this.itemsList = paymentDetailRecyclerView;
    this.titleText = tvPaymentFragmentTitle;
    // amountText is the view named paymentAmount. It sits between the title and the shimmer
    // arguments, and moving it would bind another AppCompatTextView.
    this.amountText = paymentAmount;
    this.loadingLayout = paymentShimmerLayout;
    this.footerText = tvPaymentFragmentFooter;
  }

  public abstract void setViewModel(PaymentViewModel viewModel);

  /**
   * Takes the PaymentDetailAdapter that getPaymentMethod later returns, if the subclass stores it
   * in mPaymentMethod.
   */
  public abstract void setPaymentMethod(PaymentDetailAdapter paymentMethod);
}
