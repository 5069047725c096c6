/*
 * Concrete insurance-menu binding that maps twelve view slots and applies the two stored ints as
 * visibility values. Bit 1 comes from setPageSize, bit 2 from setPageIndex and bit 4 from
 * invalidateAll. executeBindings clears the flags and then updates the shimmer, the three text
 * views, or both, depending on which bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;

public class FragmentInsuranceMenuBindingImpl extends FragmentInsuranceMenuBinding {
    /**
     * Slots 5 to 11 are views found by id; slots 1 to 4 are found by their tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView rootView;

    static {
        viewIds.put(R.id.emptyState, 5);
        viewIds.put(R.id.imageView16, 6);
        viewIds.put(R.id.dialog_text_title, 7);
        viewIds.put(R.id.dialog_text_paragraph, 8);
        viewIds.put(R.id.imageView17, 9);
        viewIds.put(R.id.menuStore, 10);
        viewIds.put(R.id.recyclerViewMenuInsurance, 11);
    }

    public FragmentInsuranceMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private FragmentInsuranceMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The kept slots are 5 emptyState, 10 menuStore, 11 recycler, 4
        // shimmer, 3 labelText, 1 valueText and 2 footerText.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[9], (ConstraintLayout) bindings[10], (RecyclerView) bindings[11], (ShimmerFrameLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
            // Bit 4 is part of both masks, 5 and 6, so this single value makes executeBindings
            // apply every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 247 routes to setPageSize and 60 to setPageIndex. The value is unboxed to int, so a
        // null argument throws a NullPointerException.
        if (247 == variableId) {
            setPageSize((Integer) variable);
        } else if (60 != variableId) {
            return false;
        } else {
            setPageIndex((Integer) variable);
        }
        return true;
    }

    @Override
    public void setPageIndex(int PageIndex) {
        // setPageIndex stores into pageSize and raises bit 2; executeBindings() applies pageSize to the three
        // texts.
        this.pageSize = PageIndex;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies id 60, the same id that setVariable routes to this method.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setPageSize(int PageSize) {
        // setPageSize stores into pageIndex and raises bit 1; executeBindings() applies pageIndex to the
        // shimmer.
        this.pageIndex = PageSize;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // The flags are cleared under the lock so bits set during the pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int shimmerPageIndex = this.pageIndex;
        int itemsPageSize = this.pageSize;
        // Mask 6 is bit 2 or bit 4, and mask 5 is bit 1 or bit 4. Example: setPageSize(8) alone
        // leaves the flags at 1. 1 & 5 is nonzero, so the shimmer gets setVisibility(8), which is
        // View.GONE, and 1 & 6 is zero, so the texts stay as they are.
        long dirtyFlagsAndInvBroadcastReceiver = dirtyFlags2 & 6;
        if ((dirtyFlags2 & 5) != 0) {
            this.shimmerLayout.setVisibility(shimmerPageIndex);
        }
        if (dirtyFlagsAndInvBroadcastReceiver != 0) {
            this.valueText.setVisibility(itemsPageSize);
            this.footerText.setVisibility(itemsPageSize);
            this.labelText.setVisibility(itemsPageSize);
        }
    }
}
