/*
 * Binds a row's checkbox and message text to the ChangeType held by a ChangeTypeViewObject.
 * setVariable and notifications from the view object set bit 1, and invalidateAll sets bit 2.
 * executeBindings consumes both bits. When either bit is pending, a pass pushes the ChangeType's
 * enabled flag into the checkbox and its title into the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.ChangeTypeViewObject;
import com.seldetra.entities.ChangeType;
import com.seldetra.seldetra_belrodex.R;

public class ChangeTypeBinding extends CheckBoxBinding {
    /**
     * Pending-change bits: 1 means the view object or one of its fields changed, 2 means a full
     * rebind. Starting at -1 sets every bit, so the first pass always runs.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ChangeTypeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ChangeTypeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatCheckBox) bindings[2], (TextView) bindings[1]);
        this.checkBox.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String title = null;
        long dirtyFlags;
        ChangeType changeType;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean enabled = false;
        ChangeTypeViewObject changeTypeViewObject = viewState;
        // Mask 3 accepts bit 1 or bit 2. A null view object or a null ChangeType leaves enabled
        // false and title null, so the row shows an unchecked box and empty text.
        if ((dirtyFlags & 3) != 0) {
            if (changeTypeViewObject != null) {
                changeType = changeTypeViewObject.getChangeType();
            } else {
                changeType = null;
            }
            if (changeType != null) {
                enabled = changeType.getEnabled();
                title = changeType.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, enabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for the view object in setVariable, so other slots
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewState((ChangeTypeViewObject) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 42 is accepted. The view object is registered in slot 0 so that its own
        // notifications reach onFieldChange.
        if (42 != variableId) {
            return false;
        }
        ChangeTypeViewObject changeTypeViewObject = (ChangeTypeViewObject) variable;
        updateRegistration(0, changeTypeViewObject);
        this.viewState = changeTypeViewObject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
        return true;
    }

    private boolean onChangeViewState(ChangeTypeViewObject changeTypeViewObject, int fieldId) {
        // Only a notification with field id 0 marks bit 1. Returning true tells the framework that
        // a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
