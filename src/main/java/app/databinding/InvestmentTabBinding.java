/*
 * Binds an investment tab layout so that an investment's title shows in a text view and an adapter
 * feeds a list. Setters store a variable, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under a lock, then touches only the views
 * whose bits are set. Bit 0x1 is the investment, 0x2 the adapter, and 0x4 forces both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.lifeflex.investment.InvestmentAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.bravotia.DataInvestment;
import com.seldetra.seldetra_belrodex.R;

public class InvestmentTabBinding extends InvestmentSummaryBinding  {
    // The names this class gives views its base class holds.
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout = loadingShimmer;
    private final androidx.appcompat.widget.AppCompatTextView titleText = summaryText;

    
    /**
     * Maps two layout ids to slots 4 and 5 of the six-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ctlContentTabInvestment, 4);
        VIEWS_WITH_IDS.put(R.id.cardInvestment, 5);
    }
    
    public final NestedScrollView scrollRoot;
    public final RecyclerView investmentList;

    
    public InvestmentTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    /**
     * Slot 0 is the root scroll view, 1 the title text, 2 the list, 3 the shimmer, and 4 and 5 the
     * two constraint layouts.
     */
    private InvestmentTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[4], (ShimmerFrameLayout) bindings[3], (AppCompatTextView) bindings[1]
        );
        this.shimmerLayout.setTag(null);
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.investmentList = (RecyclerView) bindings[2];
        this.investmentList.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x4, so the first executeBindings binds both the
        // title and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setInvestment((DataInvestment) variable);
        }
        else if (20 == variableId) {
            setInvestmentItem((InvestmentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvestmentItem(@Nullable InvestmentAdapter InvestmentItem) {
        this.investmentItem = InvestmentItem;
        // The lock matches the one in executeBindings, so a flag set here is not lost when that
        // method clears mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= (long) 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setInvestment(@Nullable DataInvestment Investment) {
        this.investment = Investment;
        synchronized(this) {
            mDirtyFlags |= (long) 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: 
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            DataInvestment investment = this.investment;
            InvestmentAdapter investmentItem = this.investmentItem;
            java.lang.String investmentItemTitle = null;

        // Mask 0x5 means the investment changed or all was invalidated. For example, after only
        // setInvestment the flags are 0x1, so 0x1 & 0x5 is nonzero and the title is rebound. 0x1 &
        // 0x6 is zero, so the adapter is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (investment != null) {
                    // A null investment leaves the title null, and the text view is then given
                    // null.
                    investmentItemTitle = investment.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for mask 0x6, meaning the adapter changed or everything was invalidated.
            this.investmentList.setAdapter(investmentItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, investmentItemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): investment
        flag 1 (0x2L): investmentItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
