/*
 * Holds a title, a subtitle, a close button and a container layout. The divider passed in is not
 * stored, and no model is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public TextImageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ConstraintLayout actionLayout, View divider,
            TextView subtitleText, ImageButton closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        // The view passed as actionLayout is published as container, so callers must use that
        // name.
        this.container = actionLayout;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
    }

    public final TextView titleText;

    public final ConstraintLayout container;

    public final TextView subtitleText;

    public final ImageButton closeButton;
}
