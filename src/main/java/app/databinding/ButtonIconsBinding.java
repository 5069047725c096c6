/*
 * Binds a layout holding one button, three icons and two texts, yet keeps none of those views as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonIconsBinding extends ViewDataBinding {
    /**
     * The six view arguments are dropped; only the component, root and tracked-field count reach
     * ViewDataBinding, so these views are reached through getRoot().
     */
    public ButtonIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
            AppCompatImageView thirdIcon, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
