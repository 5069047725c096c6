/*
 * Base binding for a shimmer loading layout whose constructor takes twenty-six view arguments but
 * keeps only the ShimmerFrameLayout. Every other view is accepted and dropped after the component,
 * root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ShimmerBinding extends ViewDataBinding {

    /**
     * The only retained view; callers that need the other shimmer views cannot reach them through
     * this binding.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * All arguments are positional and many share a type, so swapping two text views compiles
     * without error; the shimmer layout is the eighteenth view argument.
     */
    public ShimmerBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, MaterialCardView materialCardView, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, ShimmerFrameLayout shimmerFrameLayout, MaterialCardView materialCardView2, View view2, View view3, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        // The remaining parameters are not stored anywhere, so their values have no effect.
        this.shimmerLayout = shimmerFrameLayout;
    }

}
