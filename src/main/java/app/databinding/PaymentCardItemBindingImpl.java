/*
 * Binds one selectable payment-method row. A PaymentMethodObject supplies the card image, card
 * number and checked state, and a PaymentMethodListener receives clicks on the whole row. Changes
 * to the selection object arrive through onFieldChange as dirty bits, and executeBindings
 * refreshes the checkbox, icon and label according to those bits. The listener is read only when a
 * click arrives, so replacing it changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldetra.entities.payment.PaymentMethod;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;
import app.ui.payment.method.PaymentMethodListener;
import app.ui.viewobject.PaymentMethodObject;

public class PaymentCardItemBindingImpl extends ChoiceItemBinding implements ClickListenerWrapper.ClickAction {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 the selection object (set or fully changed), 0x2 the listener, 0x4 field 142
     * of the selection object, 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 1. It calls back into onItemClick.
     */
    public final View.OnClickListener mCardClickCallback41;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is the only static view in slot 4. Slots 1 to 3 hold icon, label and
        // checkbox, and slot 0 holds the root.
        sViewsWithIds.put(R.id.paymentRecyclerCardListViewDivider, 4);
    }

    public PaymentCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PaymentCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatCheckBox) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2], (View) bindings[4]);
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Built once per binding and attached to the root in executeBindings on a full
        // invalidation.
        this.mCardClickCallback41 = new ClickListenerWrapper(this, 1);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (150 == variableId) {
            setChoiceItem((PaymentMethodListener) variable);
        } else if (157 == variableId) {
            setSelectionOption((PaymentMethodObject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoiceItem(PaymentMethodListener choiceItem) {
        this.mChoiceItem = choiceItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setSelectionOption(PaymentMethodObject selectionOption) {
        // Registers the new object on local field 0 before storing it, so its property changes
        // reach onChangeSelectionOption; any previous object's registration is replaced.
        updateRegistration(0, selectionOption);
        this.mSelectionOption = selectionOption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectionOption((PaymentMethodObject) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectionOption(PaymentMethodObject SelectionOption, int fieldId) {
        // Example: when the object reports field 142, only bit 0x4 is set. executeBindings then
        // re-reads the checked state but does not reload the image or text, whose mask 0x9
        // excludes 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PaymentMethodObject selectionOption = mSelectionOption;
        PaymentMethodListener choiceItem = mChoiceItem;

        // With no listener the click is ignored. The selection object is passed as it is, possibly
        // null.
        boolean choiceItemNotNull = (choiceItem) != null;
        if (choiceItemNotNull) {
            choiceItem.onMethodSelected(selectionOption);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String selectionOptionCardNumber = null;
        String selectionOptionCardImage = null;
        // Defaults stand when the object or its payment method is null: the checkbox is unchecked
        // and null is passed for image and text.
        boolean selectionOptionSelectedOption = false;
        PaymentMethodObject selectionOption = mSelectionOption;
        PaymentMethod selectionOptionPaymentMethod = null;

        // Mask 0xd covers the object, field 142 and a full invalidation, so setting only the
        // listener (0x2) skips all reads.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (selectionOption != null) {
                    // read selectionOption.paymentMethod
                    selectionOptionPaymentMethod = selectionOption.getPaymentMethod();
                }
                if (selectionOptionPaymentMethod != null) {
                    // read selectionOption.paymentMethod.cardImage
                    selectionOptionCardImage = selectionOptionPaymentMethod.getCardImage();
                    // read selectionOption.paymentMethod.cardNumber
                    selectionOptionCardNumber = selectionOptionPaymentMethod.getCardNumber();
                }
            }
            if (selectionOption != null) {
                // read selectionOption.selectedOption
                selectionOptionSelectedOption = selectionOption.getMethodIsSelected();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selectionOptionSelectedOption);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation, since the callback object never changes.
            this.mboundView0.setOnClickListener(mCardClickCallback41);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Image and text use mask 0x9, so they follow only a new or fully changed object and a
            // full invalidation.
            ViewExtensionsKt.loadImageUrl(this.iconView, selectionOptionCardImage);
            TextViewBindingAdapter.setText(this.labelText, selectionOptionCardNumber);
        }
    }
}
