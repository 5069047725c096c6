/*
 * Concrete binding for a family member row that maps the layout's views once, hands them to
 * RowFamilyMemberInsuranceInfoBinding and binds no data. viewIds tells the mapping which array
 * slot each view id fills, and slot 0 holds the root ConstraintLayout. The dirty flags only track
 * whether the scheduled pass has run: invalidateAll sets them, and executeBindings clears them
 * without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

public class FamilyMemberFieldsBinding extends RowFamilyMemberInsuranceInfoBinding {
    /**
     * Keys are view ids and values are slot numbers in the array returned by mapBindings; for
     * example, textInputEditTextFamilyMember lands in slot 4.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.textViewTitle, 1);
        sparseIntArray.put(R.id.textViewDelete, 2);
        sparseIntArray.put(R.id.textInputLayoutFamilyMember, 3);
        sparseIntArray.put(R.id.textInputEditTextFamilyMember, 4);
        sparseIntArray.put(R.id.textInputLayoutInsuredType, 5);
        sparseIntArray.put(R.id.textInputEditTextInsuredType, 6);
        sparseIntArray.put(R.id.viewDividerB, 7);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction
     * onward.
     */
    public long dirtyFlags = -1;

    public FamilyMemberFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for eight slots: slot 0 for the root and slots 1 to 7 for the ids listed in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private FamilyMemberFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot numbers in viewIds. A changed slot there must be matched
        // here, or the cast picks up the wrong view or fails.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[7]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
