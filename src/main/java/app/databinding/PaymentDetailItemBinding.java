/*
 * Shows one payment detail row. setPaymentDetail, or setVariable with id 158, stores a
 * PaymentDetail, sets bit 0x1 and schedules a pass. executeBindings writes the detail's month-year
 * into dateText and an instalment label into statusText. invalidateAll sets bit 0x2, and either
 * bit triggers the update. The badge, amount view and divider are found by id and handed to
 * RecyclerPaymentRecordBinding; nothing here sets their content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.text.TextAmount;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.PaymentDetail;
import com.seldetra.seldetra_belrodex.R;

public class PaymentDetailItemBinding extends RecyclerPaymentRecordBinding {

    /**
     * Slots 1 and 2, the two bound text views, are missing here because mapBindings finds them by
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prItemTextAmount, 3);
        sViewsWithIds.put(R.id.badgeStatus, 4);
        sViewsWithIds.put(R.id.prItemViewDivider, 5);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public PaymentDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PaymentDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the badge from slot 4, the amount from
        // slot 3, the text views from slots 1 and 2, then the divider from slot 5.
        super(bindingComponent, root, 0, (BadgesView)bindings[4]
            , (TextAmount)bindings[3]
            , (AppCompatTextView)bindings[1]
            , (AppCompatTextView)bindings[2]
            , (View)bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the two bound text views.
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 158 selects the payment detail; other ids return false and change nothing.
        if (158 == variableId) {
            setPaymentDetail((PaymentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentDetail(PaymentDetail paymentDetail) {
        this.mPaymentDetail = paymentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentDetailGetMonthYear = null;
        PaymentDetail paymentDetail = this.mPaymentDetail;
        String stringCuota = null;

        if ((dirtyFlags & 0x3L) != 0 && paymentDetail != null) {
            // Builds the label from the two counts. For example, quote number 3 and quote count 12
            // give "Cuota 3 de 12".
            stringCuota = "Cuota " + paymentDetail.getQuoteNumber() + " de " + paymentDetail.getQuoteCount();
            paymentDetailGetMonthYear = paymentDetail.getMonthYear();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves both strings null, and these calls then empty both texts
            // instead of keeping earlier values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, paymentDetailGetMonthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stringCuota);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
