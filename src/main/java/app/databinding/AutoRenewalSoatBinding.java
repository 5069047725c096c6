/*
 * Binds the auto-renewal SOAT payment layout. A shared id table maps five view ids to slots of a
 * seven-entry array. The constructor casts those slots and passes them to the ShimmerListBinding
 * parent, then keeps the root layout itself. No variables or observable fields are bound here, so
 * the dirty flag only records that a rebind was requested, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;

public class AutoRenewalSoatBinding extends ShimmerListBinding {

    /**
     * Pairs each view id with its index in the bindings array. Index 0 holds the root layout, and
     * index 1 holds the shimmer, which has no entry in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoRenewalSoatPaymentTitle, 2);
        sViewsWithIds.put(R.id.autoRenewalSoatPaymentSub, 3);
        sViewsWithIds.put(R.id.autoRenewalRecyclerSoatPaymentCards, 4);
        sViewsWithIds.put(R.id.autoRenewalTextviewSoatAddCard, 5);
        sViewsWithIds.put( R.id.autoRenewalButtonSoatPay, 6);
    }

    public AutoRenewalSoatBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AutoRenewalSoatBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (ShimmerFrameLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        // invalidateAll at the end of the constructor replaces this value with 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.autoRenewalPaymentCardsShimmer.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Accepts every variable id and stores nothing, since no variables are bound in this
            // layout.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
