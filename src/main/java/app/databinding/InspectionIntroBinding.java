/*
 * Binds a layout with a ConstraintLayout root that has no data variables, only view references.
 * The constructor resolves nine views through mapBindings, keeps slot 0 as the root and passes
 * slots 1 to 8 to MaterialButtonBinding in the order its constructor takes them. The dirtyFlags
 * bit 0x1 records a pending refresh: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since no view depends on a variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.seldetra.seldetra_belrodex.R;

@SuppressWarnings("all")
public class InspectionIntroBinding extends MaterialButtonBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout mboundView0;
    public long dirtyFlags;

    public InspectionIntroBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the size of the bindings array: slot 0 for the root plus the eight slots
        // listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private InspectionIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[4]
        );
        // Every bit is set first; invalidateAll then leaves only 0x1, so hasPendingBindings stays
        // true until the first executeBindings.
        this.dirtyFlags = -1L;
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each id maps to the array slot read in the private constructor, so changing a number
        // here means changing the matching cast there.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.amiContentProgress, 1);
        viewIds.put(R.id.amiProgress, 2);
        viewIds.put(R.id.inspectionSteps, 3);
        viewIds.put(R.id.viewDividerB, 4);
        viewIds.put(R.id.imageView7, 5);
        viewIds.put(R.id.textViewTitle, 6);
        viewIds.put(R.id.textView22, 7);
        viewIds.put(R.id.materialButtonContinue, 8);
    }
}
