/*
 * Holds a layout whose root ConstraintLayout and three views, the dialog container, image and
 * description, are found by mapBindings and passed to SimpleBinding; it binds no variables and no
 * expressions. Its only state is dirtyBits. invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings reports whether that pass is still
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class SimpleBindingImpl extends SimpleBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so mapBindings is given
     * four slots.
     */
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout;

    public SimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogContainer, 1);
        viewIds.put(R.id.dialogImage, 2);
        viewIds.put(R.id.dialogDescription, 3);
    }

    private SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matters: slot 1 is the container, slot 3 the description text and
        // slot 2 the image, matched to SimpleBinding's constructor parameters.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3], (AppCompatImageView) bindings[2]);
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Tagging the root with this binding is what lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }
}
