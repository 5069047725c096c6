/*
 * Binds a section whose root ConstraintLayout and inner content layout take their visibility from
 * two ObservableInt values of a HomeViewModel, and whose RecyclerView takes a ProcedureAdapter.
 * The dirty bits are 0x1 and 0x2 for changes inside the two observables, 0x4 for a new view model,
 * 0x8 for a new adapter and 0x10 for invalidateAll. executeBindings reads only what the set bits
 * require and re-registers listeners on the observables, so later changes come back through
 * onFieldChange. It then applies each result to its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapters.ProcedureAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

public class HomeProcessBinding extends LayoutHomeSectionTwoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeTextProcess, 4);
    }

    public final ConstraintLayout mboundView0;
    /**
     * Kept here rather than passed to the base class; this is the list that receives the adapter.
     */
    public final RecyclerView mboundView3;
    public long mDirtyFlags = -1L;

    public HomeProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HomeProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two listener slots, which updateRegistration fills with local ids 0 and 1
        // for the two visibility observables.
        super(bindingComponent, root, 2, (ShimmerFrameLayout)bindings[1]
            , (AppCompatTextView)bindings[4]
            , (ConstraintLayout)bindings[2]
            );
        // Slots 1, 2 and 3 are found through binding tags, so their tags are cleared; only the
        // title in slot 4 comes from the id map.
        this.loadingShimmer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 101 selects the view model and 197 the adapter; any other id returns false.
        if (101 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (197 == variableId) {
            setCardItem((ProcedureAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model dirties both visibility reads, because masks 0x15 and 0x16 both
            // include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void setCardItem(ProcedureAdapter cardItem) {
        this.mCardItem = cardItem;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x18, so a new adapter updates the RecyclerView and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.mViewModel;
        ProcedureAdapter cardItem = this.mCardItem;
        int viewModelShowEmptyInt1 = 0;
        int viewModelShowProceduresInt0;

        // 0x17 is the union of every bit that either visibility read depends on; if none is set,
        // both reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {
            ObservableInt viewModelShowEmpty = null;
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt viewModelShowProcedures = null;
                if (viewModel != null) {
                    viewModelShowProcedures = viewModel.getProcedureListVisibility();
                }
                // Registering even a null observable removes the listener from the previous view
                // model's observable, so an old model can no longer dirty this binding.
                updateRegistration(0, viewModelShowProcedures);

                if (viewModelShowProcedures != null) {
                    viewModelShowProceduresInt0 = viewModelShowProcedures.get();
                } else {
                    // With no view model the value is 0, which is View.VISIBLE.
                    viewModelShowProceduresInt0 = 0;
                }
            } else {
                viewModelShowProceduresInt0 = 0;
            }

            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    viewModelShowEmpty = viewModel.getProcedureEmptyVisibility();
                }
                updateRegistration(1, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                    viewModelShowEmptyInt1 = viewModelShowEmpty.get();
                }
            }
        } else {
            viewModelShowProceduresInt0 = 0;
        }
        // The root's visibility comes from the empty-state observable. Example: with only 0x1 set,
        // 0x1 & 0x16 is 0, so the root is left alone, while 0x1 & 0x15 is 0x1, so the content
        // layout is updated.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView0.setVisibility(viewModelShowEmptyInt1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setAdapter(cardItem);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.contentLayout.setVisibility(viewModelShowProceduresInt0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so a full refresh re-reads both observables and sets the
                // adapter again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An ObservableInt reports a change with BR._all. This case marks bit 0x1 and
                // returns true so a rebind is scheduled; other field ids are ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
