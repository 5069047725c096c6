/*
 * Abstract binding for a drop-down dialog layout; its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomDropDownDialogBinding extends ViewDataBinding {
    public CustomDropDownDialogBinding(Object obj, View view, int i, ImageButton imageButton, View view2, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
    }
}
