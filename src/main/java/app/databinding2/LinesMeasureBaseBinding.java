/*
 * Holds four views of a measure layout as public final fields and offers a static inflate that
 * creates the binding for ui_kit_measure_layout. Views arrive by constructor position; of the two
 * text view arguments, only the first is kept, as titleText.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.measure.LinesMeasureView;
import com.seldetra.seldetra_belrodex.R;

public abstract class LinesMeasureBaseBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final View dividerView;

    public final AppCompatTextView titleText;

    public final LinesMeasureView linesMeasure;

    public final ConstraintLayout rootLayout;

    public LinesMeasureBaseBinding(Object bindingComponent, View root, int localFieldCount, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinesMeasureView linesMeasureView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = view;
        this.titleText = appCompatTextView;
        this.linesMeasure = linesMeasureView;
        this.rootLayout = constraintLayout;
    }

    /**
     * Inflates ui_kit_measure_layout, the layout this binding's subclass is mapped to.
     */
    public static LinesMeasureBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to LinesMeasureBaseBinding on return, so a layout bound to an
        // unrelated class throws ClassCastException here. With attachToRoot true, the inflated
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ui_kit_measure_layout, root, attachToRoot);
    }
}
