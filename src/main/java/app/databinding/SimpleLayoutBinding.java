/*
 * Binds a layout that is a single ConstraintLayout with no variables. The constructor stores the
 * root as layoutRoot and marks one dirty bit, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class SimpleLayoutBinding extends EmptyBinding {

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public SimpleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, filled with the root found by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears that tag after lookup; the view stays reachable through layoutRoot.
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; requestRebind schedules the pass that clears it.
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
        // With no expressions, the pass just zeroes the flags so hasPendingBindings reports
        // nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
