/*
 * Finds the title, input and count views of a comment form by id and passes them with the root to
 * CommentBaseBinding. One flag tracks whether a binding pass is pending. The constructor tags the
 * root and calls invalidateAll(), which sets the flag to 1 and requests a rebind.
 * executeBindings() clears the flag, after which hasPendingBindings() reports false.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
public class CommentBinding extends CommentBaseBinding {
    /**
     * Slot numbers for the three ids; slot 0 holds the root, which becomes commentParent.
     */
    public static final SparseIntArray viewsWithIds=new SparseIntArray();
    static {
        viewsWithIds.put(R.id.commentTitle,1);
        viewsWithIds.put(R.id.commentInput,2);
        viewsWithIds.put(R.id.commentCount,3);
    }
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll() sets it to 1, and
     * executeBindings() sets it to 0.
     */
    public long dirtyFlags=-1;

    public CommentBinding(DataBindingComponent bindingComponent, View root ) {
        // Four slots: the root plus three ids. Each slot is then cast to the type the base
        // constructor expects, so a view of another type under one of these ids throws
        // ClassCastException.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,null,viewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in viewsWithIds.
    private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order: slot 3 goes to countText, 2 to
        // inputText, 0 to rootLayout and 1 to titleText.
        super(bindingComponent,root,0,
                (AppCompatTextView)bindings[3],(AppCompatEditText)bindings[2],(ConstraintLayout)bindings[0],
                (AppCompatTextView)bindings[1]);
        // commentParent is the base field, assigned from slot 0 by super.
        this.commentParent.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where code that reads that tag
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
     * Any non-zero flag, including the starting -1, means a binding pass is still due.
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

            // requestRebind() is called outside the lock.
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
     * Returns true for any id and ignores the value; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
