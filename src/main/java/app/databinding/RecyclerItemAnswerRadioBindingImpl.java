/*
 * Binds an answer option to a row with a radio button and an answer text, keeping the button's
 * checked state and option.selected in step. setVariable stores the option and watches it.
 * onChangeOption maps its notifications to dirty bits. executeBindings snapshots the bits under
 * the lock, always refreshes the checked state, and reloads the answer name only when the option
 * was replaced or a full invalidation is pending. The checked listener that writes back to the
 * option is attached only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AssistanceAnswerViewObject;
import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class RecyclerItemAnswerRadioBindingImpl extends RecyclerItemAnswerRadioBinding {

    // writes the radio button's checked state back to option.selected
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = RecyclerItemAnswerRadioBindingImpl.this.radioButton.isChecked();
            AssistanceAnswerViewObject optionAsCheckTemp = RecyclerItemAnswerRadioBindingImpl.this.option;
            if (optionAsCheckTemp != null) {
                optionAsCheckTemp.setSelected(value);
            }
        }
    };

    /**
     * Dirty bits: 0x1 means the option was replaced or a BR._all change arrived, 0x2 means field
     * 29 changed, and 0x4 means a full invalidation. The starting value of all ones is replaced by
     * 0x4 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView answerText;

    public RecyclerItemAnswerRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The three slots hold the container (0), the radio button (1) and the answer text (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerItemAnswerRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatRadioButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.answerText = (AppCompatTextView) bindings[2];
        this.answerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        if (41 == variableId) {
            AssistanceAnswerViewObject option = (AssistanceAnswerViewObject) variable;
            // Watches the option in slot 0, so that its field notifications reach onFieldChange.
            updateRegistration(0, option);
            this.option = option;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(41);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean optionCheck = false;
        AssistanceAnswerViewObject option = this.option;
        // The mask 0x7 covers every bit, so any pending change refreshes the radio button's
        // checked state.
        long optionDirty = dirtyFlags & 0x7L;
        String optionAnswerName;

        if (optionDirty != 0L) {
            // The name is read only for bits 0x1 or 0x4. Example: a field 29 change gives 0x2, and
            // 0x2 & 0x5 is 0, so the text is left unchanged.
            if ((dirtyFlags & 0x5L) != 0L) {
                AssistanceAnswer optionAnswer;
                // A missing option or a missing answer leaves the name null, so the text view is
                // cleared.
                if (option != null) {
                    optionAnswer = option.getAnswer();
                } else {
                    optionAnswer = null;
                }
                if (optionAnswer != null) {
                    optionAnswerName = optionAnswer.getName();
                } else {
                    optionAnswerName = null;
                }
            } else {
                optionAnswerName = null;
            }
            if (option != null) {
                // Without an option, optionCheck stays false and the radio button is shown
                // unchecked.
                optionCheck = option.getSelected();
            }
        } else {
            optionAnswerName = null;
        }
        if (optionDirty != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, optionCheck);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The callback that writes back to option.selected is installed only on a full
            // invalidation.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, null, checkedListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, optionAnswerName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x4 alone passes the 0x7, 0x4 and 0x5 tests, so a full invalidation
            // refreshes the checked state, the listener and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and notifications for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOption((AssistanceAnswerViewObject) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOption(AssistanceAnswerViewObject Option, int fieldId) {
        // BR._all marks the whole option as changed, so it is handled like replacing it.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
