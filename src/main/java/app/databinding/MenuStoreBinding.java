/*
 * Applies two integer variables directly as view visibility: pageCount goes to loadingLayout, and
 * pageIndex goes to emptyText, footerText and headerText. Each setter stores its value, sets bit
 * 0x1 or 0x2, notifies property listeners and schedules a rebind. executeBindings takes a snapshot
 * of the flags, clears them and applies only the groups whose bit or the full-invalidation bit 0x4
 * is set. No observables are registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;

public class MenuStoreBinding extends PagedListBinding  {

    /**
     * Ids fill slots 5 to 11. Slots 0 to 4 are views located through layout tags, and these are
     * the five whose tags the constructor resets, for 12 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyState, 5);
        sViewsWithIds.put(R.id.imageView16, 6);
        sViewsWithIds.put(R.id.dialog_text_title, 7);
        sViewsWithIds.put(R.id.dialog_text_paragraph, 8);
        sViewsWithIds.put(R.id.imageView17, 9);
        sViewsWithIds.put(R.id.menuStore, 10);
        sViewsWithIds.put(R.id.recyclerViewMenuInsurance, 11);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Bits are 0x1 pageCount, 0x2 pageIndex and 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public MenuStoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MenuStoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 0 means no observable listener slots; both inputs are plain ints set through
        // setters.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (ShimmerFrameLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        this.loadingLayout.setTag(null);
        this.footerText.setTag(null);
        this.headerText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (247 == variableId) {
            // The Integer is unboxed into the int setter, so a null value throws
            // NullPointerException.
            setPageCount((Integer) variable);
        }
        else if (60 == variableId) {
            setPageIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            // OR keeps a pending pageIndex or full-invalidation bit, so both groups can be applied
            // in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(247);
        requestRebind();
    }

    @Override
    public void setPageIndex(int PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            // Example: setPageIndex alone sets 0x2, so the next pass skips loadingLayout (mask
            // 0x5) and updates only the three text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so a setter running during the pass sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read outside the lock, after the flags were cleared; a later setter marks
        // its bit again.
        int pageCount = mPageCount;
        int pageIndex = mPageIndex;

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a pageCount change or full invalidation (0x5); only loadingLayout follows
            // pageCount.
            this.loadingLayout.setVisibility(pageCount);
        }
        // pageIndex drives three views together. Example: setPageIndex(8) hides emptyText,
        // footerText and subtitleText in one pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.emptyText.setVisibility(pageIndex);
            this.footerText.setVisibility(pageIndex);
            this.headerText.setVisibility(pageIndex);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
