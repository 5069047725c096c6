/*
 * Binds a review form to a ReviewViewModel and three list adapters, in both directions. Values
 * flow out through executeBindings, which takes the bits set by setters and observed-field
 * callbacks and updates only the matching views. Values flow back through three inverse listeners,
 * installed only on a full refresh, which copy the two text inputs and the check box into the view
 * model's observable fields. Those writes mark bits in turn, so the next pass refreshes the views
 * from the model. Bits 0x1 to 0x20 are the six observed fields, 0x40, 0x100 and 0x200 the
 * adapters, 0x80 the view model and 0x400 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewViewModel;
import app.assistance.sel.question.ViewExtensionsKt;
import app.inspection.review.DamageTypeReviewAdapter;
import app.inspection.review.ReviewPhotoAdapter;
import app.inspection.review.ZoneInspectionAdapter;

public class ReviewBinding extends ReviewFragmentBinding {

    /**
     * Maps the layout ids of views without binding expressions to slots 10 to 35 of the bindings
     * array, so mapBindings finds them by id; slots 0 to 9 hold the tagged views that carry
     * bindings, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 10);
        sViewsWithIds.put(R.id.ReviewTitle, 11);
        sViewsWithIds.put(R.id.reviewSubtitle, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.diviserOne, 14);
        sViewsWithIds.put(R.id.containerDamages, 15);
        sViewsWithIds.put(R.id.damageTitle, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.editDamageButton, 18);
        sViewsWithIds.put(R.id.zonesContainer, 19);
        sViewsWithIds.put(R.id.zonesTitle, 20);
        sViewsWithIds.put(R.id.editZones, 21);
        sViewsWithIds.put(R.id.diviserTwo, 22);
        sViewsWithIds.put(R.id.changesContainer, 23);
        sViewsWithIds.put(R.id.changesTitle, 24);
        sViewsWithIds.put(R.id.changesDescriptionText, 25);
        sViewsWithIds.put(R.id.editChanges, 26);
        sViewsWithIds.put(R.id.partsModifiedContainer, 27);
        sViewsWithIds.put(R.id.modifiedTitle, 28);
        sViewsWithIds.put(R.id.changesListText, 29);
        sViewsWithIds.put(R.id.editParts, 30);
        sViewsWithIds.put(R.id.dividerView, 31);
        sViewsWithIds.put(R.id.contactContainer, 32);
        sViewsWithIds.put(R.id.contactTitle, 33);
        sViewsWithIds.put(R.id.textViews13, 34);
        sViewsWithIds.put(R.id.termsAndConditionsText, 35);
    }
    
    /**
     * Root view from slot 0, kept in this class because the parent constructor call does not
     * receive it.
     */
    public final NestedScrollView scrollView;
    // writes the first input's text back to viewModel.documentNumber
    public androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after field1Input's text changes, once a full refresh has hooked it up; with no
            // view model or no documentNumber field the typed text is stored nowhere.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(field1Input);
            ReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelDocumentNumber = viewModel.getDocumentNumber();
                if (viewModelDocumentNumber != null) {
                    // Setting the field notifies slot 5, which sets bit 0x20, and the next pass
                    // writes this same value back into field1Input.
                    viewModelDocumentNumber.set(callbackArg_0);
                }
            }
        }
    };
    // writes the second input's text back to viewModel.secondDocumentNumber
    public androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip for field2Input, through secondDocumentNumber, slot 1 and bit 0x2.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(field2Input);
            ReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSecondDocumentNumber = viewModel.getSecondDocumentNumber();
                if (viewModelSecondDocumentNumber != null) {
                    viewModelSecondDocumentNumber.set(callbackArg_0);
                }
            }
        }
    };
    // writes the check box state back to viewModel.termsAccepted
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the check box state after a toggle; the set below marks bit 0x1 through slot
            // 0, and the next pass re-applies it with setChecked.
            boolean callbackArg_0 = checkBox.isChecked();
            ReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelTermsAccepted = viewModel.getTermsAccepted();
                if (viewModelTermsAccepted != null) {
                    viewModelTermsAccepted.set(callbackArg_0);
                }
            }
        }
    };
    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 36 is the size of the bindings array, covering tagged slots 0 to 9 and id-mapped slots
        // 10 to 35.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private ReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, slots 0 to 5 in onFieldChange; the parent
        // takes its views in its own parameter order, not in slot order.
        super(bindingComponent, root, 6,
            (TextView) bindings[11],
            (ConstraintLayout) bindings[23],
            (TextView) bindings[25],
            (TextView) bindings[29],
            (TextView) bindings[24],
            (ConstraintLayout) bindings[32],
            (TextInputLayout) bindings[6],
            (TextInputEditText) bindings[7],
            (TextInputLayout) bindings[4],
            (TextInputEditText) bindings[5],
            (TextView) bindings[33],
            (ConstraintLayout) bindings[15],
            (ConstraintLayout) bindings[10],
            (TextView) bindings[16],
            (View) bindings[31],
            (View) bindings[14],
            (View) bindings[22],
            (Button) bindings[26],
            (Button) bindings[18],
            (Button) bindings[30],
            (Button) bindings[21],
            (TextView) bindings[28],
            (ConstraintLayout) bindings[27],
            (RecyclerView) bindings[1],
            (TextView) bindings[12],
            (AppCompatButton) bindings[9],
            (TextView) bindings[35],
            (AppCompatCheckBox) bindings[8],
            (TextView) bindings[13],
            (TextView) bindings[17],
            (TextView) bindings[34],
            (RecyclerView) bindings[3],
            (RecyclerView) bindings[2],
            (ConstraintLayout) bindings[19],
            (TextView) bindings[20]
        );
        // Clears the tags that mapBindings used to find the ten bound views; root is instead
        // tagged with this binding.
        this.field1Layout.setTag(null);
        this.field1Input.setTag(null);
        this.field2Layout.setTag(null);
        this.field2Input.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.listOne.setTag(null);
        this.submitButton.setTag(null);
        this.checkBox.setTag(null);
        this.listTwo.setTag(null);
        this.listThree.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x400, so the first pass reads every field, installs the inverse listeners and
        // applies all three adapters.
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
        // Ids 271, 233, 235 and 234 are accepted, each routed to its typed setter; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (271 == variableId) {
            setDamageTypeAdapter((DamageTypeReviewAdapter) variable);
        }
        else if (233 == variableId) {
            setViewModel((ReviewViewModel) variable);
        }
        else if (235 == variableId) {
            setZoneInspectionAdapter((ZoneInspectionAdapter) variable);
        }
        else if (234 == variableId) {
            setReviewPhotoAdapter((ReviewPhotoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all six field masks, 0x481 through 0x4a0, so a new view model
            // re-reads and re-registers every observed field; the adapters are left alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setReviewPhotoAdapter(ReviewPhotoAdapter PhotoAdapter) {
        this.mPhotoAdapter = PhotoAdapter;
        synchronized(this) {
            // Bit 0x200 reaches only the 0x600 mask, so only listOne gets the new adapter.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setZoneInspectionAdapter(ZoneInspectionAdapter ZoneAdapter) {
        this.mZoneAdapter = ZoneAdapter;
        synchronized(this) {
            // Bit 0x100 reaches only the 0x500 mask, the listTwo step.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setDamageTypeAdapter(DamageTypeReviewAdapter DamageTypeAdapter) {
        this.mDamageTypeAdapter = DamageTypeAdapter;
        synchronized(this) {
            // Bit 0x40 reaches only the 0x440 mask, the listThree step.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x400 is in every mask used by executeBindings and is the
                // only bit that re-installs the input listeners, so no bit it replaces is lost.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 termsAccepted, 1
        // secondDocumentNumber, 2 documentNumberError, 3 secondDocumentNumberError, 4 canSubmit, 5
        // documentNumber; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsAccepted((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecondDocumentNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentNumberError((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondDocumentNumberError((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCanSubmit((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDocumentNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTermsAccepted(ObservableBoolean ViewModelTermsAccepted, int fieldId) {
        // Each handler from here on sets its own bit only for a whole-object change (BR._all); any
        // other field id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondDocumentNumber(ObservableField<String> ViewModelSecondDocumentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentNumberError(ObservableField<String> ViewModelDocumentNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondDocumentNumberError(ObservableField<String> ViewModelSecondDocumentNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentNumber(ObservableField<String> ViewModelDocumentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a field changed while the views are
            // being updated sets fresh bits for the following pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DamageTypeReviewAdapter DamageTypeAdapter = mDamageTypeAdapter;
        ReviewViewModel ViewModel = mViewModel;
        ZoneInspectionAdapter ZoneAdapter = mZoneAdapter;
        ReviewPhotoAdapter PhotoAdapter = mPhotoAdapter;
        ObservableBoolean ViewModelTermsAccepted = null;
        boolean ViewModelTermsAcceptedGet = false;
        ObservableField<String> ViewModelSecondDocumentNumber = null;
        String ViewModelSecondDocumentNumberGet = null;
        ObservableField<String> ViewModelDocumentNumberError = null;
        String ViewModelDocumentNumberErrorGet = null;
        boolean ViewModelDocumentNumberErrorEnabled = false;
        ObservableField<String> ViewModelSecondDocumentNumberError = null;
        String ViewModelSecondDocumentNumberErrorGet = null;
        boolean ViewModelSecondDocumentNumberErrorEnabled = false;
        ObservableBoolean ViewModelCanSubmit = null;
        boolean ViewModelCanSubmitGet = false;
        ObservableField<String> ViewModelDocumentNumber = null;
        String ViewModelDocumentNumberGet = null;

        // 0x4bf combines the full-refresh bit, the view model bit and the six field bits; an
        // adapter-only change skips every read below.
        if ((dirtyFlags & 0x4bfL) != 0) {

                if ((dirtyFlags & 0x481L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.termsAccepted
                            ViewModelTermsAccepted = ViewModel.getTermsAccepted();
                        }
                        // Registration runs even when the field is null, so slot 0 always follows
                        // the current view model's field; the same holds for slots 1 to 5 below.
                        updateRegistration(0, ViewModelTermsAccepted);

                        if (ViewModelTermsAccepted != null) {
                            ViewModelTermsAcceptedGet = ViewModelTermsAccepted.get();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.secondDocumentNumber
                            ViewModelSecondDocumentNumber = ViewModel.getSecondDocumentNumber();
                        }
                        updateRegistration(1, ViewModelSecondDocumentNumber);

                        if (ViewModelSecondDocumentNumber != null) {
                            ViewModelSecondDocumentNumberGet = ViewModelSecondDocumentNumber.get();
                        }
                }
                if ((dirtyFlags & 0x484L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.documentNumberError
                            ViewModelDocumentNumberError = ViewModel.getDocumentNumberError();
                        }
                        updateRegistration(2, ViewModelDocumentNumberError);

                        if (ViewModelDocumentNumberError != null) {
                            ViewModelDocumentNumberErrorGet = ViewModelDocumentNumberError.get();
                        }
                        // Error display is turned off only for an empty string: a message such as
                        // "Required" gives true, "" gives false, and null, including a missing
                        // view model or field, gives true.
                        ViewModelDocumentNumberErrorEnabled = !(ViewModelDocumentNumberErrorGet != null ? ViewModelDocumentNumberErrorGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0x488L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.secondDocumentNumberError
                            ViewModelSecondDocumentNumberError = ViewModel.getSecondDocumentNumberError();
                        }
                        updateRegistration(3, ViewModelSecondDocumentNumberError);

                        if (ViewModelSecondDocumentNumberError != null) {
                            ViewModelSecondDocumentNumberErrorGet = ViewModelSecondDocumentNumberError.get();
                        }
                        // Same rule for the second field's error, so field2Layout's error state
                        // follows secondDocumentNumberError independently of the first field.
                        ViewModelSecondDocumentNumberErrorEnabled = !(ViewModelSecondDocumentNumberErrorGet != null ? ViewModelSecondDocumentNumberErrorGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0x490L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.canSubmit
                            ViewModelCanSubmit = ViewModel.getCanSubmit();
                        }
                        updateRegistration(4, ViewModelCanSubmit);

                        if (ViewModelCanSubmit != null) {
                            // With no view model or no canSubmit field the value stays false,
                            // which later leaves the submit button disabled.
                            ViewModelCanSubmitGet = ViewModelCanSubmit.get();
                        }
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.documentNumber
                            ViewModelDocumentNumber = ViewModel.getDocumentNumber();
                        }
                        updateRegistration(5, ViewModelDocumentNumber);

                        if (ViewModelDocumentNumber != null) {
                            ViewModelDocumentNumberGet = ViewModelDocumentNumber.get();
                        }
                }
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // The enabled flag and the message come from the same read of documentNumberError, so
            // they always describe the same value.
            this.field1Layout.setErrorEnabled(ViewModelDocumentNumberErrorEnabled);
            ViewExtensionsKt.setErrorText(this.field1Layout, ViewModelDocumentNumberErrorGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // Runs for any documentNumber change, including one written by firstInputListener, so
            // the input always shows what the model holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field1Input, ViewModelDocumentNumberGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only a full refresh installs the two text watchers and the check box listener;
            // passes triggered by field or variable bits leave the listeners already in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.field1Input, null, null, null, this.firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.field2Input, null, null, null, this.secondInputListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // Same pairing of enabled flag and message for the second layout, both from one read
            // of secondDocumentNumberError.
            this.field2Layout.setErrorEnabled(ViewModelSecondDocumentNumberErrorEnabled);
            ViewExtensionsKt.setErrorText(this.field2Layout, ViewModelSecondDocumentNumberErrorGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field2Input, ViewModelSecondDocumentNumberGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Each list is refreshed only by its own adapter bit or a full refresh; the view model
            // bit does not reach the three adapter steps.
            this.listOne.setAdapter(PhotoAdapter);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // Follows canSubmit alone; every pass with bit 0x10, 0x80 or 0x400 re-applies it.
            this.submitButton.setEnabled(ViewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Re-applies termsAccepted, including a state just written by checkedListener; a null
            // view model or field unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, ViewModelTermsAcceptedGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.listTwo.setAdapter(ZoneAdapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.listThree.setAdapter(DamageTypeAdapter);
        }
    }
}
