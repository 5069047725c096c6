/*
 * Binds a pager screen whose root ConstraintLayout includes the toolbar_detail layout as a
 * CloseHeaderBinding and also holds a ViewPager2. The static tables make mapBindings collect three
 * objects: the root at slot 0, the header binding at slot 1 and the pager at slot 2. The private
 * constructor hands the last two to PagerBinding. Lifecycle owner, pending checks, invalidation
 * and execution are all forwarded to toolbarBinding, and mDirtyFlags is read and written under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AdditionalPagerBinding extends PagerBinding  {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized for three slots; slot 0, the root, includes toolbar_detail, and that include's
        // binding lands in slot 1.
        includeBindings = new ViewDataBinding.IncludedLayouts(3);
        includeBindings
                .setIncludes(0, new String[] {"toolbar_detail"}, new int[] {1}, new int[] {R.layout.toolbar_detail});
        viewsWithIds = new SparseIntArray();
        // The view with id additionalPager goes to slot 2, which the constructor casts to
        // ViewPager2.
        viewsWithIds.put(R.id.additionalPager, 2);
    }
    public final ConstraintLayout mboundView0;

    public AdditionalPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewsWithIds));
    }

    private AdditionalPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewPager2) bindings[2]
                , (CloseHeaderBinding) bindings[1]
        );
        // Registers the header as a child binding of this one, and is skipped when toolbarBinding
        // is null.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout that mapBindings used to find it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set every dirty bit, narrowing mDirtyFlags to 2 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags and running the header's pending bindings is the whole pass here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((CloseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(CloseHeaderBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the header sets bit 0x1 and returns true to
        // request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    // Dirty bits: 0x1 toolbar binding changed, 0x2 everything invalidated.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
