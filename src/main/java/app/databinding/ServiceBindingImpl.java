/*
 * Binds a screen made of a scroll root, a shimmer layout and a RecyclerView to a ServiceViewModel
 * and a ServiceAdapter. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * whose mask matches. Two ObservableInt visibilities from the view model sit in local slots 0 and
 * 1, and their change callbacks set bits 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.services.ServiceViewModel;
import app.service.list.ServiceAdapter;

public class ServiceBindingImpl extends ServiceBinding {

    /**
     * Gives the two text views slots 3 and 4 of the objs array; slots 0 to 2 are read by position
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_text_title, 3);
        sViewsWithIds.put(R.id.service_text_description, 4);
    }
    /**
     * Bits: 1 loading visibility changed, 2 list visibility changed, 4 detail set, 8 viewModel
     * set, 16 full invalidation; always changed under synchronized (this).
     */
    public long dirtyFlags;

    public final NestedScrollView scrollRoot;
    public final RecyclerView serviceList;

    public ServiceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }
    private ServiceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The 2 is the number of observable slots that updateRegistration(0, …) and
        // updateRegistration(1, …) use in executeBindings.
        super(dataBindingComponent, view, 2
                , (ShimmerFrameLayout) objs[2]
                , (AppCompatTextView) objs[3]
                , (AppCompatTextView) objs[4]
                );
        this.dirtyFlags = -1;

        this.shimmerLayout.setTag(null);

        this.scrollRoot = (NestedScrollView) objs[0];
        this.scrollRoot.setTag(null);

        this.serviceList = (RecyclerView) objs[1];
        this.serviceList.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones value with bit 16, so the first pass applies both visibilities and
        // the adapter.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 6 or 246 returns false; a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setDetail((ServiceAdapter) variable);
        } else if (246 == variableId) {
            setViewModel((ServiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(ServiceAdapter Detail) {
        this.detail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(ServiceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceAdapter detail = this.detail;
        ServiceViewModel viewModel = this.viewModel;
        // Both default to 0, the value of View.VISIBLE, so a null viewModel or ObservableInt
        // leaves the view visible.
        int viewModelLoadingVisibilityGet = 0;
        int viewModelListVisibilityGet = 0;

        if ((dirtyFlags & 27) != 0) {

                if ((dirtyFlags & 25) != 0) {
                        ObservableInt viewModelLoadingVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility.getValue()
                            viewModelLoadingVisibility = (ObservableInt) viewModel.getVisibleState();
                        }
                        // Moves the slot-0 listener to the current ObservableInt, so a replaced
                        // view model's old observable stops marking bit 1.
                        updateRegistration(0, viewModelLoadingVisibility);

                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.getValue().get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
                if ((dirtyFlags & 26) != 0) {
                        ObservableInt viewModelListVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.listVisibility.getValue()
                            viewModelListVisibility = (ObservableInt) viewModel.getGoneState();
                        }
                        updateRegistration(1, viewModelListVisibility);

                        if (viewModelListVisibility != null) {
                            // read viewModel.listVisibility.getValue().get()
                            viewModelListVisibilityGet = viewModelListVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 25) != 0) {
            this.shimmerLayout.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 26) != 0) {
            this.serviceList.setVisibility(viewModelListVisibilityGet);
        }
        // Only bits 4 and 16 reach this, so view-model and visibility changes never replace the
        // adapter.
        if ((dirtyFlags & 20L) != 0) {
            this.serviceList.setAdapter(detail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because masks 27, 25, 26 and 20 all contain 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelListVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        // Only BR._all notifications set the bit; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListVisibility(ObservableInt ViewModelListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
