/*
 * Abstract binding exposing one text view, titleText, which holds the view passed as
 * internalButton.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view, TextView internalButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = internalButton;
    }
}
