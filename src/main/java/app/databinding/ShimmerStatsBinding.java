/*
 * Binding base for a paged statistics view with a shimmer placeholder. It stores the shimmer and
 * three texts, and carries two int page counters that this class never sets.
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

public abstract class ShimmerStatsBinding extends ViewDataBinding {
  /**
   * Java defaults these to 0. Nothing here changes them, so any paging logic must assign both
   * before relying on them.
   */
  public int mPageIndex;
  public int mPageSize;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView labelText;
  public final TextView valueText;
  public final AppCompatTextView footerText;

  /**
   * Same parameter list as FragmentInsuranceMenuBinding, but the header, content layout and item list are
   * not stored here.
   */
  public ShimmerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout headerLayout,
      ImageView previousIcon, ImageView nextIcon, ConstraintLayout contentLayout,
      RecyclerView itemList, ShimmerFrameLayout shimmerLayout, TextView labelText,
      TextView valueText, AppCompatTextView footerText) {
    // After this call only the shimmer and the last three text views are assigned. Titles, arrow
    // icons and the header and content layouts exist only as constructor arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

}
