/*
 * Binds a header layout to a PersonFormViewModel exposed as the cardType variable. The one header
 * view passed in is not kept, and mCardType starts as null because the constructor does not assign
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardSelectionBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public app.ui.affiliate.form.PersonFormViewModel mCardType;

    public CardSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView headerTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCardType(app.ui.affiliate.form.PersonFormViewModel cardType);
}
