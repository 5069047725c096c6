/*
 * Binds a measurement layout that has no variables. The constructor maps the root and five
 * children by id and hands them all to the superclass, which assigns the fields. It then tags the
 * root with this binding and marks it dirty. After that, invalidateAll sets mDirtyFlags to 1,
 * executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.measure.LinesMeasureView;
import com.seldetra.seldetra_belrodex.R;

public class MeasureBinding extends MeasureBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.measureVerticalView, 2);
        sViewsWithIds.put(R.id.measureIndicator, 3);
        sViewsWithIds.put(R.id.measureNumber, 4);
        sViewsWithIds.put(R.id.measureUnit, 5);
    }

    public MeasureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the inner constraintLayout and slot 0 the root, passed as rootLayout. The
        // indicator (3), number (4) and unit (5) views follow, and the LinesMeasureView from slot
        // 2 comes last.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]
                , (LinesMeasureView) bindings[2]
        );
        // rootLayout can be used here because super has already assigned it from slot 0; this
        // subclass declares no root field of its own.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
