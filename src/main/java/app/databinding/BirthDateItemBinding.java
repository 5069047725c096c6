/*
 * Binds a fixed row layout holding three text views and takes no data variables. mapBindings
 * collects the root in slot 0 and the three id-tagged views in slots 1–3. The constructor hands
 * those views to the parent in separator, birth date, family bond order and tags the root view
 * with this binding. The dirty flags only carry one bit meaning rebind everything, and
 * executeBindings just clears it because no view receives a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class BirthDateItemBinding extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tvFamilyBond, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.tvBirthDate, 3);
    }

    public BirthDateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 4 is the root plus the three slots registered in the static block, so a new
        // view id needs a new slot and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BirthDateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
