/*
 * Abstract base for a measurement display binding that keeps final references to an inner and a
 * root ConstraintLayout, an indicator view, the number text and a LinesMeasureView. The
 * constructor assigns its indicator, numberText and measureView parameters to the
 * measureIndicator, measureNumber and measureVerticalView fields, so those names differ between
 * the call and the field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeasureBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View measureIndicator;
    public final androidx.appcompat.widget.AppCompatTextView measureNumber;
    public final com.seldetra.components.measure.LinesMeasureView measureVerticalView;

    public MeasureBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.view.View indicator, androidx.appcompat.widget.AppCompatTextView numberText, androidx.appcompat.widget.AppCompatTextView unitText
            , com.seldetra.components.measure.LinesMeasureView measureView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.rootLayout = rootLayout;
        this.measureIndicator = indicator;
        this.measureNumber = numberText;
        this.measureVerticalView = measureView;
    }

}
