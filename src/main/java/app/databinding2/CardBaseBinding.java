/*
 * Base binding for a card layout that holds final references to the card, its image and its title
 * text. The constructor sets all three once, after ViewDataBinding has been initialised with the
 * component, root and field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
    }

}
