/*
 * Concrete binding for the refund-instructions screen. The constructor finds the layout's views
 * once, passes them to the base class and schedules a first bind. Setting the adapter variable
 * afterwards marks a dirty bit and requests a rebind. executeBindings reads and clears the dirty
 * bits under the object's lock, and pushes the adapter into the step list only when the adapter
 * bit or the full-invalidation bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.refundinstructions.RefundInstructionViewModel;
import ui.refund.instructions.InstructionRefundAdapter;

public class RefundInstructionsBindingImpl extends RefundInstructionsBinding
{
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the array
     * returned by mapBindings. Slots 0 and 1 (the root and the step list) are filled without this
     * map.
     */
    public static final SparseIntArray VIEW_IDS;
    
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with the
     * full-invalidation value 4.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.nestedScrollView, 2);
        RefundInstructionsBindingImpl.VIEW_IDS.put(R.id.refund_instructions_title, 3);
        RefundInstructionsBindingImpl.VIEW_IDS.put(R.id.refund_check_instructions, 4);
        RefundInstructionsBindingImpl.VIEW_IDS.put(R.id.refund_text_recomendations, 5);
        RefundInstructionsBindingImpl.VIEW_IDS.put(R.id.constraintLayout, 6);
        RefundInstructionsBindingImpl.VIEW_IDS.put(R.id.button_start_refund, 7);
    }
    
    public RefundInstructionsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Asks mapBindings for 8 slots, indexes 0 to 7, which covers the highest index put into
        // VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }
    
    // Takes the views found once by mapBindings.
    private RefundInstructionsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton)bindings[7], (ConstraintLayout)bindings[6], (NestedScrollView)bindings[2], (RecyclerView)bindings[1], (AppCompatCheckBox)bindings[4], (TextView)bindings[5], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clearing the tags on the root and the step list drops the markers mapBindings used to
        // find them.
        this.rootLayout.setTag((Object)null);
        this.stepList.setTag((Object)null);
        // Storing this binding on the root under R.id.dataBinding lets the library return the same
        // binding for this view later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // 115 and 116 are the ids of the layout's two variables. Any other id returns false, so
        // the caller learns the variable was not handled here.
        if (115 == n) {
            this.setRefundItem((InstructionRefundAdapter)o);
        }
        else if (116 == n) {
            final RefundInstructionViewModel refundInstructionViewModel = (RefundInstructionViewModel)o;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setRefundItem(final InstructionRefundAdapter instructionRefundAdapter) {
        this.mRefundItem = instructionRefundAdapter;
        synchronized (this) {
            // Bit 0x1 marks a new adapter. The lock keeps this update from interleaving with
            // executeBindings reading and clearing the flags.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(115);
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InstructionRefundAdapter refundItem = this.mRefundItem;
        // 0x5 covers bit 0x1 (the adapter changed) and bit 0x4 (invalidateAll). For example, after
        // the constructor the flags are 4, so the first pass sets the adapter even if it is still
        // null.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.stepList.setAdapter(refundItem);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by 4, which
            // executeBindings treats as a reason to rebind the adapter.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public void setRefundInstructionViewModel(final RefundInstructionViewModel refundInstructionViewModel) {
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // This binding registers no observable fields, so no field change is ever reported as
        // handled.
        return false;
    }
}
