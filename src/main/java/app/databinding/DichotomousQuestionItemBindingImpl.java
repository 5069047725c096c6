/*
 * Builds a binding for one question row. mapBindings puts the root ConstraintLayout in slot 0 and
 * the question text and DichotomousQuestion view in slots 1 and 2, and the constructor passes the
 * two child views to the parent. The dirty flag is set once at construction and cleared by the
 * next executeBindings pass, since the layout has no variables or observed fields to track.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;

/**
 * Binding with two child views and no variables; nothing is rebound after construction.
 */
public class DichotomousQuestionItemBindingImpl extends DichotomousQuestionItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textViewQuestion, 1);
        // Slots 1 and 2 must stay below the 3 passed to mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.dichotomousQuestion, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to bit 0.
     */
    public long mDirtyFlags = -1L;

    public DichotomousQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DichotomousQuestionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The parent takes the question view (slot 2) before the text (slot 1); a view of another
        // type in either slot fails the cast at construction.
        super(bindingComponent, root, 0
                , (DichotomousQuestion) bindings[2]
                , (TextView) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root under the dataBinding key, so it can be found again from
        // that view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, a rebind only clears the dirty flags, so hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
