/*
 * Binds the clinic search layout's views into the base binding fields and switches between the
 * content layout and the shimmer placeholder according to the view model's loading10 observable.
 * setViewModel and onFieldChange each set a dirty bit under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one step, registers on the current loading10 and
 * then writes both visibilities. The constructor's invalidateAll makes sure a first pass runs even
 * before any view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.assistance.sel.question.ViewExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel;
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView;

/**
 * Binds the clinic search screen. Dirty bits: 0x1 loading10, 0x2 viewModel, 0x4 full rebind.
 */
public class ActivityClinicSeacrhBindingImpl extends ActivityClinicSeacrhBinding {
    /**
     * Maps layout ids to slot indexes in the bindings array. Slots 0 to 2 have no entry here: the
     * coordinator is in 0, the shimmer in 1 and the content layout in 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The value -1 lasts only until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clinicSearchConstraintContainer, 3);
        VIEWS_WITH_IDS.put(R.id.clinicSearchConstraintTop, 4);
        VIEWS_WITH_IDS.put(R.id.clinicSearchCardSearch, 5);
        VIEWS_WITH_IDS.put(R.id.clinicSearchTextFilter, 6);
        VIEWS_WITH_IDS.put(R.id.clinicSearchTextOrder, 7);
        VIEWS_WITH_IDS.put(R.id.clinicSearchContainerFragment, 8);
        VIEWS_WITH_IDS.put(R.id.clinicSearchDetail, 9);
    }

    public ActivityClinicSeacrhBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // There are no included layouts. Of the 10 slots, 3 to 9 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, VIEWS_WITH_IDS));
    }

    private ActivityClinicSeacrhBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One observed local field: loading10, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1,
                (UIEditSearchLayout) bindings[5],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[4],
                (FragmentContainerView) bindings[8],
                (CoordinatorLayout) bindings[0],
                (ClinicDetailView) bindings[9],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7]);
        // Clears the tag that mapBindings used to find this view, since the view has no entry in
        // VIEWS_WITH_IDS.
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // The shimmer sits in slot 1 and is held by this class rather than the base.
        this.shimmerLayout = (ShimmerFrameLayout) bindings[1];
        this.shimmerLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first binding pass sees every field assigned, including shimmerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any earlier bits. 0x4 alone is enough because every
            // check in executeBindings masks with 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, such as 0x4 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 280 is accepted. Any other id returns false.
        if (280 == variableId) {
            setViewModel((ClinicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClinicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits that are already pending. For example, 0x4 from invalidateAll plus 0x2
            // gives 0x6, which is still handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
        // Several calls made before the pass runs are merged into one, because the flags build up
        // until executeBindings clears them.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because local id 0 is registered only with loading10, in
                // executeBindings.
                return onChangeViewModelLoading10((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading10(ObservableBoolean ViewModelLoading10, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized (this) {
                // Makes the next pass read loading10.get() again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelNotLoading = false;
        int viewModelLoadingShimmerVISIBLEGONE = 0;
        boolean viewModelLoading = false;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClinicViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading10 = null;

        // 0x7 covers all three bits, so any change recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, viewModelLoading stays false, so the shimmer is set to GONE
            // and setVisible gets true.
            if (viewModel != null) {
                // read viewModel.loading10
                viewModelLoading10 = viewModel.getLoading10();
            }
            // Registration is redone on each pass, so a newly set view model's loading10 is the
            // one watched.
            updateRegistration(0, viewModelLoading10);

            // A null observable also leaves viewModelLoading false.
            if (viewModelLoading10 != null) {
                // read viewModel.loading10.get()
                viewModelLoading = viewModelLoading10.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.loading10.get() ? View.VISIBLE : View.GONE
            viewModelLoadingShimmerVISIBLEGONE = (viewModelLoading) ? (View.VISIBLE) : View.GONE;
            // If loading is true, the shimmer gets View.VISIBLE (0) and setVisible gets false. If
            // it is false, the shimmer gets View.GONE (8) and setVisible gets true.
            viewModelNotLoading = !viewModelLoading;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // contentLayout takes a boolean through setVisible, while the shimmer takes an int
            // visibility directly.
            ViewExtensionsKt.setVisible(this.contentLayout, viewModelNotLoading);
            this.shimmerLayout.setVisibility(viewModelLoadingShimmerVISIBLEGONE);
        }
    }
}
