/*
 * Binds a QR code screen's views to a QRCodeViewModel and a QrAdapter through dirty bits. Setters
 * and observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes just the views whose bits are set. Bits 0x1 and
 * 0x2 mark changes of the view model's response LiveData and loading flag, 0x4 and 0x8 mark a new
 * adapter or view model, and 0x10 stands for a full refresh. Every read and write of mDirtyFlags
 * happens under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.qr_request.code.QRCodeViewModel;
import app.assistance.sel.question.ViewExtensionsKt;
import app.qrrequest.adapter.QrAdapter;
import app.model.QRCode;

public class QrCodeBinding extends QrCodeFragmentBinding {

    /**
     * Shimmer placeholder from bindings slot 4; executeBindings shows it exactly when the loading
     * flag is true, the opposite of the two text views.
     */
    public final ShimmerFrameLayout mboundView5;
    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public QrCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks the library to collect the five tagged views of root into an array, indexed the way
        // the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private QrCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2,
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1],
            (RecyclerView) bindings[3],
            (NestedScrollView) bindings[0]
        );
        this.mboundView5 = (ShimmerFrameLayout) bindings[4];
        // The tags served only to find the views during mapping; root is then tagged with this
        // binding so the binding can be looked up from the view.
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.itemsList.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x10, so the first executeBindings evaluates every
        // expression even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 209 and 210 are the only variables this layout accepts; any other id returns false
        // so the caller knows nothing was applied, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (209 == variableId) {
            setQrItem((QrAdapter) variable);
        }
        else if (210 == variableId) {
            setViewModel((QRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrItem(QrAdapter QrItem) {
        this.mQrItem = QrItem;
        // Bit 0x4 appears only in the 0x14 mask, so a new adapter does not make executeBindings
        // re-read the view model.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setViewModel(QRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model re-reads the
            // response and the loading flag and re-registers observers for both, but leaves the
            // adapter alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask of executeBindings, so it already
                // covers any bits it replaces.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the response LiveData and slot 1 the loading flag, as registered in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeResponse((LiveData<QRCode>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading7((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeResponse(LiveData<QRCode> ViewModelQrCodeResponse, int fieldId) {
        // Only a whole-object change marks the response dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading7(ObservableBoolean ViewModelLoading7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelQrCodeResponseDescription = null;
        boolean ViewModelLoading7Value = false;
        String ViewModelQrCodeResponseTitle = null;
        boolean ViewModelLoadingVisibility = false;
        QRCodeViewModel ViewModel = mViewModel;
        LiveData ViewModelQrCodeResponse = null;
        QRCode ViewModelQrCodeResponseValue = null;
        QrAdapter ViewModelQrItem = mQrItem;
        ObservableBoolean ViewModelLoading7 = null;

        // 0x1b gathers every bit that needs a view model value; a bare adapter change (0x4) skips
        // all reads.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.qrCodeResponse
                            ViewModelQrCodeResponse = ViewModel.qrCodeResponse;
                        }
                        // Registration runs even when the LiveData is null, so slot 0 always
                        // follows the current view model's source.
                        updateLiveDataRegistration(0, ViewModelQrCodeResponse);

                        if (ViewModelQrCodeResponse != null) {
                            // read ViewModel.qrCodeResponse.getValue()
                            ViewModelQrCodeResponseValue = (QRCode) ViewModelQrCodeResponse.getValue();
                        }

                        // With no view model or no response value both strings stay null, and the
                        // text views are given null.
                        if (ViewModelQrCodeResponseValue != null) {
                            ViewModelQrCodeResponseDescription = ViewModelQrCodeResponseValue.getDescription();
                            ViewModelQrCodeResponseTitle = ViewModelQrCodeResponseValue.getTitle();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.loading7
                            ViewModelLoading7 = ViewModel.isLoading();
                        }
                        updateRegistration(1, ViewModelLoading7);

                        if (ViewModelLoading7 != null) {
                            ViewModelLoading7Value = ViewModelLoading7.get();
                        }

                        // the texts are shown only while not loading
                        ViewModelLoadingVisibility = !ViewModelLoading7Value;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: loading true shows the shimmer and hides both texts; with a null view model
            // the flag reads false, so the shimmer is hidden and the texts are shown.
            ViewExtensionsKt.setVisible(this.mboundView5, ViewModelLoading7Value);
            ViewExtensionsKt.setVisible(this.titleText, ViewModelLoadingVisibility);
            ViewExtensionsKt.setVisible(this.subtitleText, ViewModelLoadingVisibility);
        }
        // A loading-only change (0x2) misses this mask, so the texts are not rewritten when only
        // the loading flag toggles.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelQrCodeResponseDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelQrCodeResponseTitle);
        }
        // 0x14 is the adapter bit plus the full-refresh bit; a view model change alone does not
        // reset the list's adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            this.itemsList.setAdapter(ViewModelQrItem);
        }
    }
}
