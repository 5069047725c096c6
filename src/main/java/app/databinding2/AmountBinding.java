/*
 * Finds four views and the root by id, hands them to AmountBaseBinding, and uses one flag to track
 * whether a binding pass is pending. The public constructor maps the views into an array, and the
 * private constructor unpacks it. The private constructor then tags the root and calls
 * invalidateAll(), which sets the flag and asks for a rebind. A later pass calls
 * executeBindings(), which clears the flag, so hasPendingBindings() turns false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class AmountBinding extends AmountBaseBinding{
    public final ConstraintLayout rootLayout;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is reserved for the
     * root, so the ids take 1 to 4.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {
        viewsWithIds.put(R.id.container,1);
        viewsWithIds.put(R.id.currencySymbol,2);
        viewsWithIds.put(R.id.amount,3);
        viewsWithIds.put(R.id.progress,4);
    }
    public long dirtyFlags=-1;
    public AmountBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the array length: slot 0 for the root plus one slot for each of the four ids. A
        // view not found in the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,5,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 3 is
        // the amount text, 1 the container, 2 the symbol and 4 the progress bar. The 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (ProgressBar) bindings[4]);
        this.rootLayout=((ConstraintLayout) bindings[0]);
        // mapBindings has already placed this view in slot 0, so its tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, where code that reads that tag
        // can get it back from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags=0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }



    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags=1;
        }

            requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
