/*
 * Abstract binding for a single-icon layout whose bound state is a via view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.ViaViewObject;

public abstract class StateIconBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    /**
     * Left for the concrete subclass to assign; this class never writes it.
     */
    public ViaViewObject mState;

    public StateIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

}
