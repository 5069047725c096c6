/*
 * Binds the update dialog's views. mapBindings fills an eight-slot array from the seven ids in
 * VIEW_INDEXES plus the tagged root. The constructor casts each slot to its widget type and passes
 * them to the superclass, whose parameter order differs from slot order. The layout has no
 * variables, so only one pending bit is kept: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class UpdateDialogBinding extends ButtonCardBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.constraintLayout12, 1);
        VIEW_INDEXES.put(R.id.imgLogoUpdate, 2);
        VIEW_INDEXES.put(R.id.txtTitleUpdate, 3);
        VIEW_INDEXES.put(R.id.descriptionUpdate, 4);
        VIEW_INDEXES.put(R.id.ctlContentButton, 5);
        VIEW_INDEXES.put(R.id.btnUpdate, 6);
        VIEW_INDEXES.put(R.id.txtUpdateForced, 7);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public UpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 must exceed the highest slot used, which is 7 for txtUpdateForced.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_INDEXES));
    }

    private UpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressButton) bindings[6], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[4], (ImageView) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's locating tag and then tagging it with this binding lets the view be
        // mapped back to its binding.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields, so none can trigger a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
