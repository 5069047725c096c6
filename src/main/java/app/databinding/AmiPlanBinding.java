/*
 * Binds a layout with ten views that are looked up at construction and passed to the superclass,
 * with no variables or observed fields. The constructor builds an eleven-slot array from the id
 * table, keeps slot 0 as the root and calls invalidateAll. That sets the single dirty bit and
 * schedules a rebind. executeBindings then just clears the bit, so hasPendingBindings is true only
 * between an invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class AmiPlanBinding extends ConfirmMessageBinding {

    /**
     * Maps view ids to array slots 1 to 10 for mapBindings; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amiContentProgress, 1);
        sViewsWithIds.put(R.id.amiProgress, 2);
        sViewsWithIds.put(R.id.inspectionSteps, 3);
        sViewsWithIds.put(R.id.viewDividerB, 4);
        sViewsWithIds.put(R.id.headerLinearLayout, 5);
        sViewsWithIds.put(R.id.textViewSelectedPlan, 6);
        sViewsWithIds.put(R.id.textView68, 7);
        sViewsWithIds.put(R.id.textView70, 8);
        sViewsWithIds.put(R.id.buttonStart, 9);
        sViewsWithIds.put(R.id.textViewModal, 10);
    }
    /**
     * All bits set at first; invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public AmiPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at index 0 and the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AmiPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ProgressBar) bindings[2], (Button) bindings[9],
                (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[6], (View) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaches this binding to the root so the view can hand it back later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; with no other bits in use, 0x1 alone marks the binding as
            // pending.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables, yet returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
