/*
 * Pushes a PaymentDetail's number, formatted expiration date and month into the card's text views,
 * and passes the number with the detail view to bindVisibility. setPaymentDetail and
 * invalidateAll() only set dirty bits and request a rebind. executeBindings later snapshots and
 * clears the bits under the lock, then writes the values, or nulls when no detail is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.text.TextAmount;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.PaymentDetail;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds one PaymentDetail to a card. Bit 1 marks a new detail and bit 2 a full rebind from invalidateAll().
 */
public class RowPaymentBindingImpl extends RowPaymentBinding {

    /**
     * Assigns slots to ids without binding expressions: the badge goes to slot 5, the amount to 6
     * and the expiration to 7. Slots 0 to 4 hold the card root and the bound views.
     */
    public static final SparseIntArray viewIdIndexes;
    public final MaterialCardView cardRoot;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Set to -1 in the constructor and then replaced by 2 through invalidateAll(); 0 means no pass
     * is pending.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.badgeStatus, 5);
        viewIdIndexes.put(R.id.rowPaymentAmount, 6);
        viewIdIndexes.put(R.id.row_payment_expiration, 7);
    }

    public RowPaymentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Uses eight slots, indexes 0 to 7, to match the highest id index 7.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdIndexes));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private RowPaymentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (BadgesView) bindings[5], (TextAmount) bindings[6], (LinearLayout) bindings[7], (AppCompatTextView) bindings[1], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        // The bound views drop their layout tags once they are held in fields.
        this.dateTimeLabel.setTag(null);
        this.detail.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 158 is the only variable id this binding takes; any other id returns false without
        // touching the detail.
        if (158 != variableId) {
            return false;
        }
        setPaymentDetail((PaymentDetail) value);
        return true;
    }

    @Override
    public void setPaymentDetail(PaymentDetail paymentDetail) {
        this.paymentDetail = paymentDetail;
        synchronized (this) {
            // ORing keeps a pending bit 2, so a detail set right after construction still gets the
            // full pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String number;
        String month;
        String expirationDate;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentDetail paymentDetail = this.paymentDetail;
        // Either bit triggers a read, but with no detail all three strings stay null. For example,
        // dirty 2 with a null detail clears the title, subtitle and month texts.
        if ((dirty & 3) == 0 || paymentDetail == null) {
            expirationDate = null;
            month = null;
            number = null;
        } else {
            expirationDate = paymentDetail.getFormattedExpirationDate();
            month = paymentDetail.getMonth();
            number = paymentDetail.getNumber();
        }
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, expirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeLabel, month);
            // bindVisibility receives the same number that is shown in the title text.
            ViewExtensionsKt.bindVisibility(this.detail, number);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 2 still matches mask 3 in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the constructor's -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        return false;
    }
}
