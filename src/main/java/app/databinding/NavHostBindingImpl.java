/*
 * Binds a layout holding a toolbar and a fragment container; it has no variables and no observed
 * fields, so binding only resets its dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.seldetra.seldetra_belrodex.R;

public class NavHostBindingImpl extends ToolbarContainerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps the toolbar and navHost view ids to slots 1 and 2 of the array mapBindings fills,
        // while slot 0 holds the root view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.navHost, 2);
    }

    public final ConstraintLayout root;
    public long mDirtyFlags;

    public NavHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 3 gives slots 0 through 2, one for each view the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private NavHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
