/*
 * Binds one insurance question row to an InsuranceQuestion, switching between a collapsed and an
 * expanded look. setVariable stores the question under id 219 and sets bit 1 of pendingFlags,
 * invalidateAll sets bit 2, and either bit makes executeBindings push the question's text and
 * state into the views. The expanded flag picks the arrow drawable and whether linkLayout shows,
 * and an empty information string hides answerLayout. Flag reads and writes happen under the
 * object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.insurancedomi.InsuranceQuestion;
import com.seldetra.seldetra_belrodex.R;

public class InsuranceQuestionRowBinding extends InsuranceQuestionBinding {
    /**
     * Maps the imgRowIconInfo id to slot 7 of the array that mapBindings fills; no other id has an
     * entry here.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
     * 2.
     */
    public long pendingFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_ID_INDICES.put(R.id.imgRowIconInfo, 7);
    }

    public InsuranceQuestionRowBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_ID_INDICES));
    }

    private InsuranceQuestionRowBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the row's root, is kept here rather than passed up; slot 7 goes to the parent
        // but, unlike the others, keeps its tag.
        super(dataBindingComponent, view, 0, (ConstraintLayout)bindings[3], (ImageView)bindings[2], (AppCompatImageView) bindings[7], (ConstraintLayout)bindings[5], (AppCompatTextView)bindings[1], (TextView)bindings[4], (TextView)bindings[6]);
        linkLayout.setTag(null);
        iconView.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        answerLayout.setTag(null);
        titleText.setTag(null);
        yesText.setTag(null);
        noText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, then invalidateAll
        // schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean endDataBinding = true;
        // Any other id returns false and leaves the question and flags untouched.
        if (219 == variableId) {
            this.mQuestion = (InsuranceQuestion)obj;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            this.notifyPropertyChanged(219);
            this.requestRebind();
        } else {
            endDataBinding = false;
        }
        return endDataBinding;
    }

    @Override
    public void executeBindings() {
        // These defaults hold when no question is set: collapsed, so the arrow points down, linkLayout
        // is gone and the answer layout is visible.
        Drawable actionImage = null;
        boolean isExpanded = false;
        String title = null;

        int titleLayoutState = 0;
        int answersLayoutState = 0;

        String yesAnswer = null;
        String noAnswer = null;

        long arrowFlags;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setVariable after this point sets a
            // fresh bit and gets its own rebind instead of being wiped.
            arrowFlags = pendingFlags;
            pendingFlags = 0L;
        }
        InsuranceQuestion question = this.mQuestion;

        // Mask 3 keeps bit 1 (question set) and bit 2 (invalidateAll); right after construction
        // the flags are 2, and 2 & 3 = 2, so every view is bound.
        long dirty = (arrowFlags & 3);
        if (dirty != 0) {
            if (question != null) {
                yesAnswer = question.getDescription();
                isExpanded = question.getExpanded();
                noAnswer = question.getInformation();
                title = question.getQuestion();
            }
            if (dirty != 0) {
                if (isExpanded) {
                    arrowFlags |= 32L;
                    arrowFlags |= 128L;
                } else {
                    arrowFlags |= 16L;
                    arrowFlags |= 64L;
                }
            }
            actionImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), isExpanded ? R.drawable.ui_kit_ic_arrow_up_blue : R.drawable.ui_kit_ic_arrow_down_blue);
            // 0 is VISIBLE and 8 is GONE, so linkLayout is shown only while the question is expanded.
            titleLayoutState = isExpanded ? View.VISIBLE : View.GONE;
            // A null information counts as not empty and keeps answerLayout visible; only an empty
            // string gives true, making answersLayoutState GONE.
            boolean isNoEmpty = noAnswer != null ? noAnswer.isEmpty() : false;
            if ((arrowFlags & 3) != 0) {
                if (isNoEmpty) {
                    arrowFlags |= 8L;
                } else {
                    arrowFlags |= 4L;
                }
            }
            answersLayoutState = isNoEmpty ? View.GONE : View.VISIBLE;
        }
        // Only bits 1 and 2 decide whether the views are written.
        if ((arrowFlags & 3) != 0) {
            this.linkLayout.setVisibility(titleLayoutState);
            this.iconView.setImageDrawable(actionImage);
            this.answerLayout.setVisibility(answersLayoutState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesText, yesAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noText, noAnswer);
        }
    }
}
