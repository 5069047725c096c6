/*
 * Binds a selectable payment-method card. The card number, image, linked policy names and a label
 * come from a PaymentMethodObject, and the checkbox follows its selection state. The settings
 * object is observed through slot 0, so its change notifications arrive in onFieldChange and
 * become dirty bits. A tap on the card root goes through ClickListenerWrapper to onItemClick,
 * which hands the current settings to the item observable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.payment.PaymentMethod;
import com.seldetra.entities.payment.PaymentPolicy;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.payment.cardlist.adapter.PaymentMethodObservable;
import app.ui.listeners.ClickListenerWrapper;
import app.ui.viewobject.PaymentMethodObject;

public class PaymentMethodItemBinding extends SelectableItemBinding implements ClickListenerWrapper.ClickAction {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means settings were replaced or fully changed, 2 means the item was set, 4 means
     * settings field 142 changed, and 8 means a full rebind from invalidateAll.
     */
    public long mDirtyFlags;
    public final MaterialCardView mboundView0;
    public final View.OnClickListener mCallback43;

    static {
        sViewsWithIds.put(R.id.icArrowRight, 6);
        sViewsWithIds.put(R.id.paymentRecyclerCardListViewDivider, 7);
    }

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[7], (AppCompatCheckBox) bindings[5]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        this.arrowIcon.setTag(null);
        this.actionText.setTag(null);
        this.selectBox.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Callback id 1 is the value onItemClick receives. The listener is created before
        // invalidateAll so the first binding pass can attach it.
        this.mCallback43 = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (150 == variableId) {
            setItem((PaymentMethodObservable) variable);
        } else if (164 != variableId) {
            return false;
        } else {
            setSettings((PaymentMethodObject) variable);
        }
        return true;
    }

    @Override
    public void setItem(PaymentMethodObservable paymentMethodObservable) {
        // The item only feeds the click handler, so bit 2 triggers a rebind pass but no view
        // update in executeBindings.
        this.mItem = paymentMethodObservable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setSettings(PaymentMethodObject paymentMethodViewObject) {
        // Registers the new settings object in observable slot 0 so that its property changes
        // reach onFieldChange.
        updateRegistration(0, paymentMethodViewObject);
        this.mSettings = paymentMethodViewObject;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    private boolean onChangeSettings(PaymentMethodObject paymentMethodViewObject, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 1, which refreshes every
        // settings-derived view. Id 142 sets only bit 4, which refreshes just the checkbox. Any
        // other id returns false and marks nothing.
        if (fieldId != 0) {
            if (fieldId != 142) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        PaymentMethodObservable paymentMethodObservable = this.mItem;
        PaymentMethodObject paymentMethodViewObject = this.mSettings;
        // Nothing happens while no item is set; a null settings object is passed on as is.
        if ((paymentMethodObservable != null ? 1 : 0) != 0) {
            paymentMethodObservable.observe(paymentMethodViewObject);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentMethodObject paymentMethodViewObject = this.mSettings;
        // Mask 13 is bits 1, 4 and 8, the cases where the selection may have changed. Mask 9 (bits
        // 1 and 8) is the narrower set that needs card details. A change of field 142 alone gives
        // flags 4, so only the checkbox is rewritten.
        long selectedFlags = 13 & dirtyFlags;
        String policyNames = null;
        boolean selected;
        String cardImage;
        String policyLabel;
        String cardNumber;
        if (selectedFlags != 0) {
            selected = paymentMethodViewObject != null ? paymentMethodViewObject.getMethodIsSelected() : false;
            if ((dirtyFlags & 9) != 0) {
                PaymentMethod paymentMethod = paymentMethodViewObject != null ? paymentMethodViewObject.getPaymentMethod() : null;
                if (paymentMethod != null) {
                    cardNumber = paymentMethod.getCardNumber();
                    cardImage = paymentMethod.getCardImage();
                    policyLabel = paymentMethod.getPolicyList().isEmpty() ? "Ning\u00fan seguro asociado" : "Seguros asociados:";
                    boolean isEmpty = paymentMethod.getPolicyList().isEmpty();
                    // policyNames becomes an empty string only when a payment method exists;
                    // otherwise it stays null and the title is given null. With no policies it
                    // stays empty next to the empty-list label.
                    policyNames = "";
                    if (!isEmpty) {
                        // Comma-separated product names of the linked policies
                        for (PaymentPolicy paymentPolicy : paymentMethod.getPolicyList()) {
                            // The first name replaces the empty string, and later names follow a
                            // comma, so policies A, B and C give "A, B, C". An empty product name
                            // leaves the string empty, so the next name replaces it instead of
                            // following a comma.
                            if ((policyNames.length() == 0 ? 1 : 0) != 0) {
                                policyNames = paymentPolicy.getProductName();
                            } else {
                                policyNames = policyNames + ", " + paymentPolicy.getProductName();
                            }
                        }
                    }
                } else {
                    cardNumber = null;
                    cardImage = null;
                    policyLabel = null;
                }
            } else {
                cardNumber = null;
                cardImage = null;
                policyLabel = null;
            }
        } else {
            selected = false;
            cardNumber = null;
            cardImage = null;
            policyLabel = null;
        }
        // This uses the same mask as the inner check, so card values left null by a pass with only
        // bit 4 set are never applied.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleText, policyNames);
            ViewExtensionsKt.setTextOrHide(this.titleText, policyNames);
            TextViewBindingAdapter.setText(this.descriptionText, policyLabel);
            ViewExtensionsKt.loadImage(this.arrowIcon, cardImage);
            TextViewBindingAdapter.setText(this.actionText, cardNumber);
        }
        if ((dirtyFlags & 8) != 0) {
            // The listener is attached only on a full rebind. It reads item and settings at click
            // time, so later changes need no reattachment.
            this.mboundView0.setOnClickListener(this.mCallback43);
        }
        if (selectedFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectBox, selected);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the settings object, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSettings((PaymentMethodObject) object, fieldId);
    }
}
