/*
 * Abstract data-binding base that passes the binding component, root view and local field count to
 * ViewDataBinding and exposes a public IconViewObject slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.IconViewObject;

public abstract class BaseModelBinding extends ViewDataBinding {

    public IconViewObject mDataModel;

    public BaseModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
