/*
 * Finds a card root and two badge views by id and passes them to CardBaseBinding, then uses one
 * flag to track whether a binding pass is pending. Construction maps the views, clears a tag,
 * stores this binding on the root and calls invalidateAll(). invalidateAll() sets the flag and
 * requests a rebind. executeBindings() sets the flag back to 0, and hasPendingBindings() reports
 * any non-zero value as pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class BadgeBinding extends CardBaseBinding {
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {

        viewsWithIds.put(R.id.dotBadge,1);
        viewsWithIds.put(R.id.textBadge,2);
    }
    /**
     * Starts at -1 with every bit set. invalidateAll() in the constructor sets it to 1, and only k() returns
     * it to 0.
     */
    public long dirtyFlags=-1;


    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the CardView root in slot 0 and the two badge ids in slots 1 and 2.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0,(CardView)bindings[0],(AppCompatImageView)bindings[1],
                (AppCompatTextView)bindings[2]);

        this.card.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that reads that tag
        // finds it.
        root.setTag(R.id.dataBinding,this);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags=0;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll() and executeBindings() hold when
     * writing it. Any non-zero value, including the starting -1, counts as pending.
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
     * requestRebind() asks ViewDataBinding to schedule a pending-bindings pass. That pass calls
     * executeBindings() only while hasPendingBindings() returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags=1;

        }
        requestRebind();

    }

    /**
     * Returns false for every field, so no field change marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variableId as accepted and ignores the value; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
