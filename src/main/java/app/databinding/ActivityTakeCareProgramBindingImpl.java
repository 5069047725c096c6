/*
 * Concrete binding for the take-care program layout, which declares no bound variables. The static
 * viewIds map places the toolbar in slot 1 and the navigation container in slot 2, and mapBindings
 * fills a three-slot array whose slot 0 holds the root layout. The dirtyBits flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldetra.seldetra_belrodex.R;

public class ActivityTakeCareProgramBindingImpl extends ActivityTakeCareProgramBinding {
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout;

    public ActivityTakeCareProgramBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: index 0 for the root plus the two ids registered in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.navTakeCareProgram, 2);
    }

    private ActivityTakeCareProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (Toolbar) bindings[1]);
        // Starts with every bit set. The invalidateAll call below then narrows it to 1, leaving a
        // pending rebind.
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Tagging the root with R.id.dataBinding links the view back to this binding object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing anything, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so running the bindings only clears the pending flag.
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }
}
