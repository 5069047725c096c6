/*
 * Binds an insurance row layout. mapBindings fills eight slots from the root using the id-to-slot
 * table built in the static block; seven slots go by position to InsuranceRowBaseBinding fields,
 * and slot 0 is kept here as rootLayout. The only mutable state is dirtyFlags, read and written
 * under the instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it for nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class InsuranceRowBinding extends InsuranceRowBaseBinding {

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public InsuranceRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private InsuranceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing the slots: rowInsuranceDate (6) becomes dateText, rowInsuranceDescription (4)
        // descriptionText, rowInsuranceTitle (3) titleText and rowInsuranceValidity (5)
        // validityText. rowInsuranceTime (7) is cast to BadgesView and becomes badgesView.
        super(bindingComponent, root, 0,
                (MaterialCardView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (BadgesView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the slot 0 view, which has no entry in VIEW_INDICES, once mapping is
        // done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so the new binding reports pending work until executeBindings
        // runs.
        this.invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsurance, 1);
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsuranceIcon, 2);
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsuranceTitle, 3);
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsuranceDescription, 4);
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsuranceValidity, 5);
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsuranceDate, 6);
        InsuranceRowBinding.VIEW_INDICES.put(R.id.rowInsuranceTime, 7);
    }

}
