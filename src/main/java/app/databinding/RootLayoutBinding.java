/*
 * Binds a layout that declares no variables and whose only bound view is a root ConstraintLayout,
 * so a rebind has nothing to apply and only clears the dirty flags. The constructor collects that
 * one view, clears its tag, registers the binding on the root and schedules the first rebind.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

public class RootLayoutBinding extends EmptyViewBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RootLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id table, so only the view at index 0 is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RootLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Returns true for every id and stores nothing, since there is no variable to hold.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
