/*
 * Binds the card validation layout, which embeds a payment_create_card_renewal layout and hands
 * the ValidationCardViewModel down to it. setViewModel, or a change in the view model's
 * button-enabled ObservableBoolean, sets bits in dirtyFlags and requests a rebind. executeBindings
 * reads and clears those bits under the lock, then updates the pay button and the included card
 * only where their bits are set. Lifecycle owner, invalidation and pending-binding checks are also
 * forwarded to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class ValidateCardBinding extends ValidationCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final ScrollView scrollView;

    static {
        // Six slots in all: the included layout sits in the view at index 1 and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"payment_create_card_renewal"}
                , new int[]{3}
                , new int[]{ R.layout.payment_create_card_renewal});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbAffiliate, 4);
        sViewsWithIds.put(R.id.lblPolicyUpdate, 5);

    }

    public ValidateCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ValidateCardBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 2 is the number of local observable slots, matching onFieldChange: slot 0 is the
        // button-enabled flag and slot 1 is the included card.
        super(bindingComponent, root, 2
                , (ProgressButton) bindings[2]
                , (AppCompatCheckBox) bindings[4]
                , (PaymentCreateCardRenewalBinding) bindings[3]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[1]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.payButton.setTag(null);

        setContainedBinding(this.includedCard);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ValidationCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, and both masks in executeBindings include it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((ValidationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flag bits are 0x1 for a changed button-enabled value, 0x2 for a changed included
        // card, 0x4 for a replaced view model and 0x8 for full invalidation. Copying and clearing
        // the flags under the lock lets changes made during this pass schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelPayButtonEnabled = null;
        boolean payButtonEnabled = false;
        ValidationCardViewModel viewModel = this.mViewModel;
        // Mask 0xd is 0x1|0x4|0x8. For example, after setViewModel the flags are 0x4, and 0x4 &
        // 0xd is nonzero, so the observable is re-read. With a null view model, slot 0 is
        // registered with null and the button falls back to disabled.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelPayButtonEnabled = viewModel.isButtonEnabled();
            }
            updateRegistration(0, viewModelPayButtonEnabled);

            if (viewModelPayButtonEnabled != null) {
                payButtonEnabled = viewModelPayButtonEnabled.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.payButton.setButtonEnabled(payButtonEnabled);
        }
        // Mask 0xc skips forwarding when only the enabled flag toggled: 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedCard.setValidationCardViewModel(viewModel);
        }
        // Runs on every pass, including one caused only by bit 0x2, so the included layout applies
        // its own pending changes.
        executeBindingsOn(this.includedCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if(this.includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x8, which both masks include, so the next pass refreshes everything.
            dirtyFlags = 0x8L;
        }
        this.includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayButtonEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludedCard((PaymentCreateCardRenewalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPayButtonEnabled(ObservableBoolean ViewModelPayButtonEnabled, int fieldId) {
        // Only a whole-object notification marks the value dirty. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedCard(PaymentCreateCardRenewalBinding IncludedCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
