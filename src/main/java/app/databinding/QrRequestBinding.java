/*
 * Binds the QR request screen: a tab bar and a ViewPager2 inside a ConstraintLayout, plus an
 * included toolbar_detail layout exposed as a CloseHeaderBinding. It has no bound variables of its
 * own, and its work is keeping the included header in step with itself. Invalidation, pending
 * checks, execution and the lifecycle owner are all passed on to headerView. A change reported by
 * the header marks bit 0, and invalidateAll marks bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.seldetra.seldetra_belrodex.R;

public class QrRequestBinding extends ActivityQrRequestBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout10;

    public QrRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        // The include sits inside the view in slot 1 (rootLayout), and its binding is stored in
        // slot 2, which the constructor casts to CloseHeaderBinding.
        includedLayouts.setIncludes(1, new String[]{"toolbar_detail"}, new int[]{2}, new int[]{R.layout.toolbar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tabQRRequest, 3);
        viewIds.put(R.id.qr_requestViewPager, 4);
    }

    private QrRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one local field so the included header can be observed
        // as field 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (ViewPager2) bindings[4], (TabLayout) bindings[3], (CloseHeaderBinding) bindings[2]);
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout10 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        ViewDataBinding viewDataBinding = this.headerView;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the header would keep no lifecycle owner of its own.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding
        if (localFieldId != 0) {
            return false;
        }
        CloseHeaderBinding headerBinding = (CloseHeaderBinding) object;
        // Only field id 0 from the header counts as a change: it sets bit 0 and returns true, and
        // any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
        // executeBindingsOn runs the header's pending bindings as part of this binding's pass.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // The header is checked after the lock is released, so pending work in either binding
        // makes this return true.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        // Invalidating the header as well makes the next pass rebind both.
        this.headerView.invalidateAll();
        requestRebind();
    }
}
