/*
 * Binds a step screen to the view fields of DichotomousQuestionBinding: a scroller, a progress
 * area, a question card, a family-member list and a continue button. It has no variables or
 * observed fields. The constructor finds fifteen views, passes fourteen to the superclass, keeps
 * the root itself and marks one dirty bit. executeBindings clears that bit without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class InspectionStepsBinding extends DichotomousQuestionBinding {

    /**
     * Slots 1 to 14 hold the views found by id; slot 0 is the root, reached by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentScroller, 1);
        sViewsWithIds.put(R.id.amiContentProgress, 2);
        sViewsWithIds.put(R.id.amiProgress, 3);
        sViewsWithIds.put(R.id.inspectionSteps, 4);
        sViewsWithIds.put(R.id.viewDividerB, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.cardQuestionInformation, 7);
        sViewsWithIds.put(R.id.protectSeparator, 8);
        sViewsWithIds.put(R.id.textView45, 9);
        sViewsWithIds.put(R.id.textViewQuestion, 10);
        sViewsWithIds.put(R.id.question, 11);
        sViewsWithIds.put(R.id.recyclerViewFamilyMember, 12);
        sViewsWithIds.put(R.id.textViewAddFamilyMember, 13);
        sViewsWithIds.put(R.id.buttonContinue, 14);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public InspectionStepsBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots. The casts in the private constructor must use the same indices as this
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private InspectionStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (com.seldetra.seldetra_belrodex.components.DichotomousQuestion) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // The root ConstraintLayout is held here as layoutRoot rather than passed to the
        // superclass, and its lookup tag is then cleared.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the pending bit so that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
