/*
 * Binds a payment-card row layout that has no data variables. The constructor resolves the card's
 * views, passes them to the shimmer card parent, marks the root as owned by this binding and
 * schedules a first pass, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class CardPaymentMethodBinding extends ShimmerCardBinding {

    public long dirtyFlags;

    /**
     * Gives each view id its slot in the seven-slot array built by mapBindings; slot 0 is not
     * listed and holds the view passed to the parent as the container.
     */
    public static final   SparseIntArray idToIndex;


    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.containerCardState, 1);
        idToIndex.put(R.id.cardPaymentMethodIcon, 2);
        idToIndex.put(R.id.cardPaymentMethodNumber, 3);
        idToIndex.put(R.id.cardPaymentMethodState, 4);
        idToIndex.put(R.id.shimmer, 5);
        idToIndex.put(R.id.cardShimmer, 6);
    }

    public CardPaymentMethodBinding(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 7, null, idToIndex));
    }

    private CardPaymentMethodBinding(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        super(bindingComponent2, view, 0
              ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[3]
              ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
              ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              ,(android.view.View) bindings[6]
              ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
              ,(com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
              );
        // Starts with every bit set; invalidateAll below replaces this with the single 0x1 bit and
        // requests a rebind.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
