/*
 * Binds a ProcessCardAdapter to the row's RecyclerView. setItem stores the adapter, marks bit 0x1
 * and schedules a rebind. executeBindings passes the stored adapter, even a null one, to
 * setAdapter whenever bit 0x1 or the full-invalidation bit 0x2 is set. No object is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.process.adapter.ProcessCardAdapter;
import com.seldetra.seldetra_belrodex.R;

public class RecyclerItemBindingImpl extends RecyclerItemBinding {

    /**
     * Bit 0x1 means the item was set, and bit 0x2 means a full invalidation. The constructor's
     * invalidateAll replaces the starting value of all ones with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public RecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 199 is accepted. Any other id returns false without changing state.
        if (199 == variableId) {
            setItem((ProcessCardAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ProcessCardAdapter item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProcessCardAdapter item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null to setAdapter detaches any current adapter from the RecyclerView.
            this.recyclerView.setAdapter(item);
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
                // The value 0x2 alone passes the 0x3 test, so a full rebind reapplies the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
