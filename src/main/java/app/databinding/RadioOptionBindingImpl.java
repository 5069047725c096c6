/*
 * Binds an answer option to a row that has a radio button and a text label, with two-way syncing
 * of the option's selected state. setVariable stores and watches the option. onChangeOption maps
 * its field notifications to dirty bits. executeBindings snapshots and clears those bits under the
 * lock, then reloads the row background, resets the checked state or reinstalls listeners,
 * depending on which bits are set. A row click toggles the option through onItemClick, and a check
 * change on the radio button is copied back by radioInverseListener.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.ui.listeners.ClickListenerWrapper;
import app.ui.viewobject.AnswerViewObject;

public class RadioOptionBindingImpl extends RadioOptionBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Copies the radio button's checked state into option.setSelected after the user changes it.
     * Nothing happens when no option is bound.
     */
    public androidx.databinding.InverseBindingListener radioInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = optionRadio.isChecked();
            AnswerViewObject answerViewObject = option;
            if ((answerViewObject != null ? 1 : 0) != 0) {
                answerViewObject.setSelected(isChecked);
            }
        }
    };
    /**
     * Dirty bits: 1 means the option was replaced or a BR._all change arrived, 2 means field 24, 4
     * means field 241, and 8 means a full invalidation.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    /**
     * Wraps onItemClick with callback id 1. It is attached to the root layout on a full
     * invalidation.
     */
    public final View.OnClickListener mCallback9;

    public RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The three slots hold the root layout (0), the label text (1) and the radio button (2).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatRadioButton) bindings[2], (TextView) bindings[1]);
        // The field is set to all ones here, and invalidateAll narrows it to 8 a few lines below.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.optionRadio.setTag(null);
        this.optionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback9 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 alone passes every mask in executeBindings (8&11, 8&13, 8&9 and 8&8 are
            // all non-zero), so a full rebind touches every view and reinstalls the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (25 == variableId) {
            AnswerViewObject answerViewObject = (AnswerViewObject) variable;
            // Watches the option in slot 0, so that its notifications arrive in onFieldChange.
            updateRegistration(0, answerViewObject);
            this.option = answerViewObject;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(25);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeOption((AnswerViewObject) object, fieldId);
    }

    private boolean onChangeOption(AnswerViewObject answerViewObject, int fieldId) {
        // BR._all signals that the whole option changed, so it sets the same bit as replacing the
        // option.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 241) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        AnswerViewObject answerViewObject = this.option;
        if ((answerViewObject != null ? 1 : 0) != 0) {
            answerViewObject.toggle();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable;
        boolean selected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AnswerViewObject answerViewObject = this.option;
        boolean optionSelected = false;
        // The mask 15 covers bits 1, 2, 4 and 8, so any pending change enters this block.
        // Otherwise the drawable stays null and selected stays false.
        long optionFlags = dirtyFlags & 15;
        if (optionFlags != 0) {
            Drawable background = null;
            if ((dirtyFlags & 11) != 0) {
                int backgroundRes = answerViewObject != null ? answerViewObject.get_answerBackground() : 0;
                Context context = getRoot().getContext();
                background = androidx.core.content.ContextCompat.getDrawable(context, backgroundRes);
            }
            // Example: if only field 241 changed, dirtyFlags is 4. Since 4&11 is 0, no drawable is
            // loaded. Since 4&13 is 4, selected is read from the option.
            if ((dirtyFlags & 13) != 0 && answerViewObject != null) {
                optionSelected = answerViewObject.get_selected();
            }
            drawable = background;
            selected = optionSelected;
        } else {
            selected = false;
            drawable = null;
        }
        // Bit 4 alone fails this test, so a field 241 change never touches the background.
        if ((dirtyFlags & 11) != 0) {
            this.mboundView0.setBackground(drawable);
        }
        // The click and checked listeners are installed only on a full invalidation, not on each
        // option update.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionRadio, null, this.radioInverseListener);
        }
        if ((dirtyFlags & 13) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadio, selected);
        }
        if ((dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, null);
        }
    }
}
