/*
 * Binds a plate, a repair record and an image adapter onto a repair layout that also includes a
 * toolbar binding. Each setter stores its value, sets one bit in pendingFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the bits,
 * updates only the views whose bits are set, and runs the toolbar's bindings. invalidateAll, which
 * the constructor calls last, sets bit 16, so the next pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.sinister.advanced.AdvancedImageAdapter;
import com.seldetra.entities.Plate;
import com.seldetra.entities.sinister.SinisterRepair;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SinisterAdvancedBinding extends SinisterRepairBinding {

    /**
     * Declares 18 binding slots and places the toolbar_detail layout, included in the slot-0 view,
     * into slot 6.
     */
    public static final IncludedLayouts STATUS_LOADING;

    /**
     * Maps layout view ids to slots 7 to 17. The other slots come from the root, the include, or
     * view tags.
     */
    public static final SparseIntArray sparseAdvancedIds;

    // dirty bits: 1 toolbar, 2 plate, 4 sinister repair, 8 adapter, 16 full rebind
    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final RecyclerView advancedImages;

    public SinisterAdvancedBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 18-entry array from the root view using the include table and the
        // id map. The 18 must match the count in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, STATUS_LOADING, sparseAdvancedIds));
    }

    static {
        STATUS_LOADING = new IncludedLayouts(18);
        STATUS_LOADING.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{6}, new int[]{R.layout.toolbar_detail});

        sparseAdvancedIds = new SparseIntArray();
        sparseAdvancedIds.put(R.id.advancedHeader, 7);
        sparseAdvancedIds.put(R.id.advancedTitle, 8);
        sparseAdvancedIds.put(R.id.advancedDescription, 9);
        sparseAdvancedIds.put(R.id.advancedTextTitleVehicle, 10);
        sparseAdvancedIds.put(R.id.advancedImageCar, 11);
        sparseAdvancedIds.put(R.id.advancedWorkshopData, 12);
        sparseAdvancedIds.put(R.id.advancedWorkshopTitle, 13);
        sparseAdvancedIds.put(R.id.advancedWorkshopEstablishmentTitle, 14);
        sparseAdvancedIds.put(R.id.advancedWorkshopPhoneTitle, 15);
        sparseAdvancedIds.put(R.id.advancedDivider, 16);
        sparseAdvancedIds.put(R.id.advancedImagesTitle, 17);
    }

    private SinisterAdvancedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, the toolbar binding, and casts array slots into the
        // parent's view fields. A slot holding a view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[9], (View) bindings[16], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (CloseHeaderBinding) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3]);
        this.vehiclePlateText.setTag(null);
        ViewDataBinding binding = this.includedLayout;
        // Registers the toolbar binding as contained by this one when the include is present.
        if (binding != null) {
            setContainedBinding(binding);
        }

        this.workshopDescriptionText.setTag(null);
        this.establishmentPhoneText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.advancedImages = (RecyclerView) bindings[5];
        this.advancedImages.setTag(null);
        this.establishmentDescriptionText.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves pendingFlags at 16 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes a variable id to its setter, for example 181 to setPlate, and returns false for
        // ids this binding does not handle. A value of the wrong type throws ClassCastException.
        boolean z = true;
        if (181 == variableId) {
            setPlate((Plate) value);
        } else if (231 == variableId) {
            setSinisterRepair((SinisterRepair) value);
        } else if (6 == variableId) {
            setRepairItem((AdvancedImageAdapter) value);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setRepairItem(AdvancedImageAdapter variable) {
        this.adapter = variable;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a set that arrives during a pass is kept for the next one.
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(6);
        // notifyPropertyChanged tells listeners of this binding about the variable; requestRebind
        // schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setPlate(Plate variable) {
        this.plate = variable;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public void setSinisterRepair(SinisterRepair variable) {
        this.sinisterRepair = variable;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes and clears the bits in one step, so bits set after this point survive for the
            // following pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Plate plate = this.plate;
        SinisterRepair sinisterRepair = this.sinisterRepair;
        AdvancedImageAdapter advancedImageAdapter = this.adapter;
        String workshopDescription = null;
        String resourcesString;
        // Bit 2 or bit 16 refills the plate text. After only setPlate, flags = 2 and 2 & 18 = 2,
        // while 2 & 20 and 2 & 24 are both 0, so the repair texts and the adapter are left alone.
        if ((flags & 18) != 0) {
            String formatPlateNumber = plate != null ? plate.formatPlateNumber() : null;
            resourcesString = this.vehiclePlateText.getResources().getString(R.string.vehicle_plate_dynamic, formatPlateNumber);
        } else {
            resourcesString = null;
        }

        String establishmentPhone;
        String establishmentDescription;
        // If bit 4 or 16 is set but there is no repair object, all three strings stay null and the
        // three text views below are given null text.
        if ((flags & 20) != 0 && sinisterRepair != null) {
            establishmentDescription = sinisterRepair.getEstablishmentDescription();
            workshopDescription = sinisterRepair.getWorkshopDescription();
            establishmentPhone = sinisterRepair.getEstablishmentPhone();
        } else {
            establishmentPhone = null;
            establishmentDescription = null;
        }
        if ((18 & flags) != 0) {
            TextViewBindingAdapter.setText(this.vehiclePlateText, resourcesString);
        }
        if ((20 & flags) != 0) {
            TextViewBindingAdapter.setText(this.workshopDescriptionText, workshopDescription);
            TextViewBindingAdapter.setText(this.establishmentPhoneText, establishmentPhone);
            TextViewBindingAdapter.setText(this.establishmentDescriptionText, establishmentDescription);
        }
        // Bit 8 or bit 16 reattaches the adapter, which may be null.
        if ((flags & 24) != 0) {
            this.advancedImages.setAdapter(advancedImageAdapter);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any of this binding's bits is set or the toolbar still has work.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 16 alone meets every mask in executeBindings. The
            // toolbar is invalidated as well.
            this.pendingFlags = 16;
        }
        this.includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        CloseHeaderBinding toolbarDetailBinding = (CloseHeaderBinding) object;
        // Only a change reported for all properties sets bit 1 and returns true; a single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
