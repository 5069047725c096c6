/*
 * Binds the payment history screen: a toolbar, a data container with a title, an informative card
 * and a download button, an empty-state container, and a RecyclerView. The list's adapter is the
 * only bindable value. A PaymentRecordAdapter arriving through setItem or setVariable marks bit 0
 * and requests a rebind, while invalidateAll marks bit 1. executeBindings then copies and clears
 * the bits under the lock and, if either bit was set, installs the current adapter on the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.DownloadButton;
import com.seldetra.seldetra_belrodex.R;
import app.ui.payment.record.PaymentRecordAdapter;

public class HistoryBinding extends ProductDownloadBinding {
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: the ids in viewIds fill slots 2 to 11, slot 1 (the RecyclerView)
        // does not appear in viewIds, and slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        viewIds.put(R.id.prConstraintContainerData, 3);
        viewIds.put(R.id.historyTitle, 4);
        viewIds.put(R.id.cardInformative, 5);
        viewIds.put(R.id.icInfo, 6);
        viewIds.put(R.id.prTextTitleData, 7);
        viewIds.put(R.id.optionDownloadHistory, 8);
        viewIds.put(R.id.prConstraintContainerEmpty, 9);
        viewIds.put(R.id.prImagePersonEmpty, 10);
        viewIds.put(R.id.prTextTitleEmpty, 11);
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[6], (DownloadButton) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[10], (RecyclerView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (Toolbar) bindings[2]);
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted and any other id returns false; a value that is not a
        // PaymentRecordAdapter makes the cast throw ClassCastException.
        if (6 != variableId) {
            return false;
        }
        setItem((PaymentRecordAdapter) variable);
        return true;
    }

    @Override
    public void setItem(PaymentRecordAdapter Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORing keeps any pending full-invalidation bit, so a setItem that follows
            // invalidateAll leaves both bits for executeBindings.
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits under one lock means a setItem that arrives during this
            // pass sets a fresh bit and requests its own rebind, so it is not lost.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        PaymentRecordAdapter adapter = this.mItem;
        // Bit 0: item changed, bit 1: full invalidation
        if ((dirtyFlags & 3) != 0) {
            this.itemsList.setAdapter(adapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
