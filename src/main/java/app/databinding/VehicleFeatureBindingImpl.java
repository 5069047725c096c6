/*
 * Connects one vehicle-feature item view to its data: setting variable 274 stores the feature,
 * marks it dirty and schedules a rebind, and executeBindings later copies the feature's
 * description into the label. A long of dirty bits, guarded by synchronizing on the binding,
 * carries what changed from the setter to executeBindings, which takes a snapshot and clears it
 * before reading anything.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldetra.entities.soat.VehicleSoat;
import com.seldetra.seldetra_belrodex.R;

public class VehicleFeatureBindingImpl extends VehicleFeatureBinding {

    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    public VehicleFeatureBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings scans the inflated view for two bound views, the root at index 0 and the
        // label at 1, and the array is handed to the private constructor because nothing may run
        // before super().
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private VehicleFeatureBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        // invalidateAll() at the end of the constructor overwrites this, leaving only bit 2 set.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        constraintLayout.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i11, Object obj) {
        // Any other variable id is refused with false, telling the caller this layout does not
        // declare it.
        if (274 != i11) {
            return false;
        }
        this.mFeature = (VehicleSoat.VehicleFeature) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(274);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long j11;
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VehicleSoat.VehicleFeature vehicleFeature = this.mFeature;
        String str = null;
        // Mask 3 covers value 1 (feature set) and value 2 (invalidateAll); e.g. flags 2 after
        // construction gives 2 & 3 = 2, so the label is written on the first rebind even before
        // any feature arrives, and receives null.
        long j12 = j11 & 3;
        if (j12 != 0 && vehicleFeature != null) {
            str = vehicleFeature.getDescription();
        }
        if (j12 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }
}
