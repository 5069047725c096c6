/*
 * Base binding that keeps only the progress button, as btnOk, and the icon, as ivClose. The
 * divider and the two texts passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;
    public final ProgressButton btnOk;
    public final ImageView ivClose;

    public ProgressButtonBinding(Object component, View view, int index, ProgressButton actionButton, View divider, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(component, view, index);
        this.btnOk = actionButton;
        this.ivClose = iconView;
    }
}
