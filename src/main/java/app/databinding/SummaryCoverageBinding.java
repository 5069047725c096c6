/*
 * Binds the coverage summary screen, whose one variable is a CoveragesSummaryAdapter placed on the
 * recycler view. Setting it marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings reads the latest adapter and applies it when either bit is set. The toolbar,
 * scroll view, price section, image and two texts are found by id only. The recycler view and
 * shimmer layout in slots 1 and 2 carry binding tags, which the constructor clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.summary.adapter.CoveragesSummaryAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.seldetra_belrodex.R;

public class SummaryCoverageBinding extends ActivitySummaryCoverageBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Root layout from slot 0; the constructor also stores this binding on the root view under
     * R.id.dataBinding.
     */
    public final ConstraintLayout rootLayout9;
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.summaryCoverageToolbar, 3);
        VIEWS_WITH_IDS.put(R.id.nsContentSummaryCoverage, 4);
        VIEWS_WITH_IDS.put(R.id.contentPriceFinalSummary, 5);
        VIEWS_WITH_IDS.put(R.id.imageView7, 6);
        VIEWS_WITH_IDS.put(R.id.txtTitleDetailAmount, 7);
        VIEWS_WITH_IDS.put(R.id.txtSummaryPay, 8);
    }

    public SummaryCoverageBinding(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, VIEWS_WITH_IDS));
    }

    private SummaryCoverageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[6],
                (NestedScrollView) bindings[4],
                (RecyclerView) bindings[1],
                (ShimmerFrameLayout) bindings[2],
                (MaterialToolbar) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLoadingSummary.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x2 alone still passes the 0x3 mask, so the adapter is
            // applied again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the one that setState announces through notifyPropertyChanged, and any other id
        // returns false.
        if (10 == variableId) {
            setState((CoveragesSummaryAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setState(CoveragesSummaryAdapter State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The lock covers only the swap, so a setState that runs during this pass leaves bit
            // 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoveragesSummaryAdapter state = this.state;
        // Example: after setState only 0x1 is set and 0x1 & 0x3 is 1, so setAdapter runs, passing
        // a null state to the list as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(state);
        }
    }
}
