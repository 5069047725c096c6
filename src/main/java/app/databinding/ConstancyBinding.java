/*
 * Binds a screen with two lists. The constructor maps the inflated views into a 13-slot array,
 * passes slots 1–12 to ListScreenBinding and keeps slot 0 as the root. setItem and setDetail, or
 * setVariable with ids 6 and 9, store an adapter, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and attaches only the adapters
 * whose bits were set. mDirtyFlags is the state that every method shares.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldetra.seldetra_belrodex.R;

import app.ui.vellerex.detail.adapter.DetailCoverageRowAdapter;
import app.ui.vellerex.detail.adapter2.DetailCoverageAdapter;
import androidx.databinding.DataBindingComponent;
public class ConstancyBinding extends ListScreenBinding {
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0–2 are not listed because
     * mapBindings finds those views by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks item, bit 2 marks detail and bit 4 marks a full rebind. The value -1 lasts only
     * until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public ConstancyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ConstancyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton)bindings[12], (ConstraintLayout)bindings[11], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[7], (ImageView)bindings[4], (NestedScrollView)bindings[3], (RecyclerView)bindings[2], (RecyclerView)bindings[1], (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[5], (TextView)bindings[8]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tags that mapBindings used to find slots 0–2; the root then holds the binding
        // under R.id.dataBinding.
        this.rootLayout.setTag((Object)null);
        this.firstList.setTag((Object)null);
        this.secondList.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows it was not handled; a value of the wrong
        // type throws ClassCastException at the cast.
        if (6 == variableId) {
            this.setItem((DetailCoverageAdapter)variable);
        } else {
            if (9 != variableId) {
                return false;
            }

            this.setDetail((DetailCoverageRowAdapter)variable);
        }

        return true;
    }

    @Override
    public void setItem(DetailCoverageAdapter item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDetail(DetailCoverageRowAdapter detail) {
        this.detail = detail;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DetailCoverageAdapter item = this.item;
        DetailCoverageRowAdapter detail = this.detail;
        // Example: after setItem alone the flags are 1, so 5&1 is 1 and 6&1 is 0, and only
        // secondList gets a new adapter; after invalidateAll the flags are 4 and both masks match.
        long dirtyFlags2 = 5L & dirtyFlags;
        long dirtyFlags9 = 6L & dirtyFlags;
        if (dirtyFlags9 != 0L) {
            this.firstList.setAdapter(detail);
        }

        if (dirtyFlags2 != 0L) {
            this.secondList.setAdapter(item);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsContentVelleRex, 3);
        sViewsWithIds.put(R.id.imgLogoConstancy, 4);
        sViewsWithIds.put(R.id.txtTitleConstancy, 5);
        sViewsWithIds.put(R.id.txtDescriptionConstancy, 6);
        sViewsWithIds.put(R.id.contentGeneralDataConstancy, 7);
        sViewsWithIds.put(R.id.txtTitleVDataConstancy, 8);
        sViewsWithIds.put(R.id.contentDataCar, 9);
        sViewsWithIds.put(R.id.txtTitleConsiderations, 10);
        sViewsWithIds.put(R.id.constraintLayout7, 11);
        sViewsWithIds.put(R.id.btnNextConstancy, 12);
    }
}
