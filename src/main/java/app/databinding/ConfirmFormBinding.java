/*
 * Holds final references to the views of a layout with a display container and an edit container,
 * so callers and subclasses reach each view without looking it up. A subclass constructor passes
 * the views in, and the base ViewDataBinding first receives the binding component, the root and
 * the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the custom_box_simple binding (ValueEditBindingImpl): a value shown in one container and
 * edited in the other.
 */
public abstract class ConfirmFormBinding extends ViewDataBinding {
    public final ConstraintLayout containerEdit;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerShow;
    public final TextInputLayout editValueInput;
    public final TextInputEditText editValueText;
    public final TextView showTitle;
    public final TextView showValue;

    protected ConfirmFormBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerEdit,
            ConstraintLayout rootLayout, ConstraintLayout containerShow, TextInputLayout editValueInput,
            TextInputEditText editValueText, TextView showTitle, TextView showValue) {
        // Java requires this call first, so the view fields are still null while the base
        // constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.containerEdit = containerEdit;
        this.rootLayout = rootLayout;
        this.containerShow = containerShow;
        this.editValueInput = editValueInput;
        this.editValueText = editValueText;
        this.showTitle = showTitle;
        this.showValue = showValue;
    }
}
