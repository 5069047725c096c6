/*
 * Binds the profile location screen's toolbar, divider and fragment container without any data
 * variables. The constructor finds those views by id in slots 1 to 3 and passes them to the
 * superclass. It then attaches this binding to the root view and requests a rebind. Later passes
 * only reset mDirtyFlags, since no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ProfileLocationBinding extends ActivityProfileLocationBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The mapBindings size of 4 counts these three slots plus the root layout at slot 0.
        VIEWS_WITH_IDS.put(R.id.profile_location_toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.lineDivider, 2);
        VIEWS_WITH_IDS.put(R.id.profile_location_fragment, 3);
    }

    public ProfileLocationBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, VIEWS_WITH_IDS));
    }

    private ProfileLocationBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The divider in slot 2 is passed as a plain View, and no observable slots are declared.
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (FrameLayout) bindings[3],
                (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit is set here and cleared by executeBindings.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is never read, so no view changes during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
