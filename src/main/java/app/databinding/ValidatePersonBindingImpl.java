/*
 * Binds a person-validation form to a ValidatePersonViewModel: the next button's enabled state,
 * the document field's maximum length, and the document-type spinner's entries and selected index.
 * Four view-model values are observed as local fields 0 to 3, and each change callback ORs one
 * dirty bit, while setViewModel ORs 0x10 and invalidateAll sets 0x20. executeBindings takes the
 * bits, re-reads and re-registers each value whose group mask matches, then pushes the results to
 * the views. The other form views are only located by id through sViewsWithIds and receive no
 * binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class ValidatePersonBindingImpl extends ValidatePersonBinding {

    /**
     * Maps view ids to slots 4 to 22 of the bindings array so mapBindings can find views that have
     * an id but no binding expression; slots 0 to 3 hold the views that are bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLinearLayout, 4);
        sViewsWithIds.put(R.id.text_input_document, 5);
        sViewsWithIds.put(R.id.progressDocument, 6);
        sViewsWithIds.put(R.id.textInputName, 7);
        sViewsWithIds.put(R.id.etFirstName, 8);
        sViewsWithIds.put(R.id.textInputLastName, 9);
        sViewsWithIds.put(R.id.etLastName, 10);
        sViewsWithIds.put(R.id.textInputMotherLastName, 11);
        sViewsWithIds.put(R.id.etMothersLastName, 12);
        sViewsWithIds.put(R.id.textInputBirthdayDate, 13);
        sViewsWithIds.put(R.id.etBirthDate, 14);
        sViewsWithIds.put(R.id.gCompleteInfo, 15);
        sViewsWithIds.put(R.id.tilPhone, 16);
        sViewsWithIds.put(R.id.etPhone, 17);
        sViewsWithIds.put(R.id.cbDataProtectionPolicy, 18);
        sViewsWithIds.put(R.id.tvDataProtectionPolicy, 19);
        sViewsWithIds.put(R.id.cbSpamPolicy, 20);
        sViewsWithIds.put(R.id.tvSpamPolicy, 21);
        sViewsWithIds.put(R.id.pbValidatePolicy, 22);
    }

    // one bit per observed field (0x1-0x8), one for the view model (0x10) and one for invalidateAll (0x20)
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the mapped bindings, the ScrollView at the layout root.
     */
    public final android.widget.ScrollView scrollRoot;

    public ValidatePersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover indices 0 to 22, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ValidatePersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        this.btnNext.setTag(null);
        this.editTextDocument.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.documentTypeSpinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits; 0x20 is part of all four group masks,
                // so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 282 is the viewModel id, the same one announced by setViewModel.
        if (282 == variableId) {
            setViewModel((com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the index passed to updateRegistration in executeBindings: 0
        // max length, 1 type index, 2 form valid, 3 document types.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFormValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDocumentTypes((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentMaxLength(androidx.databinding.ObservableInt ViewModelDocumentMaxLength, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true; any other property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentTypeIndex(androidx.databinding.ObservableInt ViewModelDocumentTypeIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormValid(androidx.databinding.ObservableBoolean ViewModelFormValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentTypes(androidx.lifecycle.MutableLiveData ViewModelDocumentTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelDocumentTypeIndex = null;
        int viewModelDocumentMaxLengthGet = 0;
        androidx.databinding.ObservableBoolean viewModelFormValid = null;
        androidx.databinding.ObservableInt viewModelDocumentMaxLength = null;
        boolean viewModelFormValidGet = false;
        androidx.lifecycle.LiveData viewModelDocumentTypes = null;
        java.util.List viewModelDocumentTypesGet = null;
        com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonViewModel viewModel = this.viewModel;

        // 0x3f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group mask is its field's bit plus 0x10 and 0x20; for example 0x31 reruns when
            // the max length changes, the view model is replaced or everything is rebound, so
            // setViewModel alone reruns all four groups.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelDocumentMaxLength = viewModel.getDocumentMaxLength();
                    }
                    // Re-registering slot 0 on the current observable moves the listener off an
                    // observable that belonged to a replaced view model.
                    updateRegistration(0, viewModelDocumentMaxLength);


                    // With no view model or field, 0 is passed on as the document field's max length.
                    if (viewModelDocumentMaxLength != null) {
                        viewModelDocumentMaxLengthGet = viewModelDocumentMaxLength.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelDocumentTypeIndex = viewModel.getDocumentTypeIndex();
                    }
                    // The observable itself, not its int value, is kept and later handed to
                    // setSelectedIndex, and it may be null.
                    updateRegistration(1, viewModelDocumentTypeIndex);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    updateRegistration(2, viewModelFormValid);


                    // Without a view model or field the value stays false, leaving the next button
                    // disabled.
                    if (viewModelFormValid != null) {
                        viewModelFormValidGet = viewModelFormValid.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelDocumentTypes = viewModel.getDocumentTypes();
                    }
                    // LiveData goes through the lifecycle-aware registration; its updates reach
                    // this binding only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(3, viewModelDocumentTypes);


                    if (viewModelDocumentTypes != null) {
                        // The list may still be null when the LiveData holds no value, and that
                        // null is passed to the spinner.
                        viewModelDocumentTypesGet = (java.util.List) viewModelDocumentTypes.getValue();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnNext.setEnabled(viewModelFormValidGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editTextDocument, viewModelDocumentMaxLengthGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.documentTypeSpinner, viewModelDocumentTypesGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs after setEntries in the same pass, so when both groups are dirty the spinner
            // already holds the new list when the index is applied.
            app.assistance.sel.question.ViewExtensionsKt.setSelectedIndex(this.documentTypeSpinner, viewModelDocumentTypeIndex);
        }
    }
}
