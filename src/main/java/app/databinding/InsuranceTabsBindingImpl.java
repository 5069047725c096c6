/*
 * Binds a screen with a scrolling tab strip, a ViewPager2 and an included toolbar_detail header,
 * and declares no variables. Lifecycle owner, invalidation, pending checks and each pass are
 * passed on to toolbarBinding so the header rebinds together with this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

/**
 * Hosts the included toolbar_detail layout as toolbarBinding. This layout binds no values of its
 * own, so every pass only forwards to the child.
 */
public class InsuranceTabsBindingImpl extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; layout slot 1 includes toolbar_detail, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"toolbar_detail"}, new int[]{2}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsvContent, 3);
        sViewsWithIds.put(R.id.tabInsurance, 4);
        sViewsWithIds.put(R.id.insuranceViewPager, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public InsuranceTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InsuranceTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched slot, used for the included header binding.
        super(bindingComponent, root, 1,
                (HorizontalScrollView) bindings[3],
                (ConstraintLayout) bindings[1],
                (CloseHeaderBinding) bindings[2],
                (ViewPager2) bindings[5],
                (TabLayout) bindings[4]
        );
        this.contentLayout.setTag(null);
        // Registers the header as a child so its changes reach onFieldChange slot 0.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same owner so any LiveData it binds is observed for the same
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has a dirty bit or the header still has one.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh and 0x1 a header change; the header is invalidated too so
            // its own views are rebound on the next pass.
            dirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldLoc) {
        if (fieldId == 0) {
            return onChangeToolbar((CloseHeaderBinding) field, fieldLoc);
        }
        return false;
    }

    private boolean onChangeToolbar(CloseHeaderBinding binding, int fieldLoc) {
        // Only a whole-binding change of the header sets bit 0x1; other property ids return false.
        if (fieldLoc == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
