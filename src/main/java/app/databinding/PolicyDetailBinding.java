/*
 * Binds a policy detail screen: a scroll view, a content layout, a shimmer placeholder and text
 * views for product, type, state and date. The bound Policy is kept in a protected field that
 * getPolicy reads and the abstract setPolicy, implemented by subclasses, receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.Policy;

public abstract class PolicyDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final ConstraintLayout contentLayout;

    public final TextView dateText;

    /**
     * Starts as null because the constructor does not set it, so getPolicy returns null until a
     * policy is assigned.
     */
    protected Policy policy;
    public Policy getPolicy() { return policy; }

    public final AppCompatTextView productText;

    public final NestedScrollView scrollView;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView stateText;

    public final AppCompatTextView typeText;

    /**
     * productText, typeText and stateText are the first, third and fifth AppCompatTextView, and
     * dateText is the single plain TextView. The second and third layouts, the extra view, the
     * image button and the other text views are not kept.
     */
    public PolicyDetailBinding(Object obj, View view, int i, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, ConstraintLayout constraintLayout3, AppCompatImageButton appCompatImageButton, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, TextView textView, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(obj, view, i);
        this.scrollView = nestedScrollView;
        this.contentLayout = constraintLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.productText = appCompatTextView;
        this.typeText = appCompatTextView3;
        this.stateText = appCompatTextView5;
        this.dateText = textView;
    }

    public abstract void setPolicy(Policy policy);
}
