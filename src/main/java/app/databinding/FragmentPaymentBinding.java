package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;

import app.payment.adapter.PaymentDetailAdapter;

/**
 * Binds a PaymentDetailAdapter as mPayment and a PaymentViewModel as mViewmodel. Both start null
 * and are never assigned in this class.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  public final AppCompatImageButton btnBack;

  public final ConstraintLayout cl;

  public final ConstraintLayout constraintLayout2;

  public final AppCompatImageView imageView15;

  public final InformativeCard informativeCard;

  public final ConstraintLayout layoutActionButton;

  public PaymentDetailAdapter mPayment;

  public PaymentViewModel mViewmodel;

  public final RecyclerView rvOptions;

  public final AppCompatTextView tv;

  public final AppCompatTextView paymentTextDescription;

  public final AppCompatTextView paymentBtnDownloadAccountState;

  public final AppCompatTextView tv3;

  /**
   * The first view argument, View01, comes before addPriceVatTxt and is not stored. Neither are
   * addPriceVatTxt, logoIv or pageTitle. currencyTv is the download-account-state action and tv2
   * the description text.
   */
  public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, View View01,
      AppCompatTextView addPriceVatTxt, AppCompatImageButton btnBack, ConstraintLayout cl,
      ConstraintLayout constraintLayout2, AppCompatTextView currencyTv,
      AppCompatImageView imageView15, InformativeCard informativeCard,
      ConstraintLayout layoutActionButton, AppCompatImageView logoIv, AppCompatTextView pageTitle,
      RecyclerView rvOptions, AppCompatTextView tv, AppCompatTextView tv2,
      AppCompatTextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cl = cl;
    this.constraintLayout2 = constraintLayout2;
    this.imageView15 = imageView15;
    this.informativeCard = informativeCard;
    this.layoutActionButton = layoutActionButton;
    this.rvOptions = rvOptions;
    this.paymentBtnDownloadAccountState = currencyTv;
    // tv, tv2 and tv3 are the last three arguments and share a type, so their order decides which
    // text view each field refers to (tv2 is kept as paymentTextDescription).
    this.tv = tv;
    this.paymentTextDescription = tv2;
    this.tv3 = tv3;
  }

  public abstract void setPayment(PaymentDetailAdapter Payment);

  public abstract void setViewmodel(PaymentViewModel viewmodel);
}
