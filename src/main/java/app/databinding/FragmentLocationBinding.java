/*
 * Abstract location binding holding a recycler, a shimmer layout and one bindable adapter
 * variable, whose setter the subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.ui.location.adapter.LocationAdapter;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Bindable, so it has a BR id; the concrete setter notifies 138.
   */
  @Bindable
  public LocationAdapter mLoadingItem;

  public FragmentLocationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView itemList,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setLoadingItem(@Nullable LocationAdapter loadingItem);
}
