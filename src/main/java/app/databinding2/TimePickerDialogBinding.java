/*
 * Binds a time picker dialog layout that has no variables. The constructor maps the RelativeLayout
 * root, the time picker and the confirm and cancel views, passes the three children to the
 * superclass, tags the root with this binding and marks it dirty. mDirtyFlags is the only state
 * that changes, and executeBindings just clears it because there are no values to push into views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class TimePickerDialogBinding extends TimePickerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePicker, 1);
        sViewsWithIds.put(R.id.buttonConfirm, 2);
        sViewsWithIds.put(R.id.buttonCancel, 3);
    }

    public TimePickerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is cancel, confirm, picker, so slots 3, 2 and 1 are cast and passed
        // in reverse of their numbering.
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[2], (TimePicker) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and requests a rebind, so a binding stays pending until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
