/*
 * Binds an observable QuestionViewObject to a selectable row, two ways for the check box.
 * setVariable registers the item in observable slot 0, so its property changes arrive in
 * onFieldChange and set narrow dirty bits; executeBindings then refreshes only the views whose
 * mask matches. Bits are 1 whole item, 2 background, 4 selection and 8 full invalidation; masks
 * 11, 9 and 13 pick the background, the texts and icon, and the check state. Check box changes
 * flow back into the item through checkedListener.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.viewobject.QuestionViewObject;
import app.model.TitledSection;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class CoverageOptionBinding extends ItemCheckBinding {

    /**
     * Only defaultContainer, in slot 5, is found by id; it goes to the superclass but gets no
     * bindings here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultContainer, 5);
    }

    // writes the check box state back into the item
    @NonNull
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean selected = selectCheckBox.isChecked();
            QuestionViewObject item = CoverageOptionBinding.this.item;
            boolean itemJavaLangObjectNull = (item) != (null);
            // Without an item, the new check state is not stored anywhere.
            if (itemJavaLangObjectNull) {

                item.setSelected(selected);
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    public CoverageOptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private CoverageOptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observable slot 0, which setVariable registers the item in.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (AppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );

        rootContainer.setTag(null);
        selectCheckBox.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean handled = false;
        if (220 == variableId) {
            QuestionViewObject question = (QuestionViewObject) variable;
            // Moves the change listener to the new item, dropping the previous one; a null item
            // leaves the slot unregistered.
            updateRegistration(0, question);
            item = question;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(220);
            requestRebind();
            handled = true;
        }

        if (!(handled)) {

            return false;
        }
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {

            // A fieldId other than the three below falls through to default and reports false.
            case (0): {

                final QuestionViewObject itemRef = (QuestionViewObject) object;
                // whole item changed
                if (fieldId == BR._all) {
                    synchronized (CoverageOptionBinding.this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                // background changed
                if (fieldId == 68) {
                    synchronized (CoverageOptionBinding.this) {
                        mDirtyFlags |= 1L << 1;
                    }
                    return true;
                }
                // selection changed
                if (fieldId == 69) {
                    synchronized (CoverageOptionBinding.this) {
                        mDirtyFlags |= 1L << 2;
                    }
                    return true;
                }

            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (CoverageOptionBinding.this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        QuestionViewObject vm = super.item;
        // Example: a selection change sets the flags to 4; 4 & 11 = 0 and 4 & 9 = 0 skip the
        // background and texts, while 4 & 13 = 4 updates the check box.
        long dirtyFlagsAndDataBindingFlagsIds = 15L & dirtyFlags;
        int questionSection = 0;
        boolean selectCheckBoxSelected = false;
        int vmBackground = 0;

        java.lang.String questionComposedTitleSubtitle = null;
        java.lang.String questionSubtitle = null;
        java.lang.String questionTitle = null;
        TitledSection question = null;
        Drawable rootContainerViewContextGetDrawableVmBackground = null;

        if ((dirtyFlagsAndDataBindingFlagsIds) != 0L) {

            if ((dirtyFlags & 11L) != 0L) {
                if (vm != null) {
                    vmBackground = vm.get_background();
                }
                // The drawable is looked up from the background resource id through the
                // container's context.
                Context context = rootContainer.getContext();
                rootContainerViewContextGetDrawableVmBackground = androidx.core.content.ContextCompat.getDrawable(context, vmBackground);
            }
            if ((dirtyFlags & 9L) != 0L) {
                if (vm != null) {

                    question = vm.getQuestion();
                    Context context = rootContainer.getContext();
                    java.lang.Object questionTitle1 = vm.getQuestion().getTitle();
                    java.lang.Object questionSubtitle1 = vm.getQuestion().getSubtitle();
                    // The content description comes from the composed string resource, formatted
                    // with the title and subtitle.
                    questionComposedTitleSubtitle = context.getString(R.string.composed, questionTitle1, questionSubtitle1);
                }
                if (question != null) {
                    questionSubtitle = question.getSubtitle();
                    questionTitle = question.getTitle();
                    // The question id is what bindImage receives for the icon; with no question it
                    // stays 0.
                    questionSection = question.getId();
                }
            }
            if ((dirtyFlags & 13L) != 0L) {
                if (vm != null) {
                    selectCheckBoxSelected = vm.get_selected();
                }
            }
        }

        if ((dirtyFlagsAndDataBindingFlagsIds & 11L) != 0) {
            rootContainer.setBackground(rootContainerViewContextGetDrawableVmBackground);
        }
        if ((dirtyFlagsAndDataBindingFlagsIds & 9L) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
                this.rootContainer.setContentDescription(questionComposedTitleSubtitle);
            }
            ViewExtensionsKt.bindImage(iconImage, questionSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, questionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, questionSubtitle);
        }
        if ((dirtyFlagsAndDataBindingFlagsIds & 13L) != 0) {
            // The library adapter only calls setChecked when the state differs, so applying the
            // item's value does not fire a redundant change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(selectCheckBox, selectCheckBoxSelected);
        }
        // flag 8 is only set by invalidateAll(), so the listener is attached once
        if ((dirtyFlags & 8L) != 0) {
            // No plain OnCheckedChangeListener is passed; the inverse listener is notified on each
            // check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(selectCheckBox, null, checkedListener);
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so a full invalidation refreshes all views and attaches the
            // listener.
            mDirtyFlags = 8L;
        }
        requestRebind();

    }


}
