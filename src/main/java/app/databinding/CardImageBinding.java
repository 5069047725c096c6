/*
 * Exposes the image view inside a card layout as a final field set at construction. The binding
 * component, root view and local field count go to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView appCompatImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = appCompatImageView;
    }
}
