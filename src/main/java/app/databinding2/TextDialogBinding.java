/*
 * Finds a dialog's title and paragraph views by id and passes them to TextDialogBaseBinding,
 * keeping the LinearLayout root in its own field. One flag tracks whether a binding pass is
 * pending. The constructor clears the root's tag, stores this binding on the view and calls
 * invalidateAll(), which sets the flag to 1 and requests a rebind. executeBindings() clears the
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class TextDialogBinding extends TextDialogBaseBinding {
    public final LinearLayout rootLayout;
    /**
     * The title takes slot 1 and the paragraph slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {
        viewsWithIds.put(R.id.dialog_text_title,1);
        viewsWithIds.put(R.id.dialog_text_paragraph,2);
    }
    public long dirtyFlags=-1;

    public TextDialogBinding(DataBindingComponent bindingComponent, View root ) {
        // Three slots: the root plus two ids.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private TextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The paragraph (slot 2) is passed before the title (slot 1), matching the base
        // constructor's parameter order.
        super(bindingComponent,root,0,
                (TextView)bindings[2],(AppCompatTextView)bindings[1]);
        // Slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or
        // construction throws ClassCastException.
        this.rootLayout=((LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where code that reads that tag
        // finds it.
        root.setTag(R.id.dataBinding,this);
        // Called last, so the rebind it requests sees every field and tag in place.
        invalidateAll();
    }
    /**
     * With no stored variables, the pass only clears the flag.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field, so no field change requests a rebind.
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
