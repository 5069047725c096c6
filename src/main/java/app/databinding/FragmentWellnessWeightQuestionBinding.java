/*
 * Abstract binding holder that exposes a button, a measure layout, a scroll container and two text
 * views as final fields filled once by the constructor, plus a mutable view-model field that
 * starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.measure.MeasureLayout;
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel;

public abstract class FragmentWellnessWeightQuestionBinding extends ViewDataBinding {
    public final ProgressButton continueButton;
    public final MeasureLayout measureLayout;
    public final NestedScrollView contentScroll;
    public final TextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public WellnessQuestionsViewModel wellnessQuestionsViewModel;
    public final TextView stepText;

    public FragmentWellnessWeightQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton continueButton, ConstraintLayout mainLayout, View servicesView,
            MeasureLayout servicesButton, NestedScrollView titleText, TextView titleItem, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take the constructor arguments by position, not by parameter name: measureLayout
        // gets servicesButton, contentScroll gets titleText and stepText gets titleTextView.
        this.continueButton = continueButton;
        this.measureLayout = servicesButton;
        this.contentScroll = titleText;
        this.titleText = titleItem;
        this.stepText = titleTextView;
    }
}
