/*
 * Abstract data-binding holder for a measuring view with a number text, left and right layouts and
 * a separator view, all stored once by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.measure.LinesMeasureView;

public abstract class BaseMeasureBinding extends ViewDataBinding {
    public final LinesMeasureView measureView;
    public final AppCompatTextView numberText;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final View separatorView;

    /**
     * The two ConstraintLayout arguments fill leftLayout and then rightLayout, and the first
     * AppCompatTextView becomes numberText; MeasureViewBinding passes its root second, so there
     * rightLayout is the root.
     */
    public BaseMeasureBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
                              ConstraintLayout constraintLayout2, LinesMeasureView linesMeasureView,
                              View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.leftLayout = constraintLayout;
        this.rightLayout = constraintLayout2;
        this.measureView = linesMeasureView;
        this.separatorView = view2;
        this.numberText = appCompatTextView;
    }
}
