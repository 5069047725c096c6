/*
 * Keeps the text views for a place's title, address, phone and email, a continue ProgressButton, a
 * container and a fading scroll view, with a public Place slot set through the abstract setPlace.
 * The constructor receives fifteen views and stores seven; the image views, card, linear layout
 * and three other text views are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public abstract class PlaceDetailBinding extends ViewDataBinding {
    public final AppCompatTextView addressText;
    public final ProgressButton continueButton;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView emailText;
    /**
     * Public and not final, so it can be read or written directly as well as through the
     * subclass's setPlace.
     */
    public Place place;
    public final AppCompatTextView phoneText;
    public final BottomFadeEdgeScrollView scrollView;
    public final AppCompatTextView titleText;

    public PlaceDetailBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MaterialCardView materialCardView, LinearLayout linearLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, ProgressButton progressButton, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, BottomFadeEdgeScrollView bottomFadeEdgeScrollView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.addressText = appCompatTextView2;
        // Phone and email come from the fourth and fifth text views; the third, sixth and seventh
        // are skipped.
        this.phoneText = appCompatTextView4;
        this.emailText = appCompatTextView5;
        this.continueButton = progressButton;
        this.containerLayout = constraintLayout;
        this.scrollView = bottomFadeEdgeScrollView;
    }

    public abstract void setPlace(Place place2);
}
