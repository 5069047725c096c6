/*
 * Binds a paged insurance menu inside a NestedScrollView. setVariable stores pageIndex and
 * pageSize, marks a dirty bit for each and queues a rebind. executeBindings then uses pageIndex as
 * the visibility of the shimmer layout and pageSize as the visibility of the label, value and
 * footer texts. Bit 0x4 means everything is dirty, so the first pass after construction updates
 * all four views.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

public class InsuranceMenuBinding extends ShimmerStatsBinding  {

    /**
     * Slots 5 to 11 hold views reached only by id, slots 1 to 4 hold the four bound views that the
     * constructor untags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyState, 5);
        sViewsWithIds.put(R.id.imageView16, 6);
        sViewsWithIds.put(R.id.dialog_text_title, 7);
        sViewsWithIds.put(R.id.dialog_text_paragraph, 8);
        sViewsWithIds.put(R.id.imageView17, 9);
        sViewsWithIds.put(R.id.menuStore, 10);
        sViewsWithIds.put(R.id.recyclerViewMenuInsurance, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public InsuranceMenuBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 12, null, sViewsWithIds));
    }
    private InsuranceMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 247 stores pageIndex and sets bit 0x1, and id 60 stores pageSize and sets bit 0x2.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (247 == variableId) {
            this.mPageIndex = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding are notified, and requestRebind queues a later
            // executeBindings pass instead of running one now, so several setVariable calls in a
            // row are applied together.
            notifyPropertyChanged(247);
            super.requestRebind();
        }
        else if (60 == variableId) {
            this.mPageSize = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(60);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setVariable arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageIndex = mPageIndex;
        int pageSize = mPageSize;

        // Mask 0x5 is pageIndex or everything, and 0x6 is pageSize or everything. For example,
        // after only setVariable(60, ...) the flags are 0x2. Since 0x2 & 0x5 is 0, the shimmer is
        // left alone, and since 0x2 & 0x6 is 2, the three texts are updated.
        if ((dirtyFlags & 0x5L) != 0) {

            this.shimmerLayout.setVisibility(pageIndex);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelText.setVisibility(pageSize);
            this.valueText.setVisibility(pageSize);
            this.footerText.setVisibility(pageSize);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageIndex
        flag 1 (0x2L): pageSize
    flag mapping end*/
}
