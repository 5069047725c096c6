/*
 * Connects a payment-method detail layout to a PolicyAdapter and a CardDetailViewModel, and
 * forwards the view model to an included payment_detail_card binding. Setters record which input
 * changed as a bit in dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and pushes only the affected values into views. The included binding shares this one's
 * lifecycle owner, pending state, invalidation and execution, so callers can treat the pair as one
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.payment.detail.PolicyAdapter;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.payment.viewmodel.viewmodule.CardDetailViewModel;
import com.seldetra.seldetra_belrodex.R;

public class ActivityPaymentMethodDetailBindingImpl extends ActivityPaymentMethodDetailBinding {

    /**
     * Slot 1 of the 11-entry array filled by mapBindings hosts the payment_detail_card include,
     * whose binding lands in slot 3; sViewsWithIds puts the listed view ids in slots 4 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"payment_detail_card"}, new int[]{3}, new int[]{R.layout.payment_detail_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.automaticDebitContainer, 5);
        sViewsWithIds.put(R.id.automaticDebit, 6);
        sViewsWithIds.put(R.id.infoDebitCall, 7);
        sViewsWithIds.put(R.id.cardDetailTitle, 8);
        sViewsWithIds.put(R.id.affiliateNew, 9);
        sViewsWithIds.put(R.id.cardDetailAffiliate, 10);
    }

    /**
     * Bit 1 marks the card list, bit 2 the view model and bit 4 a full refresh; the initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    public final CoordinatorLayout mboundView0;
    public final CardDetailBinding cardDetailBinding;

    public ActivityPaymentMethodDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPaymentMethodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressButton) bindings[9], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[5],
                (InformativeCard) bindings[10], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[7], (RecyclerView) bindings[2], (Toolbar) bindings[4]);
        bottomContainer.setTag(null);
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        cardDetailBinding = (CardDetailBinding) bindings[3];
        setContainedBinding(cardDetailBinding);
        recyclerCards.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 and 40 are the generated ids for cardList and viewModel; any other id returns false.
        if (6 == variableId) {
            setCardList((PolicyAdapter) variable);
        }
        else if (40 == variableId) {
            setViewModel((CardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardList(PolicyAdapter cardList) {
        this.mCardList = cardList;
        // Synchronized because a setter may run while executeBindings reads and clears the same
        // field.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(CardDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PolicyAdapter cardList = this.mCardList;
        CardDetailViewModel viewModel = this.mViewModel;

                // 0x6 is view model (2) or full refresh (4). Example: after only setViewModel,
                // dirtyFlags is 2, so 2 & 6 is non-zero and the card gets the model, while 2 & 5
                // is zero and the adapter is left as it was.
                if ((dirtyFlags & 0x6L) != 0) {

                    this.cardDetailBinding.setCardDetailViewModel(viewModel);
                }
                if ((dirtyFlags & 0x5L) != 0) {

                    this.recyclerCards.setAdapter(cardList);
                }
        // Runs the included card's own pending bindings after it has received the new view model.
        executeBindingsOn(cardDetailBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 4 alone satisfies both masks in executeBindings, so
            // every value is reapplied.
            dirtyFlags = 0x4L;
        }
        cardDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
