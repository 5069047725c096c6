/*
 * Finds six dialog views and the root by id and passes them to DialogBaseBinding, keeping the root
 * in its own field. One flag tracks whether a binding pass is pending. The constructor clears the
 * root's tag, stores this binding on the view and calls invalidateAll(). invalidateAll() sets the
 * flag to 1 and requests a rebind. That rebind eventually calls executeBindings(), which sets the
 * flag to 0, and from then on hasPendingBindings() reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class EmailDialogBinding extends DialogBaseBinding {
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewsWithIds;
    static {
        // Six ids take slots 1 to 6; slot 0 is the root layout.
        viewsWithIds=new SparseIntArray();
        viewsWithIds.put(R.id.dialog_close,1);
        viewsWithIds.put(R.id.dialog_text_title,2);
        viewsWithIds.put(R.id.titleDivider,3);
        viewsWithIds.put(R.id.dialog_text_subtitle,4);
        viewsWithIds.put(R.id.dialog_input_email,5);
        viewsWithIds.put(R.id.dialog_btn_accept,6);

    }
    public long dirtyFlags=-1;

    public EmailDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus six ids. A view missing from the layout leaves its slot null.
        this(bindingComponent,view,ViewDataBinding.mapBindings(bindingComponent,view,7,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private EmailDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots follow the base constructor's parameter order: 6 is the accept button, 1 the
        // close button, 5 the email input, 4 the subtitle, 2 the title and 3 the divider.
        super(bindingComponent,view,0,(ProgressButton)bindings[6],(AppCompatImageButton)bindings[1],
                (UIEditCustomLayout)bindings[5],
                (AppCompatTextView)bindings[4],(AppCompatTextView)bindings[2],(View)bindings[3]);
        // The root is kept here, since DialogBaseBinding has no field for it; its tag is cleared
        // once mapping has placed it in slot 0.
        this.rootLayout=((ConstraintLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that reads that tag
        // finds it.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();

    }
    /**
     * Runs during a pending-bindings pass. setVariable() stores nothing, so there are no values to
     * push into views, and the pass only clears the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this){
            dirtyFlags=0;

        }
    }

    /**
     * Reads the flag under the lock; any non-zero value, including -1, counts as pending.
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
            // Only the flag write is synchronized, and requestRebind() runs after the lock is released.
            dirtyFlags=1;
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
     * Accepts every variableId and discards the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
