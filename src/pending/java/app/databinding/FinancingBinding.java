package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.FinancingViewModel;

import app.financing.FinancingPlan;
import app.payment.dues.DuesPlanAdapter;

/**
 * Almost every field here is filled from a differently named argument, so field names say little
 * about which view each holds.
 */
public abstract class FinancingBinding extends ViewDataBinding {
  public final MaterialCardView cvType;

  public final AppCompatImageView imageView15;

  public final InformativeCard informativeCard5;

  public DuesPlanAdapter mFinancing;

  public FinancingPlan mPlanType;

  public FinancingViewModel mViewmodel;

  public final ConstraintLayout mainLayout;

  public final RecyclerView rvUserDetail;

  public final AppCompatTextView tv;

  public final AppCompatTextView tv2;

  public final AppCompatTextView tv3;

  public final AppCompatTextView tv4;

  public final AppCompatTextView tv5;

  public final AppCompatTextView tv6;

  public final ShimmerFrameLayout view10;

  public FinancingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPriceVatTxt, AppCompatImageView btnBack, ConstraintLayout cl,
      AppCompatTextView currencyTv, AppCompatTextView descText, AppCompatTextView headingTv,
      AppCompatTextView labelTv, ShimmerFrameLayout layoutActionButton,
      InformativeCard imageView15, AppCompatImageView logoIv, AppCompatTextView monthTv,
      AppCompatTextView nameTv, AppCompatTextView paymentLeft, AppCompatTextView paymentTv,
      MaterialCardView pinValidation, View pinValidationView, View pinValidationView2,
      MaterialCardView rvOptions, AppCompatTextView tv, AppCompatTextView tv10,
      AppCompatTextView tv11, AppCompatTextView tv12,
      RecyclerView tv14) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping is positional. imageView15 takes btnBack, mainLayout takes cl and view10 takes
    // layoutActionButton. informativeCard5 takes the imageView15 argument, cvType takes rvOptions
    // and rvUserDetail takes tv14. The tv field takes currencyTv, and the tv parameter itself is
    // not stored.
    this.imageView15 = btnBack;
    this.mainLayout = cl;
    this.tv = currencyTv;
    this.tv2 = descText;
    this.view10 = layoutActionButton;
    this.informativeCard5 = imageView15;
    this.tv3 = monthTv;
    this.tv4 = paymentLeft;
    this.cvType = rvOptions;
    this.tv5 = tv10;
    this.tv6 = tv11;
    this.rvUserDetail = tv14;
  }

  public abstract void setFinancing(DuesPlanAdapter Financing);

  public abstract void setViewmodel(FinancingViewModel viewmodel);

  public abstract void setPlanType(FinancingPlan PlanType);
}
