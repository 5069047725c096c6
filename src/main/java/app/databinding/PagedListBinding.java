/*
 * Abstract data binding for a paged list with header, shimmer loading state, empty text and
 * footer. It keeps the current page index and page count, which subclasses set through the
 * abstract setters.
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

public abstract class PagedListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  /**
   * Returned by getPageCount and written only through the subclass's setPageCount.
   */
  public int mPageCount;

  public int mPageIndex;

  public final TextView titleText;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final RecyclerView itemList;

  public final ShimmerFrameLayout loadingLayout;

  public final TextView emptyText;

  public final TextView headerText;

  public final AppCompatTextView footerText;

  static {
    DEFAULT_ID = 0;
  }

  public PagedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView titleText, ConstraintLayout filterLayout,
      ImageView filterText, ImageView headerLayout, ConstraintLayout contentLayout,
      RecyclerView itemList, ShimmerFrameLayout loadingLayout, TextView emptyText,
      TextView headerText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText receives the subtitleText parameter, and headerLayout receives filterLayout, not
    // the parameter named headerLayout.
    this.titleText = subtitleText;
    this.headerLayout = filterLayout;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.loadingLayout = loadingLayout;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  /**
   * Declared abstract so the subclass can store the count and refresh the views bound to it.
   */
  public abstract void setPageCount(int pageCount);

  public int getPageCount() { return mPageCount; }

  public int getPageIndex() { return mPageIndex; }

  public abstract void setPageIndex(int pageIndex);
}
