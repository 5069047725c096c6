/*
 * Finds the icon and description views by id under a MaterialCardView root and hands all three to
 * InfoCardBaseBinding. One flag tracks whether a binding pass is pending. The constructor clears
 * the card's tag, stores this binding on the root and calls invalidateAll(), which sets the flag
 * to 1 and requests a rebind. executeBindings() clears the flag, so hasPendingBindings() then
 * reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class InfoCardBinding extends InfoCardBaseBinding {
    /**
     * The icon takes slot 1 and the description slot 2; slot 0 is the card root.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {

        viewsWithIds.put(R.id.icInfo,1);
        viewsWithIds.put(R.id.textDescription,2);
    }
    public long dirtyFlags=-1;
    public InfoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes cardView, slot 1 iconView and slot 2 descriptionText, in the base
        // constructor's order.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // cardView was filled from slot 0 by super, so its tag is cleared only after mapping has
        // used it.
        this.cardView.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, where code that reads that tag
        // finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }
    /**
     * Only clears the flag; setVariable() keeps nothing, so there is no value to apply to a view.
     */
    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags=0;
        }
    }

    /**
     * Any non-zero flag, including the starting -1, reports a pass as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }

    /**
     * The flag is written under the lock, and requestRebind() is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags=1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no field change schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variableId as accepted and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
