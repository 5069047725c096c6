/*
 * Abstract binding for a progress indicator whose Boolean loading flag is set through setLoading.
 * The ProgressBar passed to the constructor is not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public Boolean mLoading;

    public LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressLoad) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLoading(Boolean loading);
}
