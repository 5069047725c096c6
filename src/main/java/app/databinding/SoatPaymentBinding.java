/*
 * Collects a layout's title and subtitle texts, card list, add label, button and shimmer
 * placeholder into TripListBinding. That class's emptyLayout field receives the root
 * ConstraintLayout. No variables are bound, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;

public class SoatPaymentBinding extends TripListBinding {

    /**
     * Slots 0 and 1, the root and the shimmer, are missing here because mapBindings finds them by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textviewSoatPaymentTitle, 2);
        sViewsWithIds.put(R.id.textviewSoatPaymentSub, 3);
        sViewsWithIds.put(R.id.recyclerViewSoatPaymentCards, 4);
        sViewsWithIds.put(R.id.textviewSoatAddCard, 5);
        sViewsWithIds.put(R.id.buttonSoatPay, 6);
    }

    public long mDirtyFlags = -1L;

    public SoatPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SoatPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as emptyLayout, so this class keeps no separate root
        // field.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[6]
            , (ConstraintLayout)bindings[0]
            , (RecyclerView)bindings[4]
            , (TextView)bindings[5]
            , (TextView)bindings[3]
            , (TextView)bindings[2]
            , (ShimmerFrameLayout)bindings[1]
            );
        // Both tag-located views have their tags cleared once they are in their slots.
        this.emptyLayout.setTag(null);
        this.viewPaymentCardsShimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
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
                // A single bit is enough here; the first pass after construction clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
