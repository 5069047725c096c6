/*
 * Binds the account question layout to an AccountQuestionViewModel and a QuestionAdapter. The
 * current question sets the span count of the RecyclerView's grid. One int sets the visibility of
 * rootLayout and footerLayout, another sets the shimmer's visibility, and the adapter is handed to
 * the RecyclerView. Both setters and the observable callbacks only set dirtyFlags bits and request
 * a rebind, and executeBindings consumes them and touches only the views whose mask is hit. The
 * constructor's invalidateAll sets the full-rebind bit, so the first pass applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.question.QuestionAdapter;
import app.model.Question;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.QuestionType;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.account.question.AccountQuestionViewModel;

public class AccountQuestionBindingImpl extends AccountQuestionBinding {

    /**
     * Slots 5 to 14 are views with ids but no expressions; slots 0 to 4 are the tagged bound
     * views.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.nestedScrollViewRegisterQuestion, 5);
        VIEW_INDEXES.put(R.id.forget_header, 6);
        VIEW_INDEXES.put(R.id.zalnoLioTextTitle, 7);
        VIEW_INDEXES.put(R.id.forget_question_text_description, 8);
        VIEW_INDEXES.put(R.id.questionTextQuestion, 9);
        VIEW_INDEXES.put(R.id.forget_question_radio_group, 10);
        VIEW_INDEXES.put(R.id.forget_question_content_answer, 11);
        VIEW_INDEXES.put(R.id.questionTitle, 12);
        VIEW_INDEXES.put(R.id.forget_question_text_question_detail, 13);
        VIEW_INDEXES.put(R.id.zalnoLioButtonNext, 14);
    }
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public long dirtyFlags = -1L;

    public AccountQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_INDEXES));
    }

    private AccountQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, for local field ids 0 to 2.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[6], (ProgressButton) bindings[14], (ConstraintLayout) bindings[11], (RadioGroup) bindings[10], (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[7], (ShimmerFrameLayout) bindings[4], (NestedScrollView) bindings[5], (TextView) bindings[9], (TextView) bindings[12]);
        rootLayout.setTag(null);
        questionList.setTag(null);
        shimmerLayout.setTag(null);
        // contentLayout and footerLayout are bound here rather than in the superclass; of the two,
        // executeBindings only touches footerLayout.
        contentLayout = (ConstraintLayout) bindings[0];
        contentLayout.setTag(null);
        footerLayout = (ConstraintLayout) bindings[1];
        footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 lies inside every mask in executeBindings, so the next pass redraws all views.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.databinding.AccountQuestionBinding
    public void setViewModel(AccountQuestionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in the masks 41, 42 and 44 but not in 48, so a new view model leaves the
            // adapter alone.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // app.databinding.AccountQuestionBinding
    public void setQuestionModel(QuestionAdapter questionModel) {
        this.mQuestionModel = questionModel;
        synchronized (this) {
            // Bit 16 only meets mask 48, so a new adapter is set without rereading the view model.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the view model's variable id and 6 the adapter's; other ids return false.
        if (4 == variableId) {
            setViewModel((AccountQuestionViewModel) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setQuestionModel((QuestionAdapter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the updateRegistration slots: 0 getCurrentQuestion, 1
        // getResultVisibility, 2 getSelectedIndex. Only whole-object changes mark a bit.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set bits for the
            // next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-2 track the view model's observables, 3 the view model, 4 the adapter
        // and 5 a full rebind.
        AccountQuestionViewModel accountQuestionViewModel = this.mViewModel;
        QuestionAdapter questionAdapter = this.mQuestionModel;
        int i2;
        int i3;
        int i;
        // 0x2f = 47 covers bits 0 to 3 and bit 5, which are every bit tied to the view model. An
        // adapter change alone skips reading the view model.
        if ((0x2fL & dirtyFlags2) != 0L) {
            // 41 = 1 | 8 | 32. Example: a getCurrentQuestion change sets dirty to 1, so only this
            // read and the span-count step run.
            if ((dirtyFlags2 & 41) != 0) {
                ObservableField observableField;
                if (accountQuestionViewModel != null) {
                    observableField = accountQuestionViewModel.getCurrentQuestion();
                } else {
                    observableField = null;
                }
                // Registered even when null, which drops the slot-0 listener of a previous view
                // model.
                updateRegistration(0, observableField);
                Question question;
                if (observableField != null) {
                    question = (Question) observableField.get();
                } else {
                    question = null;
                }
                // A missing view model, question or question type yields a choice count of 0,
                // which the span-count step ignores.
                QuestionType questionType = question != null ? question.getTipoObjeto() : null;
                i2 = questionType != null ? questionType.getChoiceCount() : 0;
            } else {
                i2 = 0;
            }
            // 42 = 2 | 8 | 32, for the getResultVisibility field.
            if ((dirtyFlags2 & 42) != 0) {
                ObservableInt observableInt2;
                if (accountQuestionViewModel != null) {
                    observableInt2 = accountQuestionViewModel.getResultVisibility();
                } else {
                    observableInt2 = null;
                }
                updateRegistration(1, observableInt2);
                i3 = observableInt2 != null ? observableInt2.get() : 0;
            } else {
                i3 = 0;
            }
            // 44 = 4 | 8 | 32, for the getSelectedIndex field.
            if ((dirtyFlags2 & 44) != 0) {
                ObservableInt observableInt;
                if (accountQuestionViewModel != null) {
                    observableInt = accountQuestionViewModel.getSelectedIndex();
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                i = observableInt != null ? observableInt.get() : 0;
            } else {
                i = 0;
            }
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        if ((dirtyFlags2 & 42) != 0) {
            // The int is passed straight through as a View visibility value, and is 0 when
            // unbound.
            this.rootLayout.setVisibility(i3);
            this.footerLayout.setVisibility(i3);
        }
        if ((48 & dirtyFlags2) != 0) {
            // 48 = 16 | 32. A null adapter is passed on as it is.
            this.questionList.setAdapter(questionAdapter);
        }
        if ((dirtyFlags2 & 41) != 0) {
            // Only a grid takes the question's span count, and only a positive one.
            RecyclerView.LayoutManager layoutManager = this.questionList.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager && i2 > 0) {
                ((GridLayoutManager) layoutManager).setSpanCount(i2);
            }
        }
        if ((dirtyFlags2 & 44) != 0) {
            // The shimmer's visibility comes from the int in getSelectedIndex.
            this.shimmerLayout.setVisibility(i);
        }
    }
}
