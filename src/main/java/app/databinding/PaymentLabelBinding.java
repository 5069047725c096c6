/*
 * Binds a label layout that embeds payment_card_user as an included SpinnerFormBinding. Its one
 * variable, a PersonFormViewModel set through setCardType, is passed down to that included binding
 * as its selected item. Lifecycle owner, invalidation and the pending check are forwarded to the
 * included binding. Each pass here also runs the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldetra.seldetra_belrodex.R;

public class PaymentLabelBinding extends CardSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;
    static {
        // The array has 3 slots. setIncludes(0, ...) says the view in slot 0 contains the
        // payment_card_user layout, whose binding lands in slot 1. labelTitle is slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0,
                new String[] {"payment_card_user"},
                new int[] {1},
                new int[] {R.layout.payment_card_user});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.labelTitle, 2);
    }

    public final app.databinding.SpinnerFormBinding paymentCardUserBinding;
    public final ConstraintLayout rootLayout;

    public PaymentLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    private PaymentLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Slot 1 holds the included layout's binding rather than a view. setContainedBinding
        // records this binding as its container.
        this.paymentCardUserBinding = (app.databinding.SpinnerFormBinding) bindings[1];
        if (this.paymentCardUserBinding != null) {
            setContainedBinding(this.paymentCardUserBinding);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        paymentCardUserBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means a full refresh also redraws the nested
        // layout.
        paymentCardUserBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (paymentCardUserBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 170 is the only variable id accepted; setCardType notifies the same id.
        if (170 == variableId) {
            setCardType((app.ui.affiliate.form.PersonFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardType(app.ui.affiliate.form.PersonFormViewModel CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            // Bit 0 makes the next pass push the new value down to the included binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.affiliate.form.PersonFormViewModel cardType = this.mCardType;
        // 0x3 is the cardType bit or the invalidateAll bit. A null cardType is passed down as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.paymentCardUserBinding.setSelectedItem(cardType);
        }
        // Runs the included binding's pending bindings in this same pass, after the selected item
        // has been handed to it.
        executeBindingsOn(paymentCardUserBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardType
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
