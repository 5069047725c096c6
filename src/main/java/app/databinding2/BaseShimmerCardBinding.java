/*
 * Abstract data-binding holder for a card with an icon, a promo image, a shimmer placeholder and
 * title and subtitle texts, all stored as final fields by one constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView promoImage;
    public final ShimmerFrameLayout shimmerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments are taken by position: the first image becomes iconView and the second promoImage,
     * and the first text view becomes titleText and the second subtitleText. A caller that
     * reorders either same-typed pair still compiles but wires the wrong view.
     */
    public BaseShimmerCardBinding(Object obj, View view, int i, CardView cardView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ShimmerFrameLayout shimmerFrameLayout, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.iconView = appCompatImageView;
        this.promoImage = appCompatImageView2;
        this.shimmerView = shimmerFrameLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
