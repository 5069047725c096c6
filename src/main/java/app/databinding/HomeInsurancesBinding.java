/*
 * Binds a home section layout to a view model and a services adapter. The view model's three
 * ObservableInt visibilities drive the covid card, the loading shimmer and the second container,
 * and the adapter is placed on the services list. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then writes only the values whose bits are set. The constructor ends with
 * invalidateAll, so the first pass writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

import app.home.adapters.ServicesAdapter;

import androidx.databinding.DataBindingComponent;
public class HomeInsurancesBinding extends LayoutHomeSectionFourBinding  {

    /**
     * Only slots 5–8 are listed here by view id. Slots 0–4, which the constructor casts and clears
     * tags on, are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_container_insurances, 5);
        sViewsWithIds.put(R.id.homeTextInsurances, 6);
        sViewsWithIds.put(R.id.seeMoreAssistanceButton, 7);
        sViewsWithIds.put(R.id.cardCovid, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;

    public HomeInsurancesBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, one past the highest index used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HomeInsurancesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0, 1 and 2. executeBindings registers into these slots, and
        // onFieldChange receives them as localFieldId.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.seldetra.components.cards.informative.InformativeCovidCard) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.seldetra.components.button.ProgressButton) bindings[7]
            );
        // The views taken from slots 0–4, which are not listed in sViewsWithIds, have their tags
        // cleared once they are mapped.
        this.servicesList.setTag(null);
        this.covidCard.setTag(null);
        this.loadingShimmer.setTag(null);
        this.firstContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.firstContainer.setTag(null);
        this.secondContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.secondContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Must come after every view field is assigned, because it schedules the first
        // executeBindings that writes to them.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    if (245 == variableId) {
            setHomeItem((app.home.adapters.ServicesAdapter) variable);
        }
        else if (101 == variableId) {
            setViewModel((com.seldetra.seldetra_belrodex.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldetra.seldetra_belrodex.ui.home.HomeViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read and re-register all three observables of the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }
    @Override
    public void setHomeItem(app.home.adapters.ServicesAdapter HomeItem) {
        // Bit 0x8 only resets the services list adapter; the view model observables are left
        // alone.
        this.mHomeItem = HomeItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(245);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed together under the lock. A change that arrives during the
        // pass therefore sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServicesAdapter homeItem = mHomeItem;
        HomeViewModel viewModel = mViewModel;
        // 0x28 = 0x8 (setHomeItem) | 0x20 (invalidateAll).
        long homeItemDirtyFlags = dirtyFlags & 0x28L;
        int servicesContentVisibilityValue;
        int servicesLoadingVisibilityValue;
        int parametersVisibilityValue;

        // 0x37 joins every bit tied to the view model: 0x1, 0x2 and 0x4 from its observables, 0x10
        // from setViewModel and 0x20 from invalidateAll. Each inner mask is one observable's bit
        // plus 0x10 and 0x20. For example, a lone change on slot 1 sets 0x2, so only the 0x32
        // branch runs and only the shimmer's visibility is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelServicesContentVisibility;
                if (viewModel != null) {
                    viewModelServicesContentVisibility = viewModel.getServiceContentVisibility();
                }
                else {
                    viewModelServicesContentVisibility = null;
                }
                // Binds slot 0 to the current observable, so later changes to it reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelServicesContentVisibility);
                if (viewModelServicesContentVisibility != null) {
                    servicesContentVisibilityValue = viewModelServicesContentVisibility.get();
                }
                else {
                    // With no view model the value falls back to 0, which equals View.VISIBLE, so
                    // the second container shows.
                    servicesContentVisibilityValue = 0;
                }
            }
            else {
                servicesContentVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt viewModelServicesLoadingVisibility;
                if (viewModel != null) {
                    viewModelServicesLoadingVisibility = viewModel.getServiceLoadingVisibility();
                }
                else {
                    viewModelServicesLoadingVisibility = null;
                }
                // Slot 1 pairs with bit 0x2 in onFieldChange.
                updateRegistration(1, viewModelServicesLoadingVisibility);
                if (viewModelServicesLoadingVisibility != null) {
                    servicesLoadingVisibilityValue = viewModelServicesLoadingVisibility.get();
                }
                else {
                    servicesLoadingVisibilityValue = 0;
                }
            }
            else {
                servicesLoadingVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt viewModelParametersVisibility;
                if (viewModel != null) {
                    viewModelParametersVisibility = viewModel.getParametersVisibility();
                }
                else {
                    viewModelParametersVisibility = null;
                }
                // Slot 2 pairs with bit 0x4 in onFieldChange.
                updateRegistration(2, viewModelParametersVisibility);
                if (viewModelParametersVisibility != null) {
                    parametersVisibilityValue = viewModelParametersVisibility.get();
                }
                else {
                    parametersVisibilityValue = 0;
                }
            }
            else {
                parametersVisibilityValue = 0;
            }
        }
        else {
            // These zeros are never applied: with no bit in 0x37 set, every view write below is
            // skipped too.
            servicesContentVisibilityValue = 0;
            servicesLoadingVisibilityValue = 0;
            parametersVisibilityValue = 0;
        }
        if (homeItemDirtyFlags != 0) {
                // Runs on setHomeItem or invalidateAll; a null homeItem is handed straight to
                // setAdapter.
                this.servicesList.setAdapter(homeItem);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.covidCard.setVisibility(parametersVisibilityValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.loadingShimmer.setVisibility(servicesLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.secondContainer.setVisibility(servicesContentVisibilityValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 is in every mask executeBindings tests and so
            // covers all pending work.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
