/*
 * Binds a scrolling screen whose list shows a BriefcaseAdapter. setItem stores the adapter and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings takes
 * and clears the flags under the lock, then attaches the stored adapter to the RecyclerView when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class EffectivenessBinding extends ShimmerContentBinding {

    public   final NestedScrollView scrollView;
    public   final RecyclerView recyclerView;

    public long dirtyFlags;

    /**
     * Covers slots 3 to 5 of the six-slot array; slots 0 to 2 hold the scroll view, list and
     * shimmer layout, whose tags are cleared after the cast.
     */
    public static final   SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ctlContentTabBriefcase, 3);
        idToIndex.put(R.id.txtTitleEffectiveness, 4);
        idToIndex.put(R.id.txtSubTitleEffectiveness, 5);
    }

    public EffectivenessBinding(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 6, null, idToIndex));
    }

    private EffectivenessBinding(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        super(bindingComponent2, view, 0
              ,(com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
              ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
              );
        this.dirtyFlags = -1L;
        shimmerLayout.setTag(null);
        this.scrollView =(androidx.core.widget.NestedScrollView) bindings[0] ;
        this.scrollView.setTag(null);
        this.recyclerView =(androidx.recyclerview.widget.RecyclerView) bindings[1] ;
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 is the only id accepted; any other returns false so the caller knows it was not
        // handled.
        if( 6 == variableId ) {
            setItem((app.ui.briefcase.BriefcaseAdapter)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(app.ui.briefcase.BriefcaseAdapter item) {
        this.item =item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a setItem arriving during the pass sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.ui.briefcase.BriefcaseAdapter item =this.item;
        // After setItem the flags are 0x1, after invalidateAll 0x2; either ANDed with 0x3 is
        // nonzero, so the adapter is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1, but the 0x3 mask still
                // rebinds the adapter.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
