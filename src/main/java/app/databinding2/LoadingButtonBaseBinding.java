/*
 * Abstract base for a loading button binding that keeps final references to a button and a
 * progress bar. The constructor assigns both once, after ViewDataBinding is set up.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton button;
    public final android.widget.ProgressBar progressBar;

    public LoadingButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton button, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

}
