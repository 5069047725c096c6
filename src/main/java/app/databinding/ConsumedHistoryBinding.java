/*
 * Binds the consumed-history screen. The constructor stores a close-header sub-binding, title and
 * empty-state texts, and the history RecyclerView. A ConsumedHistoryViewModel and a TripAdapter
 * are bound variables, set through abstract setters and read through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consume.list.TripAdapter;

import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumedHistoryViewModel;

public abstract class ConsumedHistoryBinding extends ViewDataBinding {
  protected ConsumedHistoryViewModel mViewModel;
  public ConsumedHistoryViewModel getViewModel() { return mViewModel; }

  protected TripAdapter mConsumedItem;

  public TripAdapter getConsumedItem() { return mConsumedItem; }

  /**
   * A nested binding for the included header layout, so the header's own views are reached through
   * this object and not through this binding directly.
   */
  public final CloseHeaderBinding includedLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView emptyText;

  public final RecyclerView historyList;

  public ConsumedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CloseHeaderBinding includedLayout, AppCompatTextView titleText,
      AppCompatTextView emptyText, ProgressBar progressBar, RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.historyList = historyList;
  }

  public abstract void setViewModel(ConsumedHistoryViewModel viewModel);

  public abstract void setConsumedItem(TripAdapter consumedItem);
}
