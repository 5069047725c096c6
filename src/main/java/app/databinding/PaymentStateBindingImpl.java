/*
 * Binds a PaymentState to a row's icon, title and description. setPaymentState stores the state
 * and sets dirty bit 1, and invalidateAll sets bit 2. Each then requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads the state's title, count and image, and pushes
 * them into the three views. The two divider views are only mapped and are never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.seldetra.entities.PaymentState;
import com.seldetra.seldetra_belrodex.R;

/**
 * Shows a payment state's icon, title and description. The divider views are only looked up.
 */
public class PaymentStateBindingImpl extends PaymentStateBinding {
    /**
     * Only the two dividers are found by id, at slots 4 and 5. The other bound views have their
     * tags cleared in the private constructor after mapping.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until invalidateAll
     * replaces the value with 2 in the constructor.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIndices.put(R.id.containerDivider, 4);
        viewIndices.put(R.id.viewDivider, 5);
    }

    public PaymentStateBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are six slots: the root at 0, the icon and two texts at 1 to 3, and the dividers
        // at 4 and 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndices));
    }

    private PaymentStateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[5]);
        this.iconImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Called last, so the first bind runs only after every view field has been assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        String icon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentState paymentState = this.mPaymentState;
        // Mask 3 = 1 from setPaymentState + 2 from invalidateAll. A null state still leads to all
        // three views being given null.
        if ((dirtyFlags & 3) == 0 || paymentState == null) {
            icon = null;
            description = null;
            title = null;
        } else {
            title = paymentState.getTitle();
            // The description view is filled from getCount; no separate description getter is
            // read.
            description = paymentState.getCount();
            icon = paymentState.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs on every dirty pass, so a null icon is passed through as well.
            ViewExtensionsKt.loadImage(this.iconImage, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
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
            // This is a plain assignment rather than an OR, so it drops a pending bit 1. Mask 3
            // still includes bit 2, so the stored state is read on the next pass anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 168 returns false and leaves the state unchanged.
        if (168 != variableId) {
            return false;
        }
        setPaymentState((PaymentState) variable);
        return true;
    }

    @Override
    public void setPaymentState(PaymentState paymentState) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mPaymentState = paymentState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
}
