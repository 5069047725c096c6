/*
 * Concrete binding that shows one Step in a row. setPaymentResult stores the step, marks it dirty
 * and schedules a rebind. executeBindings later copies the step's id into titleText and its
 * description into descriptionText. Two dirty bits coordinate this: bit 0 for paymentResult and
 * bit 1 for a full invalidate. Both are read and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.Step;
import com.seldetra.seldetra_belrodex.R;

public class QrHowNumberBinding extends PaymentResultBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the content layout is found by id, as slot 3. Slots 1 and 2, the text views, are
        // located by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.qr_how_number_content, 3);
    }

    /* flag mapping
        flag 0 (0x1L): paymentResult
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public QrHowNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QrHowNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Clearing these tags, and the root's below, removes the markers mapBindings used once the
        // views are stored.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching state. A value that is not a Step fails the
        // cast with ClassCastException.
        if (216 == variableId) {
            setPaymentResult((Step) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentResult(Step paymentResult) {
        this.paymentResult = paymentResult;
        synchronized (this) {
            // Only bit 0 is set here. For example, flags 0 become 1, and flags 2 left by
            // invalidateAll become 3; either way executeBindings sees a nonzero 0x3 mask.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(216);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentResultNumber = null;
        String paymentResultDescription = null;
        Step paymentResult = this.paymentResult;

        // The 0x3 mask covers both bits, so a full invalidate also refreshes the texts. With a
        // null step, both views are set to null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentResult != null) {
                paymentResultDescription = paymentResult.getDescription();
                paymentResultNumber = paymentResult.getId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, paymentResultNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, paymentResultDescription);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 1 (value 2) and drops bit 0, which has no effect because the 0x3 mask
                // treats both bits alike.
                mDirtyFlags = 2L;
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
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }
}
