/*
 * Binds a form layout to a view model held in cardDetail. The only data it shows is whether the
 * actionContinue button is enabled, which comes from the view model's validity LiveData. Setting
 * the view model, or a change in that LiveData, sets a bit in dirtyFlags and schedules a rebind.
 * executeBindings later reads and clears the flags under the object's lock, re-registers the
 * LiveData observer and pushes the value to the button. The constructor maps the inflated views
 * into a 16-slot array, hands them to the superclass and starts with a full rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

import app.assistance.questions.documents.ReplaceDriverViewModel;

public class AppointmentFormBinding extends ScrollFormBinding {
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 0 and 1, the root and the
     * continue button, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: observed live data, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.container_header, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.lblTitle, 5);
        sViewsWithIds.put(R.id.lblDescription, 6);
        sViewsWithIds.put(R.id.banner_driver_info, 7);
        sViewsWithIds.put(R.id.ic_banner_info, 8);
        sViewsWithIds.put(R.id.banner_description, 9);
        sViewsWithIds.put(R.id.inputDatePicker, 10);
        sViewsWithIds.put(R.id.inputTimePicker, 11);
        sViewsWithIds.put(R.id.lblContactTitle, 12);
        sViewsWithIds.put(R.id.lblContactDescription, 13);
        sViewsWithIds.put(R.id.inputContactName, 14);
        sViewsWithIds.put(R.id.inputContactPhone, 15);
    }

    public AppointmentFormBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 16 slots, one for each index 0-15 that the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private AppointmentFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[9], (MaterialCardView) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (ProgressButton) bindings[1], (AppCompatImageView) bindings[8], (UIEditCustomLayout) bindings[14], (UIEditCustomLayout) bindings[15], (UIEditCustomLayout) bindings[10], (UIEditCustomLayout) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (BottomFadeEdgeScrollView) bindings[2]);
        // After mapping, the tags on the two views this binding keeps (the continue button and the
        // root) are reset to null.
        this.actionContinue.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Starts with the full-rebind bit set, so the first executeBindings reads the view model
        // even if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone still matches the mask 7 used in
            // executeBindings, so every view is rebound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 280 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (280 != variableId) {
            return false;
        }
        setCardDetail((ReplaceDriverViewModel) variable);
        return true;
    }

    @Override
    public void setCardDetail(ReplaceDriverViewModel replaceDriverViewModel) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.cardDetail = replaceDriverViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // notifyPropertyChanged tells observers of this binding about the new value, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the validity LiveData registered in executeBindings; any other slot is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCardDetailValidity((LiveData) object, fieldId);
    }

    private boolean onChangeCardDetailValidity(LiveData liveData, int fieldId) {
        // Only fieldId 0 counts. Setting bit 0 marks the validity value as stale, and returning
        // true makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        LiveData liveData;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplaceDriverViewModel replaceDriverViewModel = this.cardDetail;
        Boolean bool = null;
        if ((dirty & 7) != 0) {
            if (replaceDriverViewModel != null) {
                liveData = replaceDriverViewModel.getValidity();
            } else {
                liveData = null;
            }
            // Re-registering slot 0 moves the observer to the current view model's LiveData, or
            // removes it when the view model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bool = (Boolean) liveData.getValue();
            }
        }
        if ((dirty & 7) != 0) {
            // safeUnbox turns a null value into false. A null view model, a null LiveData or an
            // unset value all leave the button disabled until validity reports true.
            this.actionContinue.setButtonEnabled(safeUnbox(bool));
        }
    }
}
