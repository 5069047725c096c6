/*
 * Implements the establishment binding on a flag-driven cycle. Setters and observer callbacks set
 * bits in dirtyFlags and request a rebind; executeBindings then takes and clears the bits and
 * updates only the views those bits cover. Bit 1 tracks the title LiveData, bit 2 the loading
 * ObservableBoolean, bit 4 the detail adapter, bit 8 the view model and bit 16 a full invalidate.
 * The two observables occupy registration slots 0 and 1, and onFieldChange routes their changes
 * back to the matching bit.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.qr_request.establishment.EstablishmentViewModel;
import app.ui.qr.establishment.EstablishmentAdapter;
import app.assistance.sel.question.ViewExtensionsKt;

public class FragmentEstablishmentBindingImpl extends FragmentEstablishmentBinding {

    public long dirtyFlags;

    public final RecyclerView establishmentList;
    public final ShimmerFrameLayout shimmerLayout;

    public FragmentEstablishmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots are mapped with no id table: slot 0 is read as the scroll view, 1 to 3 as text
        // views, 4 as the list and 5 as the shimmer layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, null));
    }
    private FragmentEstablishmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // The local field count of 2 reserves the two observer slots used in executeBindings.
        super(dataBindingComponent, view, 2
                , (AppCompatTextView) objs[1]
                , (AppCompatTextView) objs[2]
                , (AppCompatTextView) objs[3]
                , (NestedScrollView) objs[0]
                );
        this.dirtyFlags = -1L;

        this.establishmentList = (RecyclerView) objs[4];
        this.establishmentList.setTag(null);

        this.shimmerLayout = (ShimmerFrameLayout) objs[5];
        this.shimmerLayout.setTag(null);

        this.valueText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scrollView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // This replaces the -1 set above with 16 and queues the first pass.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is left unset and reported as false.
        if (211 == variableId) {
            setDetail((EstablishmentAdapter) variable);
        } else if (87 == variableId) {
            setViewModel((EstablishmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EstablishmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Bit 8 makes the next pass re-read both the title and the loading state from the new view
        // model, but leaves the adapter alone.
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public void setDetail(EstablishmentAdapter Detail) {
        this.detail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Bit 4 is part only of mask 20, so a new adapter re-sets the list adapter without
        // touching the texts or visibility.
        notifyPropertyChanged(211);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives during the pass sets
        // fresh bits and is handled by the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EstablishmentAdapter detail = this.detail;
        String viewModelTitleValue = null;
        ObservableBoolean viewModelLoading = null;
        EstablishmentViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        boolean notViewModelLoading = false;

        // 27 is 16, 8, 2 and 1 together, which covers any change that feeds the title or the
        // loading state.
        if ((dirtyFlags & 27) != 0) {

                // 25 is 16, 8 and 1; a null view model or null LiveData leaves the title text
                // null.
                if ((dirtyFlags & 25) != 0) {
                        LiveData viewModelTitle = null;
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getEstablishmentTitle();
                        }
                        // Re-points slot 0 at the current LiveData so its later updates reach
                        // onChangeViewModelTitle.
                        updateLiveDataRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleValue = (String) viewModelTitle.getValue();
                        }
                }
                // 26 is 16, 8 and 2. With no view model or no observable, loading reads as false,
                // so the shimmer hides and the three texts show.
                if ((dirtyFlags & 26) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.isLoading();
                        }
                        updateRegistration(1, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                        // the texts are shown only while nothing is loading
                        notViewModelLoading = !viewModelLoadingGet;
                }
        }
        // 20 is 16 and 4, so replacing the view model does not re-set the adapter.
        if ((dirtyFlags & 20L) != 0) {
            this.establishmentList.setAdapter(detail);
        }
        if ((dirtyFlags & 26L) != 0) {
            ViewExtensionsKt.setVisible(this.shimmerLayout, viewModelLoadingGet);
            ViewExtensionsKt.setVisible(this.valueText, notViewModelLoading);
            ViewExtensionsKt.setVisible(this.titleText, notViewModelLoading);
            ViewExtensionsKt.setVisible(this.subtitleText, notViewModelLoading);
        }
        // Only titleText receives text; valueText and subtitleText are driven for visibility
        // alone.
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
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
            // 16 is in every mask that executeBindings tests, so a full pass refreshes all views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration and updateRegistration in
        // executeBindings, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only whole-object change notifications count; any other fieldId returns false and sets
        // no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
