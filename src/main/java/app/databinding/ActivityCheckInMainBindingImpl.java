/*
 * Binds a CheckInViewModel, a Plate and a Procedure to the check-in screen, and pushes edits in
 * the two text inputs back into the view model. Setters and observable-change handlers do no view
 * work themselves: they set a bit in dirtyFlags and ask for a rebind. executeBindings() later
 * takes and clears those bits under the lock, reads only the sources whose bits are set,
 * re-registers the observables it reads under local ids 0 to 9, and then writes only the affected
 * views. The included toolbar binding is bound on every pass, invalidated together with this
 * binding and counted in hasPendingBindings(). The views themselves come from a 34-slot array that
 * mapBindings() fills from the inflated root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Plate;
import com.seldetra.entities.Procedure;
import com.seldetra.entities.Workshop;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Binds CheckInViewModel, Plate and Procedure to the check-in layout. Each source owns one bit of
 * dirtyFlags: 0x1 to 0x200 follow the local observables with ids 0 to 9, 0x400 the view model,
 * 0x800 the plate, 0x1000 the procedure, and 0x2000 marks a full rebind.
 */
public class ActivityCheckInMainBindingImpl extends ActivityCheckInMainBinding  {

    /**
     * Shared by every instance and filled once in the static block. It goes to mapBindings()
     * together with sViewsWithIds, so both must agree on the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Lets mapBindings() find views that carry no bound expression by their resource id, and place
     * each one at a fixed slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * rootLayout (slot 0), progressBar (slot 16) and plateText (slot 2) are bound here, but the
     * base class does not declare them, so they are kept as extra fields of this class.
     */
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView plateText;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this value with
     * 0x2000.
     */
    public long dirtyFlags = -1L;

    static {
        // The slot count of 34 must stay above the highest index read from bindings, which is 33.
        includes = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar_detail layout is included at root slot 0 and lands at index 17, which the
        // constructor reads as headerSection.
        includes.setIncludes(0,
                new String[] {"toolbar_detail"},
                new int[] {17},
                new int[] {R.layout.toolbar_detail});
        // Views that have ids but no bound expressions take indices 18 to 33, after the included
        // toolbar.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 17 are already taken by bound views and the include, so ids start at 18. The
        // constructor casts each slot to a fixed type, so moving an id to another index means
        // changing the matching cast as well.
        sViewsWithIds.put(R.id.checkInContainer, 18);
        sViewsWithIds.put(R.id.checkInHeader, 19);
        sViewsWithIds.put(R.id.checkInTitle, 20);
        sViewsWithIds.put(R.id.checkInDescription, 21);
        sViewsWithIds.put(R.id.checkInCardPlate, 22);
        sViewsWithIds.put(R.id.checkInVehicleIcon, 23);
        sViewsWithIds.put(R.id.checkInVehicleTitle, 24);
        sViewsWithIds.put(R.id.checkInSinisterTitle, 25);
        sViewsWithIds.put(R.id.checkInDateTitle, 26);
        sViewsWithIds.put(R.id.checkInNumberTitle, 27);
        sViewsWithIds.put(R.id.checkInDividerSinisterData, 28);
        sViewsWithIds.put(R.id.checkInWorkshopTitle, 29);
        sViewsWithIds.put(R.id.checkInWorkshopContent, 30);
        sViewsWithIds.put(R.id.checkInDividerWorkshopData, 31);
        sViewsWithIds.put(R.id.checkInContactDataTitle, 32);
        sViewsWithIds.put(R.id.checkInContactDataDescription, 33);
    }

