package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

/**
 * Holds the views of a card with an image, a title, a subtitle and a progress action button.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final ProgressButton actionButton;
    public final MaterialCardView cardBannerSeeMore;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleCardInfo;
    public final AppCompatTextView subtitleCardInfo;

    /**
     * The views come in the alphabetical order of their ids. Title and subtitle share a type, so
     * swapping them at a call site compiles but wires the wrong view.
     */
    public BaseCardBinding(Object obj, View view, int i, MaterialCardView materialCardView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, View view2, ConstraintLayout constraintLayout2, ProgressButton progressButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.cardBannerSeeMore = materialCardView;
        this.contentLayout = constraintLayout;
        this.imageView = appCompatImageView;
        this.actionButton = progressButton;
        this.subtitleCardInfo = appCompatTextView;
        this.titleCardInfo = appCompatTextView2;
    }
}
