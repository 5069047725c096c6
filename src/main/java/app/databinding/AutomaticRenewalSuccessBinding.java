/*
 * Binds a success screen's layout. The static table maps four view ids to slots 1–4, and
 * mapBindings gathers those views plus the root layout in slot 0. No variables or observable
 * fields are bound, so executeBindings only clears mDirtyFlags, which invalidateAll sets and
 * hasPendingBindings reads under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.seldetra.seldetra_belrodex.R;

public class AutomaticRenewalSuccessBinding extends FragmentSoatAutomaticRenewalSuccessBinding {
    public static final SparseIntArray successIds;
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        successIds = sparseIntArray;
        sparseIntArray.put(R.id.automaticRenewalSuccessImage, 1);
        sparseIntArray.put(R.id.automaticRenewalSuccessTitle, 2);
        sparseIntArray.put(R.id.automaticRenewalSuccessText, 3);
        sparseIntArray.put(R.id.automaticRenewalSuccessButton, 4);
    }

    public AutomaticRenewalSuccessBinding(DataBindingComponent component, View view) {
        // The array size of 5 covers the root plus the four mapped views.
        this(component, view, mapBindings(component, view, 5, null, successIds));
    }

    private AutomaticRenewalSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the superclass's order: button 4, image 1, text 3, title 2.
        // Renumbering the table needs matching casts here.
        super(component, root, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Tagging the root with this binding lets data-binding lookups return it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id, although no variable is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
}
