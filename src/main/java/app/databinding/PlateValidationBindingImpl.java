/*
 * Binds the plate validation screen to a Service and a PlateValidationViewModel. The service
 * supplies the toolbar title and the subtitle text. The view model supplies two observables, which
 * drive the send button's enabled state and the progress bar's visibility. Each input owns one bit
 * of mDirtyFlags: 1 and 2 for the observables, 4 for the service, 8 for the view model and 16 for
 * invalidateAll. executeBindings updates only the parts whose bits are set. The observables are
 * registered under local ids 0 and 1, and onFieldChange turns their change events back into those
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.seldetra.entities.Service;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.CodeEditText;
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateValidationViewModel;

public class PlateValidationBindingImpl extends ActivityPlateValidationBinding {
    // The names this class gives views its base class holds.
    private final androidx.appcompat.widget.AppCompatTextView plateSubtitle = errorText;
    /**
     * Instance initializers run right after the super call returns, so these fields take the
     * values the base constructor left in errorText, confirmButton and toolbar; the setTag calls
     * below depend on that order.
     */
    private final androidx.appcompat.widget.AppCompatButton plateSend = confirmButton;
    private final androidx.appcompat.widget.Toolbar plateToolbar = toolbar;

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by id go to slots 5 to 19 of the bindings array, and slots 0 to 4 come from
        // the layout's binding tags.
        VIEW_IDS.put(R.id.plateScroll, 5);
        VIEW_IDS.put(R.id.plateContainer, 6);
        VIEW_IDS.put(R.id.plateImage, 7);
        VIEW_IDS.put(R.id.plateTitle, 8);
        VIEW_IDS.put(R.id.plateTitleRed, 9);
        VIEW_IDS.put(R.id.guideline, 10);
        VIEW_IDS.put(R.id.plateDescription, 11);
        VIEW_IDS.put(R.id.plateNumber, 12);
        VIEW_IDS.put(R.id.plateDivider, 13);
        VIEW_IDS.put(R.id.plateConsiderations, 14);
        VIEW_IDS.put(R.id.dotOnlyTo, 15);
        VIEW_IDS.put(R.id.plateConsiderationOne, 16);
        VIEW_IDS.put(R.id.dotAvailable, 17);
        VIEW_IDS.put(R.id.plateToolbarLine, 18);
        VIEW_IDS.put(R.id.plateBack, 19);
    }

    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public long mDirtyFlags;

    public PlateValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEW_IDS));
    }

    private PlateValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of local field ids, matching the two observables registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (View) bindings[17]
                , (View) bindings[15]
                , (Guideline) bindings[10]
                , (AppCompatImageButton) bindings[19]
                , (TextView) bindings[16]
                , (AppCompatTextView) bindings[14]
                , (ConstraintLayout) bindings[6]
                , (AppCompatTextView) bindings[11]
                , (View) bindings[13]
                , (AppCompatImageView) bindings[7]
                , (CodeEditText) bindings[12]
                , (NestedScrollView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (Toolbar) bindings[2]
                , (View) bindings[18]
        );
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.plateSubtitle.setTag(null);
        this.plateSend.setTag(null);
        this.plateToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 244 sets the service and id 280 sets the view model; any other id returns false.
        if (244 == variableId) {
            setService((Service) value);
        } else if (280 == variableId) {
            setViewModel((PlateValidationViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setService(Service Service) {
        this.service = Service;
        synchronized (this) {
            // Bit 4 is only in the 0b10100 mask, so a new service refreshes just the title and the
            // subtitle.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(244);
        requestRebind();
    }

    @Override
    public void setViewModel(PlateValidationViewModel PlateValidationViewModel) {
        this.viewModel = PlateValidationViewModel;
        synchronized (this) {
            // Bit 8 is in both observable masks but not in the service mask, so a new view model
            // re-reads and re-registers both observables.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set new bits and schedule another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean sendRequestValidationEnableValue = false;
        String serviceName = null;
        String subtitle = null;
        ObservableInt visibleProgressObserver = null;
        Service service = this.service;
        int visibleProgressValue = 0;
        ObservableBoolean sendRequestValidationEnableObserver = null;
        PlateValidationViewModel viewModel = this.viewModel;

        // 0b10100 is the service bit 4 plus the full-invalidate bit 16.
        if ((dirtyFlags & 0b10100) != 0) {
            if (service != null) {
                // read service.name
                serviceName = service.getName();
                // read service.description
                subtitle = service.getDescription();
            }
        }

        // 0b11011 joins the two masks below. 0b11001 is the send observable's bit 1 plus the view
        // model and invalidate bits, and 0b11010 is the same with the progress bit 2.
        if ((dirtyFlags & 0b11011) != 0) {
            if ((dirtyFlags & 0b11001) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendRequestValidationEnableObserver
                    sendRequestValidationEnableObserver = viewModel.getSendRequestEnableObserver();
                }
                // Registering under local id 0 ties this observable's change events to case 0 of
                // onFieldChange, which sets bit 1.
                updateRegistration(0, sendRequestValidationEnableObserver);

                // With no view model or no observable, the button ends up disabled, because the
                // value keeps its default of false.
                if (sendRequestValidationEnableObserver != null) {
                    // read viewModel.sendRequestValidationEnableObserver.get()
                    sendRequestValidationEnableValue = sendRequestValidationEnableObserver.get();
                }
            }
            if ((dirtyFlags & 0b11010) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleProgressObserver
                    visibleProgressObserver = viewModel.getVisibleProgressObserver();
                }
                // Local id 1 links the progress observable to case 1 of onFieldChange, which sets
                // bit 2.
                updateRegistration(1, visibleProgressObserver);

                if (visibleProgressObserver != null) {
                    // read viewModel.visibleProgressObserver.get()
                    visibleProgressValue = visibleProgressObserver.get();
                }
            }
        }

        if ((dirtyFlags & 0b11010) != 0) {
            // The observable's int is passed straight to setVisibility, so it is expected to hold
            // a View visibility constant. With no observable it stays 0, which is View.VISIBLE.
            this.progressBar.setVisibility(visibleProgressValue);
        }
        if ((dirtyFlags & 0b10100) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateSubtitle, subtitle);
            // A null service gives a null title and a null subtitle.
            this.plateToolbar.setTitle(serviceName);
        }
        if ((dirtyFlags & 0b11001) != 0) {
            this.plateSend.setEnabled(sendRequestValidationEnableValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sets only the invalidate bit, which every mask above includes, so the next pass
            // recomputes all views.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSendRequestValidationEnableObserver((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelVisibleProgressObserver((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSendRequestValidationEnableObserver(ObservableBoolean ViewModelSendRequestValidationEnableObserver, int fieldId) {

        // Only a change reported as BR._all marks the send bit; any other field id returns false
        // and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeViewModelVisibleProgressObserver(ObservableInt ViewModelVisibleProgressObserver, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 matches 0b11010 but not 0b11001 or 0b10100, so the next pass reruns only
                // the progress bar part.
                mDirtyFlags |= 2;
            }
            return true;
        }

        return false;
    }
}
