/*
 * Binding for a static layout of three refund cards inside a scroll view, with no variables.
 * mapBindings fills 24 slots by id, the superclass receives slots 1 to 23 and slot 0 becomes
 * scrollRoot. The dirty flags only record whether the first pass after invalidateAll is pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;

public class RefundCardsBinding extends GridLayoutBinding {

    /**
     * Each id gets its own slot from 1 to 23; slot 0 is the root and has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.labelRefundTracingInfo, 1);
        sViewsWithIds.put(R.id.labelRefundTracingInfo2, 2);
        sViewsWithIds.put(R.id.ic_info, 3);
        sViewsWithIds.put(R.id.view_line_two, 4);
        sViewsWithIds.put(R.id.sizeList, 5);
        // card_one heads slots 6 to 11, card_two 12 to 17 with the c2_ views, and card_three 18 to
        // 23 with the c3_ views; the views before it sit in slots 1 to 5.
        sViewsWithIds.put(R.id.card_one, 6);
        sViewsWithIds.put(R.id.refundStatus, 7);
        sViewsWithIds.put(R.id.expandableCardArrow, 8);
        sViewsWithIds.put(R.id.refundTitle, 9);
        sViewsWithIds.put(R.id.refundSpending, 10);
        sViewsWithIds.put(R.id.refundDateLabel, 11);
        sViewsWithIds.put(R.id.card_two, 12);
        sViewsWithIds.put(R.id.c2_refundStatus, 13);
        sViewsWithIds.put(R.id.c2_expandableCardArrow, 14);
        sViewsWithIds.put(R.id.c2_refundTitle, 15);
        sViewsWithIds.put(R.id.c2_refundSpending, 16);
        sViewsWithIds.put(R.id.c2_refundDateLabel, 17);
        sViewsWithIds.put(R.id.card_three, 18);
        sViewsWithIds.put(R.id.c3_refundStatus, 19);
        sViewsWithIds.put(R.id.c3_expandableCardArrow, 20);
        sViewsWithIds.put(R.id.c3_refundTitle, 21);
        sViewsWithIds.put(R.id.c3_refundSpending, 22);
        sViewsWithIds.put(R.id.c3_refundDateLabel, 23);
    }

    // views
    @NonNull
    public final NestedScrollView scrollRoot;

    public long mDirtyFlags = -1L;

    public RefundCardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the largest slot: index 23 needs 24, so another id at 24 would
        // need 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private RefundCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: the c2_ views come first, then the c3_
        // views, then the three cards as 6, 18, 12, then the first card's views. Each cast must
        // match the layout's view type or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (View) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[20]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[22]
                , (View) bindings[19]
                , (AppCompatTextView) bindings[21]
                , (MaterialCardView) bindings[6]
                , (MaterialCardView) bindings[18]
                , (MaterialCardView) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (View) bindings[5]
                , (View) bindings[4]
        );

        scrollRoot = (NestedScrollView) bindings[0];
        scrollRoot.setTag(null);

        // Lets the binding be looked up later from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {

            default:
                // No observable fields are registered, so every change reports false.
                return false;
        }
    }

    // the layout binds no variables; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (RefundCardsBinding.this) {
            mDirtyFlags = 0L;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses; executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();

    }


}
