/*
 * Collects a form layout's views: two text input layouts with their edit fields, a delete label, a
 * title label and a divider go to LoginFormBinding, and the root ConstraintLayout stays here. No
 * variable or observable feeds any view, so the dirty flags only record whether the pass requested
 * in the constructor has run. invalidateAll sets the single bit and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

public class BondFormBinding extends LoginFormBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * and 8 slots are allocated, so the ids here use slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDelete, 1);
        sViewsWithIds.put(R.id.textInputLayout2, 2);
        sViewsWithIds.put(R.id.textInputEditTextBond, 3);
        sViewsWithIds.put(R.id.textInputLayout3, 4);
        sViewsWithIds.put(R.id.textInputEditTextDateBirth, 5);
        sViewsWithIds.put(R.id.viewDividerB, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public BondFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and places each listed view in its slot before the private
        // constructor casts and hands them out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BondFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observables this binding can listen to. Each cast must match the
        // view type in the layout, or it throws ClassCastException.
        super(bindingComponent, root, 0, (TextInputEditText)bindings[3]
            , (TextInputEditText)bindings[5]
            , (TextInputLayout)bindings[2]
            , (TextInputLayout)bindings[4]
            , (TextView)bindings[1]
            , (TextView)bindings[7]
            , (View)bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find the root, so the view's tag is free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting value of -1, with every bit set, by the one real bit, and asks for
        // a binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change callbacks, so no field change ever needs a rebind.
        return false;
    }
}
