/*
 * Two-way binds a form made of an e-mail input and a phone input with their error states, a terms
 * checkbox, a continue button and a photo list, driven by a PhotosInspectionViewModel and a
 * PhotoPreviewAdapter. Values flow to the views in executeBindings, which reads a snapshot of
 * dirtyFlags and touches only the views whose bits are set. Edits flow back through three
 * InverseBindingListener fields that copy view state into the view model's observables. Each
 * tracked observable has a local field id from 0 to 6 and a matching bit from 0x1 to 0x40; the
 * adapter uses 0x100, the view model 0x200 and a full invalidation 0x400. An included toolbar
 * binding is executed, invalidated and polled along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.inspection.InspectionObserved;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.photos.view.PhotoPreviewAdapter;

public class InspectionPhotosBinding extends PhotosInspectionBinding {

    /**
     * Describes one include under the root in slot 0: the toolbar_detail layout, whose binding
     * lands in slot 8 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener for the e-mail input. It reads the current text and writes it into the view
     * model's email observable when both exist; otherwise the edit is dropped. That write reaches
     * onFieldChange with id 4, which sets 0x10 and reapplies the text.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
     * round trip does not loop.
     */
    public androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String linkNumberInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);

            PhotosInspectionViewModel viewModel = photosViewModel;
            boolean photosViewModelJavaLangObjectNull = (viewModel != null);
            if (photosViewModelJavaLangObjectNull) {

                ObservableField<String> email = viewModel.getEmailObserver();
                boolean emailJavaLangObjectNull = (email != null);
                if (photosViewModelJavaLangObjectNull && emailJavaLangObjectNull) {
                    email.set(linkNumberInputTextString);
                }
            }
        }
    };

    /**
     * Same round trip for the phone input, writing into the phone observable registered as local
     * field 2 (bit 0x4).
     */
    public androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inspectionInputTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            PhotosInspectionViewModel viewModel = photosViewModel;
            boolean photosViewModelJavaLangObjectNull = (viewModel != null);
            if (photosViewModelJavaLangObjectNull) {

                ObservableField<String> phone = viewModel.getPhoneObserver();
                boolean plateJavaLangObjectNull = (phone != null);
                if (photosViewModelJavaLangObjectNull && plateJavaLangObjectNull) {
                    phone.set(inspectionInputTextString);
                }
            }
        }
    };
    /**
     * Copies the checkbox state into the terms observable. The echo back through bit 0x1 calls
     * CompoundButtonBindingAdapter.setChecked, which skips an unchanged state, so this listener
     * does not fire again.
     */
    public androidx.databinding.InverseBindingListener checkedWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean termsCheckBoxJavaLangObjectNull = termsCheckBox.isChecked();
            PhotosInspectionViewModel viewModel = photosViewModel;
            boolean photosViewModelJavaLangObjectNull = (viewModel != null);
            if (photosViewModelJavaLangObjectNull) {


                ObservableBoolean termsAndConditions = viewModel.getTermsAcceptedObserved();
                boolean termsAndConditionsJavaLangObjectNull = (termsAndConditions != null);
                if (photosViewModelJavaLangObjectNull && termsAndConditionsJavaLangObjectNull) {

                    termsAndConditions.set(termsCheckBoxJavaLangObjectNull);
                }
            }
        }
    };
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x400.
     */
    public long dirtyFlags = -1;

    static {
        // Sixteen matches the array size passed to mapBindings; only the root, slot 0, has an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_detail"},
                new int[]{8},
                new int[]{R.layout.toolbar_detail});
        // Slots 9 to 15 are views found by id. Slots 1 to 7 are found by their layout tags, which
        // the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoContainer, 9);
        sViewsWithIds.put(R.id.photosReviewTitle, 10);
        sViewsWithIds.put(R.id.photosUpload, 11);
        sViewsWithIds.put(R.id.photosDivider, 12);
        sViewsWithIds.put(R.id.photosContactTitle, 13);
        sViewsWithIds.put(R.id.photosContactDescription, 14);
        sViewsWithIds.put(R.id.photosTermsAndConditionsText, 15);
    }

    public InspectionPhotosBinding(androidx.databinding.DataBindingComponent dataBingComponent2, View view) {
        this(dataBingComponent2, view, ViewDataBinding.mapBindings(dataBingComponent2, view, 16, sIncludes, sViewsWithIds));
    }

    private InspectionPhotosBinding(androidx.databinding.DataBindingComponent dataBingComponent2, View view, Object[] bindings) {
        // The 7 reserves observable slots for local field ids 0 to 6, matching the cases in
        // onFieldChange. The casts must follow the slot layout set up by sIncludes and
        // sViewsWithIds.
        super(dataBingComponent2, view, 7,
                (ConstraintLayout) bindings[9],
                (TextView) bindings[14],
                (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3],
                (TextView) bindings[13],
                (View) bindings[12],
                (AppCompatTextView) bindings[10],
                (AppCompatButton) bindings[7],
                (AppCompatTextView) bindings[15],
                (AppCompatCheckBox) bindings[6],
                (RecyclerView) bindings[1],
                (CloseHeaderBinding) bindings[8],
                (AppCompatTextView) bindings[11]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.continueButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.photoList.setTag(null);

        // Registers the included toolbar binding as contained in this one, so it follows this
        // binding's lifecycle owner.
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Three variable ids are accepted and each returns true. Any other id returns false and
        // sets nothing.
        if (109 == variableId) {
            setPhotoInspection((InspectionObserved) variable);
        }
        else if (6 == variableId) {
            setPhotoDetail((PhotoPreviewAdapter) variable);
        }
        else if (280 == variableId) {
            setPhotosViewModel((PhotosInspectionViewModel) variable);
        }
        else {
            return false;
        }

        return true;
    }

    @Override
    public void setPhotoInspection(@Nullable InspectionObserved photoInspection) {}

    @Override
    public void setPhotoDetail(@Nullable PhotoPreviewAdapter photoDetail) {
        this.photoDetail = photoDetail;
        synchronized (this) {
            // Bit 0x100 appears only in the 0x500 mask, so a new adapter re-sets the photo list
            // adapter and nothing else.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPhotosViewModel(@Nullable PhotosInspectionViewModel photosViewModel) {
        this.photosViewModel = photosViewModel;
        synchronized (this) {
            // Bit 0x200 is in every view model mask from 0x601 to 0x640, so swapping the view
            // model re-reads and re-registers all six observables. It does not reinstall the input
            // listeners, which only 0x400 does.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        // The flags are snapshotted and cleared under the lock. A change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PhotoPreviewAdapter photoDetailValue = photoDetail;
        PhotosInspectionViewModel viewModel = photosViewModel;

        String emailJavaLangObjectNull = null;
        String emailErrorJavaLangObjectNull = null;
        boolean emailErrorViewModelJavaLangObjectNull = false;

        String phoneJavaLangObjectNull = null;
        String phoneErrorJavaLangObjectNull = null;
        boolean phoneErrorViewModelJavaLangObjectNull = false;

        boolean termsAndConditionsViewModelJavaLangObjectNull = false;
        boolean enableButtonViewModelJavaLangObjectNull = false;
        // 0x500 combines the adapter bit with the full-invalidation bit, so the list adapter is
        // set on the first pass and whenever the adapter variable changes.
        long detailsValue = dirtyFlagsValue & 0x500L;

        // 0x65f covers the view model bit, the full refresh bit and the observable bits 0x1 to
        // 0x10 and 0x40. An adapter-only change therefore skips every observable read.
        if ((dirtyFlagsValue & 0x65fL) != 0L) {


            if ((dirtyFlagsValue & 0x601L) != 0L) {
                ObservableBoolean termsAndConditions = (viewModel != null ? viewModel.getTermsAcceptedObserved() : null);
                // Each updateRegistration moves its listener slot to the observable from the
                // current view model, so later changes report with that local field id. A null
                // view model leaves the local value at its default.
                updateRegistration(0, termsAndConditions);
                termsAndConditionsViewModelJavaLangObjectNull = (termsAndConditions != null ? termsAndConditions.get() : false);
            }

            if ((dirtyFlagsValue & 0x602L) != 0L) {
                ObservableBoolean enableButton = (viewModel != null ? viewModel.getEnableButtonContinueObserver() : null);
                updateRegistration(1, enableButton);
                enableButtonViewModelJavaLangObjectNull = (enableButton != null ? enableButton.get() : false);
            }

            if ((dirtyFlagsValue & 0x604L) != 0L) {
                ObservableField<String> phone = (viewModel != null ? viewModel.getPhoneObserver() : null);
                updateRegistration(2, phone);
                phoneJavaLangObjectNull = (phone != null ? phone.get() : null);
            }

            if ((dirtyFlagsValue & 0x608L) != 0L) {
                ObservableField<String> phoneError = (viewModel != null ? viewModel.getPhoneErrorObserver() : null);
                updateRegistration(3, phoneError);
                phoneErrorJavaLangObjectNull = (phoneError != null ? phoneError.get() : null);
                // The error flag is the negation of isEmpty. An empty string gives errorEnabled
                // false, and a non-empty message gives true.
                boolean isEmpty = (phoneErrorJavaLangObjectNull!= null ? phoneErrorJavaLangObjectNull.isEmpty() : false);
                phoneErrorViewModelJavaLangObjectNull = !isEmpty;
            }

            if ((dirtyFlagsValue & 0x610L) != 0L) {

                ObservableField<String> email = (viewModel != null ? viewModel.getEmailObserver() : null);
                updateRegistration(4, email);
                emailJavaLangObjectNull = (email != null ? email.get() : null);

            }

            if ((dirtyFlagsValue & 0x640L) != 0L) {
                ObservableField<String> emailError = (viewModel != null ? viewModel.getEmailError() : null);
                updateRegistration(6, emailError);
                emailErrorJavaLangObjectNull = (emailError != null ? emailError.get() : null);
                // Same rule as the phone error: an empty message turns the e-mail error off.
                boolean isEmpty = (emailErrorJavaLangObjectNull != null ? emailErrorJavaLangObjectNull.isEmpty() : false);
                emailErrorViewModelJavaLangObjectNull = !isEmpty;
            }
        }

        // Enabling the error and setting its message share bit 0x40, so both follow one read of
        // the emailError observable.
        if ((dirtyFlagsValue & 0x640L) != 0L) {
            emailLayout.setErrorEnabled(emailErrorViewModelJavaLangObjectNull);
            ViewExtensionsKt.setErrorMessage(emailLayout, emailErrorJavaLangObjectNull);
        }

        if ((dirtyFlagsValue & 0x610L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, emailJavaLangObjectNull);
        }

        // Listeners are installed only on a full invalidation (bit 0x400). They read
        // photosViewModel when an event fires, so they need no re-binding when the view model
        // changes.
        if ((dirtyFlagsValue & 0x400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, secondTextWatcher);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(termsCheckBox, null, checkedWatcher);
        }

        if ((dirtyFlagsValue & 0x608L) != 0L) {
            phoneLayout.setErrorEnabled(phoneErrorViewModelJavaLangObjectNull);
            ViewExtensionsKt.setErrorMessage(phoneLayout, phoneErrorJavaLangObjectNull);
        }

        if ((dirtyFlagsValue & 0x604L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneInput, phoneJavaLangObjectNull);
        }

        if ((dirtyFlagsValue & 0x602L) != 0L) {
            continueButton.setEnabled(enableButtonViewModelJavaLangObjectNull);
        }
        if ((dirtyFlagsValue & 0x601L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(termsCheckBox, termsAndConditionsViewModelJavaLangObjectNull);
        }
        // photoList receives whatever adapter was last set, including null.
        if (detailsValue != 0L) {
            photoList.setAdapter(photoDetailValue);
        }
        // Asks the included toolbar binding to run its own bindings on every pass, whatever this
        // binding's flags are.
        executeBindingsOn(toolbar);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting for a settled view
        // waits for both bindings.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x400 is set. It matches every mask used in executeBindings, so the next pass
            // rebinds all views and installs the listeners.
            this.dirtyFlags = 0x400L;
        }
        // Cascades the invalidation into the toolbar, so both bindings rebind on the next pass.
        toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its handler. Ids 0 to 4 and 6 set bits 0x1 to 0x10 and
        // 0x40, and id 5 sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTermsAndConditions((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelVisibleContinueButton((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhoneError((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeToolbar((CloseHeaderBinding) object, fieldId);
            case 6:
                return onChangeViewModelEmailError((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTermsAndConditions(ObservableBoolean observableBoolean, int fieldId) {

        // As in the other handlers, only a whole-object notification (BR._all) marks the bit and
        // returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleContinueButton(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneError(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(CloseHeaderBinding viewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
