/*
 * Keeps two views, a MaterialButton and a helper text, out of the eight its constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public MaterialButtonBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout container, ProgressBar progressBar, ImageView backgroundImage,
            TextView titleText, MaterialButton actionButton, TextView conceptText,
            TextView helperText, View overlayView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        // The view passed as helperText is published as descriptionText. titleText and conceptText
        // are not stored, so descriptionText is the only text view this binding exposes.
        this.descriptionText = helperText;
    }

    public final MaterialButton actionButton;

    public final TextView descriptionText;
}
