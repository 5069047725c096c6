/*
 * Switches between a loading shimmer and the coverage info container based on the view model's
 * loading LiveData, and sets one adapter on each of two RecyclerViews. Each setter ORs in its own
 * bit: 0x2 for the detail adapter, 0x4 for the view model and 0x8 for the coverage adapter. A
 * loading change from LiveData slot 0 sets 0x1, and 0x10 is the full rebind. executeBindings takes
 * and clears the bits, registers the LiveData again when the loading mask matches, and updates
 * only the views whose mask includes a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.lifeflex.coverage.CoverageParentAdapter;
import app.insurance.lifeflex.investment.InvestmentAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.coverageflex.CoverageLifeFlexViewModel;

@SuppressWarnings("all")
public class CoverageLifeFlexBindingImpl extends CoverageLifeFlexBinding {
    // The names this class gives views its base class holds.
    private final ConstraintLayout infoCoverageContainer = rootLayout;

    /**
     * Seven views with no expressions are found by id into slots 5 to 11. The static block that
     * fills this map sits at the end of the class and runs at class initialization, before any
     * instance is built.
     */
    public static final SparseIntArray viewIds;
    /**
     * This is the list in slot 2, which the base class does not name; it receives the detail
     * adapter.
     */
    public final RecyclerView mboundView2;
    public long dirtyFlags;

    public CoverageLifeFlexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private CoverageLifeFlexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field: the loading LiveData in slot 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (UIEditCustomLayout) bindings[8]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (NestedScrollView) bindings[0]
                , (ShimmerFrameLayout) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        // All bits stay set until invalidateAll narrows them to 0x10.
        this.dirtyFlags = -1L;
        this.infoCoverageContainer.setTag(null);
        this.list.setTag(null);
        this.mboundView2 = ((RecyclerView) bindings[2]);
        this.mboundView2.setTag(null);
        this.scroll.setTag(null);
        this.shimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in masks 0x15, 0x18 and 0x12, so this single bit refreshes both visibilities
            // and both adapters.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 64 is the detail adapter, 65 is the view model and 62 is the coverage adapter; any
        // other id returns false.
        if (64 == variableId) {
            setCoverageDetail((InvestmentAdapter) variable);
        }
        else if (65 == variableId) {
            setCoverageViewModel((CoverageLifeFlexViewModel) variable);
        }
        else if (62 == variableId) {
            setCoverageItem((CoverageParentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverageItem(CoverageParentAdapter CoverageItem) {
        this.coverageItem = CoverageItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCoverageDetail(InvestmentAdapter CoverageDetail) {
        this.coverageDetail = CoverageDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setCoverageViewModel(CoverageLifeFlexViewModel CoverageViewModel) {
        // Bit 0x4 makes executeBindings fetch getLoading from the new view model and move the
        // LiveData observer onto it.
        this.coverageViewModel = CoverageViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoverageViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoverageViewModelLoading(androidx.lifecycle.MutableLiveData CoverageViewModelLoading, int fieldId) {
        // Only a whole-value change, BR._all, marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together under the lock lets changes made during this
            // pass queue bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvestmentAdapter coverageDetail = this.coverageDetail;
        CoverageLifeFlexViewModel coverageViewModel = this.coverageViewModel;
        CoverageParentAdapter coverageItem = this.coverageItem;
        // 0x15: loading value, view model or full rebind changed
        long loadingDirtyFlags = dirtyFlags & 0x15L;
        // Shimmer visibility starts at 0, which is View.VISIBLE, and changes only when loading is
        // false.
        int coverageViewModelLoadingVisible = 0;
        int coverageViewModelLoadingGone;
        if (loadingDirtyFlags != 0) {
            Boolean noValue = null;
            LiveData coverageViewModelLoading;
            if (coverageViewModel != null) {
                coverageViewModelLoading = coverageViewModel.getLoading();
            } else {
                coverageViewModelLoading = null;
            }
            // A null view model or LiveData passes null here, which drops the observer in slot 0.
            updateLiveDataRegistration(0, coverageViewModelLoading);
            // safeUnbox maps a null value to false. So with no view model, or with no value yet,
            // the container is shown and the shimmer is hidden.
            boolean loading = ViewDataBinding.safeUnbox(coverageViewModelLoading != null ? (Boolean) coverageViewModelLoading.getValue() : noValue);
            if (loadingDirtyFlags != 0) {
                if (loading) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Loading true hides the info container and leaves the shimmer VISIBLE (0).
            // Loading false hides the shimmer and shows the container.
            coverageViewModelLoadingGone = loading ? View.GONE : View.VISIBLE;
            if (!loading) {
                coverageViewModelLoadingVisible = View.GONE;
            }
        } else {
            // No loading bit is set. This value is not applied, because the block below tests the
            // same mask.
            coverageViewModelLoadingGone = 0;
        }
        // Example: the LiveData posts true and onChange sets 0x1. 0x1 & 0x15 is nonzero, so the
        // container gets View.GONE and the shimmer keeps View.VISIBLE, while the adapter masks
        // 0x18 and 0x12 do not match.
        if ((dirtyFlags & 0x15L) != 0) {
            this.infoCoverageContainer.setVisibility(coverageViewModelLoadingGone);
            this.shimmer.setVisibility(coverageViewModelLoadingVisible);
        }
        // 0x18 covers the coverage adapter or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.list.setAdapter(coverageItem);
        }
        // 0x12 covers the detail adapter or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setAdapter(coverageDetail);
        }
    }
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textTitleCoverageLifeFlex, 5);
        viewIds.put(R.id.coverageHeaderLifeFlex, 6);
        viewIds.put(R.id.contentCoverageNameInsuredFlex, 7);
        viewIds.put(R.id.coverageNameInsuredFlex, 8);
        viewIds.put(R.id.coverage_card_benefit, 9);
        viewIds.put(R.id.imgLogoInsurance, 10);
        viewIds.put(R.id.coverage_text_know, 11);
    }
}
