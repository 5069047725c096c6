/*
 * Abstract binding whose constructor takes a button, image button, list and text view but forwards
 * only the root view and count to ViewDataBinding, keeping none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public RecyclerBinding(Object obj, View view, int i11, AppCompatButton appCompatButton, ImageButton imageButton, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i11);
    }
}
