/*
 * Binds the plate lookup screen by attaching a PlateAdapter, given through setProcessStep or
 * through setVariable with id 6, to the plateList RecyclerView, alongside an included
 * toolbar_detail header binding. Changes are recorded as bits in mDirtyFlags under a lock, and a
 * rebind is requested. executeBindings drains those bits, sets the adapter when the adapter bit or
 * the full-invalidation bit is present, and always flushes the header. The header is invalidated
 * and checked for pending work together with this binding, and its field change 0 marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.plates.adapter.PlateAdapter;

import com.seldetra.seldetra_belrodex.R;

public class PlateBinding extends ProcessDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots in all. The toolbar_detail include lives inside slot 0, the layout root, and
        // its binding fills slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"toolbar_detail"}, new int[]{2}, new int[]{R.layout.toolbar_detail});
        // The title, the description and the not-found views fill slots 3 to 8 by id; plateList in
        // slot 1 is not keyed by id.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.plateTitle, 3);
        VIEW_IDS.put(R.id.plateDescription, 4);
        VIEW_IDS.put(R.id.plateNotFound, 5);
        VIEW_IDS.put(R.id.plateIconNotFound, 6);
        VIEW_IDS.put(R.id.plateNotFoundTitle, 7);
        VIEW_IDS.put(R.id.plateNotFoundDescription, 8);
    }

    // dirty bits, see the flag mapping below
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView plateList;

    public PlateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private PlateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the header, which onFieldChange receives as
        // local field id 0.
        super(bindingComponent, root, 1
                , (CloseHeaderBinding) bindings[2]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Marks the header as contained by this binding.
        setContainedBinding(this.includedLayout);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.plateList = (RecyclerView) bindings[1];
        this.plateList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only the full-invalidation bit 0x4 and drops the initial all-ones
                    // value; the header is invalidated separately just below.
                    mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the header still has work to flush.
        if(includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable here; other ids change nothing and return false.
        if (6 == variableId) {
            setProcessStep((PlateAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessStep(@Nullable PlateAdapter ProcessStep) {
        this.mProcessStep = ProcessStep;
        synchronized(this) {
            // 0x2 marks the adapter as changed, and OR keeps any header or invalidation bits
            // already pending.
            mDirtyFlags |= 0x2L;
        }
        // Announces property 6 as changed to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeIncludedLayout((CloseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeIncludedLayout(CloseHeaderBinding IncludedLayout, int fieldId) {
        // Only header field 0 counts as a change; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the header change, which does not touch plateList.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                    // The flags are taken and zeroed in one locked step, so bits set during this
                    // pass carry over to the next one.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
        }
        PlateAdapter processStep = this.mProcessStep;
        // Mask 0x6 covers the adapter bit and the full-invalidation bit. For example, flags 0x3
        // from a new adapter plus a header change give 0x3 & 0x6 = 0x2, so the adapter is set,
        // while 0x1 alone gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.plateList.setAdapter(processStep);
        }
        // Runs on every pass, so the header's own pending bindings are flushed even when no bit
        // here is set.
        executeBindingsOn(this.includedLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): processStep
        flag 2 (0x4L): null
    flag mapping end*/
}
