/*
 * Binds the flex payment screen to two view models. PaymentFlexViewModel's isLoading flag drives
 * the pay button, and ValidationCardViewModel is handed to the included payment_create_card
 * binding held in footer. Setters and observer callbacks only OR bits into dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * parts whose mask matches. The footer is kept in step through invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindingsOn.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexViewModel;

public class PaymentFlexBinding extends FlexPaymentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_BY_ID;
    public final ConstraintLayout root;
    /**
     * Bits: 1 means isLoading changed, 2 means footer reported a change, 4 means the flex view
     * model was set, 8 means the card view model was set, and 16 means invalidateAll was called.
     */
    public long dirtyFlags = -1;

    public PaymentFlexBinding(DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 10, INCLUDES, VIEWS_BY_ID));
    }

    private PaymentFlexBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // The 2 is the number of local fields; onFieldChange treats id 0 as the isLoading flag and
        // id 1 as footer.
        super(bindingComponent, root2, 2, (AppCompatButton) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (PaymentCreateCardBinding) bindings[3], (Toolbar) bindings[4], (ProgressBar) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6]);
        this.btnPayVelleRex.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        setContainedBinding(this.footer);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        root2.setTag(R.id.dataBinding, this);
        // invalidateAll() replaces the initial -1 with 16, so the first executeBindings() pass applies everything.
        invalidateAll();
    }

    static {
        // The include sits inside the view in slot 1 (contentLayout), and its binding lands in
        // slot 3, which the constructor casts to PaymentCreateCardBinding as footer.
        INCLUDES.setIncludes(1, new String[]{"payment_create_card"}, new int[]{3}, new int[]{R.layout.payment_create_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.payVelleRexToolbar, 4);
        VIEWS_BY_ID.put(R.id.constraintLayout6, 5);
        VIEWS_BY_ID.put(R.id.txtTitlePriceFinalValidData, 6);
        VIEWS_BY_ID.put(R.id.txtPriceFinalValidData, 7);
        VIEWS_BY_ID.put(R.id.txtTitleMonthValidData, 8);
        VIEWS_BY_ID.put(R.id.pbBtnPricePay, 9);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.footer.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 161 and 280 match the ids the two setters pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast, and any other id returns false.
        if (161 == variableId) {
            setFlexViewModel((PaymentFlexViewModel) variable);
        } else if (280 != variableId) {
            return false;
        } else {
            setCardValidationViewModel((ValidationCardViewModel) variable);
        }
        return true;
    }

    @Override
    public void setFlexViewModel(PaymentFlexViewModel FlexViewModel) {
        this.mFlexViewModel = FlexViewModel;
        synchronized (this) {
            // Bit 4 falls inside mask 21, so the next pass rereads isLoading and re-registers the
            // observer on the new model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setCardValidationViewModel(ValidationCardViewModel CardValidationViewModel) {
        this.mCardValidationViewModel = CardValidationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeFlexViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeFooter((PaymentCreateCardBinding) object, fieldId);
    }

    private boolean onChangeFlexViewModelIsLoading(ObservableBoolean FlexViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is in mask 21, so the pay button's enabled state is refreshed on the next
            // pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFooter(PaymentCreateCardBinding Footer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is in neither mask, so it only makes hasPendingBindings true and triggers a
            // pass that still runs executeBindingsOn(footer).
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        boolean flexViewModelIsLoading;
        long dirtyFlags2;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean flexViewModelIsLoading2 = null;
        PaymentFlexViewModel flexViewModel2 = this.mFlexViewModel;
        ValidationCardViewModel cardValidationViewModel2 = this.mCardValidationViewModel;
        boolean flexViewModelIsLoadingGetBoolean7 = false;
        // loading flag, flex view model or full rebind changed
        long loadingChanged = 21 & dirtyFlags2;
        if (loadingChanged != 0) {
            if (flexViewModel2 != null) {
                flexViewModelIsLoading2 = flexViewModel2.isLoading();
            }
            // Runs even when the model or its flag is null, so a replaced model stops being
            // observed. With a null flag the button ends up disabled.
            updateRegistration(0, flexViewModelIsLoading2);
            if (flexViewModelIsLoading2 != null) {
                flexViewModelIsLoadingGetBoolean7 = flexViewModelIsLoading2.get();
            }
            flexViewModelIsLoading = flexViewModelIsLoadingGetBoolean7;
        } else {
            flexViewModelIsLoading = false;
        }
        // card validation view model or full rebind changed
        long cardViewModelChanged = 24 & dirtyFlags2;
        if (loadingChanged != 0) {
            // Example: after setFlexViewModel on a model whose isLoading is true, dirtyFlags2 is 4
            // and 4 & 21 = 4, so the button is enabled; the same flag at false disables it.
            this.btnPayVelleRex.setEnabled(flexViewModelIsLoading);
        }
        if (cardViewModelChanged != 0) {
            this.footer.setViewModel(cardValidationViewModel2);
        }
        // Called on every pass whatever the bits are, so pending footer changes are applied after
        // its view model is set.
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in both masks (21 & 16 and 24 & 16 are nonzero), so the next pass rebinds both
            // the button and the footer model.
            this.dirtyFlags = 16;
        }
        this.footer.invalidateAll();
        super.requestRebind();
    }
}
