/*
 * Binding for a detail screen that fills text views from an InspectionObserved model, sets a photo
 * adapter on a RecyclerView and switches the visibility of a shimmer and of a group of detail
 * views from two ObservableInt values of the view model. Setters and observable callbacks only OR
 * bits into dirtyFlags and request a rebind; executeBindings() snapshots and clears those bits,
 * re-registers the view model's observables, and updates each view group whose mask intersects the
 * snapshot. An included toolbar binding is refreshed with the rest: it is invalidated, executed
 * and checked for pending work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.observed.adapter.ObservedPhotoAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.inspection.InspectionObserved;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedViewModel;

/**
 * Binding for the observed-inspection screen. Dirty bits: 0x1 detail visibility, 0x2 loading
 * visibility, 0x4 the toolbar binding, 8 observedDetail, 16 inspectionObserved, 32
 * observedViewModel, and 64 the full refresh set by invalidateAll().
 */
public class InspectionObservedBindingImpl extends InspectionObservedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits start set, until the constructor's invalidateAll() replaces them with the single full-refresh
     * bit 64.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    static {
        // Sized 21 for the bindings array; the toolbar_detail include sits under slot 0 and its
        // binding goes to slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
            0,
            new String[] { "toolbar_detail" },
            new int[] { 16 },
            new int[] { R.layout.toolbar_detail }
        );
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 17 to 20; slots 1 to 15 are read by the constructor without
        // an entry here.
        sViewsWithIds.put(R.id.observedSpecification, 17);
        sViewsWithIds.put(R.id.observedCardPlate, 18);
        sViewsWithIds.put(R.id.observedIcon, 19);
        sViewsWithIds.put(R.id.observedVehicleTitle, 20);
    }

    public InspectionObservedBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(
            component, root, 21, sIncludes, sViewsWithIds
        ));
    }

    private InspectionObservedBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 3 is the count of observed slots: 0 and 1 hold the view model's ObservableInt values
        // and 2 the toolbar binding, matching the cases in onFieldChange().
        super(component, root, 3, (CardView) bindings[18], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[12], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[19], (RecyclerView) bindings[13],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[17],
                (AppCompatButton) bindings[14], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11],
                (CloseHeaderBinding) bindings[16], (AppCompatTextView) bindings[20], (View) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The shimmer is kept here, not by the superclass, and receives the visibility read
        // through slot 1.
        this.loadingShimmer = (ShimmerFrameLayout) bindings[15];
        this.loadingShimmer.setTag(null);
        this.scheduleDescription.setTag(null);
        this.observedRegisterDate.setTag(null);
        this.carDescription.setTag(null);
        this.actionDescription.setTag(null);
        this.constraintDetail.setTag(null);
        this.observedPhotoList.setTag(null);
        this.observedCaseNumber.setTag(null);
        this.messageText.setTag(null);
        this.observedPlate.setTag(null);
        this.actionTitle.setTag(null);
        this.observedState.setTag(null);
        this.scheduleText.setTag(null);
        this.scheduleOrder.setTag(null);
        ViewDataBinding variable = this.toolbar;
        if (variable != null) {
            // Marks the included toolbar binding as contained by this one.
            setContainedBinding(variable);
        }
        this.viewSeparatorLine.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This must run last, because invalidateAll() starts the first full refresh, which reads every field
        // assigned above.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged(); unknown ids return
        // false and change nothing.
        if (146 == variableId) {
            setObservedDetail((ObservedPhotoAdapter) variable);
        }
        else if (109 == variableId) {
            setModel((InspectionObserved) variable);
        }
        else if (280 == variableId) {
            setObservedViewModel((InspectionObservedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable InspectionObserved inspectionObserved) {
        // The field is written before its dirty bit is set, so the next executeBindings() reads the new value.
        this.model = inspectionObserved;
        synchronized (this) {
            // Bit 16 is only in mask 80, so a new model refreshes the four text views and nothing
            // else.
            dirtyFlags|=16l;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public void setObservedDetail(@Nullable ObservedPhotoAdapter observedDetail) {
        this.observedDetail = observedDetail;
        synchronized (this) {
            // Bit 8 only reaches the adapter block in executeBindings() (mask 72).
            dirtyFlags|=8l;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public void setObservedViewModel(@Nullable InspectionObservedViewModel observedViewModel) {
        this.observedViewModel = observedViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97 and 98, so a new view model re-registers both observables and
            // refreshes both visibility groups.
            dirtyFlags|=32l;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservedPhotoAdapter observedDetail = this.observedDetail;
        InspectionObserved inspectionObserved = this.model;
        InspectionObservedViewModel observedViewModel = this.observedViewModel;
        String stringJavaLangObjectArray1 = null;
        int visibilityViewModelGetDetailVisibilityObservableInt1 = 0;
        String registerDateInspectionObserved1 = null;
        String caseNumberInspectionObserved5 = null;
        String spannedBuilder10 = null;
        String stateInspectionObserved4 = null;
        int visibilityViewModelGetLoadingVisibilityObservableInt1 = 0;
        String plateNumberInspectionObserved4 = null;
        // 80 is 16 | 64: a new model or a full refresh recomputes the text.
        long flag11 = 80l & dirtyFlags;
        // 72 is 8 | 64: a new adapter or a full refresh.
        long flag12 = 72l & dirtyFlags;
        // 99 covers bits 1, 2, 32 and 64; bit 4 from the toolbar is in no mask here, since
        // executeBindingsOn() below runs the toolbar's pass on every call.
        if ((dirtyFlags & 99l) != 0) {
            // 97 is 1 | 32 | 64. Example: when only the observable in slot 0 changes, the flags
            // are 1, so this block runs and the 98 block (2 & 98 is 0) does not.
            if ((dirtyFlags & 97l) != 0) {
                // Slot 0 observes the view model's getLoadingVisibility() value, and that value
                // drives the detail views below; a null view model yields 0, which View treats as
                // VISIBLE.
                final ObservableInt detailVisibility = (observedViewModel != null
                        ? observedViewModel.getLoadingVisibility() : null);
                // Registration is repeated on each pass so slot 0 tracks whatever observable the
                // current view model returns.
                updateRegistration(0, detailVisibility);

                visibilityViewModelGetDetailVisibilityObservableInt1 = (detailVisibility != null ? detailVisibility.get() : 0);
            }
            if ((dirtyFlags & 98l) != 0) {
                // Slot 1 observes getEmptyVisibility(), whose value is applied to loadingShimmer
                // in the 98 block.
                final ObservableInt loadingVisibility = (observedViewModel != null
                        ? observedViewModel.getEmptyVisibility() : null);
                updateRegistration(1, loadingVisibility);

                visibilityViewModelGetLoadingVisibilityObservableInt1 = (loadingVisibility != null ? loadingVisibility.get() : 0);
            }
        }
        if (flag11 != 0) {
            if (inspectionObserved != null) {
                registerDateInspectionObserved1 = inspectionObserved.getRegisterDate();
                caseNumberInspectionObserved5 = inspectionObserved.getCaseNumber();
                stateInspectionObserved4 = inspectionObserved.getState();
                // The plate must be non-null here; an empty plate is passed on as an empty string.
                if (inspectionObserved.getPlateNumber().length() == 0) {
                    plateNumberInspectionObserved4 = ("");
                }
                else {
                    // the plate is shown with a dash after its third character
                    spannedBuilder10 = inspectionObserved.getPlateNumber();
                    StringBuilder stringBuilder10 = new StringBuilder();
                    // A non-empty plate needs at least three characters, or substring(0, 3)
                    // throws; example: ABC123 becomes ABC-123.
                    stringBuilder10.append(spannedBuilder10.substring(
                        0, 3));
                    stringBuilder10.append("-");
                    stringBuilder10.append(spannedBuilder10.substring(
                        3, spannedBuilder10.length()));
                    plateNumberInspectionObserved4 = (stringBuilder10.toString());
                }
            }
            // This runs even for a null model, so the resource string is then formatted with a
            // null plate argument; the Resources come from the observedPlate view.
            spannedBuilder10 = (observedPlate.getResources().getString(
                R.string.vehicle_plate_dynamic, plateNumberInspectionObserved4));

            stringJavaLangObjectArray1 = (spannedBuilder10);
        }
        if ((dirtyFlags & 98l) != 0) {
            // The shimmer takes the slot 1 value from getEmptyVisibility(), set only when bit 2,
            // 32 or 64 is pending.
            this.loadingShimmer.setVisibility(visibilityViewModelGetLoadingVisibilityObservableInt1);
        }
        if ((dirtyFlags & 97l) != 0) {
            // All thirteen detail views share the slot 0 value, so they show and hide together;
            // observedPlate is not in this group.
            this.scheduleDescription.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.observedRegisterDate.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.carDescription.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.actionDescription.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.constraintDetail.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.observedPhotoList.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.observedCaseNumber.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.messageText.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.actionTitle.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.observedState.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.scheduleText.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.scheduleOrder.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
            this.viewSeparatorLine.setVisibility(visibilityViewModelGetDetailVisibilityObservableInt1);
        }
        if (flag11 != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observedRegisterDate, registerDateInspectionObserved1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observedCaseNumber, caseNumberInspectionObserved5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observedPlate, stringJavaLangObjectArray1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observedState, stateInspectionObserved4);
        }
        if (flag12 != 0) {
            observedPhotoList.setAdapter(observedDetail);
        }
        // Runs the toolbar's own pending pass on every call, whatever bits were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's flags are
        // clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        // The toolbar is invalidated too, so the next pass refreshes it along with these views.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variable, Object object, int variableId) {
        switch (variable) {
            case 0 :
                // Case 0 is the observable registered from getLoadingVisibility() and case 1 the
                // one from getEmptyVisibility(); each sets its own bit so only its view group is
                // refreshed.
                return onChangeViewModelDetailVisibility((ObservableInt) object, variableId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, variableId);
            case 2 :
                return onChangeObservedInfo((CloseHeaderBinding) object, variableId);
        }
        return false;
    }

    private boolean onChangeViewModelDetailVisibility(ObservableInt viewModelDetailVisibility, int variableId) {
        // ObservableInt reports a value change with field id 0; any other id returns false and
        // requests no rebind.
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt viewModelLoadingVisibility, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservedInfo(CloseHeaderBinding observedInfo, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                // Bit 4 is in no mask in executeBindings(), so it only keeps hasPendingBindings()
                // true until the next pass clears it.
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
}
