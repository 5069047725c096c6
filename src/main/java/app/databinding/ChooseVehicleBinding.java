/*
 * Binds a layout with a ConstraintLayout root to one PlateAdapter variable, which becomes the
 * adapter of the inherited list RecyclerView. The constructor resolves nine views through
 * mapBindings, keeps slot 0 as the root and passes eight others to ListCheckBinding.
 * setPaymentItem and invalidateAll record work as bits in dirtyFlags under the object's lock and
 * call requestRebind. executeBindings later takes and clears those bits and applies the adapter;
 * bit 0x1 marks a new adapter and bit 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import soat.vehicle.choose.PlateAdapter;
import com.seldetra.seldetra_belrodex.R;

@SuppressWarnings("all")
public class ChooseVehicleBinding extends ListCheckBinding {

    /**
     * Slots 0 and 1, the root and list, have no entry here, so mapBindings finds them by their
     * binding tags.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout mboundView0;
    public long dirtyFlags;

    public ChooseVehicleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ChooseVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatCheckBox) bindings[5]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // The binding tags used to find the root and list are cleared once both views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced, but executeBindings
            // tests 0x3 and still sets the adapter.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 6, the id that setPaymentItem passes to notifyPropertyChanged, is handled; any
        // other id returns false.
        if (6 == variableId) {
            setPaymentItem((PlateAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentItem(PlateAdapter PaymentItem) {
        this.paymentItem = PaymentItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass.
            this.dirtyFlags = 0;
        }
        PlateAdapter paymentItem = this.paymentItem;
        // Example: after setPaymentItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter is set; with flags 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
             this.list.setAdapter(paymentItem);
        }
    }
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textChooseVEhicleTitle, 2);
        viewIds.put(R.id.cardAddVehicle, 3);
        viewIds.put(R.id.ivOtherVehicleIcon, 4);
        viewIds.put(R.id.radioCheckOtherVehicle, 5);
        viewIds.put(R.id.tvOtherVehicleTitle, 6);
        viewIds.put(R.id.tvOtherVehicleSubtitle, 7);
        viewIds.put(R.id.buttonChooseVehicleQuote, 8);
    }
}
