/*
 * Holds a card view, an icon and a description text as public final fields. A subclass supplies
 * the views. The constructor passes the binding component, root and field count to ViewDataBinding
 * before storing them.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class InfoCardBaseBinding extends ViewDataBinding{
    public final MaterialCardView cardView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView descriptionText;

    /**
     * The three views have different types, so an argument in the wrong position fails to compile
     * rather than binding the wrong view.
     */
    public InfoCardBaseBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  MaterialCardView cardView,
                                  AppCompatImageView iconView,
                                  AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView=cardView;
        this.iconView=iconView;
        this.descriptionText=descriptionText;
    }
}
