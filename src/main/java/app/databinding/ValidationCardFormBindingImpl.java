/*
 * Keeps a card entry form and a ValidationCardViewModel in step in both directions. From model to
 * view, setVariable stores the model and onFieldChange records which of ten observed fields
 * changed, each by ORing a bit into dirtyFlags under the object lock. requestRebind then leads to
 * executeBindings, which takes and clears the flags, re-registers each affected field at its slot
 * and writes only the views those bits select. From view to model, five InverseBindingListeners
 * copy the text of the five inputs into the model's string fields. The constructor has to end with
 * invalidateAll, because only a full rebind attaches those listeners.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Binds the card validation form to a ValidationCardViewModel. In dirtyFlags, bits 0 to 9 follow
 * the localFieldId of each observed field, bit 10 (1024) marks a new view model and bit 11 (2048)
 * marks a full rebind. executeBindings() only writes the views whose bits are set.
 */
public class ValidationCardFormBindingImpl extends ValidationCardFormBinding {
    /**
     * Gives views with no binding expression slots 12 to 33 of the view array. Slots 0 to 11 hold
     * the bound views cast in the constructor.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    /**
     * Pending work as a bit set. After construction it is read and written only inside
     * synchronized(this), and zero means there is nothing to rebind.
     */
    public long dirtyFlags;
    /**
     * Each listener is created once in the constructor and is reached by its input only after
     * executeBindings attaches it on bit 2048.
     */
    public InverseBindingListener cardCvvListener;
    public InverseBindingListener cardFirstNameListener;
    public InverseBindingListener cardLastNameListener;
    public InverseBindingListener cardNumberListener;
    public InverseBindingListener postalCodeListener;
    /**
     * Slot 0 of the view array, the layout root, which is kept here because the parent class does
     * not receive it.
     */
    public final ScrollView rootScrollView;

    static {
        // Every id gets its own slot from 12 upward, so the constructor can read each of these
        // views by the number given here.
        ID_TO_INDEX.put(R.id.viewParent, 12);
        ID_TO_INDEX.put(R.id.paymentCardFront, 13);
        ID_TO_INDEX.put(R.id.paymentCardFrontLayout, 14);
        ID_TO_INDEX.put(R.id.paymentCardImageChip, 15);
        ID_TO_INDEX.put(R.id.paymentTypeCardImage, 16);
        ID_TO_INDEX.put(R.id.paymentCardNumberContainer, 17);
        ID_TO_INDEX.put(R.id.paymentCardTextBlockOne, 18);
        ID_TO_INDEX.put(R.id.paymentCardTextBlockTwo, 19);
        ID_TO_INDEX.put(R.id.paymentCardTextBlockThree, 20);
        ID_TO_INDEX.put(R.id.paymentCardTextBlockFour, 21);
        ID_TO_INDEX.put(R.id.paymentCardBack, 22);
        ID_TO_INDEX.put(R.id.paymentCardBackLayout, 23);
        ID_TO_INDEX.put(R.id.paymentCardViewLineBlack, 24);
        ID_TO_INDEX.put(R.id.paymentCardImageLines, 25);
        ID_TO_INDEX.put(R.id.paymentCardInputEditCardNumber, 26);
        ID_TO_INDEX.put(R.id.paymentCardInputLayoutCardFirstName, 27);
        ID_TO_INDEX.put(R.id.paymentCardInputLayoutCardLastName, 28);
        ID_TO_INDEX.put(R.id.paymentCardInputLayoutCardDate, 29);
        ID_TO_INDEX.put(R.id.paymentCardInputLayoutCardCvv, 30);
        ID_TO_INDEX.put(R.id.paymentCardImageHelperCvv, 31);
        ID_TO_INDEX.put(R.id.cbAffiliate, 32);
        ID_TO_INDEX.put(R.id.lblPolicyUpdate, 33);
    }

