/*
 * Binds a Quota's description to a single text view inside a card layout. setCardItem stores the
 * quota and marks bit 0x1, and executeBindings copies the description into tvValue whenever that
 * bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;

import app.model.Quota;

public class CardItemBindingImpl extends CardItemBinding
        {
    /**
     * The card container has no binding expression, so it gets slot 2 by ID; the root takes slot 0
     * and the tagged text view takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContainer, 2);
    }
    // views
    public final ConstraintLayout mboundView0;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (MaterialCardView) bindings[2]
            );

        this.tvValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mDirtyFlags initializer runs after the superclass constructor and before this body,
        // so this call lowers the all-ones start value to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 160 is the card item; other IDs leave the binding untouched and return false.
        if (160 == variableId) {
            setCardItem((Quota) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardItem(Quota CardItem) {
        this.mCardItem = CardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules the pass; the text is written later, when executeBindings
        // runs.
        notifyPropertyChanged(160);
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
        String cardItemDescription = null;
        Quota cardItem = mCardItem;

        // A null quota leaves the description null, and that null is set as tvValue's text.
        // Example: setCardItem(q) gives flags 0x1, and 0x1 & 0x3 is nonzero, so the description is
        // read and shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cardItem != null) {
                    // read cardItem.description
                    cardItemDescription = cardItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, cardItemDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
