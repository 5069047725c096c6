/*
 * Shows a Coverage's name in nameText. The price and percent texts are only mapped by id and
 * receive no value here. Bit 1 marks the coverage variable and bit 2 marks a full rebind, and
 * executeBindings acts when either one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Coverage;
import com.seldetra.seldetra_belrodex.R;

public class CoverageBindingImpl extends CoverageBinding {
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // These views have no expressions and are found by id, into slots 2 and 3. Slot 1,
        // nameText, is found by its binding tag instead.
        viewIndices.put(R.id.text_price, 2);
        viewIndices.put(R.id.text_percent, 3);
    }

    public CoverageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private CoverageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Coverage coverage = this.mCoverage;
        // name stays null unless bit 1 or bit 2 is set and a coverage exists, so a null coverage
        // clears the text. Example: setVariable(61, c) gives flags 1, 1 & 3 is nonzero, and
        // nameText shows c.getName().
        if ((3 & dirtyFlags) == 0 || coverage == null) {
            name = null;
        } else {
            name = coverage.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 replaces the all-ones start value. It is in mask 3, so the first pass sets the
            // text even before a coverage arrives.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 61 is accepted; other ids return false and change nothing.
        if (61 != variableId) {
            return false;
        }
        this.mCoverage = (Coverage) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
        return true;
    }
}
