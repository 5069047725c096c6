/*
 * Binds a layout whose root is a ConstraintLayout holding a ViewPager2. A bitmask of dirty flags
 * records pending work: invalidateAll sets it to 4 and requests a rebind, and executeBindings
 * takes and clears the mask, then turns off swiping on the pager when bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.entities.vellerex.licenseplate.CarInformation;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel;

public class PlansBinding extends FragmentCoverageConfigurationBinding {
    /**
     * Nonzero means a rebind is pending; only bit 4 is ever tested.
     */
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    public PlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views into an array: index 0 is the root and index 1 is the
        // pager passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private PlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ViewPager2) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Called outside the lock; schedules executeBindings to run later.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    // Both variables are accepted but not bound to any view.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 179 and 39, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (179 == variableId) {
            PlansVelleRexViewModel viewModel = (PlansVelleRexViewModel) variable;
        } else if (39 != variableId) {
            return false;
        } else {
            CarInformation carInformation = (CarInformation) variable;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags under the lock means any change made after this point
            // is handled on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 4) != 0) {
            // Once this runs, pages can change only from code.
            this.viewPager.setUserInputEnabled(false);
        }
    }
}
