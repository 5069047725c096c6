/*
 * Sets an OptionAdapter as the adapter of the list RecyclerView. setListViewModel stores the
 * adapter, marks bit 1 and requests a rebind. executeBindings then passes the stored adapter to
 * list.setAdapter whenever bit 1 or the full-rebind bit 2 is set. Because the constructor calls
 * invalidateAll, setAdapter runs once even before any adapter is supplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.seldetra_belrodex.R;

import app.ui.option.OptionAdapter;
import androidx.databinding.DataBindingComponent;
public class OptionListBinding extends RecyclerToolbarBinding {
    /**
     * Only the toolbar has an id-only slot (2); the bound list is at slot 1 and the root at slot
     * 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.optionToolbar, 2);
    }

    public OptionListBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the list and the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (MaterialToolbar) bindings[2]);
        // invalidateAll replaces this with 2, the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.list.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 154 is the id also passed to notifyPropertyChanged; other ids return false, and a value
        // that is not an OptionAdapter throws ClassCastException.
        if (154 != variableId) {
            return false;
        }
        setListViewModel((OptionAdapter) variable);
        return true;
    }

    @Override // app.databinding.RecyclerToolbarBinding
    public void setListViewModel(OptionAdapter listViewModel) {
        // The adapter is stored first and read only in executeBindings, so the list keeps its old
        // adapter until the rebind runs.
        this.mListViewModel = listViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OptionAdapter listViewModel2 = this.mListViewModel;
        // 3 covers bit 1 (new adapter) and bit 2 (full rebind). Whatever mListViewModel holds,
        // null included, is passed to setAdapter as is.
        if ((3 & dirtyFlags) != 0) {
            this.list.setAdapter(listViewModel2);
        }
    }
}
