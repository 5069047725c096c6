/*
 * Connects a WorkshopHistoryViewModel to the resultUi text view through the bits in dirtyFlags.
 * Setting the view model, a full invalidation, or a change in either of its two observable fields
 * sets a bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads and re-registers only the fields whose masks match, and writes them to resultUi.
 * onFieldChange maps slot 0 to bit 0x1 and slot 1 to bit 0x2, so the slots given to
 * updateRegistration must stay in step with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Binds the search type query and its label to searchTypeText. Bits: 0x1 searchType, 0x2
 * searchTypeLabel, 0x4 view model, 0x8 full rebind.
 */
public class WorkshopHistoryBindingImpl extends WorkshopHistoryBinding {

    /**
     * Maps three view ids to binding slots 2 to 4; slots 0 and 1, the root and resultUi, are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true at once; the constructor's invalidateAll then
     * replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.workshopGuidelineStart, 2);
        sViewsWithIds.put(R.id.workshopGuidelineEnd, 3);
        sViewsWithIds.put(R.id.workshopSearch, 4);
    }

    public WorkshopHistoryBindingImpl(androidx.databinding.DataBindingComponent dataBingComponent2, View view) {
        // The count of 5 must stay above the largest slot index used below, which is 4.
        this(dataBingComponent2, view, ViewDataBinding.mapBindings(dataBingComponent2, view, 5, null, sViewsWithIds));
    }

    private WorkshopHistoryBindingImpl(androidx.databinding.DataBindingComponent dataBingComponent2, View view, Object[] bindings) {
        // 2 observer slots, 0 and 1, matching onFieldChange.
        super(dataBingComponent2, view, 2,
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                (AppCompatTextView) bindings[1],
                (UIEditSearchLayout) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.resultUi.setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean value;
        // Only id 280 is accepted. Any other id returns false.
        if (280 == variableId) {
            // A value of another type throws ClassCastException, while null is accepted and later
            // reads as no fields.
            setWorkshopHistoryViewModel((WorkshopHistoryViewModel) variable);
            value = true;
        }
        else {
            value = false;
        }
        return value;
    }

    @Override
    public void setWorkshopHistoryViewModel(@Nullable WorkshopHistoryViewModel workshopHistoryViewModel) {
        // The view model is stored before bit 0x4 is set, so a rebind that sees the bit reads it.
        // Because 0x4 is in both masks, both fields are re-read and re-registered.
        this.workshopHistoryViewModel = workshopHistoryViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change arriving during binding
            // sets bits for the next pass.
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String searchTypeValue = null;
        WorkshopHistoryViewModel viewModel = workshopHistoryViewModel;
        String searchTypeTextValue = null;

        // 0xf is every bit. 0xd is 0x1|0x4|0x8 for the query and 0xe is 0x2|0x4|0x8 for the label.
        if ((dirtyFlagsValue & 0xfL) != 0L) {
            if ((dirtyFlagsValue & 0xdL) != 0L) {
                ObservableField<String> searchTypeField = (viewModel != null ? viewModel.getSearchTypeDrawable() : null);
                // Slot 0 must match case 0 of onFieldChange. A null field drops the earlier
                // registration, so a replaced view model's field no longer marks bits.
                updateRegistration(0, searchTypeField);
                searchTypeValue = (searchTypeField != null ? searchTypeField.get() : null);
            }

            if ((dirtyFlagsValue & 0xeL) != 0L) {
                // Only the observable held by searchTypeLabel at bind time is registered, not the
                // holder itself.
                ObservableField<String> searchTypeLabel =
                        (viewModel != null ? (ObservableField<String>) viewModel.getSearchTypeObserver() : null);
                updateRegistration(1, searchTypeLabel);
                searchTypeTextValue = (searchTypeLabel != null ? searchTypeLabel.get() : null);
            }
        }

        // Both writes target searchTypeText. On a full pass the label is written before the query.
        if ((dirtyFlagsValue & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(resultUi, searchTypeTextValue);
        }

        if ((dirtyFlagsValue & 0xdL) != 0) {
            // When only the query field changes, onFieldChange sets 0x1. That bit hits 0xd but not
            // 0xe, so only this call runs and the text set from the label is not rewritten.
            ViewExtensionsKt.bindValue(resultUi, searchTypeValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1.
            if (this.dirtyFlags != 0) {
               return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so it alone rebinds both values.
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean value;
        // Slots come from updateRegistration in executeBindings; any other slot returns false and
        // sets nothing.
        switch (localFieldId) {
            case 0:
                // workshopHistoryViewModel.searchType
                ObservableField<String> searchType = (ObservableField<String>) object;
                int value1 = 0x1;
                // Only fieldId 0 marks the field dirty.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= value1;
                    }
                    value = true;
                    break;
                }
                value = false;
                break;
            case 1:
                // workshopHistoryViewModel.searchTypeLabel
                ObservableField<String> searchTypeLabel = (ObservableField<String>) object;
                int value2 = 0x2;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        // Bit 0x2 hits only the 0xe mask, so a label change re-reads and rewrites
                        // just the label.
                        dirtyFlags |= value2;
                    }
                    value = true;
                    break;
                }
                value = false;
                break;
            default:
                value = false;
                break;
        }
        return value;
    }


}
