package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar layout with a title and a progress bar.
 */
public abstract class ToolbarProgressBinding extends ViewDataBinding {
    public final ConstraintLayout contentProgressBase;
    public final ProgressBar viewProgress;
    public final Toolbar plansToolbar;
    public final TextView txtIndicationLine;

    /**
     * contentFrame is accepted but not stored. Child content has to be found through the root
     * view.
     */
    public ToolbarProgressBinding(Object component, View view, int index, ConstraintLayout rootLayout, FrameLayout contentFrame, Toolbar toolbar, TextView titleText, ProgressBar progressBar) {
        super(component, view, index);
        this.contentProgressBase = rootLayout;
        this.plansToolbar = toolbar;
        this.txtIndicationLine = titleText;
        this.viewProgress = progressBar;
    }
}
