/*
 * Binds a selectable card layout. The static block maps eight ids to slots 1 to 8, and mapBindings
 * fills nine slots from the root. The private constructor passes slots 1 to 8 by position to
 * SelectableCardBaseBinding and keeps slot 0 as rootLayout. dirtyFlags, read and written under the
 * instance lock, is set by invalidateAll and cleared by executeBindings; no variables or
 * observable fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class SelectableCardBinding extends SelectableCardBaseBinding {

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public SelectableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private SelectableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each kept argument takes the slot whose id matches its field: cardDescription is slot 8,
        // cardIcon 6 and cardTitle 7. materialCardLayout (2) and view (3) fill the arguments the
        // base constructor drops.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatCheckBox) bindings[5],
                (MaterialCardView) bindings[1],
                (ConstraintLayout) bindings[2],
                (RadioButton) bindings[4],
                (View) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // rootLayout is slot 0 and has no id entry; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The new binding starts with dirtyFlags at 1, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // Returns true for any id without storing value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        SelectableCardBinding.VIEW_INDICES.put(R.id.materialCard, 1);
        SelectableCardBinding.VIEW_INDICES.put(R.id.materialCardLayout, 2);
        SelectableCardBinding.VIEW_INDICES.put(R.id.view, 3);
        SelectableCardBinding.VIEW_INDICES.put(R.id.radioButtonCard, 4);
        SelectableCardBinding.VIEW_INDICES.put(R.id.checkBoxCard, 5);
        SelectableCardBinding.VIEW_INDICES.put(R.id.cardIcon, 6);
        SelectableCardBinding.VIEW_INDICES.put(R.id.cardTitle, 7);
        SelectableCardBinding.VIEW_INDICES.put(R.id.cardDescription, 8);
    }

}
