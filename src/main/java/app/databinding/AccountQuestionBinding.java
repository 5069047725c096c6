/*
 * Base binding for the account question screen. It keeps typed references to the title texts, the
 * option radio group, the question list, the shimmer placeholder and the submit button, and it
 * holds two variables. A concrete subclass implements the two abstract setters, and the getters
 * read back the mViewModel and mQuestionModel fields those setters are for.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.account.question.AccountQuestionViewModel;

import app.account.question.QuestionAdapter;

public abstract class AccountQuestionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView questionTitle;
    protected QuestionAdapter mQuestionModel;
    public final RadioGroup optionGroup;
    public final ProgressButton submitButton;
    public final RecyclerView questionList;
    protected AccountQuestionViewModel mViewModel;
    public final TextView questionTextQuestion;
    public final TextView zalnoLioTextTitle;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Only eight of the views passed in are kept in fields. headerLayout, optionLayout, labelText,
     * hintText and scrollView are accepted but not stored, and the three leading arguments go
     * straight to ViewDataBinding.
     */
    public AccountQuestionBinding(Object component, View view, int index, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ProgressButton submitButton, ConstraintLayout optionLayout, RadioGroup optionGroup, RecyclerView questionList, TextView labelText, TextView hintText, TextView zalnoLioTextTitle, ShimmerFrameLayout shimmerLayout, NestedScrollView scrollView, TextView questionTextQuestion, TextView questionTitle) {
        super(component, view, index);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.optionGroup = optionGroup;
        this.questionList = questionList;
        this.zalnoLioTextTitle = zalnoLioTextTitle;
        this.shimmerLayout = shimmerLayout;
        this.questionTextQuestion = questionTextQuestion;
        this.questionTitle = questionTitle;
    }

    public abstract void setViewModel(AccountQuestionViewModel viewModel);

    /**
     * Returns mViewModel as it stands; nothing in this class writes it, so it stays null until it
     * is assigned.
     */
    public AccountQuestionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setQuestionModel(QuestionAdapter questionAdapter);

    /**
     * Same pattern as getViewModel: mQuestionModel is null until something assigns it.
     */
    public QuestionAdapter getQuestionModel() {
        return mQuestionModel;
    }
}
