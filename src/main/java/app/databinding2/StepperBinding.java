/*
 * Finds the add and remove buttons, a container and a text view by id and hands them to
 * StepperBaseBinding, keeping the ConstraintLayout root in its own field. One flag tracks whether
 * a binding pass is pending. The constructor clears the root's tag, stores this binding on the
 * view and calls invalidateAll(), which sets the flag to 1 and requests a rebind.
 * executeBindings() sets the flag back to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class StepperBinding extends StepperBaseBinding{
    public final ConstraintLayout rootLayout;
    /**
     * Four ids take slots 1 to 4; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {
        viewsWithIds.put(R.id.addStepper,1);
        viewsWithIds.put(R.id.conatinerText,2);
        viewsWithIds.put(R.id.textInput,3);
        viewsWithIds.put(R.id.removeStepper,4);

    }
    /**
     * -1 marks every bit. k() resets it to 0, invalidateAll() sets it to 1, and n() is true for any non-zero
     * value.
     */
    public long dirtyFlags=-1;
    public StepperBinding(DataBindingComponent bindingComponent, View root){
        // Five slots: the root plus four ids. A view not in the layout leaves its slot null.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private StepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){

        // Slot 1 is the add button, 2 the conatinerText layout, 4 the remove button and 3 the
        // textInput view. Slots 1 and 4 are both cast to AppCompatButton, so swapping them would
        // go unnoticed.
        super(bindingComponent,root,0,(AppCompatButton)bindings[1],
                (ConstraintLayout)bindings[2],(AppCompatButton)bindings[4],(AppCompatTextView)bindings[3]);
        // The root has its own field here, since StepperBaseBinding keeps none; its tag is cleared
        // after mapping has placed it in slot 0.
        this.rootLayout=((ConstraintLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where code that reads that tag
        // finds it.
        root.setTag(R.id.dataBinding,this);
        // Called last, so requestRebind() runs only after the fields and tags are in place.
        invalidateAll();

    }
    /**
     * setVariable() keeps nothing, so a pass has no values to apply and only clears the flag.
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
     * requestRebind() is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this){
            dirtyFlags=1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no field change marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variableId and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


}
