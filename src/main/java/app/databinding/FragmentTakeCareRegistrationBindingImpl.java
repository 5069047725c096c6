/*
 * Implements the registration binding: it finds the layout's views once, then keeps a list view's
 * adapter in step with the careItem variable. Setters record changes as bits in dirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits under the object lock
 * before applying the adapter outside it. The program variable is accepted but changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.takecare.adapter.TakeCareUnitAdapter;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.take_care_program.TakeCareProgram;
import com.seldetra.seldetra_belrodex.R;

public class FragmentTakeCareRegistrationBindingImpl extends FragmentTakeCareRegistrationBinding {
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1 are not listed, and the
     * constructor clears the tags of exactly those two views after lookup.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 2 marks a new careItem and bit 4 a full invalidation; the starting value -1 has every
     * bit set, so the first pass applies the adapter.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.nestedScroll, 2);
        viewIds.put(R.id.titleTakeCareProgram, 3);
        viewIds.put(R.id.fullNameTitle, 4);
        viewIds.put(R.id.fullNameUser, 5);
        viewIds.put(R.id.layoutHeaderTakeCareProgram, 6);
        viewIds.put(R.id.userPhone, 7);
        viewIds.put(R.id.userEmail, 8);
        viewIds.put(R.id.userCity, 9);
        viewIds.put(R.id.titleCheckList, 10);
        viewIds.put(R.id.termsTakeCareProgram, 11);
        viewIds.put(R.id.degrade, 12);
        viewIds.put(R.id.btnSendRequest, 13);
    }

    public FragmentTakeCareRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private FragmentTakeCareRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by position into the parent constructor; a local field count of 0
        // means no observables are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (ProgressButton) bindings[13], (View) bindings[12], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[6], (NestedScrollView) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[11], (AppCompatTextView) bindings[10], (TextView) bindings[3], (UIEditCustomLayout) bindings[9], (UIEditCustomLayout) bindings[8], (UIEditCustomLayout) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.stepList.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the two known ids and false for any other; a value of the wrong type
        // throws ClassCastException at the cast.
        if (256 == variableId) {
            // The program variable is only type-checked; no view is bound to it.
            TakeCareProgram program = (TakeCareProgram) variable;
        } else if (257 != variableId) {
            return false;
        } else {
            setCareItem((TakeCareUnitAdapter) variable);
        }
        return true;
    }

    @Override
    public void setProgram(TakeCareProgram Program) {
    }

    @Override
    public void setCareItem(TakeCareUnitAdapter CareItem) {
        this.careItem = CareItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass marks bits for the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TakeCareUnitAdapter takeCareProgramBindingCareItem = this.careItem;
        // Mask 6 covers bits 2 and 4: after setCareItem the flags are 2 and 2 & 6 is 2, so the
        // adapter is set; after invalidateAll they are 4, which also passes even if careItem is
        // still null.
        if ((dirtyFlags2 & 6) != 0) {
            this.stepList.setAdapter(takeCareProgramBindingCareItem);
        }
    }
}
