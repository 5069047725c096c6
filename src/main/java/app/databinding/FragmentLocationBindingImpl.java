/*
 * Concrete location binding that sets the stored adapter on the recycler whenever the adapter or a
 * full invalidation is pending. Bit 1 comes from setLoadingItem and bit 2 from invalidateAll, and
 * mask 3 covers both.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import app.ui.location.adapter.LocationAdapter;

public class FragmentLocationBindingImpl extends FragmentLocationBinding
{
    public final ConstraintLayout rootLayout;
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public FragmentLocationBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots, 0 the root layout, 1 the recycler and 2 the shimmer, with no includes or id
        // map, so all three are found by tag.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }
    
    // Takes the views found once by mapBindings.
    private FragmentLocationBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView)bindings[1], (ShimmerFrameLayout)bindings[2]);
        this.itemList.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b2;
        // Only id 138 is accepted; any other returns false.
        if (138 == n) {
            this.setLoadingItem((LocationAdapter)o);
            b2 = true;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setLoadingItem(final LocationAdapter mLoadingItem) {
        this.mLoadingItem = mLoadingItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(138);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LocationAdapter mLoadingItem = this.mLoadingItem;
        // Example: after setLoadingItem the flags are 1, and 1 & 3 is nonzero, so the adapter is
        // set. The first pass has flags 2, which also matches, so a still-null adapter is set on
        // the list too.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.itemList.setAdapter(mLoadingItem);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Zero observed fields, so nothing is ever watched.
        return false;
    }
}
