/*
 * Binds a workshop search screen to a Plate, a WorkshopListAdapter and a WorkshopSearchViewModel.
 * The three setters store their variable, set bit 8, 9 or 10 of dirtyFlags and request a rebind.
 * Eight int and string observables read from the view model report changes through onFieldChange
 * as bits 0 to 7, and invalidateAll sets bit 11. executeBindings takes and clears the flags under
 * the lock, builds a title from the plate, and re-reads and re-registers the dirty observables. It
 * then applies visibilities, texts and the adapter to the views each value feeds, touching each
 * view only when a bit it depends on is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workshop.list.WorkshopListAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.entities.Plate;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.workshop.detail.WorkshopDetailView;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel;

public class WorkshopSearchBindingImpl extends WorkshopSearchBinding {

    /**
     * Assigns slots 13 to 15 to the three views that have ids but no expressions; mapBindings
     * places them there and the constructor passes them to the superclass.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(R.id.workshopListCardSearch, 13);
        VIEW_INDEXES.put(R.id.option_buttons, 14);
        VIEW_INDEXES.put(R.id.workshopDetailView, 15);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView resultsList;
    public final ShimmerFrameLayout shimmerLayout2;
    /**
     * -1 has every bit set until the constructor's invalidateAll replaces it with 2048.
     */
    public long dirtyFlags = -1L;

    public WorkshopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot, 15, used here and in VIEW_INDEXES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_INDEXES));
    }

    private WorkshopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, matching the ids 0 to 7 that onFieldChange
        // accepts.
        super(bindingComponent, root, 8, (CardView) bindings[14], (ConstraintLayout) bindings[3], (ShimmerFrameLayout) bindings[8], (WorkshopDetailView) bindings[15], (UIEditSearchLayout) bindings[13], (AppCompatTextView) bindings[6], (MaterialButton) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (MaterialButton) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[10];
        contentLayout.setTag(null);
        resultsList = (RecyclerView) bindings[7];
        resultsList.setTag(null);
        shimmerLayout2 = (ShimmerFrameLayout) bindings[9];
        shimmerLayout2.setTag(null);
        rootLayout.setTag(null);
        shimmerLayout.setTag(null);
        titleText.setTag(null);
        actionButton.setTag(null);
        subtitleText.setTag(null);
        captionText.setTag(null);
        secondaryButton.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 11 alone is enough: every mask in executeBindings includes 0x800, so all values
            // are re-read and all views reapplied.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.databinding.WorkshopSearchBinding
    public void setPlate(Plate plate) {
        this.plate = plate;
        synchronized (this) {
            // Bit 256 lies outside the view-model mask 0xcff, so a new plate rebuilds only the
            // title text.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override // app.databinding.WorkshopSearchBinding
    public void setDetailState(WorkshopListAdapter detailState) {
        this.presenterModel = detailState;
        synchronized (this) {
            // Bit 512 feeds only adapterFlags (0xa00), so a new adapter is set on resultsList and
            // no other view changes.
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // app.databinding.WorkshopSearchBinding
    public void setViewModel(WorkshopSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1024 is in every view-model mask (0xc01 to 0xc80), so a new view model
            // re-registers all eight observables, replacing those of the previous one.
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 181 picks the plate, 6 the adapter and 280 the view model; any other id returns false
        // with nothing stored.
        if (181 == variableId) {
            setPlate((Plate) variable);
        } else if (6 == variableId) {
            setDetailState((WorkshopListAdapter) variable);
        } else if (280 != variableId) {
            return false;
        } else {
            setViewModel((WorkshopSearchViewModel) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 7 are ever passed to updateRegistration here, and fieldId 0 is the change
        // of the observable as a whole.
        if (localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        // Each registered observable owns the dirty bit matching its local field id.
        synchronized (this) {
            // For example errorVisibility, registered as 5, sets 1 << 5 = 32, which passes only
            // the 0xc20 mask and so updates just contentLayout.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0-7 track the view model's observables, 8 the plate, 9 the adapter,
        // 10 the view model and 11 a full rebind.
        Plate plate = this.plate;
        WorkshopListAdapter workshopListAdapter = this.presenterModel;
        WorkshopSearchViewModel workshopSearchViewModel = this.viewModel;
        long plateFlags = 0x900L & dirtyFlags;
        // A title is built only when the plate bit or full bit is set and the plate is non-null.
        // It joins description and plate number with a space, and by Java string concatenation a
        // null part shows as the text null.
        String title = plateFlags != 0L && plate != null ? plate.getDescription() + " " + plate.getPlateNumber() : null;
        // 0xa00 is 2048 | 512: the adapter is reapplied on a full rebind or after setDetailState.
        long adapterFlags = 0xa00L & dirtyFlags;
        int resultsVisibility;
        String errorDescription;
        int messageVisibility;
        int emptyVisibility;
        String errorTitle;
        int progressVisibility;
        int errorVisibility;
        String resultsCount;
        // 0xcff is 2048 | 1024 | 0xff, so this branch runs for any observable bit, the view-model
        // bit or the full bit. A plate-only or adapter-only pass takes the else branch, whose
        // defaults reach no view because each setter below needs one of these bits.
        if ((0xcffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc01L) != 0L) {
                ObservableInt resultsVisibilityField = workshopSearchViewModel != null ? workshopSearchViewModel.getResultsVisibility() : null;
                updateRegistration(0, resultsVisibilityField);
                // A null view model or observable yields 0, which is View.VISIBLE, so views tied
                // to visibility observables become visible after setViewModel(null).
                resultsVisibility = resultsVisibilityField != null ? resultsVisibilityField.get() : 0;
            } else {
                resultsVisibility = 0;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField resultsCountField = workshopSearchViewModel != null ? (ObservableField) workshopSearchViewModel.getResultsCount() : null;
                updateRegistration(1, resultsCountField);
                resultsCount = resultsCountField != null ? (String) resultsCountField.get() : null;
            } else {
                resultsCount = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField errorDescriptionField = workshopSearchViewModel != null ? workshopSearchViewModel.getErrorDescription() : null;
                updateRegistration(2, errorDescriptionField);
                errorDescription = errorDescriptionField != null ? (String) errorDescriptionField.get() : null;
            } else {
                errorDescription = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                ObservableInt messageVisibilityField = workshopSearchViewModel != null ? workshopSearchViewModel.getMessageVisibility() : null;
                updateRegistration(3, messageVisibilityField);
                messageVisibility = messageVisibilityField != null ? messageVisibilityField.get() : 0;
            } else {
                messageVisibility = 0;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableInt emptyVisibilityField = workshopSearchViewModel != null ? workshopSearchViewModel.getEmptyVisibility() : null;
                updateRegistration(4, emptyVisibilityField);
                emptyVisibility = emptyVisibilityField != null ? emptyVisibilityField.get() : 0;
            } else {
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                ObservableInt errorVisibilityField = workshopSearchViewModel != null ? workshopSearchViewModel.getErrorVisibility() : null;
                updateRegistration(5, errorVisibilityField);
                errorVisibility = errorVisibilityField != null ? errorVisibilityField.get() : 0;
            } else {
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                ObservableField errorTitleField = workshopSearchViewModel != null ? workshopSearchViewModel.getErrorTitle() : null;
                updateRegistration(6, errorTitleField);
                errorTitle = errorTitleField != null ? (String) errorTitleField.get() : null;
            } else {
                errorTitle = null;
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                ObservableInt progressVisibilityField = workshopSearchViewModel != null ? workshopSearchViewModel.getProgressVisibility() : null;
                updateRegistration(7, progressVisibilityField);
                progressVisibility = progressVisibilityField != null ? progressVisibilityField.get() : 0;
            } else {
                progressVisibility = 0;
            }
        } else {
            resultsCount = null;
            errorTitle = null;
            progressVisibility = 0;
            errorVisibility = 0;
            resultsVisibility = 0;
            messageVisibility = 0;
            emptyVisibility = 0;
            errorDescription = null;
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            this.contentLayout.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.resultsList.setVisibility(resultsVisibility);
            this.rootLayout.setVisibility(resultsVisibility);
            // titleText takes its visibility here and its text from the plate below, through two
            // independent bits.
            this.titleText.setVisibility(resultsVisibility);
            this.subtitleText.setVisibility(resultsVisibility);
            this.captionText.setVisibility(resultsVisibility);
        }
        if (adapterFlags != 0L) {
            this.resultsList.setAdapter(workshopListAdapter);
        }
        if ((0xc10L & dirtyFlags) != 0L) {
            this.shimmerLayout2.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            this.shimmerLayout.setVisibility(progressVisibility);
        }
        if (plateFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((0xc08L & dirtyFlags) != 0L) {
            this.actionButton.setVisibility(messageVisibility);
            this.secondaryButton.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // captionText likewise takes its visibility from bit 0 and its text from bit 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, resultsCount);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, errorDescription);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            // errorTitle goes to statusText and errorDescription to footerText, and both are
            // rewritten whenever the view model is replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, errorTitle);
        }
    }
}
