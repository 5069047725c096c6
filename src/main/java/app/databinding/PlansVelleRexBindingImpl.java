/*
 * Binds a plans screen layout with a toolbar, progress bar, indication text, container frame and
 * content base. A view model can be passed in, but none of its values reach a view, so each pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel;

public class PlansVelleRexBindingImpl extends ToolbarProgressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plansToolbar, 1);
        sViewsWithIds.put(R.id.viewProgress, 2);
        sViewsWithIds.put(R.id.txtIndicationLine, 3);
        sViewsWithIds.put(R.id.framePlansContainer, 4);
        sViewsWithIds.put(R.id.contentProgressBase, 5);
    }

    public final ConstraintLayout rootLayout3;
    public long dirtyFlags = -1L;

    public PlansVelleRexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlansVelleRexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are watched.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[5],
                (FrameLayout) bindings[4],
                (Toolbar) bindings[1],
                (TextView) bindings[3],
                (ProgressBar) bindings[2]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 180 returns true; a value of another type fails the cast with a
        // ClassCastException.
        if (180 == variableId) {
            // The view model is accepted but not bound to any view of this layout.
            PlansVelleRexViewModel model = (PlansVelleRexViewModel) value;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh uses bit 0x2; the constructor's call replaces the initial -1 with it
            // and the next pass clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldLoc) {
        // No observables are registered, so no field change applies.
        return false;
    }
}
