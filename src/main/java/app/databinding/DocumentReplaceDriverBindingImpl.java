/*
 * Binds a CheckedAnswerAdapter to the driverList RecyclerView and the view model's loading
 * LiveData to the submit button, which is enabled unless loading holds true. setVariable routes id
 * 6 to setAnswerAdapter and id 280 to setViewModel; each sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers loading in observer slot
 * 0 and updates only the parts whose masks match. A new loading value returns through
 * onFieldChange and onChangeViewModelLoading, which set bit 1 so the next pass refreshes just the
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.answer.CheckedAnswerAdapter;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.BaseViewModel;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver.DocumentReplaceDriverViewModel;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public class DocumentReplaceDriverBindingImpl extends DocumentReplaceDriverBinding {
    /**
     * Ids found directly for slots 3 to 14; slots 0 to 2 are the three views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 8.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.scrollView, 3);
        viewIds.put(R.id.lblTitle, 4);
        viewIds.put(R.id.lblMandatoryTitle, 5);
        viewIds.put(R.id.recyclerMandatoryDocuments, 6);
        viewIds.put(R.id.ic_banner_soat, 7);
        viewIds.put(R.id.documentsDivider, 8);
        viewIds.put(R.id.lblContactTitle, 9);
        viewIds.put(R.id.lblContactDescription, 10);
        viewIds.put(R.id.documentInformation, 11);
        viewIds.put(R.id.additionalIconInfo, 12);
        viewIds.put(R.id.footerTitle, 13);
        viewIds.put(R.id.footerDescription, 14);
    }

    public DocumentReplaceDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private DocumentReplaceDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observer slot used for the loading LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[12], (ProgressButton) bindings[2], (ConstraintLayout) bindings[11], (RecyclerView) bindings[1], (View) bindings[8], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (RecyclerView) bindings[6], (BottomFadeEdgeScrollView) bindings[3]);
        this.submitButton.setTag((Object) null);
        this.driverList.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, so the next executeBindings() refreshes both the button and the
            // list.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only observer slot 0, the loading LiveData, is handled; any other slot is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    /**
     * Only field id 0 marks bit 1; returning true lets ViewDataBinding schedule the rebind that
     * applies it.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Id 6 sets the adapter, id 280 the view model, and any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setAnswerAdapter((CheckedAnswerAdapter) variable);
        } else if (280 != variableId) {
            return false;
        } else {
            setViewModel((DocumentReplaceDriverViewModel) variable);
        }
        return true;
    }

    @Override
    public void setAnswerAdapter(CheckedAnswerAdapter DriverItem) {
        this.answerAdapter = DriverItem;
        synchronized (this) {
            // Bit 2 passes only mask 10, so a new adapter refreshes the list and leaves the button
            // alone.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DocumentReplaceDriverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 passes mask 13 but not 10, so a new view model re-reads loading and rebinds
            // the button while the list keeps its adapter.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckedAnswerAdapter driverItem2 = this.answerAdapter;
        BaseViewModel viewModel2 = this.viewModel;
        // Bits: 1 loading data, 2 adapter, 4 view model, 8 full rebind.
        long dirtyFlagsAndInvBroadcastReceiver = dirtyFlags2 & 10;
        // 10 is bits 2 and 8, 13 is bits 1, 4 and 8; e.g. flags 1 after a loading change give 1 &
        // 10 = 0 and 1 & 13 = 1, so only the button updates.
        long dirtyFlagsAndInvMainActivityViewModel = dirtyFlags2 & 13;
        boolean loadingViewModelLoadingGetValueViewModelLoadingGetValueB = false;
        if (dirtyFlagsAndInvMainActivityViewModel != 0) {
            LiveData loading = viewModel2 != null ? viewModel2.getLoading() : null;
            // Registering slot 0 again moves the observer to the current loading LiveData, or
            // drops it when the view model or LiveData is null.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a null value into false, so a null view model or unset loading
            // leaves the button enabled; a value of true disables it.
            loadingViewModelLoadingGetValueViewModelLoadingGetValueB = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
        }
        if (dirtyFlagsAndInvMainActivityViewModel != 0) {
            this.submitButton.setButtonEnabled(loadingViewModelLoadingGetValueViewModelLoadingGetValueB);
        }
        if (dirtyFlagsAndInvBroadcastReceiver != 0) {
            this.driverList.setAdapter(driverItem2);
        }
    }
}
