package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The bullet row of row_information (DotDescriptionBindingBaseImpl): the dot and the text beside it.
 */
public abstract class DotDescriptionBindingBase extends ViewDataBinding {
    public final View dot;
    public final TextView textDescription;

    protected DotDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount,
            View dot, TextView textDescription) {
        super(bindingComponent, root, localFieldCount);
        this.dot = dot;
        this.textDescription = textDescription;
    }
}
