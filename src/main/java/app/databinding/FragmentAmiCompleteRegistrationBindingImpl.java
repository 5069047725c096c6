/*
 * Binds a registration form layout without any bound variables. The constructor maps 36 views by
 * id, hands 35 of them to the FragmentAmiCompleteRegistrationBinding superclass in that class's
 * parameter order, and keeps the root NestedScrollView. A single dirty flag tracks whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without changing any view, and hasPendingBindings reads it, all under the instance lock.
 * setVariable and onFieldChange have no state to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seldetra.seldetra_belrodex.R;

/**
 *  Binding for the personal data form layout.
 **/

public class FragmentAmiCompleteRegistrationBindingImpl extends FragmentAmiCompleteRegistrationBinding {

    /**
     * Marks all bindings as dirty and requests a rebind.
     **/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns whether any bindings are still pending.
     **/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writers, so it sees a value set by invalidateAll
            // or executeBindings on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /** Scroll **/
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Maps view ids to slots 1 to 35, with slot 0 reserved for the root. The static block fills it
     * during class initialization, which always precedes the first constructor call.
     */
    public static final SparseIntArray sViewIds;

    public FragmentAmiCompleteRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 must remain one more than the highest slot, 35 (btnContinue).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewIds));
    }
    private FragmentAmiCompleteRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 1
        // (amiContentProgress) is first, slot 35 (btnContinue) is third, and slot 4 (viewDividerB)
        // comes last. Each cast must match the layout's view type. Local field count 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.Button) bindings[35]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioGroup) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[4]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set, so the first rebind request sees a complete binding; it
        // also replaces the all-ones initial flag value with 1.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.amiContentProgress, 1);
        sViewIds.put(R.id.amiProgress, 2);
        sViewIds.put(R.id.inspectionSteps, 3);
        sViewIds.put(R.id.viewDividerB, 4);
        sViewIds.put(R.id.headerLinearLayout, 5);
        sViewIds.put(R.id.textViewSelectedPlan, 6);
        sViewIds.put(R.id.textInputLayoutDocumentType, 7);
        sViewIds.put(R.id.etDocumentType, 8);
        sViewIds.put(R.id.text_input_document, 9);
        sViewIds.put(R.id.etDocumentNumber, 10);
        sViewIds.put(R.id.tvFirstName, 11);
        sViewIds.put(R.id.tvLastName, 12);
        sViewIds.put(R.id.tvMothersLastName, 13);
        sViewIds.put(R.id.tvBirthDate, 14);
        sViewIds.put(R.id.textView52, 15);
        sViewIds.put(R.id.rgGender, 16);
        sViewIds.put(R.id.rbMale, 17);
        sViewIds.put(R.id.rbFemale, 18);
        sViewIds.put(R.id.textView58, 19);
        sViewIds.put(R.id.textInputDirection, 20);
        sViewIds.put(R.id.etAddress, 21);
        sViewIds.put(R.id.textInputLayoutDepartment, 22);
        sViewIds.put(R.id.etDepartment, 23);
        sViewIds.put(R.id.textInputLayoutProvince, 24);
        sViewIds.put(R.id.etProvince, 25);
        sViewIds.put(R.id.textInputLayoutDistrict, 26);
        sViewIds.put(R.id.etDistrict, 27);
        sViewIds.put(R.id.gLocation, 28);
        sViewIds.put(R.id.textView59, 29);
        sViewIds.put(R.id.textInputLayoutEmail, 30);
        sViewIds.put(R.id.etEmail, 31);
        sViewIds.put(R.id.textViewCellphone, 32);
        sViewIds.put(R.id.tilPhone, 33);
        sViewIds.put(R.id.etPhone, 34);
        sViewIds.put(R.id.btnContinue, 35);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound to views, execution only marks the pending rebind as done.
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds all bits set from field initialization until the constructor's invalidateAll sets 1.
     * Field initializers run after the superclass constructor but before the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

}
