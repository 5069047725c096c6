/*
 * Connects a map-based assistance tracking layout to a MapAssistanceTrackingViewModel. The
 * constructor hands the mapped views to the parent binding and schedules a full rebind. Setting
 * the view model, or a change in its assistance-detail LiveData, sets a bit in dirtyFlags and asks
 * for a rebind. executeBindings() takes and clears those bits under the instance lock, observes
 * the LiveData again and copies the current detail into the text views and the details panel's
 * visibility. The status text gets a ClickListenerWrapper built around this binding, whose
 * ClickAction callback onItemClick posts a one-shot event to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.AssistanceTrackingDetail;
import app.ui.listeners.ClickListenerWrapper;
import app.ui.util.ConsumableEvent;
import com.google.android.gms.maps.MapView;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.tracing.MapAssistanceTrackingViewModel;

public class AssistanceTrackingBinding extends MapTrackingBinding implements ClickListenerWrapper.ClickAction {
    /**
     * Maps layout view ids to their slots in the array that mapBindings() fills. Slots 0 to 6 are
     * not listed here and come from the layout's binding tags instead, which is why the
     * constructor clears those views' tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.assistanceMap, 7);
        VIEW_IDS.put(R.id.assistanceBack, 8);
        VIEW_IDS.put(R.id.assistanceCallSeldetra, 9);
        VIEW_IDS.put(R.id.addressMyLocation, 10);
        VIEW_IDS.put(R.id.consumeContainer, 11);
        VIEW_IDS.put(R.id.assistanceContainer, 12);
        VIEW_IDS.put(R.id.procuratorLogo, 13);
        VIEW_IDS.put(R.id.assistanceTimeLogo, 14);
        VIEW_IDS.put(R.id.assistanceTimeArriveTitle, 15);
        VIEW_IDS.put(R.id.assistanceDividerFooter, 16);
    }

    // 0x1: assistance detail changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to statusText only on a full rebind (bit 0x4), so
     * it is not reattached when the view model changes.
     */
    public final View.OnClickListener clickListener;

    /**
     * 17 is the size of the view array, one slot per bound view, so the private constructor can
     * use indices 0 to 16.
     */
    public AssistanceTrackingBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, VIEW_IDS));
    }

    /**
     * Casts each array slot to the view type the parent expects, so a layout whose view at a slot
     * has a different type fails here with a ClassCastException.
     */
    private AssistanceTrackingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The 1 is the number of observed fields. It matches the single localFieldId 0 that onFieldChange()
        // handles.
        super(component, view, 1
                , (AppCompatImageButton) objects[10]
                , (AppCompatImageButton) objects[8]
                , (AppCompatButton) objects[9]
                , (AppCompatTextView) objects[6]
                , (ConstraintLayout) objects[12]
                , (View) objects[16]
                , (MapView) objects[7]
                , (ConstraintLayout) objects[5]
                , (AppCompatTextView) objects[4]
                , (AppCompatTextView) objects[15]
                , (AppCompatImageView) objects[14]
                , (AppCompatTextView) objects[1]
                , (ConstraintLayout) objects[11]
                , (AppCompatImageView) objects[13]
                , (AppCompatTextView) objects[2]
                , (AppCompatTextView) objects[3]);

        // initialize components
        this.statusText.setTag(null);
        this.detailsLayout.setTag(null);
        this.etaText.setTag(null);
        this.distanceText.setTag(null);
        // Slot 0 is not passed to the parent, so the root is kept in this class's own field.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.driverNameText.setTag(null);
        this.plateText.setTag(null);
        // Storing the binding as a tag on the root lets the data binding library find this
        // instance again from the view.
        view.setTag(R.id.dataBinding, this);
        // The wrapper gets this binding as its ClickAction, along with the value 1. onItemClick
        // below ignores its position and view arguments.
        this.clickListener = new ClickListenerWrapper(this, 1);
        // Marks the full-rebind bit so the first executeBindings() pass sets the listener and every text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Only variable id 141 is accepted. Any other id returns false and stores nothing, and a
        // value of the wrong type fails at the cast.
        if (141 == variableId) {
            setTrackingViewModel((MapAssistanceTrackingViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTrackingViewModel(MapAssistanceTrackingViewModel trackingViewModel) {
        // The field is written outside the lock. The 0x2 bit then forces executeBindings() to read
        // the assistance detail from the new model, even when that model is null.
        this.trackingViewModel = trackingViewModel;

        // Flag updates share this monitor with executeBindings(), which reads and clears the flags as one step.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        // Property listeners for id 141 are told first, then a binding pass is scheduled. The pass
        // reads the stored model, not the notification.
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because dirtyFlags is -1 before the constructor's invalidateAll(), and
            // stays true until executeBindings() clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Pending bits are replaced by 0x4, which still passes executeBindings()'s
            // mask of 7, so nothing is lost.
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the assistance-detail LiveData is observed, registered at local id 0 by
        // executeBindings().
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> observable = (LiveData<?>) object;
        // A true result makes the base class schedule a rebind. Bit 0x1 alone is enough, because
        // executeBindings()'s mask of 7 rereads every detail field.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copies the field to a local so the null check and the call use the same instance. With
        // no view model the click does nothing.
        MapAssistanceTrackingViewModel trackingViewModel = this.trackingViewModel;
        boolean notEmpty = trackingViewModel != null;
        if (notEmpty) {
            // Each click posts a fresh ConsumableEvent, so an observer sees every click as a new
            // event even though the payload is always Unit.
            trackingViewModel.getTrackingIndicator().setValue(new ConsumableEvent<>(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        String assistanceDetailStateName = null;
        String assistanceDetailProcuratorName = null;
        boolean assistanceDetailSupportType = false;
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step. A flag set while the views are being updated
        // lands in the cleared field and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MapAssistanceTrackingViewModel trackingViewModel = this.trackingViewModel;
        AssistanceTrackingDetail assistanceDetailValue = null;

        LiveData<AssistanceTrackingDetail> assistanceDetail = null;
        String assistanceDetailDistance = null;
        String assistanceDetailEta = null;
        // Any of the three bits rereads the detail. Example: with a null view model every value
        // stays null or false, the registration at slot 0 is replaced with null, and all four
        // texts are cleared.
        if ((dirtyFlags & 7) != 0) {
            assistanceDetail = trackingViewModel != null ? trackingViewModel.getAssistanceDetail() : null;

            // observe live data and read its current value
            updateLiveDataRegistration(0, assistanceDetail);
            assistanceDetailValue = assistanceDetail != null ? assistanceDetail.getValue() : null;
            assistanceDetailStateName = assistanceDetailValue != null ? assistanceDetailValue.getProcuratorState() : null;
            assistanceDetailProcuratorName = assistanceDetailValue != null ? assistanceDetailValue.getProcuratorName() : null;
            assistanceDetailEta = assistanceDetailValue != null ? assistanceDetailValue.getEstimatedTimeArrive() : null;
            assistanceDetailDistance = assistanceDetailValue != null ? assistanceDetailValue.getAssistanceTitle() : null;
            // The details panel is hidden only when a detail exists and its state id is 3. A
            // missing detail counts as not 3, so the panel shows.
            assistanceDetailSupportType = assistanceDetailValue != null && assistanceDetailValue.getStateId() == 3;
        }
        // set callback listeners
        if ((dirtyFlags & 4L) != 0) {
            // The listener never changes after construction, so only a full rebind attaches it.
            statusText.setOnClickListener(this.clickListener);
        }
        // set view values
        if ((dirtyFlags & 7) != 0) {
            ViewExtensionsKt.setVisible(this.detailsLayout, !assistanceDetailSupportType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaText, assistanceDetailEta);
            // distanceText shows the detail's assistance title, and plateText below shows the
            // procurator state, as read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, assistanceDetailDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameText, assistanceDetailProcuratorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, assistanceDetailStateName);
        }
    }
}
