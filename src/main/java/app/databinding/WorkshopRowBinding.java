/*
 * Concrete binding for a workshop list row. setWorkshop stores a Workshop, sets bit 0 and requests
 * a rebind, and executeBindings then writes the workshop's address and description into the
 * address and workshop text views. invalidateAll sets bit 1 to force the same write with the
 * current value. setVariable forwards to setWorkshop only for id 290.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Workshop;
import com.seldetra.seldetra_belrodex.R;

public class WorkshopRowBinding extends WorkshopItemBinding {
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only the icon button is located by id. Slots 1 and 2 hold text views that are not listed
        // here and are found through their binding tags.
        sparseIntArray.put(R.id.rowWorkshopIcon, 3);
    }

    // Bit 0 marks a new workshop, bit 1 a full rebind.
    public long dirtyFlags = -1;

    public WorkshopRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0, the two texts in 1 and 2, and the button in 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private WorkshopRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Clears the tags on the two text views that executeBindings writes to.
        this.address.setTag(null);
        this.workshop.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (290 != variableId) {
            return false;
        }
        setWorkshop((Workshop) variable);
        return true;
    }

    @Override
    public void setWorkshop(Workshop workshop) {
        this.mWorkshop = workshop;
        synchronized (this) {
            // ORs rather than assigns, so a full rebind (bit 1) that is still pending is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(290);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Workshop workshop = this.mWorkshop;
        String str3 = null;
        // j & 3 is 1 after setWorkshop, 2 after invalidateAll and 3 after both; a result of 0
        // skips every view write.
        long j2 = j & 3;
        // A null workshop leaves both strings null, so a pass that is due clears both text views.
        if (j2 == 0 || workshop == null) {
            str = null;
        } else {
            str3 = workshop.getAddress();
            str = workshop.getDescription();
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, str3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workshop, str);
        }
    }
}
