/*
 * Binding with no view fields, passing only the root view and flag to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
