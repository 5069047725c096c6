/*
 * Declares the second home section's binding, which has a shimmer placeholder and a content
 * layout. Subclasses set a view model and a procedures adapter through the abstract setters, and
 * callers read them back through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapters.ProcedureAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

public abstract class LayoutHomeSectionTwoBinding extends ViewDataBinding {
    public final ShimmerFrameLayout loadingShimmer;
    public final ConstraintLayout contentLayout;
    protected HomeViewModel mViewModel;
    public HomeViewModel getViewModel() { return mViewModel; }
    /**
     * Holds the ProcedureAdapter passed to setCardItem, and is null until then.
     */
    protected ProcedureAdapter mCardItem;
    public ProcedureAdapter getCardItem() { return mCardItem; }

    public LayoutHomeSectionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout loadingShimmer, AppCompatTextView emptyText, ConstraintLayout contentLayout) {
        // emptyText is accepted but not stored. The superclass keeps the component, the root and
        // the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingShimmer = loadingShimmer;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public abstract void setCardItem(ProcedureAdapter cardItem);
}
