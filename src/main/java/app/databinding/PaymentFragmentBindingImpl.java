/*
 * Binds a payment layout to a PaymentViewModel and a PaymentDetailAdapter, copying observable
 * values into the views. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs are marked. Each view-model observable is registered under a local field id
 * from 0 to 6, and onFieldChange routes notifications for those ids to a handler that sets the bit
 * executeBindings tests. invalidateAll sets bit 512, which every mask in executeBindings includes,
 * so the first pass after construction writes every bound view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.PaymentInformation;
import app.payment.adapter.PaymentDetailAdapter;

public class PaymentFragmentBindingImpl extends PaymentFragmentBinding {

    /**
     * Maps the layout ids of views that have no binding expression to their slots in the mapped
     * array. Slots 7 to 10 hold these views, while slot 0 is the root and slots 1 to 6 are the
     * bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit flags marking which bindings have to be evaluated again.
    public long mDirtyFlags = -1;
    /**
     * Root view of the layout, taken from slot 0 of the mapped array.
     */
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentNestedLifeFlex, 7);
        sViewsWithIds.put(R.id.paymentContainer, 8);
        sViewsWithIds.put(R.id.contentCardInformative, 9);
        sViewsWithIds.put(R.id.paymentInfoLayout, 10);
    }

    /**
     * mapBindings walks the view tree once and fills an 11-slot array (indices 0 to 10), which the
     * private constructor then casts into fields.
     */
    public PaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // Views are looked up once and handed on as an array.
    private PaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 passed to the superclass is the number of local observable slots, which matches
        // field ids 0 to 6 used by updateRegistration and onFieldChange. The other arguments are
        // the mapped views, in the order the superclass constructor takes them.
        super(bindingComponent, view, 7, (ConstraintLayout) bindings[9], (NestedScrollView) bindings[7], (ConstraintLayout) bindings[8], (AppCompatImageView) bindings[4], (InformativeCard) bindings[10], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (ShimmerFrameLayout) bindings[6], (AppCompatTextView) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The tags on the root and the bound views were needed only to find them during mapping,
        // so they are cleared and each view starts with no tag.
        constraintLayout.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.loadingLayout.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Storing this binding on the root under R.id.dataBinding lets the root view be resolved
        // back to this binding later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass; without it no view would be written until a variable or
        // an observable changed.
        invalidateAll();
    }

    /**
     * Dispatches a variable id to its setter: 159 goes to setPaymentMethod and 171 to
     * setViewModel. Any other id returns false, so the caller learns that this layout has no such
     * variable. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (159 == variableId) {
            setPaymentMethod((PaymentDetailAdapter) obj);
        } else if (171 != variableId) {
            return false;
        } else {
            setViewModel((PaymentViewModel) obj);
        }
        return true;
    }

    /**
     * Sets bit 128, which only mask 640 in executeBindings tests, so only the RecyclerView adapter
     * is applied again.
     */
    @Override
    public void setPaymentMethod(PaymentDetailAdapter paymentDetailAdapter) {
        this.mPaymentMethod = paymentDetailAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    /**
     * Sets bit 256, which every view-model mask from 769 to 832 includes. Replacing the view model
     * therefore rereads and re-registers all seven observables on the next pass.
     */
    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        this.mViewModel = paymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(171);
        requestRebind();
    }

    /**
     * Bits 1 to 64 are the seven observables, 128 is the adapter, 256 is the view model and 512 is
     * a full invalidate. Each mask below is one input's bit plus 256 and 512; for example, 769 is
     * 1 + 256 + 512.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together under the lock, so a change that arrives during
        // the pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentDetailAdapter paymentDetailAdapter = this.mPaymentMethod;
        PaymentViewModel paymentViewModel = this.mViewModel;
        int iconColor;
        String amount;
        int amountVisibility;
        int errorVisibility;
        int buttonVisibility;
        int icon;
        int emptyVisibility;
        String title;
        String emptyMessage;
        // 895 is the union of every view-model mask (127 + 256 + 512), so the whole read block is
        // skipped when only the adapter changed.
        if ((dirtyFlags & 895) != 0) {
            if ((dirtyFlags & 769) != 0) {
                ObservableField emptyMessageObservable = paymentViewModel != null ? paymentViewModel.getEmptyMessage() : null;
                // updateRegistration points local slot 0 at the current observable and drops the
                // listener on the previous one. With a null view model the slot is cleared and the
                // message becomes null.
                updateRegistration(0, emptyMessageObservable);
                emptyMessage = emptyMessageObservable != null ? (String) emptyMessageObservable.get() : null;
            } else {
                emptyMessage = null;
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableInt iconObservable = paymentViewModel != null ? paymentViewModel.getIcon() : null;
                updateRegistration(1, iconObservable);
                // A missing view model or observable gives 0, and that 0 is what reaches
                // setImageRes.
                icon = iconObservable != null ? iconObservable.get() : 0;
            } else {
                icon = 0;
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableInt emptyVisibilityObservable = paymentViewModel != null ? paymentViewModel.getEmptyVisibility() : null;
                updateRegistration(2, emptyVisibilityObservable);
                emptyVisibility = emptyVisibilityObservable != null ? emptyVisibilityObservable.get() : 0;
            } else {
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableInt iconColorObservable = paymentViewModel != null ? paymentViewModel.getIconColor() : null;
                updateRegistration(3, iconColorObservable);
                iconColor = iconColorObservable != null ? iconColorObservable.get() : 0;
            } else {
                iconColor = 0;
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<PaymentInformation> paymentInfoLiveData = paymentViewModel != null ? paymentViewModel.getPaymentInfoLiveData() : null;
                // updateLiveDataRegistration observes the LiveData, so a new value reaches
                // onChangePaymentInfo. getValue is null until a value is set, and then both title
                // and description stay null.
                updateLiveDataRegistration(4, paymentInfoLiveData);
                PaymentInformation paymentInformation = paymentInfoLiveData != null ? paymentInfoLiveData.getValue() : null;
                if (paymentInformation != null) {
                    amount = paymentInformation.getDescription();
                    title = paymentInformation.getTitle();
                } else {
                    title = null;
                    amount = null;
                }
                // A null description counts as not empty, so amountText stays VISIBLE. Only an
                // empty string hides it with GONE.
                boolean isEmpty = amount != null ? amount.isEmpty() : false;
                if ((dirtyFlags & 784) != 0) {
                    dirtyFlags |= isEmpty ? 2048 : 1024;
                }
                amountVisibility = isEmpty ? View.GONE : View.VISIBLE;
            } else {
                amountVisibility = 0;
                title = null;
                amount = null;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableInt errorVisibilityObservable = paymentViewModel != null ? paymentViewModel.getErrorVisibility() : null;
                updateRegistration(5, errorVisibilityObservable);
                errorVisibility = errorVisibilityObservable != null ? errorVisibilityObservable.get() : 0;
            } else {
                errorVisibility = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableInt buttonVisibilityObservable = paymentViewModel != null ? paymentViewModel.getButtonVisibility() : null;
                updateRegistration(6, buttonVisibilityObservable);
                buttonVisibility = buttonVisibilityObservable != null ? buttonVisibilityObservable.get() : 0;
            } else {
                buttonVisibility = 0;
            }
        } else {
            // No input is read here. None of these defaults reaches a view, because each write
            // below that uses them is guarded by a mask inside 895, and that check just failed.
            icon = 0;
            buttonVisibility = 0;
            emptyVisibility = 0;
            title = null;
            iconColor = 0;
            amountVisibility = 0;
            emptyMessage = null;
            amount = null;
            errorVisibility = 0;
        }
        // The single emptyVisibility value drives both iconImage and footerText.
        if ((dirtyFlags & 772) != 0) {
            this.iconImage.setVisibility(emptyVisibility);
            this.footerText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            ViewExtensionsKt.setImageRes(this.iconImage, icon);
        }
        // 640 is adapter bit 128 plus invalidate bit 512. The adapter is applied even when it is
        // null.
        if ((dirtyFlags & 640) != 0) {
            this.itemsList.setAdapter(paymentDetailAdapter);
        }
        // Title and description are written together from the same PaymentInformation snapshot,
        // together with the description's visibility.
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.amountText, amount);
            this.amountText.setVisibility(amountVisibility);
        }
        // The visibility of titleText comes from the errorVisibility observable, separately from
        // its text, which comes from the payment info.
        if ((dirtyFlags & 800) != 0) {
            this.titleText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            this.loadingLayout.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.footerText, emptyMessage);
        }
        // The colour resource read from getIconColor is applied to footerText's text, not to the
        // icon.
        if ((dirtyFlags & 776) != 0) {
            ViewExtensionsKt.setTextColorRes(this.footerText, iconColor);
        }
    }

    /**
     * Returns true while any dirty bit is set, including right after construction until the first
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 512 instead of OR-ing it in. Because 512 is in every mask, the next pass still
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    /**
     * Local field ids match the updateRegistration slots: 0 empty message, 1 icon, 2 empty
     * visibility, 3 icon colour, 4 payment info, 5 error visibility, 6 button visibility.
     * Returning true makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyMessage((ObservableField) obj, fieldId);
            case 1:
                return onChangeIcon((ObservableInt) obj, fieldId);
            case 2:
                return onChangeEmptyVisibility((ObservableInt) obj, fieldId);
            case 3:
                return onChangeIconColor((ObservableInt) obj, fieldId);
            case 4:
                return onChangePaymentInfo((LiveData) obj, fieldId);
            case 5:
                return onChangeErrorVisibility((ObservableInt) obj, fieldId);
            case 6:
                return onChangeButtonVisibility((ObservableInt) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 16, which feeds mask 784 so title, description and description
     * visibility are refreshed. Any other id returns false and schedules nothing.
     */
    public final boolean onChangePaymentInfo(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2 feeds mask 770, which rereads the icon resource for iconImage.
     */
    public final boolean onChangeIcon(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 1 feeds mask 769, which rewrites the footerText message.
     */
    public final boolean onChangeEmptyMessage(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 feeds mask 772, which updates the visibility of both iconImage and footerText.
     */
    public final boolean onChangeEmptyVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 32 feeds mask 800, which updates only the visibility of titleText.
     */
    public final boolean onChangeErrorVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 feeds mask 832, which updates the visibility of loadingLayout.
     */
    public final boolean onChangeButtonVisibility(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 8 feeds mask 776, which reapplies the text colour of footerText.
     */
    public final boolean onChangeIconColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
