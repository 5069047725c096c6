/*
 * Binds the consumed-history screen: two ObservableInt fields of the view model set the visibility
 * of the title, the empty text and the history list, and separately of the shimmer, while a
 * TripAdapter variable becomes the list's adapter. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates
 * just the views whose mask matches. The included toolbar binding is invalidated and executed
 * along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consume.list.TripAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumedHistoryViewModel;

public class ConsumedHistoryBindingImpl extends ConsumedHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // There are seven binding slots. The root in slot 0 includes the toolbar_detail layout,
        // and that layout's binding lands in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"toolbar_detail"}, new int[]{5}, new int[]{R.layout.toolbar_detail});
        VIEW_IDS = new SparseIntArray();
        // The progress bar has no expression, so it is found by its id and placed in slot 6.
        VIEW_IDS.put(R.id.progressTripList, 6);
    }

    // dirty bits, see the flag mapping below
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;
    public final ShimmerFrameLayout shimmerLayout;

    public ConsumedHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ConsumedHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 in onFieldChange.
        // Slot 5 is the included toolbar binding, slots 1 and 2 are the title and empty texts,
        // slot 6 is the progress bar and slot 3 is the history list.
        super(bindingComponent, root, 3
                , (CloseHeaderBinding) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[3]
        );
        setContainedBinding(this.includedLayout);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[4];
        this.shimmerLayout.setTag(null);
        this.historyList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x20 is part of every mask in executeBindings (0x2a, 0x2c and 0x30), so this
                    // one bit refreshes all bound views.
                    mDirtyFlags = 0x20L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if(includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 57 and 6 are accepted; any other id returns false and stores nothing.
        if (57 == variableId) {
            setViewModel((ConsumedHistoryViewModel) variable);
        }
        else if (6 == variableId) {
            setConsumedItem((TripAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumedHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both visibility masks, so a new view model makes executeBindings
            // re-read and re-register both of its ObservableInts. A null view model leaves both
            // visibilities at 0, which is View.VISIBLE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setConsumedItem(@Nullable TripAdapter ConsumedItem) {
        this.mConsumedItem = ConsumedItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 for contentVisibility and 2 for
        // loadingVisibility, with 0 for the included layout. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeIncludedLayout((CloseHeaderBinding) object, fieldId);
            case 1 :
                return onFieldChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onFieldChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeIncludedLayout(CloseHeaderBinding IncludedLayout, int fieldId) {
        // Field id 0 means the whole object changed, which is what an ObservableInt reports when
        // it is set. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingVisibilityGet = 0;
        int viewModelContentVisibilityGet = 0;
        ObservableInt viewModelLoadingVisibility = null;
        ObservableInt viewModelContentVisibility = null;
        synchronized(this) {
                    // The bits are taken and cleared together under the lock, so a change that
                    // arrives while the views are being updated sets fresh bits for the next pass.
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
        }
        ConsumedHistoryViewModel viewModel = this.mViewModel;
        TripAdapter consumedItem = this.mConsumedItem;
        // 0x2a covers contentVisibility, the view model or a full rebind. Example:
        // contentVisibility is set to View.GONE, giving flags 0x2. 0x2 & 0x2a is nonzero, so the
        // title, empty text and list are hidden, while 0x2 & 0x2c is zero and the shimmer is left
        // alone.
        if ((dirtyFlags & 0x2aL) != 0) {
            if ((viewModel) != null) {
                viewModelContentVisibility = viewModel.getContentVisibility();
            }
            // Registering again on every matching pass moves the listener to the current view
            // model's field, or drops it when the value is null.
            updateRegistration(1, viewModelContentVisibility);
            if (viewModelContentVisibility != null) {
                // read viewModel.contentVisibility.get()
                viewModelContentVisibilityGet = viewModelContentVisibility.get();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((viewModel) != null) {
                viewModelLoadingVisibility = viewModel.getLoadingVisibility();
            }
            updateRegistration(2, viewModelLoadingVisibility);
            if (viewModelLoadingVisibility != null) {
                // read viewModel.loadingVisibility.get()
                viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
            }
        }
        // This applies the values read above, which stay 0 (View.VISIBLE) when nothing could be
        // read.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.titleText.setVisibility(viewModelContentVisibilityGet);
            this.emptyText.setVisibility(viewModelContentVisibilityGet);
            this.historyList.setVisibility(viewModelContentVisibilityGet);
        }
        // 0x30 covers consumedItem or a full rebind; a null adapter is passed to the list as is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.historyList.setAdapter(consumedItem);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.shimmerLayout.setVisibility(viewModelLoadingVisibilityGet);
        }
        executeBindingsOn(this.includedLayout);
    }
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.loadingVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): consumedItem
        flag 5 (0x20L): null
    flag mapping end*/
}
