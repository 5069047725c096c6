/*
 * Binds a surgery form rooted in a NestedScrollView. The form has a title, a delete label, a
 * dichotomous question, a divider, and paired input layouts and edit texts for family member,
 * insured type, date, place, operation type and actual state. The constructor collects the views
 * by id into an array and passes them to the RowDiagnosisBinding parent. There are no variables or
 * observed fields, so rebinding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;

public class SurgeryFormBinding extends RowDiagnosisBinding
        {
    /**
     * Maps view ids to slots 1 to 17 of the bindings array. Slot 0 is the root, which is not
     * looked up by id here.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.textViewDelete, 2);
        sViewsWithIds.put(R.id.textInputLayoutFamilyMember, 3);
        sViewsWithIds.put(R.id.textInputEditTextFamilyMember, 4);
        sViewsWithIds.put(R.id.textInputLayoutInsuredType, 5);
        sViewsWithIds.put(R.id.textInputEditTextInsuredType, 6);
        sViewsWithIds.put(R.id.textInputLayoutDate, 7);
        sViewsWithIds.put(R.id.textInputEditTextDate, 8);
        sViewsWithIds.put(R.id.textInputLayoutPlace, 9);
        sViewsWithIds.put(R.id.textInputEditTextPlace, 10);
        sViewsWithIds.put(R.id.textViewSurgeryQuestion, 11);
        sViewsWithIds.put(R.id.questionSurgery, 12);
        sViewsWithIds.put(R.id.textInputLayoutTypeOperation, 13);
        sViewsWithIds.put(R.id.textInputEditTextTypeOperation, 14);
        sViewsWithIds.put(R.id.textInputLayoutActualState, 15);
        sViewsWithIds.put(R.id.textInputEditTextActualState, 16);
        sViewsWithIds.put(R.id.viewDividerB, 17);
    }
    // views
    public final NestedScrollView mboundView0;

    public SurgeryFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the 17 indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SurgeryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. For
        // instance, the question in slot 12 goes first and the title in slot 1 goes sixteenth. The
        // 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (DichotomousQuestion) bindings[12]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[14]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (View) bindings[17]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets code that holds only the root view retrieve the
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means everything is invalid. It keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a rebind writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
