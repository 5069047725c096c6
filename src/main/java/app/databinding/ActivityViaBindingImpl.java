/*
 * Concrete binding for activity_via. It maps the root, RecyclerView, toolbar and divider into four
 * slots and binds the toolbar model as the RecyclerView's adapter. Bit 0x1 marks a changed model
 * and bit 0x2 marks a full invalidation. executeBindings applies the adapter whenever either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.via.ViaAdapter;

import com.seldetra.seldetra_belrodex.R;

public class ActivityViaBindingImpl extends ActivityViaBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.profile_via_toolbar, 2);
        VIEW_IDS.put(R.id.lineDivider, 3);
    }

    // dirty bits, see the flag mapping below
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView recyclerView;

    public ActivityViaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, RecyclerView at 1, and the two ids from VIEW_IDS at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ActivityViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This replaces the initial -1 with only the invalidate bit. 0x2 & 0x3 is
                    // nonzero, so the next executeBindings still pushes the current model, even a
                    // null one, into the RecyclerView.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not handled.
        if (6 == variableId) {
            setToolbarModel((ViaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@Nullable ViaAdapter ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // ORing keeps a pending invalidate bit, so the flags become 0x1, or 0x3 if
            // invalidateAll has not yet been consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                    // Flags are snapshotted and cleared under the lock, so a setter that runs
                    // during binding marks a fresh rebind instead of being lost.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
        }
        ViaAdapter toolbarModel = this.mToolbarModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // ViaAdapter is used directly as the RecyclerView adapter; the model is read outside
            // the lock, so it reflects the latest assignment.
            this.recyclerView.setAdapter(toolbarModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarModel
        flag 1 (0x2L): null
    flag mapping end*/
}
