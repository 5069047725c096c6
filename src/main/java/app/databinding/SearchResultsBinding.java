/*
 * Binds a results screen: an app bar with a back image and a title, a coordinator layout, a
 * scrolling sheet holding a result list, a shimmer placeholder and an empty-state text. The
 * constructor forwards the root view and observable-field count to ViewDataBinding and stores
 * eight views. A protected @Bindable adapter is read through a getter and set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import app.ui.paymentterms.TermsRowAdapter;

public abstract class SearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backImage;

  /**
   * Holds the titleText argument.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the scrollView argument.
   */
  @NonNull
  public final NestedScrollView contentBottomSheet;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Protected, so code outside app.databinding and outside subclasses reads it only via
   * getResultItem.
   */
  @Bindable
  protected TermsRowAdapter mResultItem;

  public TermsRowAdapter getResultItem() { return mResultItem; }

  public SearchResultsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout appBar, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatTextView titleText, @NonNull CoordinatorLayout coordinator,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView resultList,
      @NonNull ShimmerFrameLayout shimmerLayout, @Nullable ConstraintLayout container,
      @NonNull AppCompatTextView emptyText, @Nullable Toolbar toolbar,
      @Nullable ConstraintLayout containerSearchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.appCompatTextView4 = titleText;
    this.coordinator = coordinator;
    this.contentBottomSheet = scrollView;
    this.resultList = resultList;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
  }

  /**
   * Abstract; accepts null. getResultItem returns whatever was last assigned to mResultItem.
   */
  public abstract void setResultItem(@Nullable TermsRowAdapter resultItem);
}
