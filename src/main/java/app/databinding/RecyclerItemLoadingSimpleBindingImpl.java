/*
 * Shows or hides a row that holds a progress bar, based on a nullable Loading flag. setLoading
 * stores the flag, marks bit 0x1 and schedules a rebind. executeBindings unboxes the flag and
 * passes it to the setVisible extension on the root layout. No object is observed, so only
 * setLoading or invalidateAll can trigger a rebind.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class RecyclerItemLoadingSimpleBindingImpl extends LoadingBinding {
    /**
     * Maps the progress bar's view id to slot 1, because slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.clinicSearchProgress, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerItemLoadingSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: the root layout and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private RecyclerItemLoadingSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone passes the 0x3 tests in executeBindings, so a full rebind
                // applies visibility even if setLoading was never called.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 254 is accepted, and the value must be a Boolean or null.
        if (254 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.Loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = this.Loading;
        // a null Loading counts as false
        boolean isLoading = false;
        // Either bit leads here. Example: after only invalidateAll, dirtyFlags is 0x2, and 0x2 &
        // 0x3 is non-zero, so the stored Loading is unboxed.
        if ((dirtyFlags & 0x3L) != 0) {
            isLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole root layout is the target of setVisible, not only the progress bar.
            ViewExtensionsKt.setVisible(this.mboundView0, isLoading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Loading
        flag 1 (0x2L): null
    flag mapping end*/
}
