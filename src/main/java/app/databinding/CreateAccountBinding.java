/*
 * Wires an account-creation layout to the view fields of AccountCreateBinding. The constructor
 * resolves eleven views into a slot array, passes them to the superclass and marks the binding
 * dirty. A view model can be handed in through setVariable, but no expression reads it, so
 * executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class CreateAccountBinding extends AccountCreateBinding {

    /**
     * Maps each id'd view to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root container, which mapBindings finds by its layout tag rather than through this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.createAccountTexCreateAccount, 1);
        sViewsWithIds.put(R.id.create_account_text_insert_data, 2);
        sViewsWithIds.put(R.id.createAccountEditEmail, 3);
        sViewsWithIds.put(R.id.createAccountEditPhone, 4);
        sViewsWithIds.put(R.id.cbTerms, 5);
        sViewsWithIds.put(R.id.textRememberTerms, 6);
        sViewsWithIds.put(R.id.cbProtection, 7);
        sViewsWithIds.put(R.id.textRememberProtection, 8);
        sViewsWithIds.put(R.id.constraintLayout12, 9);
        sViewsWithIds.put(R.id.createAccountButtonNext, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CreateAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids mapped above. The private constructor casts
        // each slot by index, so the numbers in the table and in those casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CreateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.seldetra.components.button.ProgressButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.seldetra.components.edittext.UIEditCustomLayout) bindings[3]
            , (com.seldetra.components.edittext.UIEditCustomLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the lookup tag the layout put on the root container, now that mapBindings has
        // found it.
        this.createAccountContainer.setTag(null);
        // Registers this binding on the root view so the framework can fetch it from that view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single whole-layout bit, and requestRebind schedules executeBindings
                // to clear it.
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
        // Variable id 1 is the view model. Any other id returns false, so the caller knows the
        // value was not accepted.
        if (1 == variableId) {
            setViewModel((com.seldetra.seldetra_belrodex.ui.account.create.AccountCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldetra.seldetra_belrodex.ui.account.create.AccountCreateViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
