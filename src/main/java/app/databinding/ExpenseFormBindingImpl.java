/*
 * Binds an inflated form of 26 id'd views, without any variables or expressions. Those views are
 * text inputs and their layouts, a help image, a progress bar and a register button. The public
 * constructor maps the ids plus the root into 27 slots. The private constructor passes the slots
 * to ExpenseFormBinding in the order that class takes them, tags the root with this binding and
 * calls invalidateAll(). Every other method only maintains one dirty bit, and executeBindings()
 * never writes to a view.
 */
package app.databinding;

import android.view.View;

public class ExpenseFormBindingImpl extends ExpenseFormBinding {
    /**
     * Slot index of each id'd view: ids take 1 to 26, and slot 0 is kept for the root, which
     * reaches the superclass as the fourth view argument.
     */
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.nestedScrollView2, 1);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseHeader, 2);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.soatPurchaseHeaderTitle, 3);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textViewSubtitle, 4);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.imageViewBenefits, 5);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textVehicleRegisterSub, 6);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputLayoutVehiclePlate, 7);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehiclePlate, 8);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.progressBarPlate, 9);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.constrainLayoutVehicleRegistration, 10);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputLayoutVehicleUse, 11);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehicleUse, 12);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputLayoutTypeVehicle, 13);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehicleType, 14);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputLayoutVehicleBrand, 15);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehicleBrand, 16);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputLayoutVehicleModel, 17);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehicleModel, 18);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.TextInputLayoutYear, 19);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehicleYear, 20);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.serieTextInputLayout6, 21);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputSerialNumber, 22);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.imageViewHelpSerialNumber, 23);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputLayoutVehicleSeatNumber, 24);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.textInputVehicleSeatNumber, 25);
        sViewIds.put(com.seldetra.seldetra_belrodex.R.id.buttonRegisterVehicle, 26);
    }

    public ExpenseFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots, one more than the highest index above, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewIds));
    }
    private ExpenseFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout; a mismatch throws
        // ClassCastException while this binding is constructed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.footerContainer.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // By this point the mDirtyFlags initializer has already run, so this call takes the field
        // from all bits set down to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has, as the flag mapping below records.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ever require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flag is the only effect, and afterwards
        // hasPendingBindings() returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
