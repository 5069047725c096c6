/*
 * Binds the insurance tab layout to an InsuranceViewModel and a ParentInsuranceAdapter using dirty
 * flags. Setters and observable callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings clears those bits and updates only the affected views. Bit 1 is the observable
 * from getContentVisibility, 2 the observable from getEmptyVisibility, 8 the view model, 16 the
 * adapter and 32 a full refresh. The two observables are registered under local ids 0 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurancetab.InsuranceViewModel;

import app.insurance.tab.ParentInsuranceAdapter;

public class InsuranceTabBinding extends InsuranceFragmentBinding {

    /**
     * Slots 4 to 9 of the mapped array are found by view id through this table.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit flags marking which bindings have to be evaluated again.
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.home_text_insurances, 4);
        sViewsWithIds.put(R.id.fragmentContainerInsuranceEldeLix, 5);
        sViewsWithIds.put(R.id.insuranceConstraintContainerDisclaimer, 6);
        sViewsWithIds.put(R.id.homeViewDivider, 7);
        sViewsWithIds.put(R.id.homeTextDisclaimerTittle, 8);
        sViewsWithIds.put(R.id.homeTextDisclaimerDescription, 9);
    }

    public InsuranceTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    // Views are looked up once and handed on as an array.
    private InsuranceTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 passed up is the number of observable slots, local ids 0 and 1.
        super(bindingComponent, view, 2, (FragmentContainerView) bindings[5], (ConstraintLayout) bindings[1], (ShimmerFrameLayout) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (TextView) bindings[4], (View) bindings[7], (ConstraintLayout) bindings[6], (RecyclerView) bindings[2], (NestedScrollView) bindings[0]);
        this.containerLayout.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Ids 275, 122 and 118 are accepted and return true; any other id returns false.
        if (275 == variableId) {
            setUser((User) obj);
        } else if (122 == variableId) {
            setViewModel((InsuranceViewModel) obj);
        } else if (118 != variableId) {
            return false;
        } else {
            setSelection((ParentInsuranceAdapter) obj);
        }
        return true;
    }

    @Override
    public void setSelection(ParentInsuranceAdapter parentInsuranceAdapter) {
        this.mSelection = parentInsuranceAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        // Reports the change under the id that setVariable routes to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public void setUser(User user) {
    }

    @Override
    public void setViewModel(InsuranceViewModel insuranceViewModel) {
        this.mViewModel = insuranceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive mid-pass are kept
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InsuranceViewModel insuranceViewModel = this.mViewModel;
        ParentInsuranceAdapter parentInsuranceAdapter = this.mSelection;
        // Both visibilities stay 0, which is View.VISIBLE, when the view model or its observable
        // is null.
        int contentVisibility = 0;
        int loadingVisibility = 0;
        // 43 = 32 + 8 + 2 + 1 covers everything except the adapter bit 16, so a new adapter alone
        // skips the view-model reads.
        if ((dirtyFlags & 43) != 0) {
            // 41 = 32 + 8 + 1, so the content observable is re-read on a full refresh, on a new
            // view model or when it changes itself.
            if ((dirtyFlags & 41) != 0) {
                ObservableInt contentObservable = insuranceViewModel != null ? insuranceViewModel.getContentVisibility() : null;
                updateRegistration(0, contentObservable);
                if (contentObservable != null) {
                    contentVisibility = contentObservable.get();
                }
            }
            if ((dirtyFlags & 42) != 0) {
                // The value from getEmptyVisibility is what sets the shimmer layout's visibility,
                // through mask 42.
                ObservableInt loadingObservable = insuranceViewModel != null ? insuranceViewModel.getEmptyVisibility() : null;
                updateRegistration(1, loadingObservable);
                if (loadingObservable != null) {
                    loadingVisibility = loadingObservable.get();
                }
            }
        }
        if ((dirtyFlags & 41) != 0) {
            this.containerLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 42) != 0) {
            this.shimmerLayout.setVisibility(loadingVisibility);
        }
        // 48 = 32 + 16, so the list adapter is set again on a full refresh or after setSelection,
        // but not on a view-model change.
        if ((dirtyFlags & 48) != 0) {
            this.itemsList.setAdapter(parentInsuranceAdapter);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 32 is enough because every mask in executeBindings contains 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the content observable and 1 the getEmptyVisibility one; any other id
        // returns false.
        if (localFieldId == 0) {
            return onChangeContentVisibility((ObservableInt) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLoadingVisibility((ObservableInt) obj, fieldId);
    }

    public final boolean onChangeLoadingVisibility(ObservableInt observableInt, int fieldId) {
        // Only field id 0 sets bit 2, which re-runs the shimmer visibility; other ids are ignored
        // with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeContentVisibility(ObservableInt observableInt, int fieldId) {
        // Only field id 0 sets bit 1, which re-runs the containerLayout visibility; other ids are
        // ignored with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