    /**
     * mapBindings() walks the root view once and returns an array with one slot per index 0 to 33.
     * The private constructor then casts each slot to its view type.
     */
    public ActivityCheckInMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, sViewsWithIds));
    }
    /**
     * The base constructor assigns by argument position, not by name. Here the first argument,
     * bindings[15], becomes confirmButton, and the eleventh, bindings[14], becomes inputTextOne.
     * Slots such as bindings[22], [33] and [32] are passed only to fill positions the base class
     * drops.
     */
    private ActivityCheckInMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable ids, 0 to 9, that onFieldChange() handles.
        super(bindingComponent, root, 10
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (CloseHeaderBinding) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                );
        // Clears the tag through which mapBindings() found each bound view during inflation, so
        // the view's tag is free afterwards.
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.inputTextOne.setTag(null);
        this.inputTextTwo.setTag(null);
        this.inputLayoutOne.setTag(null);
        this.inputLayoutTwo.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.messageText.setTag(null);
        // The toolbar binding is handled through the ViewDataBinding type, so
        // setContainedBinding() can take it.
        ViewDataBinding binding;
        binding =  this.headerSection;
        // headerSection comes from bindings[17] and is null-checked before use.
        if (binding != null) {
            // Makes the toolbar binding a child of this one, so it is bound and tracked together
            // with this binding.
            setContainedBinding(binding);
        }
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        // These three slots are assigned after super() returns, because the base constructor has
        // no parameters for them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.plateText = (TextView) bindings[2];
        this.plateText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Construction ends with a full-rebind request, so the first executeBindings() pass sets every bound
        // view.
        invalidateAll();
    }

    /**
     * Sends a variable id to its typed setter and returns true only for 45, 181 and 196, the same
     * ids the setters pass to notifyPropertyChanged(). A wrong object type fails at the cast with
     * ClassCastException. Null passes the cast and reaches the setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setCheckInViewModel((CheckInViewModel) variable);
        }
        else if (181 == variableId) {
            setPlate((Plate) variable);
        }
        else if (196 == variableId) {
            setProcedure((Procedure) variable);
        }
        else {
            // Unknown ids leave every field and flag unchanged, and the false result tells the
            // caller the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every inner view-model mask in executeBindings() contains 0x400, so a new model re-reads all
     * ten of its observables and re-registers listeners on the ones it now returns.
     * requestRebind() schedules that pass rather than running it here.
     */
    @Override
    public void setCheckInViewModel(CheckInViewModel CheckInViewModel) {
        this.checkInViewModel = CheckInViewModel;
        // dirtyFlags is read and cleared under the same lock in executeBindings(), so the bit set
        // here is never lost between the read and the clear.
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPlate(Plate Plate) {
        this.plate = Plate;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setProcedure(Procedure Procedure) {
        this.procedure = Procedure;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the fields into locals, so a setter running on another thread cannot swap a
        // source partway through this pass.
        CheckInViewModel checkInViewModel = this.checkInViewModel;
        Plate plateObject = this.plate;
        Procedure procedureObject = this.procedure;
        // These defaults reach the views only when a source or an observable is null, because each
        // write branch uses the same mask as the read branch that fills its value.
        String checkInViewModelEmailErrorGetP = null;
        boolean checkInViewModelEmailErrorEnabled = false;
        String checkInViewModelPhoneErrorGetP = null;
        boolean checkInViewModelPhoneErrorEnabled = false;
        String checkInViewModelWorkshopObserverWorkshopDescription = null;
        String checkInViewModelWorkshopObserverWorkshopAddress = null;
        int checkInViewModelLoadingVisibilityGetValue = 0;
        boolean checkInViewModelApproveEnabledGetP = false;
        int checkInViewModelEmailErrorVisibilityGetValue = 0;
        String checkInViewModelEmailObserverGetP = null;
        String checkInViewModelPhoneObserverGetP = null;
        int checkInViewModelPhoneErrorVisibilityGetValue = 0;
        String plateObjectFormatPlateNumber = null;
        String stringPlateObject = null;
        String plateObjectFormatPlateNumberMessageDefault = null;
        String procedureObjectApiFormatSinisterDate = null;
        String procedureObjectSinisterCode = null;

        // 0x27bf covers every view-model-derived bit plus 0x400 and 0x2000. It leaves out 0x40,
        // 0x800 and 0x1000, which no inner branch reads.
        if ((dirtyFlags & 0x27bfL) != 0) {
            // Each inner mask is 0x2400 plus one observable bit, for example 0x2401 for the email
            // error. A new view model or a full rebind therefore re-evaluates all of them.
            if ((dirtyFlags & 0x2401L) != 0) {
                // Points local id 0 at whatever observable the current model returns, so a later
                // change to it reaches onFieldChange() with id 0.
                ObservableField<String> checkInViewModelEmailErrorObserver = (checkInViewModel != null) ? checkInViewModel.getEmailError() : null;
                this.updateRegistration(0, checkInViewModelEmailErrorObserver);
                checkInViewModelEmailErrorGetP = checkInViewModelEmailErrorObserver != null ? checkInViewModelEmailErrorObserver.get() : null;
                // enabled unless the error text is present and empty
                checkInViewModelEmailErrorEnabled = !(checkInViewModelEmailErrorGetP != null ? checkInViewModelEmailErrorGetP.isEmpty() : false);
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                ObservableField<String> checkInViewModelPhoneErrorObserver = (checkInViewModel != null) ? checkInViewModel.getPhoneError() : null;
                this.updateRegistration(1, checkInViewModelPhoneErrorObserver);
                checkInViewModelPhoneErrorGetP = checkInViewModelPhoneErrorObserver != null ? checkInViewModelPhoneErrorObserver.get() : null;
                // Same rule as the email error: null gives true, "" gives false, and any non-empty
                // text gives true.
                checkInViewModelPhoneErrorEnabled = !(checkInViewModelPhoneErrorGetP != null ? checkInViewModelPhoneErrorGetP.isEmpty() : false);
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                // Id 2 watches the workshop field itself, so replacing the Workshop object
                // triggers a pass. Changing its address or description in place does not.
                ObservableField<Workshop> checkInViewModelWorkshopObserver = (checkInViewModel != null) ? checkInViewModel.getWorkshopObserver() : null;
                this.updateRegistration(2, checkInViewModelWorkshopObserver);
                Workshop workshop = checkInViewModelWorkshopObserver != null ? checkInViewModelWorkshopObserver.get() : null;
                // A null workshop leaves address and description null, so textThree and textFive
                // receive null.
                if (workshop != null) {
                    checkInViewModelWorkshopObserverWorkshopDescription = workshop.getDescription();
                    checkInViewModelWorkshopObserverWorkshopAddress = workshop.getAddress();
                }
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                // The value read here comes from getWorkshopPlaceholderVisibility(), registered
                // under id 3, and drives labelTwo and secondaryButton.
                ObservableInt checkInViewModelLoadingVisibility = (checkInViewModel != null) ? checkInViewModel.getWorkshopPlaceholderVisibility() : null;
                this.updateRegistration(3, checkInViewModelLoadingVisibility);
                // With no view model or no observable, visibility falls back to 0, which is
                // View.VISIBLE.
                checkInViewModelLoadingVisibilityGetValue = checkInViewModelLoadingVisibility != null ? checkInViewModelLoadingVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x2410L) != 0) {
                ObservableBoolean checkInViewModelApproveEnabled = (checkInViewModel != null) ? checkInViewModel.getApproveEnabled() : null;
                this.updateRegistration(4, checkInViewModelApproveEnabled);
                // With no model, the value defaults to false, so confirmButton ends up disabled.
                checkInViewModelApproveEnabledGetP = checkInViewModelApproveEnabled != null ? checkInViewModelApproveEnabled.get() : false;
            }
            if ((dirtyFlags & 0x2420L) != 0) {
                // The value read here comes from getSelectedWorkshopVisibility(), under id 5. It
                // drives four views in the write phase.
                ObservableInt checkInViewModelEmailErrorVisibility = (checkInViewModel != null) ? checkInViewModel.getSelectedWorkshopVisibility() : null;
                this.updateRegistration(5, checkInViewModelEmailErrorVisibility);
                checkInViewModelEmailErrorVisibilityGetValue = checkInViewModelEmailErrorVisibility != null ? checkInViewModelEmailErrorVisibility.get() : 0;
            }
            // The mask jumps from 0x2420 to 0x2480 because id 6, bit 0x40, belongs to the header
            // binding and no observable here reads it.
            if ((dirtyFlags & 0x2480L) != 0) {
                ObservableField<String> checkInViewModelEmailObserver = (checkInViewModel != null) ? checkInViewModel.getEmailObserver() : null;
                this.updateRegistration(7, checkInViewModelEmailObserver);
                checkInViewModelEmailObserverGetP = checkInViewModelEmailObserver != null ? checkInViewModelEmailObserver.get() : null;
            }
            if ((dirtyFlags & 0x2500L) != 0) {
                // Id 8 is the phone text, the counterpart of the email text at id 7.
                // secondTextListener writes edits back into this same observable.
                ObservableField<String> checkInViewModelPhoneObserver = (checkInViewModel != null) ? checkInViewModel.getPhoneObserver() : null;
                this.updateRegistration(8, checkInViewModelPhoneObserver);
                checkInViewModelPhoneObserverGetP = checkInViewModelPhoneObserver != null ? checkInViewModelPhoneObserver.get() : null;
            }
            if ((dirtyFlags & 0x2600L) != 0) {
                // Id 9 reads getPhoneErrorVisibility(). A null model or observable falls back to
                // 0.
                ObservableInt checkInViewModelPhoneErrorVisibility = (checkInViewModel != null) ? checkInViewModel.getPhoneErrorVisibility() : null;
                this.updateRegistration(9, checkInViewModelPhoneErrorVisibility);
                checkInViewModelPhoneErrorVisibilityGetValue = checkInViewModelPhoneErrorVisibility != null ? checkInViewModelPhoneErrorVisibility.get() : 0;
            }
        }
        // Mask 0x2800 is the plate bit plus the full-rebind bit.
        if ((dirtyFlags & 0x2800L) != 0) {
            // formatPlateNumber() is called only to fill the vehicle_plate_dynamic string.
            // plateText receives the brand name instead.
            plateObjectFormatPlateNumber = (plateObject != null) ? plateObject.formatPlateNumber() : null;
            stringPlateObject = plateObject != null ? plateObject.getBrandName() : null;
            // Runs even when plate is null, in which case a null argument goes into
            // R.string.vehicle_plate_dynamic.
            plateObjectFormatPlateNumberMessageDefault = this.messageText.getResources().getString(R.string.vehicle_plate_dynamic, plateObjectFormatPlateNumber);
        }
        // Mask 0x3000 is the procedure bit plus the full-rebind bit.
        if ((dirtyFlags & 0x3000L) != 0) {
            // A null procedure leaves the sinister date and code null for titleText and labelOne.
            if (procedureObject != null) {
                procedureObjectApiFormatSinisterDate = procedureObject.formatSinisterDate();
                procedureObjectSinisterCode = procedureObject.getSinisterCode();
            }
        }

        // The write phase reuses the read masks, so a view is touched only when one of its sources
        // changed.
        if ((dirtyFlags & 0x2410L) != 0) {
            // confirmButton is enabled only while approveEnabled holds true. With no model it
            // stays disabled.
            this.confirmButton.setEnabled(checkInViewModelApproveEnabledGetP);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // titleText receives the formatted sinister date and labelOne the sinister code, both
            // taken from the same Procedure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, procedureObjectApiFormatSinisterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, procedureObjectSinisterCode);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows. So
            // writing back the value that firstTextListener just stored does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTextOne, checkInViewModelEmailObserverGetP);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The text listeners are attached only on a full rebind (0x2000), not on each value
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTextOne, null, null, null, firstTextListener);
            // Both watchers use only the after-change hook. The inverse listener fires after each
            // edit and sends the new text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTextTwo, null, null, null, secondTextListener);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            // The phone text goes into inputTextTwo. secondTextListener feeds it back the other
            // way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTextTwo, checkInViewModelPhoneObserverGetP);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            // Whether the error is enabled and the error text both come from the same read of
            // getEmailError(), so the two always match.
            this.inputLayoutOne.setErrorEnabled(checkInViewModelEmailErrorEnabled);
            ViewExtensionsKt.setErrorText(this.inputLayoutOne, checkInViewModelEmailErrorGetP);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // The same pair is set for the phone field from getPhoneError().
            this.inputLayoutTwo.setErrorEnabled(checkInViewModelPhoneErrorEnabled);
            ViewExtensionsKt.setErrorText(this.inputLayoutTwo, checkInViewModelPhoneErrorGetP);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            // The placeholder (labelTwo) and the search button show until a workshop is chosen.
            this.labelTwo.setVisibility(checkInViewModelLoadingVisibilityGetValue);
            // labelTwo and secondaryButton always share one visibility value from
            // getWorkshopPlaceholderVisibility().
            this.secondaryButton.setVisibility(checkInViewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // messageText takes the formatted plate string resolved from resources. plateText
            // takes getBrandName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, plateObjectFormatPlateNumberMessageDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateText, stringPlateObject);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            // textThree receives the workshop address and textFive its description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, checkInViewModelWorkshopObserverWorkshopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, checkInViewModelWorkshopObserverWorkshopDescription);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            // One value, selectedWorkshopVisibility, drives the chosen workshop's texts and its Editar link.
            this.textThree.setVisibility(checkInViewModelEmailErrorVisibilityGetValue);
            // textFour and footerText get no text here, only this visibility.
            this.textFour.setVisibility(checkInViewModelEmailErrorVisibilityGetValue);
            this.textFive.setVisibility(checkInViewModelEmailErrorVisibilityGetValue);
            this.footerText.setVisibility(checkInViewModelEmailErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            // progressBar takes its visibility from phoneErrorVisibility.
            this.progressBar.setVisibility(checkInViewModelPhoneErrorVisibilityGetValue);
        }
        // Runs on every pass regardless of the bits, so the included toolbar always gets its own
        // pass. Bit 0x40 has no branch of its own in this method.
        executeBindingsOn(this.headerSection);
    }

    /**
     * Checks its own flags first under the lock, then asks the header binding. Either one being
     * dirty counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2000L;
        }
        this.headerSection.invalidateAll();
        super.requestRebind();
    }

    /**
     * Only action 0 marks the field dirty. Any other action returns false and leaves the flags
     * alone. The same holds for every handler below.
     */
    private boolean onEmailErrorChangedI0_P(androidx.databinding.ObservableField fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 1 reruns the 0x2401 branches, which refresh inputLayoutOne's error state and
            // text.
            this.dirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onPhoneErrorChangedI1_P(androidx.databinding.ObservableField fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 2 reruns the 0x2402 branches for inputLayoutTwo.
            this.dirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onWorkshopObserverChangedI2_P(androidx.databinding.ObservableField fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 4 refreshes the workshop address and description texts.
            this.dirtyFlags |= 4L;
        }
        return true;
    }
    private boolean onLoadingVisibilityChangedI3_P(androidx.databinding.ObservableInt fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 8 refreshes the visibility of labelTwo and secondaryButton.
            this.dirtyFlags |= 8L;
        }
        return true;
    }
    private boolean onApproveEnabledChangedI4_P(androidx.databinding.ObservableBoolean fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 refreshes confirmButton's enabled state.
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onEmailErrorVisibilityChangedI5_P(androidx.databinding.ObservableInt fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 refreshes the visibility of textThree, textFour, textFive and footerText.
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Sets 0x40. hasPendingBindings() sees this bit as pending, but executeBindings() has no branch for it.
     */
    private boolean onHeaderSectionChangedI6_P(CloseHeaderBinding fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onEmailObserverChangedI7_P(androidx.databinding.ObservableField fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x80 rewrites inputTextOne, including after firstTextListener stores an edit.
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onPhoneObserverChangedI8_P(androidx.databinding.ObservableField fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x100 rewrites inputTextTwo.
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onPhoneErrorVisibilityChangedI9_P(androidx.databinding.ObservableInt fP, int fIPPossibleAction) {
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x200 refreshes progressBar's visibility.
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Called with the local id of an observable that changed. A true result marks this binding
     * dirty, and the base class then requests a rebind. Each cast matches the type registered
     * under that id, so registering a different type under an id means changing its case here too.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object fP, int fIPPossibleAction
    ) {
        // Dispatches by local field id 0 to 9, matching the ids passed to updateRegistration() in executeBindings(), with 6 used
        // for the header. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onEmailErrorChangedI0_P((androidx.databinding.ObservableField) fP, fIPPossibleAction);
            case 1 :
                return onPhoneErrorChangedI1_P((androidx.databinding.ObservableField) fP, fIPPossibleAction);
            case 2 :
                return onWorkshopObserverChangedI2_P((androidx.databinding.ObservableField) fP, fIPPossibleAction);
            case 3 :
                return onLoadingVisibilityChangedI3_P((androidx.databinding.ObservableInt) fP, fIPPossibleAction);
            case 4 :
                return onApproveEnabledChangedI4_P((androidx.databinding.ObservableBoolean) fP, fIPPossibleAction);
            case 5 :
                return onEmailErrorVisibilityChangedI5_P((androidx.databinding.ObservableInt) fP, fIPPossibleAction);
            case 6 :
                return onHeaderSectionChangedI6_P((CloseHeaderBinding) fP, fIPPossibleAction);
            case 7 :
                return onEmailObserverChangedI7_P((androidx.databinding.ObservableField) fP, fIPPossibleAction);
            case 8 :
                return onPhoneObserverChangedI8_P((androidx.databinding.ObservableField) fP, fIPPossibleAction);
            case 9 :
                return onPhoneErrorVisibilityChangedI9_P((androidx.databinding.ObservableInt) fP, fIPPossibleAction);
        }
        // Ids outside 0 to 9 report no change.
        return false;
    }

    // Listeners
    public androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit to inputTextOne and copies the text into the model's emailObserver.
        // Storing a new value fires id 7, which sets 0x80 and leads to a pass that writes the same
        // text back. The adapter skips writing text the view already shows.
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityCheckInMainBindingImpl.this.inputTextOne);
            CheckInViewModel checkInViewModel = ActivityCheckInMainBindingImpl.this.checkInViewModel;
            // With no model bound, the edit stays only in the view and is not recorded anywhere.
            if ((checkInViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> checkInViewModelEmailObserver = checkInViewModel.getEmailObserver();
                if ((checkInViewModelEmailObserver == null ? 0 : 1) != 0) {
                    checkInViewModelEmailObserver.set(value);
                }
            }
        }
    };
    /**
     * Pushes the value read from inputTextTwo into phoneObserver. If the view model or its
     * phoneObserver is null, the edit is dropped.
     */
    public androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads inputTextTwo through the outer instance, the same as firstTextListener reads
            // inputTextOne.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTextTwo);
            CheckInViewModel checkInViewModel = ActivityCheckInMainBindingImpl.this.checkInViewModel;
            if ((checkInViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> checkInViewModelPhoneObserver = checkInViewModel.getPhoneObserver();
                if ((checkInViewModelPhoneObserver == null ? 0 : 1) != 0) {
                    checkInViewModelPhoneObserver.set(value);
                }
            }
        }
    };

}
