/*
 * Attaches one variable, an adapter, to the step list; a second variable, the view model, is
 * accepted but ignored. setPaymentQuote stores the adapter, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later takes a snapshot of the flags and calls setAdapter on stepsList
 * when that bit or the full-invalidation bit 0x4 is set. No observable fields are registered, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel;
import app.ui.payment.method.PaymentMethodAdapter;

public class CardListBinding extends PaymentQuoteBinding  {

    /**
     * Only three views are found by id, in slots 2 to 4. Slot 1 is the list, found through its
     * layout tag, and slot 0 is the root, giving 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardListConstraintBody, 2);
        sViewsWithIds.put(R.id.cardListTextMyCard, 3);
        sViewsWithIds.put(R.id.cardListTextAddNewCard, 4);
    }

    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Bits are 0x1 for an adapter change, 0x2 for a view model change and 0x4 for full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                );
        this.stepsList.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts the incoming object, so a value of the wrong type for its id throws
        // ClassCastException.
        if (6 == variableId) {
            setPaymentQuote((PaymentMethodAdapter) variable);
        }
        else if (280 == variableId) {
            setViewModel((PaymentQuoteViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    // The view model is not used by this layout.
    @Override
    public void setViewModel(@Nullable PaymentQuoteViewModel ViewModel) {
    }

    @Override
    public void setPaymentQuote(@Nullable PaymentMethodAdapter PaymentQuote) {
        this.mPaymentQuote = PaymentQuote;
        synchronized(this) {
            // OR-ing keeps the other pending bits, so an earlier full invalidation still runs in
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding under id 6 before the rebind is scheduled.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while binding runs
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodAdapter paymentQuote = mPaymentQuote;

        // 0x5 is the adapter bit or full invalidation. Example: a view model change alone (0x2)
        // skips this step and leaves the current adapter in place.
        if ((dirtyFlags & 0x5L) != 0) {

            this.stepsList.setAdapter(paymentQuote);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
