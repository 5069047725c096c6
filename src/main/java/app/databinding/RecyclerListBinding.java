/*
 * Binds a root layout holding one RecyclerView to a PickerAdapter variable. setViewModel stores
 * the adapter and sets bit 0x1, and invalidateAll sets 0x2. executeBindings installs the stored
 * adapter on the list whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

import app.ui.dialog.PickerAdapter;

public class RecyclerListBinding extends ModelBinding {

    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the list at 1. Both are found by layout tag, since no id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so a pending 0x1 is replaced. The 0x3
                // mask accepts either bit, so the adapter is still set on the next pass.
                mDirtyFlags = 0x2L;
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
        // Variable id 176 is the adapter. Any other id is refused with false.
        if (176 == variableId) {
            setViewModel((PickerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PickerAdapter ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads this
        // adapter.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value even if setViewModel runs
        // meanwhile.
        app.ui.dialog.PickerAdapter viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model is passed straight through, leaving the list with no adapter.
            // Example: setViewModel(a) gives dirty 0x1, which matches 0x3, so a is installed.
            this.recyclerList.setAdapter(viewModel);
        }
    }
}
