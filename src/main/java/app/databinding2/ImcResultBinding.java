/*
 * Binding for a result view whose needle values come from an included layout, held as a child
 * WeightBinding. Dirty state is split across two bits. Invalidating, checking and executing each
 * forward to the child so that parent and child stay in step. The child is also watched as local
 * field 0, so its changes mark this binding dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ImcResultBinding extends BaseNeedleBinding {
    /**
     * Sized for 5 binding slots, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts
            includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Holds only slots 3 and 4: slot 0 is the root, slot 1 holds the include, and slot 2 is the
     * included binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Value 2 marks a full invalidation and value 1 a change reported by the child. For example,
     * construction leaves 2, a child change ORs in 1 to make 3, and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;

    static {
        // The needle values layout is included inside view 1 as binding 2
        includedLayouts.setIncludes(1, new String[]{"ui_kit_ellipse_neddle_values"}, new int[]{2}, new int[]{R.layout.ui_kit_ellipse_neddle_values});
        viewIdMap.put(R.id.needle, 3);
        viewIdMap.put(R.id.txtImcNumResult, 4);
    }

    public ImcResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    // Unpacks the views found by mapBindings; index 0 is the root
    private ImcResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves field 0 for needleValues, which is the id that
        // onFieldChange checks. The root (slot 0) becomes rightLayout and slot 1, the view holding
        // the include, becomes leftLayout.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (WeightBinding) bindings[2], (ImageView) bindings[3], (AppCompatTextView) bindings[4]);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        // Makes this binding the container of the child, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.needleValues);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this object's flags are cleared, so one pass
        // also updates the included layout.
        executeBindingsOn(this.needleValues);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside this object's lock, so two monitors are never held together
        // here.
        if (this.needleValues.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The child is invalidated before the rebind request, so the coming pass finds it dirty
        // too.
        this.needleValues.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        // Only local field 0, the needle values binding, is tracked; any other id reports no
        // change.
        if (variableId != 0) {
            return false;
        }
        return onChangeNeedleValues((WeightBinding) obj, fieldId);
    }

    private boolean onChangeNeedleValues(WeightBinding needleValuesBinding, int i) {
        // Field id 0 is the change of the whole object; changes to a single field return false and
        // leave the flags as they are.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
