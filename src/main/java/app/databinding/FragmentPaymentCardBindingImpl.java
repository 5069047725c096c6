/*
 * Binds the card payment fragment's two checkboxes to a PaymentQuoteViewModel in both directions
 * and hands a ValidationCardViewModel down to the included card-form binding. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later swaps
 * the bits out under the lock, reads the LiveData values whose masks match and writes them to the
 * views. The inverse listeners carry clicks back into the view model's MutableLiveData, and that
 * change returns through onFieldChange as another dirty bit.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel;

public class FragmentPaymentCardBindingImpl extends FragmentPaymentCardBinding {
    /**
     * Five binding slots, matching the count given to mapBindings; slot 4 holds the included
     * card-form binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags;
    // Writes the first checkbox's state back into the view model
    public InverseBindingListener checkBoxOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model, or a null affiliateAvailable, the click is dropped. Otherwise
            // setValue reaches onFieldChange slot 1, which marks bit 2, so the box is rewritten
            // from the stored value on the next pass.
            boolean checked = cardCreateCheckBoxAuthorize.isChecked();
            PaymentQuoteViewModel viewModel = mPaymentQuoteViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> affiliateAvailable = viewModel.getAffiliateAvailable();
                if (affiliateAvailable != null) {
                    affiliateAvailable.setValue(checked);
                }
            }
        }
    };
    // Writes the second checkbox's state back into the view model
    public InverseBindingListener checkBoxTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the overdue box: the value goes into overdueState and comes back
            // through slot 2 as bit 4.
            boolean checked = cardCreateCheckBoxOverdue.isChecked();
            PaymentQuoteViewModel viewModel = mPaymentQuoteViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> overdueState = viewModel.getOverdueState();
                if (overdueState != null) {
                    overdueState.setValue(checked);
                }
            }
        }
    };
    public final NestedScrollView scrollRoot;

    static {
        // Places payment_create_card inside the view at index 1 (termsLayout) and stores its
        // binding at index 4, which the constructor casts to PaymentCreateCardBinding.
        sIncludes.setIncludes(1, new String[]{"payment_create_card"}, new int[]{4}, new int[]{R.layout.payment_create_card});
    }

    public FragmentPaymentCardBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root view once and fills the five-slot array that the private
        // constructor unpacks.
        this(component, root, mapBindings(component, root, 5, sIncludes, null));
    }

    private FragmentPaymentCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 4 reserves registration slots 0 to 3, the ids onFieldChange switches
        // on. Index 3 is the authorize checkbox and index 2 the overdue one.
        super(component, root, 4, (AppCompatCheckBox) bindings[3], (AppCompatCheckBox) bindings[2], (ConstraintLayout) bindings[1], (PaymentCreateCardBinding) bindings[4]);
        // Bits used here: 1 easy-pay LiveData, 2 affiliateAvailable, 4 overdueState, 8 set by slot
        // 3's handler, 16 new quote model, 32 new validation model, 64 full invalidation. The -1
        // is replaced by 64 when invalidateAll runs below. Every mask in executeBindings includes
        // 64, so the first pass writes every view and installs the listeners.
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to locate these views.
        this.cardCreateCheckBoxAuthorize.setTag(null);
        this.cardCreateCheckBoxOverdue.setTag(null);
        this.termsLayout.setTag(null);
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this binding.
        setContainedBinding(this.layoutCreateCard);
        NestedScrollView that = (NestedScrollView) bindings[0];
        this.scrollRoot = that;
        that.setTag(null);
        // Tagging the root lets the library's lookup return this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutCreateCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 223 selects the quote view model and 280 the validation one. Any other id stores
        // nothing and returns false.
        if (223 == variableId) {
            setPaymentQuoteViewModel((PaymentQuoteViewModel) value);
        } else if (280 != variableId) {
            return false;
        } else {
            setValidationCardViewModel((ValidationCardViewModel) value);
        }
        return true;
    }

    @Override
    public void setPaymentQuoteViewModel(PaymentQuoteViewModel paymentQuoteViewModel) {
        // Bit 16 is in masks 81, 82 and 84. A new quote model therefore re-reads all three
        // LiveData values and moves each registration to the new model's objects.
        this.mPaymentQuoteViewModel = paymentQuoteViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public void setValidationCardViewModel(ValidationCardViewModel validationCardViewModel) {
        // Bit 32 reaches only mask 96, which pushes the model into the included binding.
        this.mValidationCardViewModel = validationCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean easyPayMediatorBoolean;
        boolean affiliateAvailableBoolean;
        boolean overdueStateBoolean;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive while views
            // are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentQuoteViewModel paymentQuoteViewModel = this.mPaymentQuoteViewModel;
        ValidationCardViewModel validationCardViewModel = this.mValidationCardViewModel;
        // 96 is bits 64 and 32: a full invalidation or a new validation model.
        long validationFlags = 96 & dirtyFlags;
        // 87 is 64+16+4+2+1, the union of the three LiveData masks below, so the reads are skipped
        // when only bit 32 is set.
        if ((87 & dirtyFlags) != 0) {
            if ((81 & dirtyFlags) != 0) {
                // Mask 81 is 64+16+1. A null model yields a null LiveData, so
                // updateLiveDataRegistration drops the old observer in slot 0 and safeUnbox turns
                // the missing value into false, which disables the authorize box.
                LiveData<Boolean> easyPayMediator = paymentQuoteViewModel == null ? null : paymentQuoteViewModel.isEasyPayEnabled();
                updateLiveDataRegistration(0, easyPayMediator);
                easyPayMediatorBoolean = ViewDataBinding.safeUnbox(easyPayMediator != null ? (Boolean) easyPayMediator.getValue() : null);
            } else {
                easyPayMediatorBoolean = false;
            }
            if ((dirtyFlags & 82) != 0) {
                LiveData<Boolean> affiliateAvailable = paymentQuoteViewModel == null ? null : paymentQuoteViewModel.getAffiliateAvailable();
                updateLiveDataRegistration(1, affiliateAvailable);
                affiliateAvailableBoolean = ViewDataBinding.safeUnbox(affiliateAvailable != null ? (Boolean) affiliateAvailable.getValue() : null);
            } else {
                affiliateAvailableBoolean = false;
            }
            if ((dirtyFlags & 84) != 0) {
                LiveData<Boolean> overdueState = paymentQuoteViewModel == null ? null : paymentQuoteViewModel.getOverdueState();
                updateLiveDataRegistration(2, overdueState);
                overdueStateBoolean = ViewDataBinding.safeUnbox(overdueState != null ? (Boolean) overdueState.getValue() : null);
            } else {
                overdueStateBoolean = false;
            }
        } else {
            easyPayMediatorBoolean = false;
            affiliateAvailableBoolean = false;
            overdueStateBoolean = false;
        }
        // Example: after a click on the overdue box only bit 4 is set. 4 & 82 is 0, so the
        // authorize box is not touched; 4 & 84 is 4, so only the overdue box is rewritten.
        if ((82 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cardCreateCheckBoxAuthorize, affiliateAvailableBoolean);
        }
        if ((dirtyFlags & 81) != 0) {
            this.cardCreateCheckBoxAuthorize.setClickable(easyPayMediatorBoolean);
            this.cardCreateCheckBoxAuthorize.setEnabled(easyPayMediatorBoolean);
        }
        if ((64 & dirtyFlags) != 0) {
            // Installed only on bit 64, so once per full invalidation; the null argument means no
            // plain checked-change listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.cardCreateCheckBoxAuthorize, null, this.checkBoxOneListener);
            CompoundButtonBindingAdapter.setListeners(this.cardCreateCheckBoxOverdue, null, this.checkBoxTwoListener);
        }
        if ((dirtyFlags & 84) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cardCreateCheckBoxOverdue, overdueStateBoolean);
        }
        if (validationFlags != 0) {
            // Only the reference is passed down; the included binding reads the model's fields
            // itself.
            this.layoutCreateCard.setViewModel(validationCardViewModel);
        }
        // Runs the included binding's pending work in the same pass, after its view model has been
        // set.
        executeBindingsOn(this.layoutCreateCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts, so a caller waiting for a settled
            // tree sees both bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutCreateCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 64, which every mask already
            // covers.
            this.mDirtyFlags = 64;
        }
        this.layoutCreateCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateLiveDataRegistration slots. Each handler marks one bit;
        // returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePaymentQuoteViewModelEasyPayMediator((LiveData) object, fieldId);
            case 1:
                return onChangePaymentQuoteViewModelAffiliateAvailableLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangePaymentQuoteViewModelOverdueState((MutableLiveData) object, fieldId);
            case 3:
                return onChangeValidationCardViewModel((PaymentCreateCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePaymentQuoteViewModelEasyPayMediator(LiveData<Boolean> paymentQuoteViewModelEasyPayMediator, int fieldId) {
        // Only field id 0, the id a LiveData change is reported with, marks a bit. Any other id
        // returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePaymentQuoteViewModelAffiliateAvailableLiveData(MutableLiveData<Boolean> paymentQuoteViewModelAffiliateAvailableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePaymentQuoteViewModelOverdueState(MutableLiveData<Boolean> paymentQuoteViewModelOverdueState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeValidationCardViewModel(PaymentCreateCardBinding controllerValidationCardViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
