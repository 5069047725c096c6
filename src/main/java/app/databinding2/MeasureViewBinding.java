/*
 * Binding for a horizontal measure layout with no variables. mapBindings collects six views, the
 * private constructor routes them into BaseMeasureBinding, and a single dirty flag records whether
 * a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.measure.LinesMeasureView;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class MeasureViewBinding extends BaseMeasureBinding {
    /**
     * The ids take slots 1 to 5 and the root takes slot 0, which gives the six slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Holds -1 until the constructor ends with invalidateAll, which sets it to 1; executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.constraintLayout, 1);
        viewIdMap.put(R.id.measureHorizontalView, 2);
        viewIdMap.put(R.id.measureNumber, 3);
        viewIdMap.put(R.id.measureIndicator, 4);
        viewIdMap.put(R.id.measureUnit, 5);
    }

    public MeasureViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Unpacks the views found by mapBindings; index 0 is the root
    private MeasureViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 fills leftLayout and the root in slot 0 fills rightLayout. The indicator in slot
        // 4 becomes separatorView and the number in slot 3 becomes numberText.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (LinesMeasureView) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        // Here rightLayout is the root, so this clears the root's tag before the binding is stored
        // under the dataBinding key.
        this.rightLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor always invalidates.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
