/*
 * Binds a Plate to a card row holding a custom image radio button. setPlate, or setVariable with
 * id 181, stores the plate, sets flag 0x1 and requests a rebind. executeBindings then copies the
 * plate's description and plate number into the button's title and description. invalidateAll sets
 * flag 0x2, so the first pass writes the texts even if no plate has been set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seldetra.components.cards.selector.UICardCustomImageRadioButton;
import com.seldetra.entities.Plate;
import com.seldetra.seldetra_belrodex.R;

public class PlateCardBinding extends RowPlateBinding
        {
    // views
    public final ConstraintLayout mboundView0;

    public PlateCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root ConstraintLayout in 0 and the radio button in 1; no id table is
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PlateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UICardCustomImageRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 181 is the same id setPlate reports in notifyPropertyChanged. Any other id returns false
        // and changes nothing.
        if (181 == variableId) {
            setPlate((Plate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlate(Plate Plate) {
        this.mPlate = Plate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change made during binding sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Plate Plate = mPlate;

        String plateDescription = null;
        String platePlateNumber = null;

        // Mask 0x3 covers both the plate flag and the full-invalidation flag. A null plate leaves
        // both strings null, and the card texts are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Plate != null) {
                    // read Plate.description
                    plateDescription = Plate.getDescription();
                    // read Plate.plateNumber
                    platePlateNumber = Plate.getPlateNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.radioButton.setUiTextCustomCardTitle(plateDescription);
            this.radioButton.setUiTextCustomCardDescription(platePlateNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Plate
        flag 1 (0x2L): null
    flag mapping end*/
}
