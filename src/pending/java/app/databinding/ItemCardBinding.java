package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds view references only; it declares no bindable variables or setters, so nothing is set on
 * it through data binding variables.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    public final android.widget.TextView specialtyText;
    public final com.seldetra.components.button.ProgressButton callButton;
    public final com.seldetra.components.button.ProgressButton chatButton;
    public final androidx.appcompat.widget.AppCompatImageView lineIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout notificationBadge;

    /**
     * callButton and chatButton are both ProgressButton and sit next to each other, so swapping
     * them compiles but swaps the two fields.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView materialCardView
        , android.widget.ImageView backgroundImage
        , android.widget.TextView distanceText
        , android.widget.TextView specialtyText
        , android.widget.TextView locationText
        , com.seldetra.components.button.ProgressButton callButton
        , com.seldetra.components.button.ProgressButton chatButton
        , androidx.appcompat.widget.AppCompatImageView lineIcon
        , androidx.appcompat.widget.AppCompatTextView locationIcon
        , androidx.constraintlayout.widget.ConstraintLayout notificationBadge
        , android.widget.TextView tag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialtyText = specialtyText;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.lineIcon = lineIcon;
        this.notificationBadge = notificationBadge;
    }
}
