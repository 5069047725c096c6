/*
 * Binds a UIAnswerViewObject to a selectable answer card: its background, a radio button, an icon
 * loaded from a URL and a label. setVariable with id 25 stores the option and registers it as
 * observed field 0. onFieldChange turns the option's property changes into dirty bits, and
 * executeBindings then updates only the views whose bits are set. Clicks reach onItemClick through
 * a ClickListenerWrapper, which toggles the selection, picks the matching background and notifies
 * property 24. The radio button writes its checked state back through an inverse listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.Answer;
import app.ui.listeners.ClickListenerWrapper;
import app.ui.viewobject.UIAnswerViewObject;

public class SelectableCardBinding extends UiRecyclerItemQuestionCheckBinding implements ClickListenerWrapper.ClickAction {

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with this binding as the action and 1 as its id.
     * executeBindings attaches it to the root view when flag 0x8 is set.
     */
    public final View.OnClickListener mCallback1;

    public SelectableCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SelectableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field: the selected option, at
        // index 0.
        super(bindingComponent, root, 1
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.optionIcon.setTag(null);
        this.optionLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation flag. It is part of the masks 0xb, 0xd and 0x9 in
            // executeBindings, so it rewrites every view and also attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            UIAnswerViewObject SelectedOption = (UIAnswerViewObject) variable;
            // Registers the new option as observed field 0, so its property changes arrive in
            // onFieldChange; a null option ends the observation.
            updateRegistration(0, SelectedOption);
            this.mSelectedOption = SelectedOption;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed. BR._all sets 0x1 (everything), 24 sets 0x2 (background) and
        // 241 sets 0x4 (selected state). Any other property returns false.
        if (localFieldId != 0) {
            return false;
        }
        UIAnswerViewObject SelectedOption = (UIAnswerViewObject) object;
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 24) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            if (fieldId != 241) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIAnswerViewObject SelectedOption = mSelectedOption;
        Drawable selectedAnswerBackgroundAndroidx;
        String selectedAnswerImage;
        boolean selectedSelected;
        String selectedAnswerDescription;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xb is 0x8 | 0x2 | 0x1. The background reloads when the option, its background
            // or everything is invalidated.
            if ((dirtyFlags & 0xbL) != 0) {
                // read SelectedOption.answerBackground
                int selectedAnswerBackground = SelectedOption != null ? SelectedOption.get_answerBackground() : 0;
                selectedAnswerBackgroundAndroidx = ContextCompat.getDrawable(getRoot().getContext(), selectedAnswerBackground);
            } else {
                selectedAnswerBackgroundAndroidx = null;
            }
            // Mask 0x9 is the option flag or a full invalidation and drives the icon and label. A
            // null option or null answer leaves both values null.
            if ((dirtyFlags & 0x9L) != 0) {
                Answer selectedAnswer;
                if (SelectedOption != null) {
                    // read SelectedOption.answer
                    selectedAnswer = SelectedOption.getAnswer();
                } else {
                    selectedAnswer = null;
                }
                if (selectedAnswer != null) {
                    // read SelectedOption.answer.description
                    selectedAnswerDescription = selectedAnswer.getDescripcion();
                    // read SelectedOption.answer.image
                    selectedAnswerImage = selectedAnswer.getImage();
                } else {
                    selectedAnswerDescription = null;
                    selectedAnswerImage = null;
                }
            } else {
                selectedAnswerDescription = null;
                selectedAnswerImage = null;
            }
            // Mask 0xd adds the selected flag 0x4, and without an option the button is unchecked.
            // For example, a change to property 241 alone sets only 0x4, so only the checked state
            // is rewritten.
            if ((dirtyFlags & 0xdL) != 0 && SelectedOption != null) {
                // read SelectedOption.selected
                selectedSelected = SelectedOption.getSelected();
            } else {
                selectedSelected = false;
            }
        } else {
            selectedAnswerBackgroundAndroidx = null;
            selectedAnswerDescription = null;
            selectedAnswerImage = null;
            selectedSelected = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setBackground(selectedAnswerBackgroundAndroidx);
        }
        // Listeners depend on no option data, so they are attached only on a full invalidation,
        // such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            // Passing null as the first listener leaves only the inverse listener reacting to
            // checked changes.
            CompoundButtonBindingAdapter.setListeners(this.radioButton, null, radioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionsKt.loadImageUrl(this.optionIcon, selectedAnswerImage);
            TextViewBindingAdapter.setText(this.optionLabel, selectedAnswerDescription);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        UIAnswerViewObject selectedOption = mSelectedOption;
        if (selectedOption != null) {
            // toggles the selection and switches the card background to match
            selectedOption.setSelected(!selectedOption.getSelected());
            selectedOption.set_answerBackground(selectedOption.getSelected()
                    ? R.drawable.ui_background_card_selected
                    : R.drawable.ui_background_card_unselected);
            // onFieldChange maps property 24 to flag 0x2, so this notification makes the binding
            // redraw the card background. For example, clicking a selected option unselects it and
            // applies the unselected drawable.
            selectedOption.notifyPropertyChanged(24);
        }
    }

    /**
     * Runs when the radio button's checked state changes; if no option is set, the change is
     * dropped.
     */
    public InverseBindingListener radioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioButton.isChecked();
            UIAnswerViewObject selectedOption = mSelectedOption;
            if (selectedOption != null) {
                selectedOption.setSelected(checked);
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): selectedOption
        flag 1 (0x2L): selectedOption.answerBackground
        flag 2 (0x4L): selectedOption.selected
        flag 3 (0x8L): null
    flag mapping end*/
}
