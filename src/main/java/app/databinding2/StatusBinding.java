/*
 * Finds a status image and a status text by id and passes them to ImageTextBaseBinding, keeping
 * the ConstraintLayout root in its own field. One flag tracks whether a binding pass is pending.
 * The constructor clears the root's tag, stores this binding on the view and calls
 * invalidateAll(), which sets the flag to 1 and requests a rebind. The pass that follows calls
 * executeBindings(), which sets the flag to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;

public class StatusBinding extends ImageTextBaseBinding{
    public final ConstraintLayout rootLayout;
    /**
     * The image takes slot 1 and the text slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {
        viewsWithIds.put(R.id.imageStatus,1);
        viewsWithIds.put(R.id.textStatus,2);
    }
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() writes 0.
     */
    public long dirtyFlags=-1;

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids. A missing view leaves its slot null.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AppCompatImageView and slot 2 to AppCompatTextView; a view of another
        // type under these ids throws ClassCastException.
        super(bindingComponent,root,0,(AppCompatImageView)bindings[1],(AppCompatTextView)bindings[2]);
        this.rootLayout=((ConstraintLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that reads that tag
        // finds it.
        root.setTag(R.id.dataBinding,this);
        // Called last so that requestRebind() runs only after every field and tag is set.
        invalidateAll();

    }
    /**
     * setVariable() keeps nothing, so a pass only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags=0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if(dirtyFlags!=0)
                return true;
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
     * Accepts every variableId and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
