/*
 * Binding for a payment confirmation layout whose only live expression drives the confirm button's
 * loading state from a view model's loading LiveData. The constructor maps 17 view slots, passes
 * them to the superclass and schedules a first bind. Three dirty bits are shared under the object
 * lock: 0x1 means the loading LiveData changed, 0x2 means a new view model was set, and 0x4 means
 * a full invalidation. executeBindings takes and clears these bits. It then re-registers the
 * LiveData observer in local field slot 0 and pushes the current value to the button.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.BaseViewModel;
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardViewModel;

public class PaymentConfirmBinding extends ConfirmAffiliateCardBinding {

    /**
     * Slots 0 (root) and 1 (confirm button) are absent because they are not found by id.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.toolbar, 2);
        VIEW_INDEXES.put(R.id.scroll, 3);
        VIEW_INDEXES.put(R.id.confirmLabelTitle, 4);
        VIEW_INDEXES.put(R.id.confirmLabelDescription, 5);
        VIEW_INDEXES.put(R.id.confirmCard, 6);
        VIEW_INDEXES.put(R.id.pcTextConstancyTitle, 7);
        VIEW_INDEXES.put(R.id.pcContent, 8);
        VIEW_INDEXES.put(R.id.labelProduct, 9);
        VIEW_INDEXES.put(R.id.labelPolicy, 10);
        VIEW_INDEXES.put(R.id.labelCardNumber, 11);
        VIEW_INDEXES.put(R.id.cardInfoIcon, 12);
        VIEW_INDEXES.put(R.id.cardInfoDescription, 13);
        VIEW_INDEXES.put(R.id.confirmLabelTitle_02, 14);
        VIEW_INDEXES.put(R.id.confirmLabelDescription_02, 15);
        VIEW_INDEXES.put(R.id.editTextEmail, 16);
    }

    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public PaymentConfirmBinding(DataBindingComponent bindings, View root) {
        // The count 17 covers slots 0 through 16.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 17, null, VIEW_INDEXES));
    }

    private PaymentConfirmBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The local field count of 1 reserves the single observer slot used for the loading
        // LiveData.
        super(bindings, root, 1, (AppCompatTextView) views[13],
                (AppCompatImageView) views[12],
                (MaterialCardView) views[6],
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[15],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[14],
                (UIEditCustomLayout) views[16],
                (AppCompatTextView) views[11],
                (AppCompatTextView) views[10],
                (AppCompatTextView) views[9],
                (LinearLayout) views[8],
                (AppCompatTextView) views[7],
                (ProgressButton) views[1],
                (NestedScrollView) views[3],
                (Toolbar) views[2]);
        this.root = (ConstraintLayout) views[0];
        // Clears the layout tags that mapBindings used to locate the root and the confirm button.
        this.root.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the full-invalidation bit, which falls inside the 0x7 mask checked by
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData LoadingLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the LiveData value itself, which marks the loading bit dirty.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 280 is accepted. Any other id returns false and leaves the flags
        // untouched.
        if (280 == variableId) {
            this.mViewModel = (ConfirmAffiliateCardViewModel) variable;
            synchronized (this) {
                // For example, setting a view model leaves dirtyFlags at 0x2. Since 0x2 & 0x7 is
                // non-zero, the next executeBindings rebinds the button.
                dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(280);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean viewModelLoading = null;
        LiveData viewModelLoadingLiveData = null;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes that arrive during binding set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BaseViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoadingLiveData = viewModel.getLoading();
            }
            // Passing null when there is no view model drops any previous observer, so an old
            // LiveData stops triggering rebinds.
            this.updateLiveDataRegistration(0, viewModelLoadingLiveData);


            if (viewModelLoadingLiveData != null) {
                // read viewModel.loading.getValue()
                viewModelLoading = (Boolean) viewModelLoadingLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value (no view model or no value yet) into false, so the
            // button shows as not loading.
            this.confirmButton.setButtonLoading(ViewDataBinding.safeUnbox(viewModelLoading));
        }
    }
}
