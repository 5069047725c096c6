/*
 * Holds the views of a cancellable card as public final fields, set once in the constructor and
 * never reassigned. A subclass such as CancellableCardShortBinding finds the views and passes them
 * in by position. Of the twelve view arguments, eight are kept; the image button, the card view,
 * the third image view and the third ConstraintLayout are accepted but dropped.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

public abstract class CancellableCardBaseBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ConstraintLayout containerImages;

    public final AppCompatImageView imageFull;

    public final AppCompatImageView imageShort;

    public final ConstraintLayout linearLayoutCompatCancellable;

    public final ProgressButton progressButton;

    public final AppCompatTextView subtitleCardInfo;

    public final AppCompatTextView titleCardInfo;

    /**
     * Which view lands in which field depends only on argument position. Reordering these
     * parameters therefore swaps views in every caller, with no compile error where the types
     * match. localFieldCount goes unchanged to ViewDataBinding.
     */
    public CancellableCardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton appCompatImageButton, MaterialCardView materialCardView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ProgressButton progressButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, localFieldCount);
        this.container = constraintLayout;
        this.containerImages = constraintLayout2;
        this.imageFull = appCompatImageView;
        this.imageShort = appCompatImageView2;
        // Takes the fourth ConstraintLayout argument, linearLayoutCompatCancellable.
        this.linearLayoutCompatCancellable = constraintLayout4;
        this.progressButton = progressButton;
        this.subtitleCardInfo = appCompatTextView;
        this.titleCardInfo = appCompatTextView2;
    }
}
