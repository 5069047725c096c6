/*
 * Abstract base for a data binding over an assistance question layout. A concrete subclass maps
 * the inflated views, passes them all to the constructor and implements setViewModel. The
 * constructor forwards only the binding component, root and observed-field count to
 * ViewDataBinding, and keeps two of the layouts in public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel;

public abstract class ShimmerAssistanceQuestionBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Set through the abstract setViewModel.
     */
    public AssistanceQuestionViewModel viewModel;

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and when a rebind
     * is requested; this class never writes viewModel itself.
     */
    public abstract void setViewModel(AssistanceQuestionViewModel assistanceQuestionViewModel);

    /**
     * Of the six constraint layouts, the third becomes rootLayout and the sixth contentLayout. The
     * text views, check boxes, images and the other layouts are discarded.
     */
    public ShimmerAssistanceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView, AppCompatCheckBox appCompatCheckBox, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatCheckBox appCompatCheckBox2, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView3, AppCompatCheckBox appCompatCheckBox3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView5, AppCompatCheckBox appCompatCheckBox4, AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may
        // register; none of the views is passed up.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout3;
        this.contentLayout = constraintLayout6;
    }
}
