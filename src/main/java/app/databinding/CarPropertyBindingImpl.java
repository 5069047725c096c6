/*
 * Binds a GeneralPropertyCar to a small layout. setVariable stores the car and marks it dirty;
 * executeBindings then copies the car's name into the plate text and shows or hides the image
 * according to the car's flag. The dirty bits decide whether a pass touches the views at all.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar;
import com.seldetra.seldetra_belrodex.R;

public class CarPropertyBindingImpl extends CarPropertyBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView plateView;

    public CarPropertyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ID map is passed, so the three slots are filled from the views' binding tags; the
        // casts below expect the root at 0, the text at 1 and the image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CarPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.itemImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plateView = (TextView) bindings[1];
        this.plateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and lies inside the 0x3 mask that
                // executeBindings tests, so the next pass rewrites both views.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 99 is the car. For any other ID nothing is stored and false is returned, telling
        // the caller the variable does not belong to this binding.
        if (99 == variableId) {
            this.car = (GeneralPropertyCar) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(99);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made during the pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String carName = null;
        GeneralPropertyCar car = this.car;
        int carFlagViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean carFlag = false;

                // With a null car the name stays null and the flag stays false, so the plate text
                // is set to null and the image is hidden with GONE.
                if (car != null) {
                    // read car.name
                    carName = car.getName();
                    // read car.flag
                    carFlag = car.getFlag();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(carFlag) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read carFlag ? View.VISIBLE : View.GONE
                carFlagViewVISIBLEViewGONE = ((carFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after setVariable(99, car) the copy is 0x1, and 0x1 & 0x3 is nonzero, so both
        // the visibility and the text are written; a pass with no bits set leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemImg.setVisibility(carFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateView, carName);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
        flag 2 (0x4L): car.flag ? View.VISIBLE : View.GONE
        flag 3 (0x8L): car.flag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
