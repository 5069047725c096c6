/*
 * Binds a PaymentUserFlexViewModel to a form made of a document-type spinner, three text inputs,
 * an error layout and a continue button. executeBindings registers nine view model fields by
 * index: observable values plus one LiveData. When one of them changes, onFieldChange sets its bit
 * in dirtyFlags and a rebind follows. executeBindings reads and clears the flags, re-reads only
 * the fields whose group mask matches, and pushes those values into the views. The three
 * InverseBindingListener fields carry edits in the text inputs back into view model fields, so the
 * inputs bind both ways.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.assistance.sel.question.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.user.PaymentUserFlexViewModel;

import java.util.List;

public class PaymentUserFlexBindingImpl extends PaymentUserFlexBinding {
    /**
     * Slots 7 to 16 of the bindings array are views found through this id map. Slots 0 to 6 are
     * found by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.payUserToolbar, 7);
        VIEW_IDS.put(R.id.puConstraintContainer, 8);
        VIEW_IDS.put(R.id.puTextTitle, 9);
        VIEW_IDS.put(R.id.puTextInputEmail, 10);
        VIEW_IDS.put(R.id.puTextInputPhone, 11);
        VIEW_IDS.put(R.id.constraintLayout6, 12);
        VIEW_IDS.put(R.id.txtTitlePriceFinalPayUser, 13);
        VIEW_IDS.put(R.id.txtPriceFinalPayUser, 14);
        VIEW_IDS.put(R.id.txtTitleMonthPayUser, 15);
        VIEW_IDS.put(R.id.pbBtnPricePayUser, 16);
    }

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameCallback = new androidx.databinding.InverseBindingListener() {
        // Text read from nameInput is written into documentNumber, the field executeBindings() shows in
        // nameInput. Nothing is written when the view model or that field is null.
        @Override
        public void onChange() {
            String nameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            PaymentUserFlexViewModel paymentViewModel = PaymentUserFlexBindingImpl.this.paymentViewModel;

            // paymentViewModel != null;
            boolean paymentViewModelJavaLangObjectNull = false;
            // paymentViewModel.documentNumber
            androidx.databinding.ObservableField<String> paymentViewModelDocumentNumber = null;
            // paymentViewModel.documentNumber != null
            boolean paymentViewModelDocumentNumberJavaLangObjectNull = false;


            paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
            if (paymentViewModelJavaLangObjectNull) {


                paymentViewModelDocumentNumber = paymentViewModel.getDocumentNumber();

                paymentViewModelDocumentNumberJavaLangObjectNull = (paymentViewModelDocumentNumber) != (null);
                if (paymentViewModelDocumentNumberJavaLangObjectNull) {




                    // Setting the field notifies its listener, which sets bit 0x2 and schedules a
                    // rebind. That rebind hands the same text back to nameInput, where
                    // TextViewBindingAdapter.setText skips text that already matches.
                    paymentViewModelDocumentNumber.set(((String) (nameValue)));
                }
            }
        }
    };
    /**
     * Text from emailInput goes into phoneNumber, which is the field executeBindings() shows in emailInput, so
     * the pair stays in step.
     */
    public androidx.databinding.InverseBindingListener emailCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            PaymentUserFlexViewModel paymentViewModel = PaymentUserFlexBindingImpl.this.paymentViewModel;

            // paymentViewModel != null;
            boolean paymentViewModelJavaLangObjectNull = false;
            // paymentViewModel.phoneNumber
            androidx.databinding.ObservableField<String> paymentViewModelPhoneNumber = null;
            // paymentViewModel.phoneNumber != null
            boolean paymentViewModelPhoneNumberJavaLangObjectNull = false;


            paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
            if (paymentViewModelJavaLangObjectNull) {


                paymentViewModelPhoneNumber = paymentViewModel.getPhoneNumber();

                paymentViewModelPhoneNumberJavaLangObjectNull = (paymentViewModelPhoneNumber) != (null);
                if (paymentViewModelPhoneNumberJavaLangObjectNull) {




                    // Setting phoneNumber notifies registration slot 5, which sets bit 0x20, so
                    // the 0x620 group later refreshes emailInput.
                    paymentViewModelPhoneNumber.set(((String) (emailValue)));
                }
            }
        }
    };
    /**
     * Text from phoneInput goes into email, which is the field executeBindings() shows in phoneInput.
     */
    public androidx.databinding.InverseBindingListener phoneCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            PaymentUserFlexViewModel paymentViewModel = PaymentUserFlexBindingImpl.this.paymentViewModel;

            // paymentViewModel != null;
            boolean paymentViewModelJavaLangObjectNull = false;
            // paymentViewModel.email
            androidx.databinding.ObservableField<String> paymentViewModelEmail = null;
            // paymentViewModel.email != null
            boolean paymentViewModelEmailJavaLangObjectNull = false;


            paymentViewModelJavaLangObjectNull = (paymentViewModel) != (null);
            if (paymentViewModelJavaLangObjectNull) {


                paymentViewModelEmail = paymentViewModel.getEmail();

                paymentViewModelEmailJavaLangObjectNull = (paymentViewModelEmail) != (null);
                if (paymentViewModelEmailJavaLangObjectNull) {




                    // Setting email notifies registration slot 8, which sets bit 0x100, so the
                    // 0x700 group later refreshes phoneInput.
                    paymentViewModelEmail.set(((String) (phoneValue)));
                }
            }
        }
    };

    // one bit per observed view model field (0x1..0x100), 0x200: view model set, 0x400: full rebind
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;

    public PaymentUserFlexBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Seventeen slots: 0 is the root layout, 1 to 6 are tagged views, and 7 to 16 come from
        // VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, VIEW_IDS));
    }

    private PaymentUserFlexBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // The 9 is the number of observed fields, one for each localFieldId from 0 to 8 in onFieldChange().
        super(component, view, 9
                , (TextInputEditText) objects[3]
                , (AppCompatButton) objects[6]
                , (ConstraintLayout) objects[12]
                , (Toolbar) objects[7]
                , (ProgressBar) objects[16]
                , (ConstraintLayout) objects[8]
                , (AppCompatSpinner) objects[1]
                , (TextInputLayout) objects[2]
                , (TextInputLayout) objects[10]
                , (TextInputLayout) objects[11]
                , (AppCompatTextView) objects[9]
                , (TextView) objects[14]
                , (TextView) objects[15]
                , (TextView) objects[13]);

        // initialize components
        this.nameInput.setTag(null);
        this.continueButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.emailInput = (TextInputEditText) objects[4];
        this.emailInput.setTag(null);
        this.phoneInput = (TextInputEditText) objects[5];
        this.phoneInput.setTag(null);
        this.spinner.setTag(null);
        this.emailLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value with the full-rebind bit 0x400 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Only variable id 169, the view model, is accepted. Any other id returns false and leaves
        // the binding unchanged.
        if (169 == variableId) {
            setPaymentViewModel((PaymentUserFlexViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPaymentViewModel(PaymentUserFlexViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;

        synchronized (this) {
            // Bit 0x200 is in every group mask, so a new view model makes the next pass re-read
            // all nine fields and move each registration to the new objects. Bit 0x400 stays
            // clear, so the text watchers are not attached again.
            dirtyFlags |= 0x200L;
        }

        notifyPropertyChanged(169);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is due. Immediately after construction this is 0x400,
            // from invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x400. Every group mask in executeBindings() includes 0x400, so a full
            // rebind refreshes every view.
            this.dirtyFlags = 0x400L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, and
        // each id n sets bit 1 << n. For example, id 3 (selectedIndex) sets 0x8, which the 0x608
        // group picks up. Only BR._all notifications count, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField observable = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // Slot 2 is the one LiveData, registered through updateLiveDataRegistration rather
                // than updateRegistration.
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableInt observable = (ObservableInt) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField observable = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField observable = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableField observable = (ObservableField) object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            default:
                // Ids above 8 are never registered, so they never mark anything dirty.
                return false;
        }
    }

    @Override
    public void executeBindings() {
        boolean errorMessageBooleanTrue = false;
        int maxDocumentLength = 0;
        int minDocumentLength = 0;
        long dirtyFlags = 0;
        String documentNumber = null;
        String phoneNumber = null;
        boolean formValid = false;
        String errorMessage = null;
        String email = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and cleared in one locked step, so a change that arrives during this
            // pass sets its bit anew and triggers another pass.
            this.dirtyFlags = 0;
        }

        PaymentUserFlexViewModel paymentViewModel = this.paymentViewModel;
        androidx.databinding.ObservableInt selectedIndex = null;
        androidx.databinding.ObservableField<String> documentNumber1 = null;
        LiveData<?> documentTypes = null;
        List paymentViewModelDocumentTypesValue = null;
        androidx.databinding.ObservableInt maxDocumentLength1 = null;
        androidx.databinding.ObservableInt minDocumentLength1 = null;
        androidx.databinding.ObservableField<String> phoneNumber1 = null;
        androidx.databinding.ObservableBoolean formValid1 = null;
        androidx.databinding.ObservableField<String> errorMessage1 = null;
        boolean errorMessageEmpty = false;
        androidx.databinding.ObservableField<String> email1 = null;

        boolean errorMessageEmptyNotString = false;

        // 0x7ff covers bits 0 to 10. With none of them set, every read is skipped and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so this runs on a full rebind, a new view model, or a
            // change to minDocumentLength.
            if ((dirtyFlags & 0x601L) != 0) {
                // paymentViewModel.minDocumentLength
                minDocumentLength1 = paymentViewModel != null ? paymentViewModel.getMinDocumentLength() : null;

                // Passing null when there is no view model drops whatever listener slot 0 held. A
                // different observable replaces the previous one.
                updateRegistration(0, minDocumentLength1);
                // A missing view model or field yields 0.
                minDocumentLength = minDocumentLength1 != null ? minDocumentLength1.get() : 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // paymentViewModel.documentNumber
                documentNumber1 = paymentViewModel != null ? paymentViewModel.getDocumentNumber() : null;

                updateRegistration(1, documentNumber1);
                documentNumber = documentNumber1 != null ? documentNumber1.get() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // paymentViewModel.documentTypes
                documentTypes = paymentViewModel != null ? paymentViewModel.getDocumentTypes() : null;

                // observe live data and read its current value
                updateLiveDataRegistration(2, documentTypes);
                // getValue is null until the LiveData holds a value, and the spinner then gets
                // null entries.
                paymentViewModelDocumentTypesValue = documentTypes != null ? (List) documentTypes.getValue() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // paymentViewModel.selectedIndex
                selectedIndex = paymentViewModel != null ? paymentViewModel.getSelectedIndex() : null;

                // Only the registration happens here. The ObservableInt itself, possibly null, is
                // later handed to setSelectedIndex without being unboxed.
                updateRegistration(3, selectedIndex);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // paymentViewModel.maxDocumentLength
                maxDocumentLength1 = paymentViewModel != null ? paymentViewModel.getMaxDocumentLength() : null;

                updateRegistration(4, maxDocumentLength1);
                maxDocumentLength = maxDocumentLength1 != null ? maxDocumentLength1.get() : 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // paymentViewModel.phoneNumber
                phoneNumber1 = paymentViewModel != null ? paymentViewModel.getPhoneNumber() : null;

                updateRegistration(5, phoneNumber1);
                phoneNumber = phoneNumber1 != null ? phoneNumber1.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // paymentViewModel.formValid
                formValid1 = paymentViewModel != null ? paymentViewModel.getFormValid() : null;

                updateRegistration(6, formValid1);
                // With no view model, formValid stays false and the continue button is disabled.
                formValid = formValid1 != null ? formValid1.get() : false;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // paymentViewModel.errorMessage
                errorMessage1 = paymentViewModel != null ? paymentViewModel.getErrorMessage() : null;

                updateRegistration(7, errorMessage1);
                errorMessage = errorMessage1 != null ? errorMessage1.get() : null;

                // the error is shown only for a non-empty message
                errorMessageEmptyNotString = errorMessage != null;
                // Trace: a null message leaves errorMessageEmpty false, so errorMessageBooleanTrue
                // is true. "" makes it false, and "Bad email" makes it true.
                errorMessageEmpty = errorMessageEmptyNotString ? errorMessage.isEmpty() : false;
                errorMessageBooleanTrue = !errorMessageEmpty;
            }
            // 0x700 is 0x400 | 0x200 | 0x100, the group for the email field at bit 8.
            if ((dirtyFlags & 0x700L) != 0) {
                // paymentViewModel.email
                email1 = paymentViewModel != null ? paymentViewModel.getEmail() : null;

                updateRegistration(8, email1);
                email = email1 != null ? email1.get() : null;
            }
        }
        // set view values
        if ((dirtyFlags & 0x610L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {
                this.nameInput.setInputType(maxDocumentLength);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.nameInput, minDocumentLength);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, documentNumber);
        }
        // set text change listeners
        if ((dirtyFlags & 0x400L) != 0) {
            // Watchers are attached only on a full rebind (0x400). The three null arguments leave
            // the before, on and after hooks unset, so only the inverse listener runs when the
            // text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneCallback);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The button is enabled exactly when formValid is true.
            this.continueButton.setEnabled(formValid);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, phoneNumber);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, email);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // A null ObservableInt reaches setSelectedIndex when there is no view model or no
            // selectedIndex field.
            ViewExtensionsKt.setSelectedIndex(this.spinner, selectedIndex);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Replaces the spinner entries with the list read from the documentTypes LiveData,
            // which may be null.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner, paymentViewModelDocumentTypesValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.emailLayout.setErrorEnabled(errorMessageBooleanTrue);
            // Enabling and the error text are applied together from the same errorMessage value.
            ViewExtensionsKt.setErrorText(this.emailLayout, errorMessage);
        }
    }
}
