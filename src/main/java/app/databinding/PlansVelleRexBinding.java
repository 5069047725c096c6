/*
 * Binds a plans screen whose constructor stores eight of the passed views, several under field
 * names that differ from the parameter they come from. The view model and a DetailCoverageAdapter
 * are bound variables held in public fields with no getters, so callers read them directly. The
 * two abstract setters are left for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.plans.coverage.adapter.DetailCoverageAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel;

public abstract class PlansVelleRexBinding extends ViewDataBinding {
  /**
   * Public, so any caller can read or replace it without going through setViewModel.
   */
  public PlansVelleRexViewModel mViewModel;

  /**
   * Likewise public; setPlanItem is the abstract setter that takes this type.
   */
  public DetailCoverageAdapter mPlanItem;

  public final AppCompatButton btnPlanCoverageRow;

  public final ConstraintLayout contentPriceCoverage;

  /**
   * Kept alongside footerLayout and planList so the price placeholder and the loaded views are each
   * reachable on their own.
   */
  public final ShimmerFrameLayout pbPrice;

  public final RecyclerView planList;

  public final TextView txtCountPagination;

  public final TextView periodText;

  public final TextView coverageText;

  public final TextView txtVpDescription;

  public PlansVelleRexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout bottomLayer, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ConstraintLayout frontLayer, ImageView logoImage,
      NestedScrollView planContainer, ShimmerFrameLayout shimmerLayout, RecyclerView planList,
      TextView priceText, TextView periodLabel, TextView periodText, TextView coverageText,
      TextView insuredText, TextView noticeText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields map to parameters as follows: btnPlanCoverageRow is actionButton,
    // contentPriceCoverage is footerLayout, pbPrice is shimmerLayout, txtCountPagination is
    // priceText and txtVpDescription is noticeText. A layout change to one of those views
    // therefore shows up under the field of the other name.
    this.btnPlanCoverageRow = actionButton;
    this.contentPriceCoverage = footerLayout;
    this.pbPrice = shimmerLayout;
    this.planList = planList;
    this.txtCountPagination = priceText;
    this.periodText = periodText;
    this.coverageText = coverageText;
    this.txtVpDescription = noticeText;
  }

  public abstract void setViewModel(PlansVelleRexViewModel viewModel);

  public abstract void setPlanItem(DetailCoverageAdapter planItem);
}
