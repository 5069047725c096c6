/*
 * Keeps the icon, title and subtitle texts and inner container of a shimmer placeholder card; the
 * plain view, second layout and shimmer layout passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments map in order: the image view to iconView, the first and second text views to
     * titleText and subtitleText, the first constraint layout to container.
     */
    public ShimmerCardBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, View view2, ConstraintLayout constraintLayout2, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.container = constraintLayout;
    }
}
