/*
 * Binds an inspection question screen that declares no variables and observes nothing. Its
 * constructor maps twelve views, passes eleven of them to the superclass and keeps the root as
 * rootLayout. The bind cycle only clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage;

public class InspectionQuestionBinding extends FragmentAmiDpsSeriousIllnessQuestionBinding {
    /**
     * Slots 1-11 come from this map; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentScroller, 1);
        sViewsWithIds.put(R.id.amiContentProgress, 2);
        sViewsWithIds.put(R.id.amiProgress, 3);
        sViewsWithIds.put(R.id.inspectionSteps, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.cardQuestionInformation, 7);
        sViewsWithIds.put(R.id.protectSeparator, 8);
        sViewsWithIds.put(R.id.textViewQuestion, 9);
        sViewsWithIds.put(R.id.question, 10);
        sViewsWithIds.put(R.id.buttonContinue, 11);
    }

    public InspectionQuestionBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, for indices 0-11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private InspectionQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable slots are registered.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2], (ProgressBar) bindings[3], (Button) bindings[11], (ExpansionPanelWithImage) bindings[7], (NestedScrollView) bindings[1], (TextView) bindings[4], (View) bindings[8], (DichotomousQuestion) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (View) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's tag is reset to null after mapping.
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id by returning true, but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
