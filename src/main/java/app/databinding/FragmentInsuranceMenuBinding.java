/*
 * Abstract binding for an insurance menu that keeps seven views under new names and holds two int
 * variables, pageIndex and pageSize.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentInsuranceMenuBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;
  public int pageIndex;
  public int pageSize;
  public final ConstraintLayout emptyState;
  public final ConstraintLayout menuStore;
  public final RecyclerView recyclerViewMenuInsurance;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView labelText;
  public final TextView valueText;
  public final AppCompatTextView footerText;

  /**
   * Stores headerLayout as emptyState, contentLayout as menuStore and itemList as
   * recyclerViewMenuInsurance, and drops titleText, subtitleText, previousIcon and nextIcon. The
   * argument order fixes which view each field receives.
   */
  public FragmentInsuranceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout headerLayout,
      ImageView previousIcon, ImageView nextIcon, ConstraintLayout contentLayout,
      RecyclerView itemList, ShimmerFrameLayout shimmerLayout, TextView labelText,
      TextView valueText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = headerLayout;
    this.menuStore = contentLayout;
    this.recyclerViewMenuInsurance = itemList;
    this.shimmerLayout = shimmerLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  /**
   * The concrete binding passes these ints straight to setVisibility, so callers supply View
   * visibility constants.
   */
  public abstract void setPageIndex(int pageIndex);

  public abstract void setPageSize(int pageSize);

}
