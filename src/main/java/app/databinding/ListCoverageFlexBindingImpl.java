/*
 * Keeps the name of one ListCoverageFlex in step with the description text view in both
 * directions. setVariable stores the coverage and schedules a pass. executeBindings writes the
 * name into the view and, on a full rebind, attaches flexListener, which copies edits back into
 * the bound coverage. The logo image, the plan-detail list and the more-plans text are mapped
 * through viewIdIndexes but take no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.entities.vellerex.coverage.ListCoverageFlex;
import com.seldetra.seldetra_belrodex.R;

/**
 * Two-way binding of ListCoverageFlex.name to descriptionText. Bit 1 marks a new coverage and bit
 * 2 a full rebind from invalidateAll().
 */
public class ListCoverageFlexBindingImpl extends ListCoverageFlexBinding {

    /**
     * Resolves three layout view ids to slots 2 to 4 of the five-slot array. Slots 0 and 1 are the
     * root and the description.
     */
    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout rootLayout;
    public androidx.databinding.InverseBindingListener flexListener;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imgLogoCoverage, 2);
        viewIdIndexes.put(R.id.rvPlanDetailCoverage, 3);
        viewIdIndexes.put(R.id.txtMorePlanCoverage, 4);
    }

    public ListCoverageFlexBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdIndexes));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private ListCoverageFlexBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // With a field count of 0 no observables are registered, so onFieldChange returns false.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Writes the edited text back into the bound coverage.
        this.flexListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ListCoverageFlexBindingImpl.this.txtListDescription);
                ListCoverageFlex listCoverageFlex = ListCoverageFlexBindingImpl.this.coverage;
                // While no coverage is bound, edits are not written anywhere.
                if ((listCoverageFlex != null ? 1 : 0) != 0) {
                    listCoverageFlex.setName(text);
                }
            }
        };
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtListDescription.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 2, so the first pass sets the name and attaches flexListener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 134 returns false without touching the coverage.
        if (134 != variableId) {
            return false;
        }
        // There is no setter call here. The field is assigned directly, followed by the same bit,
        // notify and requestRebind() sequence the setters use.
        this.coverage = (ListCoverageFlex) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(134);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String name;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListCoverageFlex listCoverageFlex = this.coverage;
        // Worked case: a setVariable call gives dirty 1. The name is written because 1 & 3 is
        // non-zero, but the watcher is not reattached because 1 & 2 is 0. A null coverage writes
        // null and empties the view.
        if ((3 & dirty) == 0 || listCoverageFlex == null) {
            name = null;
        } else {
            name = listCoverageFlex.getName();
        }
        if ((3 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListDescription, name);
        }
        // The watcher is attached after setText, so writing the initial name does not call
        // flexListener back.
        if ((2 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtListDescription, null, null, null, this.flexListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, which passes both the 3 mask and the 2 mask.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        return false;
    }
}
