/*
 * Carries an installment adapter, a view model and a plan as protected variables. Code outside the
 * package can only read them through the getters, while writes go through the abstract setters
 * that a subclass implements. Each kept view is stored straight from the argument of the same
 * name, so the constructor's positional order alone decides which view lands in which field.
 */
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
 * Views of the payment plan detail (fragment_plan_detail): the plan card, the totals, the
 * installment list, the financing card and the update message. Variables: the installment
 * adapter, the view model and the plan.
 */
public abstract class FinancingBinding extends ViewDataBinding {
  public final AppCompatTextView amountToPay;

  public final AppCompatImageView iconView;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView duesAmount;

  public final AppCompatTextView duesAmount2;

  public final AppCompatTextView duesName;

  public final AppCompatTextView duesName2;

  public final ShimmerFrameLayout shimmerLayout;

  public final InformativeCard informativeCard;

  public final AppCompatImageView messageImage;

  public final AppCompatTextView messageText;

  public final AppCompatTextView pPlanTitle;

  public final AppCompatTextView installmentText;

  public final AppCompatTextView paymentAdvance;

  public final MaterialCardView planDetail;

  public final MaterialCardView planCard;

  public final AppCompatTextView planDetailTitle;

  public final AppCompatTextView totalText;

  public final AppCompatTextView planDetailTotal;

  public final AppCompatTextView planDetailTotalTile;

  public final RecyclerView installmentsList;

  /**
   * None of the three variables is assigned in this class, so each stays null until a subclass
   * assigns it.
   */
  protected DuesPlanAdapter mFinancingDetail;

  protected FinancingViewModel mViewModel;

  protected FinancingPlan mPlanOption;

  /**
   * The views come in the alphabetical order of their layout ids; the two dividers are not kept.
   */
  public FinancingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountToPay, AppCompatImageView iconView, ConstraintLayout rootLayout,
      AppCompatTextView duesAmount, AppCompatTextView duesAmount2, AppCompatTextView duesName,
      AppCompatTextView duesName2, ShimmerFrameLayout shimmerLayout,
      InformativeCard informativeCard, AppCompatImageView messageImage,
      AppCompatTextView messageText, AppCompatTextView pPlanTitle,
      AppCompatTextView installmentText, AppCompatTextView paymentAdvance,
      MaterialCardView planDetail, View planDetailLineDivider, View planDetailLineDivider2,
      MaterialCardView planCard, AppCompatTextView planDetailTitle, AppCompatTextView totalText,
      AppCompatTextView planDetailTotal, AppCompatTextView planDetailTotalTile,
      RecyclerView installmentsList) {
    // Java requires the super call first. Each final view field must then be assigned exactly once
    // in this constructor, or the class will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToPay = amountToPay;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    // duesAmount, duesAmount2, duesName and duesName2 are all AppCompatTextView, so swapping their
    // arguments still compiles but puts each view in the wrong field.
    this.duesAmount = duesAmount;
    this.duesAmount2 = duesAmount2;
    this.duesName = duesName;
    this.duesName2 = duesName2;
    this.shimmerLayout = shimmerLayout;
    this.informativeCard = informativeCard;
    this.messageImage = messageImage;
    this.messageText = messageText;
    this.pPlanTitle = pPlanTitle;
    this.installmentText = installmentText;
    this.paymentAdvance = paymentAdvance;
    // planDetail and planCard are both MaterialCardView, with the two dropped View dividers
    // between them in the argument list. A card also fits a View slot, so miscounting those
    // arguments shifts the cards without any compile error.
    this.planDetail = planDetail;
    this.planCard = planCard;
    this.planDetailTitle = planDetailTitle;
    // totalText, planDetailTotal and planDetailTotalTile are three consecutive text views of the
    // same type, so keep their order in step with the parameter list.
    this.totalText = totalText;
    this.planDetailTotal = planDetailTotal;
    this.planDetailTotalTile = planDetailTotalTile;
    this.installmentsList = installmentsList;
  }

  /**
   * Returns the stored adapter as is, so callers must handle null until it has been assigned.
   */
  public DuesPlanAdapter getFinancingDetail() { return mFinancingDetail; }

  public FinancingViewModel getViewModel() { return mViewModel; }

  public FinancingPlan getPlanOption() { return mPlanOption; }

  public abstract void setFinancingDetail(DuesPlanAdapter financingDetail);

  public abstract void setViewModel(FinancingViewModel viewModel);

  public abstract void setPlanOption(FinancingPlan planOption);
}
