/*
 * Holds a ProgressButton and three text views; the icon passed in is not stored and no model is
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;

public abstract class ProgressTextBinding extends ViewDataBinding {

    public ProgressTextBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressButton actionButton, AppCompatImageView icon,
            TextView step1Label, TextView step2Label, TextView step3Label) {
        // The step labels are stored in parameter order, so firstText is step1Label, secondText is
        // step2Label and thirdText is step3Label.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstText = step1Label;
        this.secondText = step2Label;
        this.thirdText = step3Label;
    }

    public final ProgressButton actionButton;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;
}
