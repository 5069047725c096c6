/*
 * Sets the visibility of several views from five ObservableBoolean fields held by one view model.
 * setViewModel stores the model and sets bit 0x20. executeBindings then re-reads each field whose
 * own bit, the model bit or the full-invalidation bit 0x40 is set, and registers a listener on it
 * under local ids 0 to 4. When one of those fields changes later, the library calls onFieldChange
 * with its local id, the matching handler ORs in that field's bit, and the next pass refreshes
 * only the views that depend on it. Four views take a boolean through setVisible, a fifth takes
 * the negated retry value, and mboundView3 gets VISIBLE or GONE from loading10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel;
import app.assistance.sel.question.ViewExtensionsKt;

public class ClinicMapBinding extends FragmentClinicMapBinding  {

    /**
     * Eleven views are found by id, in slots 7 to 17. Slots 0 to 6 are filled by views located
     * through their layout tags, for 18 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clinicMapView, 7);
        sViewsWithIds.put(R.id.clinicMapListContent, 8);
        sViewsWithIds.put(R.id.clinicMapImageShimmer, 9);
        sViewsWithIds.put(R.id.clinicMapDistrictShimmer, 10);
        sViewsWithIds.put(R.id.clinicMapNameShimmer, 11);
        sViewsWithIds.put(R.id.clinicMapAddressShimmer, 12);
        sViewsWithIds.put(R.id.btn1, 13);
        sViewsWithIds.put(R.id.btn2, 14);
        sViewsWithIds.put(R.id.clinicMapImageSearchError, 15);
        sViewsWithIds.put(R.id.clinicMapTextTittleError, 16);
        sViewsWithIds.put(R.id.clinicMapTextDescriptionError, 17);
    }

    @NonNull
    public final CardView mboundView3;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark the showResults, showLoadingMore, showEmpty, loading10
     * and showRetry observables. 0x20 marks a new view model and 0x40 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ClinicMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ClinicMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 5 reserves five observable listener slots. They match local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (View) bindings[13]
                , (View) bindings[14]
                , (FloatingActionButton) bindings[4]
                , (View) bindings[12]
                , (CardView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[10]
                , (AppCompatImageView) bindings[15]
                , (ShapeableImageView) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (View) bindings[11]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (MapView) bindings[7]
                , (ViewPager2) bindings[2]
                , (ConstraintLayout) bindings[0]
                );
        this.fab.setTag(null);
        this.card.setTag(null);
        this.detailsMinimized.setTag(null);
        this.detailsExpanded.setTag(null);
        this.placeImage.setTag(null);
        this.showTxtBtnContainer.setTag(null);
        // Slot 3 is kept in this class rather than passed to the parent; executeBindings drives
        // its visibility from loading10.
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every per-field mask below includes 0x40, so a full invalidation re-reads all
                // five observables.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the current view model in place.
        if (280 == variableId) {
            setViewModel((ClinicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClinicViewModel ClinicViewModel) {
        this.viewModel = ClinicViewModel;
        synchronized(this) {
            // 0x20 is in every read mask, so swapping the model re-reads all five fields and moves
            // each listener to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null. Example: with a null model every
        // boolean stays false, so detailsExpanded receives true from the negation and mboundView3
        // becomes GONE.
        ObservableBoolean clinicViewModelLoading10 = null;
        ObservableBoolean clinicViewModelShowRetry = null;
        ClinicViewModel clinicViewModel = viewModel;
        boolean clinicViewModelLoading10Boolean = false;
        boolean clinicViewModelShowRetryBoolean = false;
        boolean clinicViewModelShowRetryBooleanNot = false;
        ObservableBoolean clinicViewModelShowLoadingMore = null;
        boolean clinicViewModelShowLoadingMoreBoolean = false;
        ObservableBoolean clinicViewModelShowEmpty = null;
        boolean clinicViewModelShowResultsBoolean = false;
        ObservableBoolean clinicViewModelShowResults = null;
        boolean clinicViewModelShowEmptyBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxClinicViewModelLoading10L128L256 = 0;

        // 0x7f covers all seven bits in use. If none is set, no observable is read and no listener
        // is moved.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is a showResults change, a view model change or full invalidation. Example: if
            // only showEmpty changed (0x4), this block is skipped and placeImage keeps its state.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (clinicViewModel != null) {
                        // read clinicViewModel.showResults
                        clinicViewModelShowResults = clinicViewModel.getShowResults();
                    }
                    // Points listener 0 at the current showResults object, so later changes to
                    // that object reach onFieldChange with local id 0.
                    updateRegistration(0, clinicViewModelShowResults);


                    if (clinicViewModelShowResults != null) {
                        // read the value of clinicViewModel.showResults
                        clinicViewModelShowResultsBoolean = clinicViewModelShowResults.get();
                    }
            }
            // 0x62 is showLoadingMore, the view model or full invalidation; only card depends on
            // this value.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (clinicViewModel != null) {
                        // read clinicViewModel.showLoadingMore
                        clinicViewModelShowLoadingMore = clinicViewModel.getShowLoadingMore();
                    }
                    // Listener 1 follows the current showLoadingMore object; after a model swap it
                    // moves to the new model's field.
                    updateRegistration(1, clinicViewModelShowLoadingMore);


                    if (clinicViewModelShowLoadingMore != null) {
                        // read the value of clinicViewModel.showLoadingMore
                        clinicViewModelShowLoadingMoreBoolean = clinicViewModelShowLoadingMore.get();
                    }
            }
            // 0x64 is showEmpty, the view model or full invalidation; only fab depends on this
            // value.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (clinicViewModel != null) {
                        // read clinicViewModel.showEmpty
                        clinicViewModelShowEmpty = clinicViewModel.getShowEmpty();
                    }
                    updateRegistration(2, clinicViewModelShowEmpty);


                    if (clinicViewModelShowEmpty != null) {
                        // read the value of clinicViewModel.showEmpty
                        clinicViewModelShowEmptyBoolean = clinicViewModelShowEmpty.get();
                    }
            }
            // 0x68 is loading10, the view model or full invalidation; its result feeds only
            // mboundView3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (clinicViewModel != null) {
                        // read clinicViewModel.loading10
                        clinicViewModelLoading10 = clinicViewModel.getLoading10();
                    }
                    updateRegistration(3, clinicViewModelLoading10);


                    if (clinicViewModelLoading10 != null) {
                        // read the value of clinicViewModel.loading10
                        clinicViewModelLoading10Boolean = clinicViewModelLoading10.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(clinicViewModelLoading10Boolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: loading10 true gives View.VISIBLE. False, a null model or a null
                    // field gives View.GONE.
                    androidxDatabindingViewDataBindingSafeUnboxClinicViewModelLoading10L128L256 = ((clinicViewModelLoading10Boolean) ? (View.VISIBLE):(View.GONE));
            }
            // 0x70 is showRetry, the view model or full invalidation; both details views depend on
            // it.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (clinicViewModel != null) {
                        // read clinicViewModel.showRetry
                        clinicViewModelShowRetry = clinicViewModel.getShowRetry();
                    }
                    updateRegistration(4, clinicViewModelShowRetry);


                    if (clinicViewModelShowRetry != null) {
                        // read the value of clinicViewModel.showRetry
                        clinicViewModelShowRetryBoolean = clinicViewModelShowRetry.get();
                    }


                    // negate the value of clinicViewModel.showRetry
                    clinicViewModelShowRetryBooleanNot = !clinicViewModelShowRetryBoolean;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The apply steps reuse the read masks, so a view is touched only when the value it
            // shows was just re-read. Example: with only 0x2 set, card is updated and fab keeps
            // its state.
            ViewExtensionsKt.setVisible(this.fab, clinicViewModelShowEmptyBoolean);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewExtensionsKt.setVisible(this.card, clinicViewModelShowLoadingMoreBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // detailsMinimized and detailsExpanded always take opposite values: showRetry true feeds
            // true to the header and false to the details.
            ViewExtensionsKt.setVisible(this.detailsMinimized, clinicViewModelShowRetryBoolean);
            ViewExtensionsKt.setVisible(this.detailsExpanded, clinicViewModelShowRetryBooleanNot);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewExtensionsKt.setVisible(this.placeImage, clinicViewModelShowResultsBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setVisibility receives the precomputed VISIBLE or GONE value, so a false loading10
            // removes the view from layout.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxClinicViewModelLoading10L128L256);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 showResults, 1 showLoadingMore, 2
        // showEmpty, 3 loading10, 4 showRetry. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClinicViewModelShowResults((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClinicViewModelShowLoadingMore((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeClinicViewModelShowEmpty((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeClinicViewModelLoading10((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeClinicViewModelShowRetry((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClinicViewModelShowResults(ObservableBoolean ClinicViewModelShowResults, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so only that id sets bit 0x1.
        // Returning true tells the library that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeClinicViewModelShowLoadingMore(ObservableBoolean ClinicViewModelShowLoadingMore, int fieldId) {
        // Same rule for showLoadingMore: a BR._all change sets 0x2, which card's mask 0x62 picks
        // up on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeClinicViewModelShowEmpty(ObservableBoolean ClinicViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeClinicViewModelLoading10(ObservableBoolean ClinicViewModelLoading10, int fieldId) {
        // A loading10 change sets 0x8, which the 0x68 mask turns into a new VISIBLE or GONE value
        // for mboundView3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeClinicViewModelShowRetry(ObservableBoolean ClinicViewModelShowRetry, int fieldId) {
        // A showRetry change sets 0x10, so the next pass updates both details views from one fresh
        // read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
}
