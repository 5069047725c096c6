/*
 * Concrete binding for a dues row layout that declares no variables. It locates the root
 * ConstraintLayout and the duesName and duesAmount text views, then passes the text views to
 * DualTextBinding. It keeps only a dirty flag, so the framework sees one pending rebind after
 * construction and none after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class DuesItemBinding extends DualTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are slots in the array returned by mapBindings; slot 0 holds the root, which
        // is read below as rootLayout.
        sViewsWithIds.put(R.id.duesName, 1);
        sViewsWithIds.put(R.id.duesAmount, 2);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public DuesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are used: the root, duesName and duesAmount. A view the layout lacks leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DuesItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (duesAmount) is passed before slot 1 (duesName). Both are AppCompatTextView, so
        // swapping them would still compile but would exchange the two views in the superclass.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding recover this
        // object from the view.
        root.setTag(R.id.dataBinding, this);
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
            // Nothing is bound, so a rebind only clears the flag that hasPendingBindings reads.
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
