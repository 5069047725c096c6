/*
 * Binding base for a layout with a button, an image button, an image view and a text view; the
 * constructor forwards only the component, root and field count, so no view is reachable through a
 * field of this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btn,
            AppCompatImageButton imageButton,
            ImageView imageView,
            TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
