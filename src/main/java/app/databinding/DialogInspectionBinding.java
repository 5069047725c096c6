/*
 * Abstract binding for an inspection dialog layout; its constructor passes the binding component,
 * root view and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInspectionBinding extends ViewDataBinding {

    public DialogInspectionBinding(Object obj, View view, int i, Button button, ImageButton imageButton, TextView textView, AppCompatImageView appCompatImageView, TextView textView2) {
        super(obj, view, i);
    }
}
