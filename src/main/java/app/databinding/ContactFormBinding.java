/*
 * Binds a person form view model to a layout with a spinner and three text inputs, in both
 * directions. Setting the view model, or one of its observable fields firing, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings() then takes and clears the bits under the
 * object lock, re-registers only the observables whose bit or one of the two model bits is set,
 * and pushes their values into the views. The three inverse listeners run the other way, copying
 * typed text back into the document number, last name and first name fields of the current view
 * model. The constructor must end with invalidateAll() so that the first pass attaches the
 * listeners and fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

import java.util.List;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.affiliate.form.PersonFormViewModel;

public class ContactFormBinding extends SpinnerFormBinding {
    /**
     * Maps the two layout ids that carry no binding tag to slots 6 and 7 of the array built by
     * mapBindings(). The constructor hands those slots to the superclass as text input layouts.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Writes the main input's text back into the view model's document number. It is attached to
     * that input in executeBindings() during a full rebind.
     */
    public androidx.databinding.InverseBindingListener firstFieldandroidTextAttrChanged;
    /**
     * Writes the second input's text back into the view model's last name.
     */
    public androidx.databinding.InverseBindingListener secondFieldandroidTextAttrChanged;
    /**
     * Writes the third input's text back into the view model's first name.
     */
    public androidx.databinding.InverseBindingListener thirdFieldandroidTextAttrChanged;
    /**
     * Holds pending work as bits: 1<<slot for each observed slot 0 to 7, 256 for a new view model
     * and 512 for a full rebind. It is read and written only inside synchronized (this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * The second and third inputs are held by this class, while the main input, spinner and
     * layouts come from the superclass.
     */
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.puTextInputEmail, 6);
        sparseIntArray.put(R.id.puTextInputPhone, 7);
    }

    public ContactFormBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout into an array of 8 views, with tagged views filling slots 0 to 5 and
        // viewIndexMap supplying 6 and 7, then passes the array to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexMap));
    }

    // The bound views are mapped once and handed on, since nothing may run before super().
    private ContactFormBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The 8 equals the observed slots 0 to 7 dispatched in onFieldChange().
        super(dataBindingComponent, view, 8, (TextInputEditText) boundViews[3], (AppCompatSpinner) boundViews[1], (TextInputLayout) boundViews[2], (TextInputLayout) boundViews[6], (TextInputLayout) boundViews[7]);
        // The listeners are built before the view fields below are stored, but they read those
        // fields only when text changes. They are attached in executeBindings(), which runs after
        // the constructor has finished.
        this.firstFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override // InverseBindingListener
            public void onChange() {
                boolean hasViewModel;
                // Runs after the user edits the main input and reads its current text as a string.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ContactFormBinding.this.inputText);
                PersonFormViewModel personFormViewModel = ContactFormBinding.this.selectedItem;
                // With no view model set, the edit is dropped. The early return below also drops
                // it when the model has no document number field.
                if (personFormViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    ObservableField<String> observableField = personFormViewModel.getDocumentNumber();
                    if (observableField == null) {
                        return;
                    }
                    // Once executeBindings() has registered this field, setting it marks bit 128,
                    // and the text comes back through executeBindings().
                    observableField.set(text);
                }
            }
        };
        this.secondFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override // InverseBindingListener
            public void onChange() {
                boolean hasViewModel;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ContactFormBinding.this.secondInput);
                PersonFormViewModel personFormViewModel = ContactFormBinding.this.selectedItem;
                if (personFormViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // This follows the same pattern as the first listener, but the target is the
                    // last name, which is observed in slot 4.
                    ObservableField<String> observableField = personFormViewModel.getLastName();
                    if (observableField == null) {
                        return;
                    }
                    observableField.set(text);
                }
            }
        };
        this.thirdFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override // InverseBindingListener
            public void onChange() {
                boolean hasViewModel;
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ContactFormBinding.this.thirdInput);
                PersonFormViewModel personFormViewModel = ContactFormBinding.this.selectedItem;
                if (personFormViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Here the target is the first name, which is observed in slot 2.
                    ObservableField<String> observableField = personFormViewModel.getFirstName();
                    if (observableField == null) {
                        return;
                    }
                    observableField.set(text);
                }
            }
        };
        // Overwritten by invalidateAll() at the end of this constructor, leaving only bit 512.
        this.dirtyFlags = -1;
        // Clears the binding tags that the layout set on each bound view. The root instead gets
        // the binding itself as its dataBinding tag below.
        this.inputText.setTag(null);
        // Slot 0 is the root layout. Slots 4 and 5 hold the second and third inputs, which this
        // class keeps.
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) boundViews[4];
        this.secondInput = textInputEditText;
        textInputEditText.setTag(null);
        TextInputEditText textInputEditText2 = (TextInputEditText) boundViews[5];
        this.thirdInput = textInputEditText2;
        textInputEditText2.setTag(null);
        this.spinner.setTag(null);
        this.inputLayout.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Until the scheduled pass runs, hasPendingBindings() reports true.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings() still has work, including bit 512 right after
            // construction.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, yet every mask in executeBindings() includes 512. The next pass
            // therefore re-reads all eight values and re-registers all eight slots.
            this.dirtyFlags = 512;
        }
        // requestRebind() schedules executeBindings() rather than running it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the F/E registrations in executeBindings(). Slot 3 is the LiveData list and
        // the rest are observables. Each handler sets bit 1<<slot; for example, slot 5 (max
        // length) sets 32.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedItemSelectedDocumentType((ObservableInt) object, fieldId);
            case 1:
                return onChangeSelectedItemDocumentTypeIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeSelectedItemFirstName((ObservableField) object, fieldId);
            case 3:
                return onChangeSelectedItemDocumentTypes((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeSelectedItemLastName((ObservableField) object, fieldId);
            case 5:
                return onChangeSelectedItemDocumentNumberMaxLength((ObservableInt) object, fieldId);
            case 6:
                return onChangeSelectedItemValidationError((ObservableField) object, fieldId);
            case 7:
                return onChangeSelectedItemDocumentNumber((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSelectedItemSelectedDocumentType(ObservableInt observableInt, int fieldId) {
        // Only field id 0 marks the bit, which is the id that notifyChange() and
        // ObservableInt.set() report. Any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSelectedItemDocumentTypeIndex(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSelectedItemFirstName(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * The list arrives through LiveData registered with updateLiveDataRegistration(), but the bit
     * logic matches the other handlers: slot 3 sets 8.
     */
    private boolean onChangeSelectedItemDocumentTypes(androidx.lifecycle.MutableLiveData documentTypesData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSelectedItemLastName(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSelectedItemDocumentNumberMaxLength(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSelectedItemValidationError(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeSelectedItemDocumentNumber(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 277, which is the same id that setSelectedItem() notifies. Any
        // other id returns false.
        if (277 != variableId) {
            return false;
        }
        setSelectedItem((PersonFormViewModel) variable);
        return true;
    }

    @Override // app.databinding.SpinnerFormBinding
    public void setSelectedItem(PersonFormViewModel personFormViewModel) {
        // Stores the model without registering it, because its observable fields are registered
        // slot by slot in executeBindings(). Bit 256 appears in every mask there, so a new model
        // refreshes all views. Passing null clears them and drops the old registrations.
        this.selectedItem = personFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(277);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int selectedDocumentType;
        ObservableInt documentTypeIndex;
        String firstName;
        List documentTypes;
        String lastName;
        int documentNumberMaxLength;
        String validationError;
        boolean errorEnabled;
        String documentNumber;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated then sets new bits and triggers another pass instead of being
            // lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonFormViewModel personFormViewModel = this.selectedItem;
        // 1023 covers bits 0 to 9. When none of them is set, every value keeps its default and no
        // view setter below runs, since each one is gated by a mask containing one of those bits.
        if ((1023 & flags) != 0) {
            // Each mask is 768 (new model or full rebind) plus one slot bit. For example, 769 =
            // 512 + 256 + 1 re-reads slot 0 when that field fires, when the model changes, or when
            // everything is invalidated.
            if ((flags & 769) != 0) {
                ObservableInt selectedDocumentTypeField;
                if (personFormViewModel != null) {
                    selectedDocumentTypeField = personFormViewModel.getDocumentNumberVisibility();
                } else {
                    selectedDocumentTypeField = null;
                }
                // updateRegistration() moves slot 0's listener to the current field, or removes it
                // when the model or field is null. Changes on a replaced model then no longer mark
                // bits.
                updateRegistration(0, selectedDocumentTypeField);
                if (selectedDocumentTypeField != null) {
                    selectedDocumentType = selectedDocumentTypeField.get();
                } else {
                    selectedDocumentType = 0;
                }
            } else {
                selectedDocumentType = 0;
            }
            if ((flags & 770) != 0) {
                if (personFormViewModel != null) {
                    documentTypeIndex = personFormViewModel.getDocumentTypeIndex();
                } else {
                    documentTypeIndex = null;
                }
                // Only the ObservableInt itself is kept for this slot. The spinner helper at the
                // end receives the object, not its current value.
                updateRegistration(1, documentTypeIndex);
            } else {
                documentTypeIndex = null;
            }
            if ((flags & 772) != 0) {
                ObservableField firstNameField;
                if (personFormViewModel != null) {
                    firstNameField = personFormViewModel.getFirstName();
                } else {
                    firstNameField = null;
                }
                updateRegistration(2, firstNameField);
                if (firstNameField != null) {
                    firstName = (String) firstNameField.get();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((flags & 776) != 0) {
                LiveData documentTypesData;
                if (personFormViewModel != null) {
                    documentTypesData = personFormViewModel.getDocumentTypes();
                } else {
                    documentTypesData = null;
                }
                // LiveData uses its own registration call and is observed only while the binding
                // has a lifecycle owner. Its value is read once here and may be null.
                updateLiveDataRegistration(3, documentTypesData);
                if (documentTypesData != null) {
                    documentTypes = (List) documentTypesData.getValue();
                } else {
                    documentTypes = null;
                }
            } else {
                documentTypes = null;
            }
            if ((flags & 784) != 0) {
                ObservableField lastNameField;
                if (personFormViewModel != null) {
                    lastNameField = personFormViewModel.getLastName();
                } else {
                    lastNameField = null;
                }
                updateRegistration(4, lastNameField);
                if (lastNameField != null) {
                    lastName = (String) lastNameField.get();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            if ((flags & 800) != 0) {
                ObservableInt maxLengthField;
                if (personFormViewModel != null) {
                    maxLengthField = personFormViewModel.getDocumentNumberMaxLength();
                } else {
                    maxLengthField = null;
                }
                updateRegistration(5, maxLengthField);
                if (maxLengthField != null) {
                    documentNumberMaxLength = maxLengthField.get();
                } else {
                    documentNumberMaxLength = 0;
                }
            } else {
                documentNumberMaxLength = 0;
            }
            if ((flags & 832) != 0) {
                ObservableField validationErrorField;
                if (personFormViewModel != null) {
                    validationErrorField = personFormViewModel.getValidationError();
                } else {
                    validationErrorField = null;
                }
                updateRegistration(6, validationErrorField);
                if (validationErrorField != null) {
                    validationError = (String) validationErrorField.get();
                } else {
                    validationError = null;
                }
                // Error display is turned on only for a non-empty message: null gives false, ""
                // gives false, and any other text gives true.
                errorEnabled = !(validationError != null ? validationError.isEmpty() : true);
            } else {
                validationError = null;
                errorEnabled = false;
            }
            if ((flags & 896) != 0) {
                ObservableField documentNumberField;
                if (personFormViewModel != null) {
                    documentNumberField = personFormViewModel.getDocumentNumber();
                } else {
                    documentNumberField = null;
                }
                updateRegistration(7, documentNumberField);
                if (documentNumberField != null) {
                    documentNumber = (String) documentNumberField.get();
                } else {
                    documentNumber = null;
                }
            } else {
                documentNumber = null;
            }
        } else {
            documentNumber = null;
            selectedDocumentType = 0;
            documentTypeIndex = null;
            firstName = null;
            errorEnabled = false;
            lastName = null;
            validationError = null;
            documentNumberMaxLength = 0;
            documentTypes = null;
        }
        // Each setter below runs only when one of its mask bits was dirty, so a change to an
        // unrelated field leaves the other views untouched. This call is also gated on the
        // device's API level through getBuildSdkInt().
        if ((flags & 800) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.inputText.setInputType(documentNumberMaxLength);
        }
        if ((flags & 769) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputText, selectedDocumentType);
        }
        if ((flags & 896) != 0) {
            // The setText adapter skips the write when the text already matches. This keeps the
            // inverse listener's own edits from resetting the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, documentNumber);
        }
        // Bit 512 is set only by invalidateAll(), so the three text listeners are attached once per full
        // rebind, not on each value change.
        if ((flags & 512) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.firstFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdFieldandroidTextAttrChanged);
        }
        if ((flags & 784) != 0) {
            // The last name goes to the second input and, below, the first name goes to the third,
            // mirroring the targets of their inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, lastName);
        }
        if ((flags & 772) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, firstName);
        }
        if ((flags & 776) != 0) {
            // Replaces the spinner's entries with the list read from slot 3.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, documentTypes);
        }
        if ((flags & 770) != 0) {
            ViewExtensionsKt.setSelectedIndex(this.spinner, documentTypeIndex);
        }
        if ((flags & 832) != 0) {
            // Error state and message change together, and both are refreshed whenever slot 6, the
            // model or a full rebind is dirty.
            this.inputLayout.setErrorEnabled(errorEnabled);
            ViewExtensionsKt.setErrorMessage(this.inputLayout, validationError);
        }
    }
}
