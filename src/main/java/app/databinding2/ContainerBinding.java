/*
 * Binds a layout whose root is itself a LinearLayout and which has no variables. The constructor
 * maps only the root, tags it with this binding and marks it dirty. mDirtyFlags is the only state:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ContainerBinding extends ContainerBaseBinding {

    public long mDirtyFlags = -1;

    public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and a count of one, mapBindings yields just the root in slot 0, and that
        // view becomes the container field.
        super(bindingComponent, root, 0
                , (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
