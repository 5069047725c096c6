/*
 * Finds eleven views of a weight layout by id and passes them to WeightBaseBinding, which keeps
 * the root. One flag tracks whether a binding pass is pending. The constructor clears the root's
 * tag, stores this binding on the view and calls invalidateAll(), which sets the flag to 1 and
 * requests a rebind. The pass that follows calls executeBindings(), which sets the flag to 0,
 * after which hasPendingBindings() reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class WeightBinding extends WeightBaseBinding{
    /**
     * Ten ids take slots 1 to 10; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    /**
     * An instance field that starts at -1, every bit set, so hasPendingBindings() is true even
     * before the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags=-1;
    static {
        viewsWithIds.put(R.id.relativeLayout,1);
        viewsWithIds.put(R.id.line1,2);
        viewsWithIds.put(R.id.line2,3);
        viewsWithIds.put(R.id.line3,4);
        viewsWithIds.put(R.id.line4,5);
        viewsWithIds.put(R.id.text_over_weight,6);
        viewsWithIds.put(R.id.text_under_weight,7);
        viewsWithIds.put(R.id.text_obesity_weight,8);
        viewsWithIds.put(R.id.textView2,9);
        viewsWithIds.put(R.id.txt_mid_weight,10);


    }
    public WeightBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten ids. A view missing from the layout leaves its slot
        // null.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,11,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private WeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 2 to 5 are the four lines and slot 1 is the RelativeLayout.
        // The texts then follow the base parameter order: 8 obesity, 6 over, 7 under, 9 textView2
        // and 10 mid.
        super(bindingComponent,root,0, (ConstraintLayout)bindings[0],
                (View)bindings[2],(View)bindings[3],(View)bindings[4],(View)bindings[5],
                (RelativeLayout)bindings[1],(TextView)bindings[8],(TextView)bindings[6],(TextView)bindings[7],
                (TextView)bindings[9],(TextView)bindings[10]);
        // rootLayout is the base-class field set from slot 0 by super; its tag is cleared after
        // mapping has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where code that reads that tag
        // finds it.
        root.setTag(R.id.dataBinding,this);
        // Runs last so that requestRebind() sees every field and tag in place.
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
     * Returns false for every field, so no field change marks the binding dirty.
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
