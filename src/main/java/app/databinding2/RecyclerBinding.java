/*
 * Binding whose whole layout is a single RecyclerView. mapBindings is asked for one slot with no
 * id map, so only the root is found, and the result is cast and given to the parent.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class RecyclerBinding extends BaseRecyclerBinding {
    public long dirtyFlags = -1;

    public RecyclerBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's root must be a RecyclerView, or this cast throws ClassCastException during
        // construction.
        super(bindingComponent, view, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Clears the root's tag; the binding is kept under the dataBinding key instead.
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flag is cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