    /**
     * Builds the view array with the private mapBindings helper and passes it to the constructor
     * that does the casting.
     */
    public ValidationCardFormBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view));
    }

    /**
     * Each objects[i] cast must match the view at that slot, or construction fails with
     * ClassCastException. The 10 passed up equals the number of observed fields, localFieldId 0 to
     * 9, used in onFieldChange() and executeBindings().
     */
    private ValidationCardFormBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] objects) {
        // The order of these casts follows the parent constructor's parameters, not slot order.
        // Slots 0 to 11 are the bound views that mapBindings fills without ID_TO_INDEX; for
        // example, objects[11] becomes the ProgressButton used as submitButton.
        super(bindingComponent2, view, 10, (ProgressButton) objects[11], (AppCompatCheckBox) objects[32], (EditText) objects[5], (TextView) objects[33], (TextView) objects[1], (CardView) objects[22], (ConstraintLayout) objects[23], (AppCompatTextView) objects[3], (CardView) objects[13], (ConstraintLayout) objects[14], (AppCompatImageView) objects[15], (ImageView) objects[31], (AppCompatImageView) objects[25], (TextInputEditText) objects[10], (TextInputEditText) objects[9], (TextInputEditText) objects[7], (TextInputEditText) objects[8], (TextInputEditText) objects[26], (TextInputLayout) objects[30], (TextInputLayout) objects[29], (TextInputLayout) objects[27], (TextInputLayout) objects[28], (TextInputLayout) objects[6], (AppCompatTextView) objects[2], (ConstraintLayout) objects[17], (TextView) objects[21], (TextView) objects[18], (TextView) objects[20], (TextView) objects[19], (TextView) objects[4], (View) objects[24], (AppCompatImageView) objects[16], (ConstraintLayout) objects[12]);
        // Copies the typed card number into the view model. With no view model or no cardNumber
        // field, the text is dropped. The same pattern repeats for the other four inputs.
        this.cardNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text at the moment the user edits the field, not a value
                // captured when the listener was created.
                String text = TextViewBindingAdapter.getTextString(ValidationCardFormBindingImpl.this.numberInput);
                // The view model is looked up each time the listener fires, so a model set later
                // through setVariable still receives the text.
                ValidationCardViewModel validationCardViewModel = ValidationCardFormBindingImpl.this.mViewModel;
                if ((validationCardViewModel != null) & true) {
                    ObservableField<String> cardNumber = validationCardViewModel.getCardNumber();
                    if ((cardNumber != null) & true) {
                        // This field is also registered at slot 3, so set() can report back
                        // through onFieldChange with bit 8, and the next pass writes cardNumber
                        // into numberInput again.
                        cardNumber.set(text);
                    }
                }
            }
        };
        this.cardFirstNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same pattern for firstNameInput. The value lands in getFirstName, the slot 6
                // field that also feeds firstNameText and footnoteText.
                String text = TextViewBindingAdapter.getTextString(ValidationCardFormBindingImpl.this.firstNameInput);
                ValidationCardViewModel validationCardViewModel = ValidationCardFormBindingImpl.this.mViewModel;
                if ((validationCardViewModel != null) & true) {
                    ObservableField<String> firstName = validationCardViewModel.getFirstName();
                    if ((firstName != null) & true) {
                        firstName.set(text);
                    }
                }
            }
        };
        this.cardLastNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same pattern for lastNameInput, writing into getLastName, which is watched at
                // slot 2.
                String text = TextViewBindingAdapter.getTextString(ValidationCardFormBindingImpl.this.lastNameInput);
                ValidationCardViewModel validationCardViewModel = ValidationCardFormBindingImpl.this.mViewModel;
                if ((validationCardViewModel != null) & true) {
                    ObservableField<String> lastName = validationCardViewModel.getLastName();
                    if ((lastName != null) & true) {
                        lastName.set(text);
                    }
                }
            }
        };
        this.postalCodeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads postalInput but stores the text through getExpiry, the same field that
                // slot 0 reads to fill postalInput.
                String text = TextViewBindingAdapter.getTextString(ValidationCardFormBindingImpl.this.postalInput);
                ValidationCardViewModel validationCardViewModel = ValidationCardFormBindingImpl.this.mViewModel;
                if ((validationCardViewModel != null) & true) {
                    ObservableField<String> postalCode = validationCardViewModel.getExpiry();
                    if ((postalCode != null) & true) {
                        postalCode.set(text);
                    }
                }
            }
        };
        this.cardCvvListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies cvvInput into getCvv, the field watched at slot 7.
                String text = TextViewBindingAdapter.getTextString(ValidationCardFormBindingImpl.this.cvvInput);
                ValidationCardViewModel validationCardViewModel = ValidationCardFormBindingImpl.this.mViewModel;
                if ((validationCardViewModel != null) & true) {
                    ObservableField<String> cvv = validationCardViewModel.getCvv();
                    if ((cvv != null) & true) {
                        cvv.set(text);
                    }
                }
            }
        };
        // Every bit is set until invalidateAll() below narrows the flags to the full-rebind bit 2048.
        this.dirtyFlags = -1L;
        // The bound views have already been placed in objects by mapBindings, so their tags are
        // cleared here.
        this.submitButton.setTag(null);
        this.numberInput.setTag(null);
        ScrollView scrollView = (ScrollView) objects[0];
        this.rootScrollView = scrollView;
        scrollView.setTag(null);
        this.firstNameText.setTag(null);
        this.lastNameText.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.postalInput.setTag(null);
        this.cvvInput.setTag(null);
        this.cvvLayout.setTag(null);
        this.errorText.setTag(null);
        this.footnoteText.setTag(null);
        // Stores this binding in the root's dataBinding tag, so the binding can be found later
        // from the root view.
        view.setTag(R.id.dataBinding, this);
        // This call has to come last, because the rebind it requests uses the views and listeners
        // assigned above.
        invalidateAll();
    }

    /**
     * Wraps the library call so the public constructor can pass the array straight to this(...).
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent2, View view) {
        // 34 is one more than the highest slot, 33, that ID_TO_INDEX uses.
        return ViewDataBinding.mapBindings(bindingComponent2, view, 34, null, ID_TO_INDEX);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so it sees bits set on other threads. It stays
        // true from construction until the first executeBindings clears the flags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Pending bits can be replaced because every mask in
            // executeBindings() contains 2048, so the next pass refreshes all views and attaches the listeners.
            this.dirtyFlags = 2048;
        }
        // Called outside the lock. It only schedules the pass, and executeBindings takes the lock
        // again when it reads the flags.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 2) {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 3) {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 4) {
            // Slot 4 holds the isButtonEnabled flag, and the bit 16 set here is what mask 3088
            // tests before updating submitButton.
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 5) {
            // Slots 5 and 8 both hold the field returned by getNameMaxLength, so each slot has its
            // own bit, 32 and 256.
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 6) {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 7) {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 8) {
            ObservableInt observableInt = (ObservableInt) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 9) {
            return false;
        } else {
            ObservableField field = (ObservableField) object;
            if (fieldId == BR._all) {
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean cvvErrorEnabled;
        String cardNumber;
        String lastName;
        int lastNameMaxLength;
        String firstName;
        int firstNameMaxLength;
        String cvv;
        String errorMessage;
        String cvvError;
        String postalCode;
        boolean buttonEnabled;
        // The flags are read and cleared under the lock. A change reported while this pass runs
        // sets its bit again and is handled by the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once per pass. A setVariable during the pass sets 1024 again and is
        // applied on the next pass.
        ValidationCardViewModel validationCardViewModel = this.mViewModel;
        // 4095 covers all twelve bits, 0 to 11. With none set, every value keeps its default and
        // no setter below runs.
        if ((4095 & flags) != 0) {
            // Every field mask here is 3072 (1024 | 2048) plus that field's own bit. For example,
            // 3073 = 2048 | 1024 | 1 for postalCode, so a new view model or a full rebind re-reads
            // every field.
            if ((flags & 3073) != 0) {
                // Passing the new field, or null when there is no model, to updateRegistration
                // moves the slot 0 listener off whatever field was registered before.
                ObservableField<String> postalCodeField = validationCardViewModel != null ? validationCardViewModel.getExpiry() : null;
                updateRegistration(0, postalCodeField);
                if (postalCodeField != null) {
                    postalCode = postalCodeField.get();
                } else {
                    postalCode = null;
                }
            } else {
                postalCode = null;
            }
            if ((flags & 3074) != 0) {
                // Slot 1 and slot 9 both read getCardNumberError. Each registration sets its own
                // bit when notified, bit 2 for the cvv layout and bit 512 for errorText.
                ObservableField<String> cvvErrorField = validationCardViewModel != null ? validationCardViewModel.getCardNumberError() : null;
                updateRegistration(1, cvvErrorField);
                if (cvvErrorField != null) {
                    cvvError = cvvErrorField.get();
                } else {
                    cvvError = null;
                }
                // A null cvvError leaves cvvErrorEnabled true, because null maps to isEmpty false,
                // which is negated. Only an empty string turns the error state off.
                cvvErrorEnabled = !(cvvError != null ? cvvError.isEmpty() : false);
            } else {
                cvvError = null;
                cvvErrorEnabled = false;
            }
            if ((flags & 3076) != 0) {
                ObservableField<String> lastNameField = validationCardViewModel != null ? validationCardViewModel.getLastName() : null;
                updateRegistration(2, lastNameField);
                if (lastNameField != null) {
                    lastName = lastNameField.get();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
            if ((flags & 3080) != 0) {
                ObservableField<String> cardNumberField = validationCardViewModel != null ? validationCardViewModel.getCardNumber() : null;
                updateRegistration(3, cardNumberField);
                if (cardNumberField != null) {
                    cardNumber = cardNumberField.get();
                } else {
                    cardNumber = null;
                }
            } else {
                cardNumber = null;
            }
            if ((flags & 3088) != 0) {
                // Decides the submit button state. With no view model this comes back null and the
                // button is disabled below.
                ObservableBoolean isValid = validationCardViewModel != null ? validationCardViewModel.isButtonEnabled() : null;
                updateRegistration(4, isValid);
                if (isValid != null) {
                    // With no view model or no isValid field, the submit button is disabled.
                    buttonEnabled = isValid.get();
                } else {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabled = false;
            }
            if ((flags & 3104) != 0) {
                // The same getNameMaxLength value limits lastNameInput here and firstNameInput
                // through slot 8. With no model or field, 0 is passed on as the limit.
                ObservableInt lastNameMaxLengthField = validationCardViewModel != null ? validationCardViewModel.getNameMaxLength() : null;
                updateRegistration(5, lastNameMaxLengthField);
                if (lastNameMaxLengthField != null) {
                    lastNameMaxLength = lastNameMaxLengthField.get();
                } else {
                    lastNameMaxLength = 0;
                }
            } else {
                lastNameMaxLength = 0;
            }
            if ((flags & 3136) != 0) {
                ObservableField<String> firstNameField = validationCardViewModel != null ? validationCardViewModel.getFirstName() : null;
                updateRegistration(6, firstNameField);
                if (firstNameField != null) {
                    firstName = firstNameField.get();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            if ((flags & 3200) != 0) {
                ObservableField<String> cvvField = validationCardViewModel != null ? validationCardViewModel.getCvv() : null;
                updateRegistration(7, cvvField);
                if (cvvField != null) {
                    cvv = cvvField.get();
                } else {
                    cvv = null;
                }
            } else {
                cvv = null;
            }
            if ((flags & 3328) != 0) {
                ObservableInt firstNameMaxLengthField = validationCardViewModel != null ? validationCardViewModel.getNameMaxLength() : null;
                updateRegistration(8, firstNameMaxLengthField);
                if (firstNameMaxLengthField != null) {
                    firstNameMaxLength = firstNameMaxLengthField.get();
                } else {
                    firstNameMaxLength = 0;
                }
            } else {
                firstNameMaxLength = 0;
            }
            if ((flags & 3584) != 0) {
                ObservableField<String> errorMessageField = validationCardViewModel != null ? validationCardViewModel.getCardNumberError() : null;
                updateRegistration(9, errorMessageField);
                if (errorMessageField != null) {
                    errorMessage = errorMessageField.get();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
        } else {
            // This branch runs only when flags is zero. Every setter below then finds its mask
            // unset, so these defaults are never written to a view.
            errorMessage = null;
            firstNameMaxLength = 0;
            cvvError = null;
            postalCode = null;
            buttonEnabled = false;
            cvvErrorEnabled = false;
            cardNumber = null;
            lastNameMaxLength = 0;
            firstName = null;
            lastName = null;
            cvv = null;
        }
        if ((flags & 3088) != 0) {
            // ProgressButton's own setter receives the flag rather than View.setEnabled.
            this.submitButton.setButtonEnabled(buttonEnabled);
        }
        if ((flags & 3080) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // That stops the write-back from the cardNumber listener from looping.
            TextViewBindingAdapter.setText(this.numberInput, cardNumber);
        }
        // The text listeners are attached only on bit 2048, which invalidateAll() sets. A view-model change
        // through setVariable() sets only 1024 and does not reattach them. The listeners look up viewModel
        // each time they fire, so they still reach a newly set model.
        if ((flags & 2048) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, this.cardNumberListener);
            // Each input gets only an after-change listener, and the null arguments mean no
            // before-change or on-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.cardFirstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.cardLastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.postalInput, null, null, null, this.postalCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.cvvInput, null, null, null, this.cardCvvListener);
        }
        // firstName drives three views, one of which is footnoteText.
        if ((flags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.firstNameText, firstName);
            TextViewBindingAdapter.setText(this.firstNameInput, firstName);
            TextViewBindingAdapter.setText(this.footnoteText, firstName);
        }
        if ((flags & 3076) != 0) {
            TextViewBindingAdapter.setText(this.lastNameText, lastName);
            TextViewBindingAdapter.setText(this.lastNameInput, lastName);
        }
        if ((flags & 3328) != 0) {
            // The first-name input is limited by the slot 8 value. When the model has no such
            // field this is 0.
            TextViewBindingAdapter.setMaxLength(this.firstNameInput, firstNameMaxLength);
        }
        if ((flags & 3104) != 0) {
            TextViewBindingAdapter.setMaxLength(this.lastNameInput, lastNameMaxLength);
        }
        if ((flags & 3073) != 0) {
            // postalInput shows the value that getExpiry returns, the same field its listener
            // writes to.
            TextViewBindingAdapter.setText(this.postalInput, postalCode);
        }
        if ((flags & 3200) != 0) {
            TextViewBindingAdapter.setText(this.cvvInput, cvv);
        }
        // The error flag and the error text both come from cvvError, so both update on the same
        // bits (3074).
        if ((flags & 3074) != 0) {
            this.cvvLayout.setErrorEnabled(cvvErrorEnabled);
            ViewExtensionsKt.setErrorText(this.cvvLayout, cvvError);
        }
        if ((flags & 3584) != 0) {
            // errorText shows the card number error text through slot 9, independent of the cvv
            // layout's error state.
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 172 is accepted. Any other id returns false and leaves viewModel
        // unchanged.
        if (172 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for an object of another type. A null model is
        // accepted: the next pass reads every field as null, clears the text views and disables
        // the submit button.
        this.mViewModel = (ValidationCardViewModel) variable;
        synchronized (this) {
            // 1024 is part of every field mask, so the next pass re-reads all fields from the new
            // view model. The listeners tied to bit 2048 stay as attached.
            this.dirtyFlags |= 1024;
        }
        // Notifies anyone observing this binding that variable 172 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(172);
        requestRebind();
        return true;
    }
}
