/*
 * Binds a size-selector row: a root layout, four texts and a divider line, with no variables. Its
 * dirty flag is only bookkeeping. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0, so hasPendingBindings is true exactly between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class SizeSelectorBinding extends InfoRowBinding  {

    /**
     * Covers slots 1 to 5 of the six-slot array; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.labelTitle, 1);
        VIEW_IDS.put(R.id.labelRefundTracingInfo, 2);
        VIEW_IDS.put(R.id.view_line_two, 3);
        VIEW_IDS.put(R.id.sizeName, 4);
        VIEW_IDS.put(R.id.sizeList, 5);
    }

    public long dirtyFlags = -1L;

    public SizeSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, match the casts passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SizeSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[3]
            );
        // this.root is the superclass field holding slot 0, not the root parameter, which gets the
        // dataBinding tag on the next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; only the pending flag is cleared.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Run from the constructor, this replaces the initial -1 so the first pass has one bit
            // to clear.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
