/*
 * Shows or hides the root ConstraintLayout from a nullable Boolean loading value; the ProgressBar
 * found by id goes to LoadingProgressBinding. setLoading, or setVariable with id 254, stores the
 * value, sets bit 0x1 and schedules a pass, and invalidateAll sets bit 0x2. executeBindings takes
 * a copy of the flags and clears them under the lock. When either bit is set, it passes the
 * unboxed value to ViewExtensionsKt.setVisible on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.seldetra.seldetra_belrodex.R;

public class ClinicSearchBinding extends LoadingProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ProgressBar is listed; slot 0, the root, is found through its binding tag.
        sViewsWithIds.put(R.id.clinicSearchProgress, 1);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ClinicSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ClinicSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar)bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 254 selects the loading value; any other id is refused with false.
        if (254 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // Changed under the same lock that executeBindings uses to copy and zero the flags. A
            // change made during a pass therefore survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(254);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingBoolean = false;
        Boolean loading = this.mLoading;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so setLoading(null) passes false, the same as
            // Boolean.FALSE.
            loadingBoolean = ViewDataBinding.safeUnbox(loading);
        }
        // Mask 0x3 covers both the loading bit and the invalidateAll bit, so a full refresh
        // applies the current value even if setLoading was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView0, loadingBoolean);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which the 0x3 checks in executeBindings still
            // catch.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
