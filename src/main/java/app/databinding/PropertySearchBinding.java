/*
 * Binds the property search screen. mapBindings fills six slots: four come from VIEW_INDEXES and
 * go to the superclass as the search-bar views, and two (the root and the RecyclerView) are found
 * from view tags. Its one variable, the adapter with id 206, arrives through setVariable or
 * setSearchModel, which store it, set dirty bit 0 and request a rebind. executeBindings then reads
 * and clears the flags under the lock and attaches the stored adapter to the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.search.adapter.SearchPropertyCarAdapter;
import com.seldetra.seldetra_belrodex.R;

public class PropertySearchBinding extends SearchBarBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.constraintLayout11, 2);
        VIEW_INDEXES.put(R.id.editSearchProperty, 3);
        VIEW_INDEXES.put(R.id.imgClearSearch, 4);
        VIEW_INDEXES.put(R.id.txtCancelSearch, 5);
    }
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public long dirtyFlags = -1L;

    public PropertySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private PropertySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (AppCompatEditText) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The RecyclerView has no entry in VIEW_INDEXES, so slot 1 is filled from its tag, which
        // is cleared next.
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces a full rebind. It overwrites any pending bit 0, which does no harm
            // because executeBindings acts on either bit.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.databinding.SearchBarBinding
    public void setSearchModel(SearchPropertyCarAdapter searchModel) {
        this.searchModel = searchModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 206 is the variable id setVariable checks; listeners are told that variable changed.
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so callers know the value was not taken. A value of the
        // wrong type makes the cast below throw.
        if (206 != variableId) {
            return false;
        }
        setSearchModel((SearchPropertyCarAdapter) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing under the lock means a setSearchModel during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchPropertyCarAdapter searchModel = this.searchModel;
        // Bit 0 marks a new adapter, bit 1 a full rebind.
        if ((dirtyFlags & 3L) != 0L) {
            // Example: after construction the flags are 2, and setSearchModel makes them 3. Since
            // 3 & 3 is nonzero, the adapter is set. A null model detaches any adapter.
            this.recyclerView.setAdapter(searchModel);
        }
    }
}
