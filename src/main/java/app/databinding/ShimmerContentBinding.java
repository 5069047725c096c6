/*
 * Holds a Shimmer loading layout and a content layout side by side. A BriefcaseAdapter item is
 * kept in a protected field, read through getItem and set through the abstract setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.briefcase.BriefcaseAdapter;

public abstract class ShimmerContentBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Not assigned here, so getItem returns null until it is set.
     */
    protected BriefcaseAdapter item;
    public BriefcaseAdapter getItem() { return item; }
    public final ShimmerFrameLayout shimmerLayout;

    public abstract void setItem(BriefcaseAdapter briefcaseAdapter);

    /**
     * The Shimmer layout and the constraint layout map to shimmerLayout and contentLayout. The two
     * text view arguments are passed alongside them.
     */
    public ShimmerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerFrameLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
        this.contentLayout = constraintLayout;
    }
}
