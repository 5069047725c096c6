/*
 * Binds a how-it-works screen to a QRHowViewModel and a QrHowAdapter. The title text follows the
 * view model's howWorks LiveData, the shimmer placeholder and the title swap visibility on its
 * isLoading flag, and the step list receives the adapter. Setters and observer callbacks each set
 * one bit in dirtyFlags under a lock on this; executeBindings takes and clears those bits, then
 * uses masks to redo only the parts whose inputs changed. Each pass re-registers the two
 * observables at local slots 0 and 1, so change notifications follow whichever view model is
 * current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.model.QRHow;
import app.ui.qr.how.QrHowAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.qr_request.how.QRHowViewModel;
import app.assistance.sel.question.ViewExtensionsKt;

public class QrHowBinding extends QRHowBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 howWorks value, 2 isLoading value, 4 view model, 8 adapter, 16 full invalidation.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView rootView;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        // The terms view is looked up by id into slot 4 and handed to the parent as its button.
        viewIds.put(R.id.qr_how_terms, 4);
    }

    public QrHowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private QrHowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the registration slots 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2, (ProgressButton) bindings[4], (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag((Object) null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[3];
        this.shimmerLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.stepList.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeHowWorks((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeHowWorks(LiveData<QRHow> liveData, int fieldId) {
        // Only a whole-value change (field id 0) marks the title dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIsLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 213 is the view model and 212 the adapter; any other id is rejected with
        // false.
        if (213 == variableId) {
            setViewModel((QRHowViewModel) variable);
        } else if (212 != variableId) {
            return false;
        } else {
            setHowItem((QrHowAdapter) variable);
        }
        return true;
    }

    @Override
    public void setHowItem(QrHowAdapter HowItem) {
        this.howItem = HowItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setViewModel(QRHowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QRHowViewModel viewModel2 = this.viewModel;
        QrHowAdapter howItem2 = this.howItem;
        boolean viewModelIsLoadingGet = false;
        boolean isViewLoading = false;
        // Mask 22 is 16|4|2, so loading state is recomputed on full invalidation, a new view model
        // or an isLoading change. Mask 21 (16|4|1) does the same for the title with howWorks.
        long dirtyFlagsAndInvAppExecutors = dirtyFlags2 & 22;
        long dirtyFlagsAndInvMainActivityViewModel = dirtyFlags2 & 21;
        String stringQrHowIsTitle = null;
        LiveData qrHow = null;
        ObservableBoolean observable = null;
        if (dirtyFlagsAndInvMainActivityViewModel != 0) {
            if (viewModel2 != null) {
                qrHow = viewModel2.howWorks;
            }
            // When the view model is null this registers null, and the title set below becomes
            // null.
            updateLiveDataRegistration(0, qrHow);
            QRHow isTitle = qrHow != null ? (QRHow) qrHow.getValue() : null;
            if (isTitle != null) {
                stringQrHowIsTitle = isTitle.getTitle();
            }
        }
        if (dirtyFlagsAndInvAppExecutors != 0) {
            if (viewModel2 != null) {
                observable = viewModel2.isLoading();
            }
            updateRegistration(1, observable);
            if (observable != null) {
                viewModelIsLoadingGet = observable.get();
            }
            // With no view model both values stay at their defaults: loading is false, so the
            // shimmer is hidden and the title shown.
            isViewLoading = !viewModelIsLoadingGet;
        }
        if (dirtyFlagsAndInvAppExecutors != 0) {
            ViewExtensionsKt.setVisible(this.shimmerLayout, viewModelIsLoadingGet);
            ViewExtensionsKt.setVisible(this.titleText, isViewLoading);
        }
        if (dirtyFlagsAndInvMainActivityViewModel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringQrHowIsTitle);
        }
        // Mask 24 is 16|8. For example, setHowItem sets 8, and 8 & 21 and 8 & 22 are both 0, so
        // only the adapter is reassigned.
        if ((dirtyFlags2 & 24) != 0) {
            this.stepList.setAdapter(howItem2);
        }
    }
}
