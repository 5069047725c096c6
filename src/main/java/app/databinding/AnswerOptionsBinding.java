/*
 * Wraps a layout with two answer cards, one positive and one negative, each holding a check box
 * and a text view. The public constructor uses sViewIds to collect seven views into an array: slot
 * 0 is the container and slots 1 to 6 are the listed views. The private constructor passes those
 * views on to the superclass. A single dirty flag, guarded by the instance lock, is the only
 * state. No data is bound, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seldetra.seldetra_belrodex.R;

/**
 * Binding for an item with a positive and a negative answer.
 **/

public class AnswerOptionsBinding extends CustomDichotomousQuestionBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds
     * the container.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardPositiveAnswer, 1);
        sViewIds.put(R.id.radioCheckPositiveAnswer, 2);
        sViewIds.put(R.id.textViewPositiveAnswer, 3);
        sViewIds.put(R.id.cardNegativeAnswer, 4);
        sViewIds.put(R.id.radioCheckNegativeAnswer, 5);
        sViewIds.put(R.id.textViewNegativeAnswer, 6);
    }

    /**
     * Marks all bindings as dirty and requests a rebind.
     **/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set, but any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are still pending.
     **/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers means a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /** Linear Layout **/
    public final android.widget.LinearLayout container;

    public AnswerOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 7 covers slot 0 plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private AnswerOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, negative before positive: card 4
        // before card 1, check box 5 before 2, and text 6 before 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
