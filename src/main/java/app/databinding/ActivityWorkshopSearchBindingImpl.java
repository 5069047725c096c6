/*
 * Binds a workshop search screen's views to three variables: a search view model, a workshop view
 * model and an adapter. Setters and observable callbacks record what changed as bits in
 * mDirtyFlags and then ask for a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads only the observables the bits touch, re-registers listeners on them, and
 * pushes visibility ints, text and the adapter into the views. The constructor must end with
 * invalidateAll so that the first pass sets every bound view. The bit meanings are listed in the
 * flag mapping at the end of the class.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class ActivityWorkshopSearchBindingImpl extends ActivityWorkshopSearchBinding  {

    /**
     * Layout ids for slots 6 to 9 of the view array that mapBindings fills; these views are found
     * by id, while slots 0 to 5 are found through their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workshopHistoryGuidelineStart, 6);
        sViewsWithIds.put(R.id.workshopHistoryGuidelineEnd, 7);
        sViewsWithIds.put(R.id.workshopHistorySearch, 8);
        sViewsWithIds.put(R.id.workshopNotFoundDescription, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings walks the root's hierarchy into a 10-slot array (indices 0 to 9), and the
     * private constructor unpacks that array into fields.
     */
    public ActivityWorkshopSearchBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 10, null, sViewsWithIds));
    }
    private ActivityWorkshopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, local ids 0 to 4,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.seldetra.components.edittext.UIEditSearchLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) here clears the binding tag that mapBindings used to locate a view in
        // slots 0 to 5.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.shimmerLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x100 alone.
        // Every mask in executeBindings contains that bit, so the first pass refreshes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any partial bits, since 0x100 already covers them
        // all.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, 0x100 alone included,
        // counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for ids this layout does not bind, so the caller can tell the variable was
        // ignored; a matching id with an object of another class fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (240 == variableId) {
            setSearchViewModel((com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel) variable);
        }
        else if (6 == variableId) {
            setSearchItem((app.checkin.search.adapter.WorkshopAdapter) variable);
        }
        else if (280 == variableId) {
            setWorkshopViewModel((com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@androidx.annotation.Nullable app.checkin.search.adapter.WorkshopAdapter SearchItem) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // field. Bit 0x40 alone makes only the adapter step (mask 0x140) run.
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding object hear of the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@androidx.annotation.Nullable com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x122, 0x124, 0x128 and 0x130, so a new search view model
            // re-reads all four of its observables and updates recyclerView, shimmerLayout and
            // contentLayout visibility and subtitleText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setWorkshopViewModel(@androidx.annotation.Nullable com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel WorkshopViewModel) {
        this.mWorkshopViewModel = WorkshopViewModel;
        synchronized(this) {
            // Bit 0x80 only appears in mask 0x181, which re-reads the workshop view model's string
            // field and sets titleText.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // workshop view model's field and 1 to 4 for the search view model's. Each case casts to
        // the type registered in that slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkshopViewModelShowWorkshopNotFound((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchViewModelAmiNotFoundDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSearchViewModelShowAmiSuccess((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSearchViewModelShowSearch((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeSearchViewModelShowSearchError((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkshopViewModelShowWorkshopNotFound(androidx.databinding.ObservableField<java.lang.String> WorkshopViewModelShowWorkshopNotFound, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true lets the base class
        // schedule a rebind, and false ignores the notification. The handlers below follow the
        // same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelAmiNotFoundDescription(androidx.databinding.ObservableField<java.lang.String> SearchViewModelAmiNotFoundDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelShowAmiSuccess(androidx.databinding.ObservableInt SearchViewModelShowAmiSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelShowSearch(androidx.databinding.ObservableInt SearchViewModelShowSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModelShowSearchError(androidx.databinding.ObservableInt SearchViewModelShowSearchError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A bit that a setter sets during
            // this pass is therefore kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when a view model or observable is null: null text and visibility 0,
        // which is View.VISIBLE. A missing search view model therefore leaves recyclerView,
        // shimmerLayout and contentLayout visible.
        java.lang.String workshopViewModelShowWorkshopNotFoundGet = null;
        androidx.databinding.ObservableField<java.lang.String> workshopViewModelShowWorkshopNotFound = null;
        java.lang.String searchViewModelAmiNotFoundDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchViewModelAmiNotFoundDescription = null;
        com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel searchViewModel = mSearchViewModel;
        int searchViewModelShowAmiSuccessGet = 0;
        int searchViewModelShowSearchGet = 0;
        androidx.databinding.ObservableInt searchViewModelShowAmiSuccess = null;
        app.checkin.search.adapter.WorkshopAdapter searchItem = mSearchItem;
        com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel workshopViewModel = mWorkshopViewModel;
        androidx.databinding.ObservableInt searchViewModelShowSearch = null;
        int searchViewModelShowSearchErrorGet = 0;
        androidx.databinding.ObservableInt searchViewModelShowSearchError = null;

        // 0x122 is full rebind 0x100, view model set 0x20, or description changed 0x2; an
        // observable is read only when its own bit or its owner's bit is dirty.
        if ((dirtyFlags & 0x122L) != 0) {


                if (searchViewModel != null) {
                    // read searchViewModel.amiNotFoundDescription
                    searchViewModelAmiNotFoundDescription = searchViewModel.getErrorDescription();
                }
                // updateRegistration moves the slot-1 listener to the current observable, and null
                // drops it. Swapping the view model therefore stops callbacks from the old field.
                updateRegistration(1, searchViewModelAmiNotFoundDescription);


                if (searchViewModelAmiNotFoundDescription != null) {
                    // read searchViewModel.amiNotFoundDescription.get()
                    searchViewModelAmiNotFoundDescriptionGet = searchViewModelAmiNotFoundDescription.get();
                }
        }
        // 0x124 is 0x100, 0x20 or 0x4. The int read here goes straight to
        // contentLayout.setVisibility, so it has to be a View visibility constant such as
        // View.GONE.
        if ((dirtyFlags & 0x124L) != 0) {


                if (searchViewModel != null) {
                    // read searchViewModel.showAmiSuccess
                    searchViewModelShowAmiSuccess = searchViewModel.getMessageVisibility();
                }
                updateRegistration(2, searchViewModelShowAmiSuccess);


                if (searchViewModelShowAmiSuccess != null) {
                    // read searchViewModel.showAmiSuccess.get()
                    searchViewModelShowAmiSuccessGet = searchViewModelShowAmiSuccess.get();
                }
        }
        // 0x128 is 0x100, 0x20 or 0x8; the int from getResultsVisibility becomes recyclerView's
        // visibility.
        if ((dirtyFlags & 0x128L) != 0) {


                if (searchViewModel != null) {
                    // read searchViewModel.showSearch
                    searchViewModelShowSearch = searchViewModel.getResultsVisibility();
                }
                updateRegistration(3, searchViewModelShowSearch);


                if (searchViewModelShowSearch != null) {
                    // read searchViewModel.showSearch.get()
                    searchViewModelShowSearchGet = searchViewModelShowSearch.get();
                }
        }
        // 0x130 is 0x100, 0x20 or 0x10; the int from getErrorVisibility becomes shimmerLayout's
        // visibility.
        if ((dirtyFlags & 0x130L) != 0) {


                if (searchViewModel != null) {
                    // read searchViewModel.showSearchError
                    searchViewModelShowSearchError = searchViewModel.getErrorVisibility();
                }
                updateRegistration(4, searchViewModelShowSearchError);


                if (searchViewModelShowSearchError != null) {
                    // read searchViewModel.showSearchError.get()
                    searchViewModelShowSearchErrorGet = searchViewModelShowSearchError.get();
                }
        }
        // 0x181 is 0x100, workshop view model set 0x80, or its field changed 0x1. The adapter bit
        // 0x40 is excluded, so swapping adapters never touches titleText.
        if ((dirtyFlags & 0x181L) != 0) {


                if (workshopViewModel != null) {
                    // read workshopViewModel.showWorkshopNotFound
                    workshopViewModelShowWorkshopNotFound = workshopViewModel.getResultForObserver();
                }
                updateRegistration(0, workshopViewModelShowWorkshopNotFound);


                if (workshopViewModelShowWorkshopNotFound != null) {
                    // read workshopViewModel.showWorkshopNotFound.get()
                    workshopViewModelShowWorkshopNotFoundGet = workshopViewModelShowWorkshopNotFound.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x128L) != 0) {

            // Views are updated only after every read, each under the same mask as its read. For
            // example, bit 0x8 alone touches only recyclerView's visibility.
            this.recyclerView.setVisibility(searchViewModelShowSearchGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Runs on bit 0x40 or a full rebind; a null searchItem passes null to setAdapter,
            // which detaches any previous adapter.
            this.recyclerView.setAdapter(searchItem);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.shimmerLayout.setVisibility(searchViewModelShowSearchErrorGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.contentLayout.setVisibility(searchViewModelShowAmiSuccessGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // titleText follows the string from getResultForObserver, or null when there is no
            // view model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, workshopViewModelShowWorkshopNotFoundGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // subtitleText follows the string from getErrorDescription under the same 0x122 mask
            // as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, searchViewModelAmiNotFoundDescriptionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workshopViewModel.showWorkshopNotFound
        flag 1 (0x2L): searchViewModel.amiNotFoundDescription
        flag 2 (0x4L): searchViewModel.showAmiSuccess
        flag 3 (0x8L): searchViewModel.showSearch
        flag 4 (0x10L): searchViewModel.showSearchError
        flag 5 (0x20L): searchViewModel
        flag 6 (0x40L): searchItem
        flag 7 (0x80L): workshopViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
