/*
 * Binds a payment screen that holds views for a shimmer loading card, a summary card, a payment
 * method area, card details, error and empty states, two RecyclerViews and a grand-total text. It
 * carries three variables: a PaymentViewModel, a PaymentQuotesAdapter for the detail list and a
 * PaymentManagementAdapter for the summary. Each has an abstract setter and a getter over a
 * protected field. Nothing in this class writes those fields, so the getters return null until a
 * subclass does.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;

import app.payment.adapter.PaymentManagementAdapter;
import app.payment.adapter.PaymentQuotesAdapter;

public abstract class PaymentBinding extends ViewDataBinding {

  public static final int defaultIndex = 0;

  public final ConstraintLayout rootLayout;

  /**
   * summaryCard and loadingCard are nested bindings for included layouts, so their inner views are
   * reached through CardBinding and ShimmerCardBinding.
   */
  public final CardBinding summaryCard;

  public final ShimmerCardBinding loadingCard;

  public final AppCompatImageView iconImg;

  public final AppCompatTextView titleTextView;

  public final ProgressButton continueBtn;

  public final ProgressButton progressAccept;

  public final ConstraintLayout paymentMethodLayout;

  public final ConstraintLayout cardDetailLayout;

  public final ConstraintLayout errorState;

  public final ConstraintLayout emptyState;

  public final AppCompatTextView paymentGrandTotal;

  public final RecyclerView paymentRecyclerView;

  public final RecyclerView paymentRecyclerViewDetail;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView errorText;

  public final View viewGuideLine;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as a plain View, so callers must cast it before using any text-specific method.
   */
  public final View dateTxtStep3;

  /**
   * Readable from outside only through getPaymentViewModel; a null result means no subclass has
   * stored a view model yet.
   */
  protected PaymentViewModel paymentViewModel;
  public PaymentViewModel getPaymentViewModel() { return paymentViewModel; }

  protected PaymentQuotesAdapter paymentDetail;

  public PaymentQuotesAdapter getPaymentDetail() { return paymentDetail; }

  protected PaymentManagementAdapter paymentSummary;

  public PaymentManagementAdapter getPaymentSummary() { return paymentSummary; }

  /**
   * Arguments follow the layout's order. icErrorPayment, textViewDate, headerTxtStep3, infoLegal,
   * Error and titlePayment are accepted and discarded. The other nineteen views are stored one to
   * one under their own names.
   */
  public PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardBinding summaryCard, ShimmerCardBinding loadingCard,
      AppCompatImageView iconImg, AppCompatTextView titleTextView,
      ProgressButton continueBtn, ProgressButton progressAccept, ConstraintLayout paymentMethodLayout,
      ConstraintLayout cardDetailLayout,
      ConstraintLayout errorState, ConstraintLayout emptyState, AppCompatImageView icErrorPayment,
      AppCompatTextView paymentGrandTotal, RecyclerView paymentRecyclerView,
      RecyclerView paymentRecyclerViewDetail, AppCompatTextView emptyText,
      AppCompatTextView errorText, AppCompatTextView textViewDate,
      AppCompatTextView headerTxtStep3, AppCompatTextView infoLegal,
      AppCompatTextView Error,
      View viewGuideLine, AppCompatTextView titlePayment, ShimmerFrameLayout shimmerLayout,
      View dateTxtStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.summaryCard = summaryCard;
    this.loadingCard = loadingCard;
    this.iconImg = iconImg;
    this.titleTextView = titleTextView;
    this.continueBtn = continueBtn;
    this.progressAccept = progressAccept;
    this.paymentMethodLayout = paymentMethodLayout;
    this.cardDetailLayout = cardDetailLayout;
    this.errorState = errorState;
    this.emptyState = emptyState;
    this.paymentGrandTotal = paymentGrandTotal;
    this.paymentRecyclerView = paymentRecyclerView;
    this.paymentRecyclerViewDetail = paymentRecyclerViewDetail;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.viewGuideLine = viewGuideLine;
    this.shimmerLayout = shimmerLayout;
    this.dateTxtStep3 = dateTxtStep3;
  }

  /**
   * Abstract like the two setters below; the concrete binding decides how each value reaches the
   * views.
   */
  public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);

  public abstract void setPaymentDetail(PaymentQuotesAdapter paymentDetail);

  public abstract void setPaymentSummary(PaymentManagementAdapter paymentSummary);
}
