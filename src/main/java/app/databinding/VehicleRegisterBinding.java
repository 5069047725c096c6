/*
 * Collects the views of a scrolling form into PersonalDataFormBinding, with the root
 * ConstraintLayout passed as formLayout. The form has eight text input layouts with their edit
 * fields, a help image, a progress bar, a header, a register button and a cancel text. No
 * variables or observables are bound, so no view is ever updated here. The dirty flag only marks
 * that the pass requested by the constructor has not run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

public class VehicleRegisterBinding extends PersonalDataFormBinding {

    /**
     * Every child view is in this id map, covering slots 1 to 22. Only the root in slot 0 is found
     * by its tag, which is why only its tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 1);
        sViewsWithIds.put(R.id.textViewVehicleRHeaderTitle, 2);
        sViewsWithIds.put(R.id.textInputLayoutVehiclePlate, 3);
        sViewsWithIds.put(R.id.textInputVehiclePlate, 4);
        sViewsWithIds.put(R.id.progressBarPlate, 5);
        sViewsWithIds.put(R.id.textInputLayoutVehicleUse, 6);
        sViewsWithIds.put(R.id.textInputVehicleUse, 7);
        sViewsWithIds.put(R.id.textInputLayoutTypeVehicle, 8);
        sViewsWithIds.put(R.id.textInputVehicleType, 9);
        sViewsWithIds.put(R.id.textInputLayoutVehicleBrand, 10);
        sViewsWithIds.put(R.id.textInputVehicleBrand, 11);
        sViewsWithIds.put(R.id.textInputLayoutVehicleModel, 12);
        sViewsWithIds.put(R.id.textInputVehicleModel, 13);
        sViewsWithIds.put(R.id.TextInputLayoutYear, 14);
        sViewsWithIds.put(R.id.textInputVehicleYear, 15);
        sViewsWithIds.put(R.id.serieTextInputLayout6, 16);
        sViewsWithIds.put(R.id.textInputSerialNumber, 17);
        sViewsWithIds.put(R.id.imageViewHelpSerialNumber, 18);
        sViewsWithIds.put(R.id.textInputLayoutVehicleSeatNumber, 19);
        sViewsWithIds.put(R.id.textInputVehicleSeatNumber, 20);
        sViewsWithIds.put(R.id.buttonRegisterVehicle, 21);
        sViewsWithIds.put(R.id.buttonEditCancel, 22);
    }

    public long mDirtyFlags = -1L;

    public VehicleRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus the 22 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private VehicleRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows PersonalDataFormBinding's constructor, not slot order, so each
        // cast must line up with its parameter. For example, the year layout from slot 14 goes
        // first and the header title from slot 2 goes last.
        super(bindingComponent, root, 0, (TextInputLayout)bindings[14]
            , (TextView)bindings[22]
            , (Button)bindings[21]
            , (ConstraintLayout)bindings[0]
            , (AppCompatImageView)bindings[18]
            , (NestedScrollView)bindings[1]
            , (ProgressBar)bindings[5]
            , (TextInputLayout)bindings[16]
            , (TextInputLayout)bindings[8]
            , (TextInputLayout)bindings[10]
            , (TextInputLayout)bindings[12]
            , (TextInputLayout)bindings[3]
            , (TextInputLayout)bindings[19]
            , (TextInputLayout)bindings[6]
            , (TextInputEditText)bindings[17]
            , (TextInputEditText)bindings[11]
            , (TextInputEditText)bindings[13]
            , (TextInputEditText)bindings[4]
            , (TextInputEditText)bindings[20]
            , (TextInputEditText)bindings[9]
            , (TextInputEditText)bindings[7]
            , (TextInputEditText)bindings[15]
            , (TextView)bindings[2]
            );
        // formLayout is the root from slot 0; this clears the tag mapBindings used to find it.
        this.formLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports true for every id and keeps no value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the flag is the whole pass.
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
                // Setting one bit and calling requestRebind keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change never causes a rebind; no observable is registered here that
        // could report one.
        return false;
    }
}
