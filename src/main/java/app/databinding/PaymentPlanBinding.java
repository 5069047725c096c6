/*
 * Binds a payment plan layout whose root is a NestedScrollView. The constructor resolves the views
 * into an array through mapBindings and the sViewsWithIds table, then passes them in a fixed order
 * to the ShimmerBinding parent. There are no variables or observed fields, so the rebind methods
 * only manage mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;

public class PaymentPlanBinding extends ShimmerBinding
        {
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1 (the shimmer
     * layout) are not looked up by id here.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerPaymentPlan, 2);
        sViewsWithIds.put(R.id.pPlanTitle, 3);
        sViewsWithIds.put(R.id.pPlanTitle2, 4);
        sViewsWithIds.put(R.id.planDetail, 5);
        sViewsWithIds.put(R.id.planDetailTitle, 6);
        sViewsWithIds.put(R.id.appCompatImageView5, 7);
        sViewsWithIds.put(R.id.planDetailTitleDescription, 8);
        sViewsWithIds.put(R.id.planDetailLineDivider, 9);
        sViewsWithIds.put(R.id.amountToPay, 10);
        sViewsWithIds.put(R.id.recyclerDues, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.amount, 13);
        sViewsWithIds.put(R.id.name2, 14);
        sViewsWithIds.put(R.id.amount2, 15);
        sViewsWithIds.put(R.id.planDetailTotalTile, 16);
        sViewsWithIds.put(R.id.planDetailTotal, 17);
        sViewsWithIds.put(R.id.planDetailLineDivider2, 18);
        sViewsWithIds.put(R.id.paymentAdvance, 19);
        sViewsWithIds.put(R.id.duesName, 20);
        sViewsWithIds.put(R.id.duesAmount, 21);
        sViewsWithIds.put(R.id.duesName2, 22);
        sViewsWithIds.put(R.id.duesAmount2, 23);
        sViewsWithIds.put(R.id.informativeCard, 24);
        sViewsWithIds.put(R.id.appCompatTextView7, 25);
        sViewsWithIds.put(R.id.appCompatTextView8, 26);
    }
    // views
    public final NestedScrollView mboundView0;

    public PaymentPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the array size, covering slots 0 through 26; 26 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private PaymentPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ShimmerBinding constructor's parameter order, not slot order. For
        // example, slot 13 (R.id.amount) goes first and slot 1, the shimmer layout, goes
        // eighteenth. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[22]
            , (MaterialCardView) bindings[24]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[19]
            , (ShimmerFrameLayout) bindings[1]
            , (MaterialCardView) bindings[5]
            , (View) bindings[9]
            , (View) bindings[18]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view retrieve this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means full invalidation. With nothing to bind, it only
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the pending state is cleared; a rebind writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
