/*
 * Keeps five of the eleven views of a card item layout: a text view, two ProgressButtons, an image
 * and a ConstraintLayout container. Each field takes the argument of the same name, and only the
 * first three arguments go to ViewDataBinding. No bound variables or setters are declared, so the
 * card's content is set through these fields or through views found from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final android.widget.TextView txtOpenInspection;
    public final com.seldetra.components.button.ProgressButton primaryButton;
    public final com.seldetra.components.button.ProgressButton secondaryButton;
    public final androidx.appcompat.widget.AppCompatImageView welcomeImageHall;
    public final androidx.constraintlayout.widget.ConstraintLayout welcomeOpenStore;

    /**
     * primaryButton and secondaryButton are both ProgressButton and sit next to each other, so swapping
     * them compiles but swaps the two fields.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView materialCardView
        , android.widget.ImageView backgroundImage
        , android.widget.TextView distanceText
        , android.widget.TextView txtOpenInspection
        , android.widget.TextView locationText
        , com.seldetra.components.button.ProgressButton primaryButton
        , com.seldetra.components.button.ProgressButton secondaryButton
        , androidx.appcompat.widget.AppCompatImageView welcomeImageHall
        , androidx.appcompat.widget.AppCompatTextView locationIcon
        , androidx.constraintlayout.widget.ConstraintLayout welcomeOpenStore
        , android.widget.TextView tag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // txtOpenInspection sits between distanceText and locationText, which are also plain
        // TextView arguments, so its position in the call decides which label this field holds.
        this.txtOpenInspection = txtOpenInspection;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // welcomeImageHall and welcomeOpenStore are the only image and container the card keeps;
        // materialCardView and backgroundImage are passed in but not held.
        this.welcomeImageHall = welcomeImageHall;
        this.welcomeOpenStore = welcomeOpenStore;
    }
}
