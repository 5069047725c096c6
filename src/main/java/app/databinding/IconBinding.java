/*
 * Abstract binding for a layout with a single image view, exposing that icon and a location view
 * object as the bound state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.LocationViewObject;

public abstract class IconBinding extends ViewDataBinding {
    public final AppCompatImageView icon;

    public LocationViewObject state;

    public IconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

}
