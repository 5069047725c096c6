/*
 * Keeps the views of a calculation result display: title, min, max, value and message texts, a
 * needle gauge, a calculate button and a shimmer loading layout. Two bound values, a
 * CalculateResult and a ResultViewModel, are written through abstract setters in the subclass and
 * read back through their getters. The constructor stores eight of its thirteen views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.measure.MeasureNeedleRotatelLayout;
import com.seldetra.entities.wellness.CalculateResult;

import app.wellness.result.ResultViewModel;

public abstract class WellnessCalculateBinding extends ViewDataBinding {
    public final ProgressButton calculateButton;
    public final ShimmerFrameLayout loadingLayout;
    public final AppCompatTextView maxText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView minText;
    public final MeasureNeedleRotatelLayout needleLayout;
    /**
     * Protected so the subclass's setResult can write it; getResult returns null until then.
     */
    protected CalculateResult result;
    public CalculateResult getResult() { return result; }
    /**
     * Holds a ResultViewModel under the name state; getState returns it as stored.
     */
    protected ResultViewModel state;
    public ResultViewModel getState() { return state; }
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public WellnessCalculateBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, ProgressButton progressButton, ConstraintLayout constraintLayout, View view2, View view3, MeasureNeedleRotatelLayout measureNeedleRotatelLayout, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.calculateButton = progressButton;
        this.needleLayout = measureNeedleRotatelLayout;
        // The four text views after the scroll view go in order to min, max, value and message;
        // the fifth is not stored.
        this.minText = appCompatTextView2;
        this.maxText = appCompatTextView3;
        this.valueText = appCompatTextView4;
        this.messageText = appCompatTextView5;
        this.loadingLayout = shimmerFrameLayout;
    }

    public abstract void setResult(CalculateResult calculateResult);

    public abstract void setState(ResultViewModel resultViewModel);
}
