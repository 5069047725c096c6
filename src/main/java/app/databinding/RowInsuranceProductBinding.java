/*
 * Abstract ViewDataBinding base for a row whose constructor hands the component, root and local
 * field count to the superclass and keeps the one card view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.promotional.PromotionalCard;

/**
 * Exposes a single PromotionalCard and declares no bound variables.
 */
public abstract class RowInsuranceProductBinding extends ViewDataBinding {
    public final PromotionalCard promoCard;

    public RowInsuranceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PromotionalCard promoCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoCard = promoCard;
    }
}
