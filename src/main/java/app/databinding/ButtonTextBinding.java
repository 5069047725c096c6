/*
 * Binding base for a layout with an action button; of the seven view arguments, the constructor
 * keeps only the first, the button, and drops the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    /**
     * Holds the actionButton argument under a different name, so callers must match it by
     * position, not by name, when constructing.
     */
    @NonNull
    public final Button congratulationGoToMyAccount;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            ConstraintLayout cl, TextView planName, AppCompatImageView iconAgree, AppCompatImageView iconBack, TextView textView65,
            View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.congratulationGoToMyAccount = actionButton;
    }
}
