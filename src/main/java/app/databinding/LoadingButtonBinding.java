/*
 * Exposes one view of a loading-button layout, the continue MaterialButton, as a final field set
 * in the constructor. The layout also contains a progress bar, an image and texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoadingButtonBinding extends ViewDataBinding {
    public final MaterialButton materialButtonContinue;

    /**
     * The MaterialButton argument becomes materialButtonContinue, and the three base arguments are
     * forwarded to ViewDataBinding.
     */
    public LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ProgressBar progressBar, ImageView imageView, TextView textView, MaterialButton materialButton, TextView textView2, TextView textView3, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButtonContinue = materialButton;
    }
}
