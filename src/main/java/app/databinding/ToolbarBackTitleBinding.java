/*
 * Concrete binding for a toolbar with a back button and a title, and it binds no data. It maps
 * three slots and hands the button (slot 1), the root ConstraintLayout (slot 0) and the title
 * (slot 2) to CloseHeaderBinding. invalidateAll marks a pass as due, and executeBindings clears
 * that mark without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ToolbarBackTitleBinding extends CloseHeaderBinding {
    /**
     * Maps btn_back to slot 1 and text_title to slot 2. The root is not listed here; it is read
     * from slot 0 in the constructor below.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_back, 1);
        sparseIntArray.put(R.id.text_title, 2);
    }

    public long dirtyFlags = -1;

    public ToolbarBackTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers the highest slot used, slot 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private ToolbarBackTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the superclass as constraintLayout2, so this class keeps no root field
        // of its own.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // constraintLayout2 is the superclass field that now holds slot 0, the root layout.
        this.constraintLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
