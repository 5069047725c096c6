/*
 * Keeps an affiliate-insurance screen in step with its view model. The view model's isValidating
 * flag enables the submit button, its validate-policy loading LiveData puts that button into its
 * loading state, and its isLoading flag swaps the insurance input for a shimmer placeholder. Each
 * source sets one dirty bit through onFieldChange when it changes, and setViewModel or
 * invalidateAll set the wider bits. executeBindings then takes and clears the bits under the lock,
 * reads only the sources whose bits are set, registers for their next change and pushes the values
 * into the views.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.informative.BasicInformativeCard;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

public class AffiliateInsuranceBindingImpl extends AffiliateInsuranceBinding {
    // Dirty bits: 1 isValidating, 2 loading, 4 isLoading, 8 viewModel, 16 full rebind
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Maps the layout ids of views that have no binding expression to their slot in the array that
     * mapBindings fills. Slots 0 to 3 hold the root, the shimmer, the input and the submit button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Sets bit 4 only when the isLoading observable reports a whole-object change (fieldId 0).
     * Other property ids are ignored and reported as unhandled.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsValidating(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsValidating((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.affiliateTitle, 6);
        sViewsWithIds.put(R.id.contentInputSelect, 7);
        sViewsWithIds.put(R.id.progressBarInput, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.contentErrorAffiliate, 10);
        sViewsWithIds.put(R.id.contentIcon, 11);
        sViewsWithIds.put(R.id.contentTitle, 12);
        sViewsWithIds.put(R.id.contentDescription, 13);
        sViewsWithIds.put(R.id.cardInformative, 14);
    }

    public AffiliateInsuranceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Fifteen slots: the four tagged views plus the eleven ids in sViewsWithIds, which fill
        // slots 4 to 14.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private AffiliateInsuranceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (ProgressButton) objArr[3], (AppCompatTextView) objArr[6], (BasicInformativeCard) objArr[14], (AppCompatTextView) objArr[13], (ConstraintLayout) objArr[10], (AppCompatImageView) objArr[11], (ConstraintLayout) objArr[7], (AppCompatTextView) objArr[12], (UIEditCustomLayout) objArr[2], (View) objArr[9], (NestedScrollView) objArr[5], (ProgressBar) objArr[8], (Toolbar) objArr[4]);
        // The -1 start is replaced at once by invalidateAll, which sets only the full-rebind bit
        // 16.
        this.dirtyFlags = -1L;
        // mapBindings found these four views by their tags, and the tags are cleared once the
        // views are held in fields.
        this.submitButton.setTag(null);
        this.inputInsurance.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) objArr[1];
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        boolean shimmerVisible;
        boolean validatingValue;
        Boolean loadingValue;
        Boolean loadingLiveData;
        synchronized (this) {
            // Copies and clears the flags under the same lock the onChange methods use. A change
            // that arrives during the update therefore sets a fresh bit and requests another pass
            // instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AffiliateInsuranceViewModel affiliateInsuranceViewModel = this.mViewModel;
        boolean editVisible = false;
        // Each mask combines a source bit with 8 and 16: 25 is isValidating, 26 is the loading
        // LiveData and 28 is isLoading. Example: if only isLoading changed, flags = 4, so 4 & 25
        // and 4 & 26 are 0 and only the visibility step below runs.
        if ((flags & 31) != 0) {
            if ((flags & 25) != 0) {
                ObservableBoolean isValidating = affiliateInsuranceViewModel != null ? affiliateInsuranceViewModel.isValidating() : null;
                // Registering on each pass moves the listener to whatever observable the current
                // view model returns. A null view model leaves validatingValue false, so the
                // button is disabled.
                updateRegistration(0, isValidating);
                validatingValue = isValidating != null ? isValidating.get() : false;
            } else {
                validatingValue = false;
            }
            if ((flags & 26) != 0) {
                LiveData<Boolean> loading = affiliateInsuranceViewModel != null ? affiliateInsuranceViewModel.getMShowLoadingValidatePolicy() : null;
                updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    loadingLiveData = (Boolean) loading.getValue();
                } else {
                    loadingLiveData = null;
                }
            } else {
                loadingLiveData = null;
            }
            if ((flags & 28) != 0) {
                ObservableBoolean isLoading = affiliateInsuranceViewModel != null ? affiliateInsuranceViewModel.isLoading() : null;
                updateRegistration(2, isLoading);
                boolean value = isLoading != null ? isLoading.get() : false;
                // The input and the shimmer are always opposite. isLoading true shows only the
                // shimmer, while false, or no view model, shows only the input.
                editVisible = !value;
                shimmerVisible = value;
                loadingValue = loadingLiveData;
            } else {
                shimmerVisible = false;
                loadingValue = loadingLiveData;
            }
        } else {
            shimmerVisible = false;
            validatingValue = false;
            loadingValue = null;
        }
        if ((25 & flags) != 0) {
            this.submitButton.setButtonEnabled(validatingValue);
        }
        if ((flags & 26) != 0) {
            // safeUnbox turns a null Boolean into false, so the button leaves its loading state
            // while the LiveData has no value.
            this.submitButton.setButtonLoading(ViewDataBinding.safeUnbox(loadingValue));
        }
        if ((flags & 28) != 0) {
            ViewExtensionsKt.setVisible(this.inputInsurance, editVisible);
            ViewExtensionsKt.setVisible(this.shimmerLayout, shimmerVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned, not ORed. Bit 16 alone matches every mask in executeBindings,
            // so the next pass refreshes all three sources.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 280 is handled. Any other id returns false and leaves the view model
        // unchanged.
        if (280 != variableId) {
            return false;
        }
        setViewModel((AffiliateInsuranceViewModel) variable);
        return true;
    }

    @Override // app.databinding.AffiliateInsuranceBinding
    public void setViewModel(AffiliateInsuranceViewModel affiliateInsuranceViewModel) {
        // Bit 8 is part of all three masks, so a new view model rereads every source and moves
        // each registration over to it.
        this.mViewModel = affiliateInsuranceViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }
}
