/*
 * Binds a bottom-sheet layout to a BottomSheetOptionAdapter. The constructor maps the inflated
 * view tree into five slots, hands the divider, close button, list and title to ListBinding, and
 * schedules a first rebind. Setting the adapter, through setHistoryItem or setVariable with id 6,
 * sets a dirty bit and requests a rebind, and executeBindings later attaches the stored adapter to
 * the list. dirtyFlags is shared state guarded by synchronized(this), so the setters and the
 * rebind pass don't lose each other's bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.documents.BottomSheetOptionAdapter;
import com.seldetra.seldetra_belrodex.R;

public class BottomSheetBinding extends ListBinding {
    /**
     * Gives indices 2, 3 and 4 of the bindings array to views found by id; the constructor reads
     * slots 0 and 1 as the scroll view and the list.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the adapter changed, bit 2 means a full rebind, and zero means nothing is
     * pending.
     */
    public long dirtyFlags;
    public final NestedScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.bottom_sheet_divider, 4);
    }

    public BottomSheetBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private BottomSheetBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (View) bindings[4], (AppCompatImageButton) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.recyclerList.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with 2, so the first pass takes the full-rebind path.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during binding
            // sets a fresh bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomSheetOptionAdapter bottomSheetOptionAdapter = this.historyItem;
        // Mask 3 covers both bits, so after setHistoryItem (flags 1) or invalidateAll (flags 2)
        // the list receives the current adapter, even when it is null.
        if ((j & 3) != 0) {
            this.recyclerList.setAdapter(bottomSheetOptionAdapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows the value was not bound.
        if (6 != variableId) {
            return false;
        }
        setHistoryItem((BottomSheetOptionAdapter) variable);
        return true;
    }

    @Override
    public void setHistoryItem(BottomSheetOptionAdapter bottomSheetOptionAdapter) {
        this.historyItem = bottomSheetOptionAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
