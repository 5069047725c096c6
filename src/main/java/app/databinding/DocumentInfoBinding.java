/*
 * Binds the document-info screen to a DocumentViewModel and a MainDocumentAdapter. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits and pushes fresh values into the views. Bits 1
 * through 256 each stand for one observable taken from the view model, 512 for the view model
 * itself, 1024 for the adapter and 2048 for a full refresh. Each observable is registered under a
 * local id from 0 to 8 during executeBindings, and onFieldChange maps that id back to its bit, so
 * one changed value touches only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.CoverageRefund;
import com.seldetra.entities.Treatment;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel;

import app.refund.documents.summary.MainDocumentAdapter;

public class DocumentInfoBinding extends DocumentsBinding {

    /**
     * Maps the ids of layout views that carry no binding expression to their slots 9 to 13 in the
     * array filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    // Bit flags marking which bindings have to be evaluated again.
    public long mDirtyFlags = -1;
    public final NestedScrollView mboundView0;
    public final ShimmerFrameLayout mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.documentInfoContentInformation, 9);
        sViewsWithIds.put(R.id.documentInfoTitle, 10);
        sViewsWithIds.put(R.id.documentInfoTextRefundTo, 11);
        sViewsWithIds.put(R.id.documentInfoDivider, 12);
        sViewsWithIds.put(R.id.contentData, 13);
    }

    /**
     * mapBindings fills a 14-slot array with the layout's views, and the private constructor takes
     * every view it needs from that array.
     */
    public DocumentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    // Views are looked up once and handed on as an array.
    private DocumentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 passed up is the number of observable slots, matching local ids 0 to 8 used with
        // updateRegistration; each array slot is cast to the view type the parent expects, so the
        // layout and these indices must stay in step.
        super(bindingComponent, view, 9, (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[9], (AppCompatButton) bindings[8], (View) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (RecyclerView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10]);
        this.button.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.list.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.countText.setTag((Object) null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.mboundView0 = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[5];
        this.mboundView5 = shimmerFrameLayout;
        shimmerFrameLayout.setTag((Object) null);
        // Storing the binding under R.id.dataBinding on the root view lets it be retrieved later
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Starts with the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 81 sets the view model and 6 sets the adapter; any other id is refused with
        // false so the caller knows it was not handled.
        if (81 == variableId) {
            setViewModel((DocumentViewModel) obj);
        } else if (6 != variableId) {
            return false;
        } else {
            setDocumentItem((MainDocumentAdapter) obj);
        }
        return true;
    }

    @Override
    public void setDocumentItem(MainDocumentAdapter mainDocumentAdapter) {
        this.documentItem = mainDocumentAdapter;
        // The flag update is locked because executeBindings reads and clears the same field under
        // the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        // Reports the change under the same id that setVariable accepts for the adapter, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(DocumentViewModel documentViewModel) {
        this.viewModel = documentViewModel;
        // Bit 512 forces every observable-backed branch of executeBindings to re-read from the new
        // view model, since every mask it tests except the adapter mask 3072 includes 512.
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DocumentViewModel documentViewModel = this.viewModel;
        MainDocumentAdapter mainDocumentAdapter = this.documentItem;
        String treatmentText;
        int emptyVisibility;
        int loadingVisibility;
        int footerVisibility;
        String coverageText;
        String subtitle;
        int pendingVisibility;
        int titleVisibility;
        int subtitleVisibility;
        boolean buttonEnabled;
        // 3071 is every bit except the adapter bit 1024, so a change to the adapter alone skips
        // all view-model reads.
        if ((dirtyFlags & 3071) != 0) {
            // Each mask below is the full-refresh bit 2048 plus the view-model bit 512 plus one
            // observable bit; 2561 = 2048 + 512 + 1, so a new view model, a full refresh or a
            // change to the treatment observable all re-read it.
            if ((dirtyFlags & 2561) != 0) {
                ObservableField treatmentObservable = documentViewModel != null ? documentViewModel.getTreatmentObservable() : null;
                // Registering under local id 0 ties this observable's changes to case 0 of
                // onFieldChange; with a null view model, null is passed here and the text falls
                // back to null.
                updateRegistration(0, treatmentObservable);
                Treatment treatment = treatmentObservable != null ? (Treatment) treatmentObservable.get() : null;
                treatmentText = treatment != null ? treatment.toString() : null;
            } else {
                treatmentText = null;
            }
            if ((dirtyFlags & 2562) != 0) {
                ObservableInt subtitleVisibilityObservable = documentViewModel != null ? documentViewModel.getDocumentNumberErrorVisibility() : null;
                updateRegistration(1, subtitleVisibilityObservable);
                // A missing view model or observable gives 0, which is View.VISIBLE, so the
                // subtitle is shown rather than hidden.
                subtitleVisibility = subtitleVisibilityObservable != null ? subtitleVisibilityObservable.get() : 0;
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 2564) != 0) {
                // The value from getSubmitVisibility drives the visibility of both emptyText and
                // countText further down.
                ObservableInt emptyVisibilityObservable = documentViewModel != null ? documentViewModel.getSubmitVisibility() : null;
                updateRegistration(2, emptyVisibilityObservable);
                emptyVisibility = emptyVisibilityObservable != null ? emptyVisibilityObservable.get() : 0;
            } else {
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableBoolean buttonEnabledObservable = documentViewModel != null ? documentViewModel.getButtonEnable() : null;
                updateRegistration(3, buttonEnabledObservable);
                // Without an observable the button is written as disabled.
                buttonEnabled = buttonEnabledObservable != null ? buttonEnabledObservable.get() : false;
            } else {
                buttonEnabled = false;
            }
            if ((dirtyFlags & 2576) != 0) {
                // The value from getFilesVisibility ends up on the shimmer layout mboundView5.
                ObservableInt loadingVisibilityObservable = documentViewModel != null ? documentViewModel.getFilesVisibility() : null;
                updateRegistration(4, loadingVisibilityObservable);
                loadingVisibility = loadingVisibilityObservable != null ? loadingVisibilityObservable.get() : 0;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 2592) != 0) {
                ObservableInt footerVisibilityObservable = documentViewModel != null ? documentViewModel.getDocumentTypeErrorVisibility() : null;
                updateRegistration(5, footerVisibilityObservable);
                footerVisibility = footerVisibilityObservable != null ? footerVisibilityObservable.get() : 0;
            } else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 2624) != 0) {
                ObservableField observableField = documentViewModel != null ? documentViewModel.getCoverageObservable() : null;
                updateRegistration(6, observableField);
                CoverageRefund coverageRefund = observableField != null ? (CoverageRefund) observableField.get() : null;
                coverageText = coverageRefund != null ? coverageRefund.toString() : null;
            } else {
                coverageText = null;
            }
            // The document number comes from a plain getter, not an observable, so it has no
            // registration and is re-read only when bit 512 or 2048 is set, which together make
            // mask 2560.
            subtitle = (dirtyFlags & 2560) != 0 && documentViewModel != null ? documentViewModel.getDocumentNumber() : null;
            if ((dirtyFlags & 2688) != 0) {
                // The value from getPendingVisibility is applied to both the button and the list.
                ObservableInt pendingVisibilityObservable = documentViewModel != null ? documentViewModel.getPendingVisibility() : null;
                updateRegistration(7, pendingVisibilityObservable);
                pendingVisibility = pendingVisibilityObservable != null ? pendingVisibilityObservable.get() : 0;
            } else {
                pendingVisibility = 0;
            }
            if ((dirtyFlags & 2816) != 0) {
                ObservableInt titleVisibilityObservable = documentViewModel != null ? documentViewModel.getDocumentNumberVisibility() : null;
                updateRegistration(8, titleVisibilityObservable);
                titleVisibility = titleVisibilityObservable != null ? titleVisibilityObservable.get() : 0;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
            pendingVisibility = 0;
            subtitleVisibility = 0;
            treatmentText = null;
            buttonEnabled = false;
            emptyVisibility = 0;
            loadingVisibility = 0;
            coverageText = null;
            subtitle = null;
            footerVisibility = 0;
        }
        // Each view write uses the same mask as its read above, so a value is pushed only when it
        // was freshly computed; for example, a change to getButtonEnable sets bit 8, 2568 & 8 is
        // non-zero, and only setEnabled runs among the view-model writes.
        if ((dirtyFlags & 2568) != 0) {
            this.button.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 2688) != 0) {
            this.button.setVisibility(pendingVisibility);
            this.list.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 2816) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 2560) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 2562) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        // 3072 = 2048 + 1024, so the adapter is set again on a full refresh or after
        // setDocumentItem, but not when only the view model changes.
        if ((dirtyFlags & 3072) != 0) {
            this.list.setAdapter(mainDocumentAdapter);
        }
        if ((dirtyFlags & 2561) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, treatmentText);
        }
        if ((dirtyFlags & 2564) != 0) {
            this.emptyText.setVisibility(emptyVisibility);
            this.countText.setVisibility(emptyVisibility);
        }
        // The coverage text is written to both footerText and countText.
        if ((dirtyFlags & 2624) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, coverageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, coverageText);
        }
        if ((dirtyFlags & 2592) != 0) {
            this.footerText.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 2576) != 0) {
            this.mboundView5.setVisibility(loadingVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is left, including just after construction, when invalidateAll
            // has set 2048.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2048 instead of OR-ing replaces any pending bits, which is enough because
            // every mask in executeBindings includes 2048.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local id is the one given to updateRegistration; each case narrows the object to the
        // type registered under that id and returns whether the change was accepted.
        switch (localFieldId) {
            case 0:
                return onChangeTreatment((ObservableField) obj, fieldId);
            case 1:
                return onChangeSubtitleVisibility((ObservableInt) obj, fieldId);
            case 2:
                return onChangeEmptyVisibility((ObservableInt) obj, fieldId);
            case 3:
                return onChangeButtonEnabled((ObservableBoolean) obj, fieldId);
            case 4:
                return onChangeLoadingVisibility((ObservableInt) obj, fieldId);
            case 5:
                return onChangeFooterVisibility((ObservableInt) obj, fieldId);
            case 6:
                return onChangeCoverage((ObservableField) obj, fieldId);
            case 7:
                return onChangePendingVisibility((ObservableInt) obj, fieldId);
            case 8:
                return onChangeTitleVisibility((ObservableInt) obj, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeSubtitleVisibility(ObservableInt observableInt, int fieldId) {
        // Only field id 0 marks bit 2, which re-runs the subtitle visibility through mask 2562;
        // any other id is ignored with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitleVisibility(ObservableInt observableInt, int fieldId) {
        // Bit 256 feeds mask 2816, which drives titleText visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangePendingVisibility(ObservableInt observableInt, int fieldId) {
        // Bit 128 is part of mask 2688, which covers the visibility of both the button and the
        // list.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeTreatment(ObservableField<Treatment> observableField, int fieldId) {
        // Bit 1 re-reads the treatment and rewrites emptyText's text through mask 2561.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeEmptyVisibility(ObservableInt observableInt, int fieldId) {
        // Bit 4 reaches mask 2564, the visibility of emptyText and countText.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeFooterVisibility(ObservableInt observableInt, int fieldId) {
        // Bit 32 reaches mask 2592, the visibility of footerText.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeLoadingVisibility(ObservableInt observableInt, int fieldId) {
        // Bit 16 reaches mask 2576, the visibility of the shimmer layout.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeButtonEnabled(ObservableBoolean observableBoolean, int fieldId) {
        // Bit 8 reaches mask 2568, the enabled state of the button.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeCoverage(ObservableField<CoverageRefund> observableField, int fieldId) {
        // Bit 64 reaches mask 2624, the text of footerText and countText.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }
}
