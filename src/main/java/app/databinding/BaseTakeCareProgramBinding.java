package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the shimmer_take_care_program binding (TakeCareProgramBinding): holds the layout's
 * placeholder views in the order its constructor passes them.
 */
public abstract class BaseTakeCareProgramBinding extends ViewDataBinding {
    public final View[] placeholders;

    protected BaseTakeCareProgramBinding(Object bindingComponent, View root, int localFieldCount, View... placeholders) {
        super(bindingComponent, root, localFieldCount);
        this.placeholders = placeholders;
    }
}
