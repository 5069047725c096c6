/*
 * Binds a list item layout to a NamedValue model and has no view fields. The constructor only
 * forwards to ViewDataBinding, and setModel is left for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.NamedValue;

public abstract class ItemModelBinding extends ViewDataBinding {
    public NamedValue model;

    public abstract void setModel(NamedValue namedValue);

    public ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
