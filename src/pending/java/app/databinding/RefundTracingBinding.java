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

/**
 * Views for refund tracing, including the bindings of the included empty and error layouts. The
 * view model is set through setViewModel.
 */
public abstract class RefundTracingBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView countText;
    public final View divider;
    public final EmptyViewBinding emptyLayout;
    public final TextButtonBinding2 errorLayout;
    public final ConstraintLayout filterLayout;
    public final TextCenterView footerText;
    public final AppCompatImageView iconImage;
    public final TextCenterView headerText;
    public final AppCompatTextView pagingText;
    public final RecyclerView refundList;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public RefundTracingViewModel viewModel;

    /**
     * Of the two text-center views, the first is headerText and the tenth argument is footerText.
     * filterLayout is the ninth argument. The second-last view is not kept, and divider is the
     * last one.
     */
    public RefundTracingBinding(Object obj, View view, int i, TextCenterView textCenterView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, Toolbar toolbar2, AppCompatTextView appCompatTextView, TextButtonBinding2 textButtonBinding2, EmptyViewBinding emptyViewBinding, RecyclerView recyclerView, ConstraintLayout constraintLayout2, TextCenterView textCenterView2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view2, View view3) {
        super(obj, view, i);
        this.headerText = textCenterView;
        this.contentLayout = constraintLayout;
        this.iconImage = appCompatImageView;
        this.toolbar = toolbar2;
        this.titleText = appCompatTextView;
        this.errorLayout = textButtonBinding2;
        this.emptyLayout = emptyViewBinding;
        this.refundList = recyclerView;
        this.filterLayout = constraintLayout2;
        this.footerText = textCenterView2;
        this.countText = appCompatTextView2;
        this.pagingText = appCompatTextView3;
        this.divider = view3;
    }

    public abstract void setViewModel(RefundTracingViewModel refundTracingViewModel);
}
