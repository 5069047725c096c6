/*
 * Binds a dialog layout with a close button, an icon and a title. mapBindings fills four slots
 * from the root; slots 1 to 3 go to UiKitBottomSheetSuccessBinding by position, and slot 0 is kept
 * here as rootLayout. dirtyFlags, guarded by the instance lock, tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without binding any values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class DialogBinding extends UiKitBottomSheetSuccessBinding {

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for rootLayout plus the three ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 has no entry in VIEW_INDICES; its tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Slot numbers must match the bindings indices cast in the constructor. For example,
        // dialog_close is slot 1 and arrives as the AppCompatImageButton.
        DialogBinding.VIEW_INDICES.put(R.id.dialog_close, 1);
        DialogBinding.VIEW_INDICES.put(R.id.dialog_icon, 2);
        DialogBinding.VIEW_INDICES.put(R.id.dialog_text_title, 3);
    }

}
