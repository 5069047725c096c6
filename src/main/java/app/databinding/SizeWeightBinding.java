/*
 * Concrete binding for a size and weight form that declares no variables. mapBindings locates the
 * root ConstraintLayout, a label, two TextInputLayout and TextInputEditText pairs and a Guideline,
 * and these are passed to GuidelineFormBinding. A single dirty flag, raised by invalidateAll in
 * the constructor and cleared by executeBindings, is all the state it tracks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

public class SizeWeightBinding extends GuidelineFormBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the seven-entry array built below; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.textViewFullName, 1);
        sViewsWithIds.put(R.id.textInputLayoutSize, 2);
        sViewsWithIds.put(R.id.textInputEditTextSize, 3);
        sViewsWithIds.put(R.id.textInputLayoutWeight, 4);
        sViewsWithIds.put(R.id.textInputEditTextWeight, 5);
        sViewsWithIds.put(R.id.guideline5, 6);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SizeWeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SizeWeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order 6, 3, 5, 2, 4, 1: the guideline, the size and weight
        // edit texts, the size and weight layouts, then the label. Both edit texts share a type,
        // as do both layouts, so a swap would compile and silently exchange them.
        super(bindingComponent, root, 0
                , (Guideline) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings returns true until
        // the first executeBindings resets the flag to 0.
        invalidateAll();
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
}
