/*
 * Keeps the views of a refund list: a toolbar, subtitle, sort and filter buttons, filter layout
 * and text, paging text, a RecyclerView and a divider. Two nested bindings cover an error layout
 * and a loader. A RefundTracingViewModel is set through the abstract setViewModel and read back
 * with getViewModel. The constructor stores thirteen of its fourteen views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.components.TextCenterView;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel;

public abstract class RefundTracingBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView refundTracingTextFilter;
    public final View divider;
    /**
     * Nested bindings rather than plain views, so the views of their layouts are reached through
     * them.
     */
    public final EmptyViewBinding loaderBinding;
    public final LayoutRefundTracingErrorBinding layoutError;
    public final ConstraintLayout filterLayout;
    public final TextCenterView filterButton;
    public final AppCompatImageView iconImage;
    public final TextCenterView sortButton;
    public final AppCompatTextView pagingText;
    public final RecyclerView recyclerRefundTracing;
    public final AppCompatTextView subtitleText;
    public final Toolbar toolbar;
    protected RefundTracingViewModel viewModel;

    public RefundTracingBinding(Object obj, View view, int i, TextCenterView textCenterView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Toolbar toolbar2, AppCompatTextView appCompatTextView, LayoutRefundTracingErrorBinding textButtonBinding2, EmptyViewBinding emptyViewBinding, RecyclerView recyclerView, ConstraintLayout constraintLayout2, TextCenterView textCenterView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, View view3) {
        super(obj, view, i);
        // The first TextCenterView parameter is the sort button, and the second, later in the
        // list, is the filter button.
        this.sortButton = textCenterView;
        this.contentLayout = constraintLayout;
        this.iconImage = appCompatImageView;
        this.toolbar = toolbar2;
        this.subtitleText = appCompatTextView;
        this.layoutError = textButtonBinding2;
        this.loaderBinding = emptyViewBinding;
        this.recyclerRefundTracing = recyclerView;
        this.filterLayout = constraintLayout2;
        this.filterButton = textCenterView2;
        this.refundTracingTextFilter = appCompatTextView2;
        this.pagingText = appCompatTextView3;
        // divider takes the last view parameter; the view just before it is not stored.
        this.divider = view3;
    }

    public abstract void setViewModel(RefundTracingViewModel refundTracingViewModel);

    /**
     * Returns the model stored in viewModel, which is null until it is set.
     */
    public RefundTracingViewModel getViewModel() {
        return viewModel;
    }
}
