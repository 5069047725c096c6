/*
 * Holds the views of an app-bar layout (its app bar, toolbar, fragment container and root content
 * layout) and has no variables or observed values. Its single dirty bit is set by invalidateAll
 * and cleared by executeBindings, which has nothing to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.seldetra.seldetra_belrodex.R;

public class AppBarBindingImpl extends AppBarBinding {
    /**
     * Three ids found by lookup go into slots 1 to 3. Slot 0 is the root layout, which mapBindings
     * finds by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.soatPurchaseAppBarLayout, 1);
        sViewsWithIds.put(R.id.soatPurchaseToolbar, 2);
        sViewsWithIds.put(R.id.nav_host_soat_purchase, 3);
    }

    public AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 gives the base class no observable slots, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[3]
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (Toolbar) bindings[2]);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a pass only clears the flag that hasPendingBindings
                // reports.
                mDirtyFlags = 0x0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
