package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.measure.LinesMeasureView;

/**
 * Holds the divider, title, measure view and root layout given by a subclass.
 */
public abstract class LinesMeasureBaseBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final View dividerView;

    public final AppCompatTextView titleText;

    public final LinesMeasureView linesMeasure;

    public final ConstraintLayout rootLayout;

    /**
     * Of the two text views, only the first is kept, as titleText.
     */
    public LinesMeasureBaseBinding(Object bindingComponent, View root, int localFieldCount, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinesMeasureView linesMeasureView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = view;
        this.titleText = appCompatTextView;
        this.linesMeasure = linesMeasureView;
        this.rootLayout = constraintLayout;
    }
}
