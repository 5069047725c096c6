/*
 * Wraps a dialog layout with a close button, a title, a list and an accept button. The public
 * constructor uses sViewIds to collect five views into an array: slot 0 is the RelativeLayout and
 * slots 1 to 4 are the listed views. The private constructor passes those views on to the
 * superclass. Binding only tracks a lock-guarded dirty flag, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.seldetra.seldetra_belrodex.R;

/**
 *  Binding for a dialog with a title, a list, a close and an accept button.
 **/
public class DialogRecyclerBinding extends RecyclerBinding {

    /**
     * Marks all bindings as dirty and requests a rebind.
     **/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are still pending.
     **/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public final RelativeLayout root;

    /**
     * Filled in the static block below, which runs when the class loads and so before any
     * constructor.
     */
    public static final SparseIntArray sViewIds;

    public DialogRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slot 0, the layout, plus four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private DialogRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: accept 4, close 1, list 3, title 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Here root is the constructor parameter, so this.root must be used to reach the field it
        // shadows.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // This tags the passed-in view, the parameter, rather than the field.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.dialog_close, 1);
        sViewIds.put(R.id.dialog_text_title, 2);
        sViewIds.put(R.id.dialogRecycler, 3);
        sViewIds.put(R.id.dialog_btn_accept, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all that runs, since no values are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
