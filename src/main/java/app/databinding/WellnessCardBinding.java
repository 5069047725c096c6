/*
 * Binds a card layout that wraps a single InformativeCard and takes no variables. invalidateAll
 * sets a dirty flag and requests a rebind; executeBindings only clears that flag and writes
 * nothing to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.R;

public class WellnessCardBinding extends InformativeCardBinding  {

    /**
     * Slot 1 of the two-slot array comes from this id; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.infoCardWellness, 1);
    }

    public long dirtyFlags = -1L;

    public WellnessCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private WellnessCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (InformativeCard) bindings[1]
            );
        // Clears the tag on the root field held by the superclass; the root parameter then
        // receives the dataBinding tag.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is no view work, so only the pending flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Answers true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
