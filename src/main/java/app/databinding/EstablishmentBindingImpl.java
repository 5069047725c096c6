/*
 * Keeps one Establishment on screen. setEstablishment() stores it and marks it dirty, and
 * executeBindings() later copies its strings into five labels and passes its store flag to two
 * visibility calls. Both setEstablishment() and invalidateAll() only set a bit and request a
 * rebind, so several calls made before the next pass lead to a single executeBindings(). The flags
 * are read and cleared under the object lock, but the Establishment field is read outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import com.seldetra.entities.Establishment;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds one Establishment to five text views and an image. Bit 1 marks a new establishment and bit
 * 2 a full rebind requested by invalidateAll().
 */
public class EstablishmentBindingImpl extends EstablishmentBinding {

    public static final SparseIntArray viewIdIndexes;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        // Only the image in slot 7 is found by id; mapBindings fills the other slots from the
        // layout's own binding tags, which the constructor clears below.
        viewIdIndexes.put(R.id.qr_image_fuel, 7);
    }

    public EstablishmentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: 0 is the root ConstraintLayout and 1 to 7 are the views handed to
        // EstablishmentBinding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdIndexes));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private EstablishmentBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5]);
        // invalidateAll() at the end of the constructor overwrites this with 2, so only the full-rebind bit is
        // pending after construction.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.scheduleLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.logoImage.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 86 belongs to this layout; any other id returns false and leaves the
        // state unchanged.
        if (86 != variableId) {
            return false;
        }
        setEstablishment((Establishment) value);
        return true;
    }

    @Override
    public void setEstablishment(Establishment establishment) {
        // The field is set before the dirty bit, so the rebind it triggers reads the new value.
        this.establishment = establishment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells property listeners on this binding that variable 86 changed, then schedules
        // executeBindings().
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean hasStore;
        long dirty;
        String address;
        String station;
        String fuel;
        String district;
        String storeName;
        // Copying and zeroing under the lock means a bit set while bindings run is kept for the
        // next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Establishment establishment = this.establishment;
        // Mask 3 covers both bits. With a null establishment every label gets null and hasStore is
        // false, so setVisible receives false for the store label and the logo.
        if ((dirty & 3) == 0 || establishment == null) {
            storeName = null;
            district = null;
            fuel = null;
            station = null;
            address = null;
            hasStore = false;
        } else {
            address = establishment.getAddress();
            station = establishment.getStation();
            hasStore = establishment.getHasStore();
            fuel = establishment.getFuel();
            storeName = establishment.getStoreName();
            district = establishment.getDistrict();
        }
        // When neither bit is set, nothing is written and the views keep their current content.
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, station);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, district);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleLabel, fuel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, storeName);
            ViewExtensionsKt.setVisible(this.statusLabel, hasStore);
            ViewExtensionsKt.setVisible(this.logoImage, hasStore);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
