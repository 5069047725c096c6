/*
 * Minimal binding base that stores no widget references and only passes the object, root view and
 * int on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    /**
     * The layout, text view and image view arguments are accepted and then dropped.
     */
    public SimpleBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
    }
}
