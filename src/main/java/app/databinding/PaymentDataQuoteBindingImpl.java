/*
 * Binds a layout holding two titled RecyclerViews to a PaymentDataQuoteViewModel and two
 * PaymentQuoteAdapter variables. Setters and observable-field callbacks set bits in a dirty mask
 * under a lock and request a rebind. executeBindings then takes those bits and redoes only the
 * affected view updates. It reads the view model's pendingCount and expiredCount as visibility
 * values and hands the adapters to the lists. Bit 1 is pendingCount, 2 expiredCount, 4 the view
 * model, 8 the second adapter, 16 the first, and 32 the full-invalidate bit that appears in every
 * mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteViewModel;
import app.ui.payment.quote.PaymentQuoteAdapter;

public class PaymentDataQuoteBindingImpl extends PaymentDataQuoteBinding {

    /**
     * Gives views that carry no binding tag their slots (5 and 6) in the seven-entry array that
     * mapBindings fills; tagged views fill the other slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single bit
     * 32.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final NestedScrollView rootScrollView;

    static {
        viewIndexMap.put(R.id.paymentQuoteTitle, 5);
        viewIndexMap.put(R.id.paymentQuoteDetail, 6);
    }

    public PaymentDataQuoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private PaymentDataQuoteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable fields this binding can watch, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[6], (RecyclerView) objArr[2],
                (RecyclerView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[3]);
        this.rootScrollView = (NestedScrollView) objArr[0];
        // Clears the tags that mapBindings used to find the views, then tags the root with this
        // binding so it can be looked up from the view.
        this.rootScrollView.setTag(null);
        this.firstListTitle.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.secondListTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i2, @Nullable Object obj, int i3) {
        // i2 is the local field id from updateRegistration: 0 is pendingCount and 1 is
        // expiredCount. Only a whole-value change (BR._all) marks the field dirty and returns true
        // to request a rebind.
        switch (i2) {
            case 0: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setFirstItem(@Nullable PaymentQuoteAdapter paymentQuoteAdapter) {
        this.mFirstItem = paymentQuoteAdapter;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setSecondItem(@Nullable PaymentQuoteAdapter paymentQuoteAdapter) {
        this.mSecondItem = paymentQuoteAdapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // The dirty bit (8) differs from the variable id (22); setVariable routes id 22 here.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaymentDataQuoteViewModel paymentDataQuoteViewModel) {
        this.mViewModel = paymentDataQuoteViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Bit 4 is in both count masks, so a new view model re-reads both counts and re-registers
        // their listeners.
        notifyPropertyChanged(171);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Returns false for any id other than 171, 22 or 16, telling the caller this layout does
        // not take that variable.
        if (171 == i2) {
            setViewModel((PaymentDataQuoteViewModel) obj);
        } else if (22 == i2) {
            setSecondItem((PaymentQuoteAdapter) obj);
        } else if (16 != i2) {
            return false;
        } else {
            setFirstItem((PaymentQuoteAdapter) obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j2;
        // Copies and clears the flags under the lock, so changes during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentDataQuoteViewModel paymentDataQuoteViewModel = this.mViewModel;
        PaymentQuoteAdapter paymentQuoteAdapter = this.mSecondItem;
        PaymentQuoteAdapter paymentQuoteAdapter2 = this.mFirstItem;
        int i2 = 0;
        int i3;
        // 39 covers bits 32, 4, 2 and 1, so the view model is consulted only when a count or the
        // view model may have changed.
        if ((39 & j2) != 0) {
            ObservableInt observableInt2 = null;
            if ((j2 & 37) != 0) {
                ObservableInt observableInt;
                if (paymentDataQuoteViewModel != null) {
                    observableInt = paymentDataQuoteViewModel.getPendingCount();
                } else {
                    observableInt = null;
                }
                // Moves the field-0 listener to the current pendingCount, or drops it when the
                // view model or field is null.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    i3 = observableInt.get();
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            // 38 = 32 + 4 + 2: first-list visibility. Only the ObservableInt returned by
            // the view model holds at this moment is watched.
            if ((j2 & 38) != 0) {
                if (paymentDataQuoteViewModel != null) {
                    observableInt2 = paymentDataQuoteViewModel.getExpiredCount();
                }
                updateRegistration(1, observableInt2);
                if (observableInt2 != null) {
                    i2 = observableInt2.get();
                }
            }
        } else {
            i3 = 0;
        }
        // 40 = 32 + 8 and 48 = 32 + 16, so each adapter is set again only after its own setter or
        // a full invalidate.
        long secondAdapterDirty = 40 & j2;
        long firstAdapterDirty = 48 & j2;
        if ((38 & j2) != 0) {
            this.firstListTitle.setVisibility(i2);
            this.firstList.setVisibility(i2);
        }
        if (firstAdapterDirty != 0) {
            this.firstList.setAdapter(paymentQuoteAdapter2);
        }
        // Example: a pendingCount change sets only bit 1. That matches 37 but not 38, so only the
        // second list and its title change visibility. The int is applied directly, and a missing
        // value of 0 means View.VISIBLE.
        if ((j2 & 37) != 0) {
            this.secondList.setVisibility(i3);
            this.secondListTitle.setVisibility(i3);
        }
        if (secondAdapterDirty != 0) {
            this.secondList.setAdapter(paymentQuoteAdapter);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask in executeBindings, so the next pass refreshes every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
}
