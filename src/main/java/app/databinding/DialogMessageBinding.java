/*
 * Binds the message dialog's views. mapBindings collects the five id-mapped views plus the tagged
 * root into a six-slot array. The constructor passes them to the superclass in the order it
 * expects (button, divider, close icon, body, title), not in slot order. No variables exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class DialogMessageBinding extends ProgressButtonBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.tvTitle, 1);
        VIEW_INDEXES.put(R.id.ivClose, 2);
        VIEW_INDEXES.put(R.id.divider, 3);
        VIEW_INDEXES.put(R.id.tvBody, 4);
        VIEW_INDEXES.put(R.id.btnOk, 5);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDEXES));
    }

    private DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts a view of another type under that
        // id.
        super(bindingComponent, root, 0, (ProgressButton) bindings[5], (View) bindings[3], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings instead of binding immediately, so several invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; no field here holds a variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
