/*
 * Abstract base for a checkbox binding; its constructor forwards the component, root and field
 * count to ViewDataBinding and exposes no view fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBaseBinding extends ViewDataBinding {

    public CheckboxBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatCheckedTextView checkbox) {
        super(bindingComponent, root, localFieldCount);
    }

}
