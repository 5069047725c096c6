/*
 * Binds one checkbox row and its label, plus a public VehicleFeatureViewObject slot. The class
 * declares no setter for that slot, so it is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.VehicleFeatureViewObject;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
    public final AppCompatCheckBox selectCheckBox;

    public final TextView labelText;

    /**
     * Holds null until some code assigns it, because no constructor or method of this class writes
     * it.
     */
    public VehicleFeatureViewObject mSelection;

    public CheckBoxTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox selectCheckBox, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.labelText = labelText;
    }
}
