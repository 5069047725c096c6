/*
 * Finds the back, clear and open buttons and the search input by id and passes them to
 * BaseSearchBinding, keeping the root layout in its own field. One flag tracks whether a binding
 * pass is pending. The constructor clears the root's tag, stores this binding on the view and
 * calls invalidateAll(), which sets the flag to 1 and requests a rebind. executeBindings() clears
 * the flag, after which hasPendingBindings() reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class SearchBarBinding extends BaseSearchBinding{
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewsWithIds;
    static{
        // Four ids take slots 1 to 4 of the mapped array; slot 0 is the root.
        viewsWithIds=new SparseIntArray();
        viewsWithIds.put(R.id.btnBack,1);
        viewsWithIds.put(R.id.edtSearch,2);
        viewsWithIds.put(R.id.btnClear,3);
        viewsWithIds.put(R.id.btnOpen,4);
    }
    public long dirtyFlags=-1;

    public SearchBarBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus four ids. A view missing from the layout leaves its slot null.
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent,view,5,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private SearchBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the back button, 3 the clear button, 4 the open button and 2 the search input.
        // Slot 4 is cast only to View, so any view type under btnOpen fits.
        super(bindingComponent,view,0,(AppCompatImageButton)bindings[1],(AppCompatImageButton)bindings[3],
            (View)bindings[4],(AppCompatEditText)bindings[2]);
        // The root gets its own field here, since BaseSearchBinding has none for it; its tag is
        // cleared once mapping has used it.
        this.rootLayout=((ConstraintLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where code that reads that tag
        // finds it.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();

    }

    /**
     * setVariable() keeps nothing, so the pass has no values to apply and only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags=0;

        }
    }

    /**
     * Any non-zero flag, including the starting -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if(dirtyFlags!=0)
                return true;
        }
        return false;

    }



    @Override
    public void invalidateAll() {
        synchronized (this){
            // Set under the lock, and requestRebind() is called only after the lock is released.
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
