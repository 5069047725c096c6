/*
 * Holds the references that a data-binding layout exposes to its screen code, plus a slot for a
 * view model. The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding and keeps seven of its twelve views as public final fields under names of their
 * own. The view model sits in a protected field that a concrete subclass fills through
 * setAssistanceQuestionViewModel and that getAssistanceQuestionViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel;

public abstract class AssistanceQuestionBinding extends ViewDataBinding {
    public final RecyclerView additionalRecycler;
    public final AppCompatButton continueAction;
    public final ShimmerFrameLayout loadingShimmer;
    public final AppCompatTextView footerDescription;
    public final AppCompatTextView questionDescription;
    public final ConstraintLayout footerContainer;
    /**
     * Starts out null. The getter returns whatever the subclass's setter last stored here.
     */
    protected AssistanceQuestionViewModel assistanceQuestionViewModel;
    public final AppCompatTextView serviceTypeText;

    public AssistanceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView wrongFuelImage, RecyclerView answersList,
            AppCompatTextView errorText, ConstraintLayout answersLayout,
            AppCompatButton continueButton, ConstraintLayout bottomLayout,
            AppCompatTextView serviceTypeText, AppCompatTextView titleText,
            ConstraintLayout mainLayout, NestedScrollView mainScroll, AppCompatTextView questionText,
            ShimmerFrameLayout loadingShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take the constructor's views under other names: answersList becomes
        // additionalRecycler, continueButton becomes continueAction, errorText becomes
        // footerDescription, questionText becomes questionDescription and bottomLayout becomes
        // footerContainer.
        this.additionalRecycler = answersList;
        this.continueAction = continueButton;
        this.loadingShimmer = loadingShimmer;
        this.footerDescription = errorText;
        this.questionDescription = questionText;
        this.footerContainer = bottomLayout;
        this.serviceTypeText = serviceTypeText;
    }

    public abstract void setAssistanceQuestionViewModel(
            AssistanceQuestionViewModel assistanceQuestionViewModel);

    public AssistanceQuestionViewModel getAssistanceQuestionViewModel() {
        return assistanceQuestionViewModel;
    }
}
