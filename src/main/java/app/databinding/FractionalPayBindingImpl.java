/*
 * Keeps the fractional payment screen's views in step with a view model through a dirty-bit cycle.
 * The constructor finds the views, builds one inverse listener per editable input and ends with
 * invalidateAll. After that, onFieldChange, setViewModel and invalidateAll only OR bits into
 * dirtyFlags and ask for a rebind, and executeBindings later takes and clears those bits in one
 * locked step. It then re-reads and re-registers just the view model fields whose masks match, and
 * writes only the views guarded by those masks. Edits typed into the inputs go back through the
 * listeners into the view model's MutableLiveData. All access to dirtyFlags is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.listeners.TextWatcherWrapper;
import app.assistance.sel.question.ViewExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.FractionalPayViewModel;

/**
 * Binds the fractional payment form to FractionalPayViewModel in both directions. View model
 * values fill the inputs and set visibility, and the inverse listeners write edited values back.
 * Bits 1 to 1024 are local fields 0 to 10, 2048 is viewModel and 4096 is a full refresh.
 */
public class FractionalPayBindingImpl extends FractionalPayBinding implements TextWatcherWrapper.TextHost {
    /**
     * Holds only the views that have an id but no binding expression, in slots 13 to 27. The views
     * in slots 1 to 12, whose tags the constructor clears, are found through those tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener field is assigned once in the private constructor and attached to its input
     * only during a full-refresh pass of executeBindings.
     */
    public androidx.databinding.InverseBindingListener buttonTextInputListener;
    // Bit mask of the bindings that still have to be re-evaluated.
    public long dirtyFlags;
    public androidx.databinding.InverseBindingListener descriptionInputListener;
    public androidx.databinding.InverseBindingListener dueInputListener;
    public androidx.databinding.InverseBindingListener amountInputListener;
    public androidx.databinding.InverseBindingListener emailInputListener;
    public androidx.databinding.InverseBindingListener installmentInputListener;
    public androidx.databinding.InverseBindingListener priceInputListener;
    /**
     * The root view from slot 0. It is kept here because the superclass constructor receives only
     * the child views.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Built in the constructor before invalidateAll runs, so the first full-refresh pass never
     * attaches a null callback to descriptionInput.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged textChangedCallback;

    static {
        // Slot numbers continue right after the 13 bound slots, 0 to 12. Adding an id past 27 also
        // needs the slot count passed to mapBindings raised.
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.nsContentFractional, 13);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.contentFractional, 14);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtTitleFractional, 15);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtDescriptionFractional, 16);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.contentPriceFractional, 17);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtTitlePriceInsurance, 18);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.view3, 19);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtTitleDuesFractional, 20);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtTitleAmountFractional, 21);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtSummaryCoverage, 22);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.constraintLayout6, 23);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtTitleContact, 24);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtDescriptionContact, 25);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.constraintLayout8, 26);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtTitlePriceFinalFractional, 27);
    }

    /**
     * Entry point for inflation. It resolves the views once, and the private constructor takes the
     * resulting array.
     */
    public FractionalPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are 28 slots. Slots 0 to 12 are bound views and slots 13 to 27 come from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's type in the layout. A mismatch throws ClassCastException
     * here rather than failing later in a pass.
     */
    private FractionalPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 11 observed local fields use ids 0 to 10, as handled in onFieldChange.
        super(bindingComponent, view, 11, (AppCompatButton) bindings[12], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[17], (NestedScrollView) bindings[13], (ProgressBar) bindings[11], (ProgressBar) bindings[4], (ShimmerFrameLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[25], (TextView) bindings[16], (TextView) bindings[2], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[27], (TextView) bindings[18], (View) bindings[19]);
        // Inverse listener for installmentInput, writing into quotationSummary. Nothing is written
        // when no view model is set or that field is null. Each listener reads viewModel when it
        // fires, so a replaced view model receives the values.
        this.installmentInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                // Reads the input's current text as a String when the watcher reports a change.
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.installmentInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                // Used as a flag: it stays 1 unless the getter returns null, and only then is the
                // write skipped.
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Worked example: with a view model set and a non-null quotationSummary,
                    // typing "3" into installmentInput sets quotationSummary to "3". A registered
                    // field then reports through onFieldChange(2, ...), which sets bit 4, and the
                    // next pass writes "3" into both installmentInput and dueInput.
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getQuotationSummary();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // priceInput writes into paymentInfo, the same field it displays.
        this.priceInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.priceInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // The getter runs on every keystroke rather than being cached, so a LiveData
                    // swapped inside the view model is also picked up.
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getPaymentInfo();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // descriptionInput writes into emailContact, the same field it displays.
        this.descriptionInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.descriptionInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // Writes into the same LiveData that executeBindings reads for
                    // descriptionInput, so the next pass sets the text the user just typed.
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getEmailContact();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // dueInput writes into quotationSummary, the same target as installmentInput. Both inputs
        // display summaryText, so editing one refreshes the other.
        this.dueInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.dueInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getQuotationSummary();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // amountInput writes into quotationAmount, the same field it displays.
        this.amountInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.amountInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getQuotationAmount();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // emailInput writes into quotationId, the same field it displays.
        this.emailInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.emailInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    // The value is stored as typed, with no trimming or validation.
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getQuotationId();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // buttonTextInput writes into buttonText, the same field it displays.
        this.buttonTextInputListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean hasViewModel;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FractionalPayBindingImpl.this.buttonTextInput);
                FractionalPayViewModel fractionalPayViewModel = FractionalPayBindingImpl.this.viewModel;
                int hasLiveData = 1;
                if (fractionalPayViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = fractionalPayViewModel.getButtonText();
                    if (mutableLiveData == null) {
                        hasLiveData = 0;
                    }
                    if (hasLiveData != 0) {
                        mutableLiveData.setValue(value);
                    }
                }
            }
        };
        // invalidateAll at the end of this constructor overwrites this with 4096.
        this.dirtyFlags = -1;
        // Clearing the tags that mapBindings used to locate slots 1 to 12 leaves the tags free for
        // other uses.
        this.buttonTextInput.setTag((Object) null);
        this.contentFractionalPayment.setTag((Object) null);
        // Slot 0 is always the root, here a ConstraintLayout. Its tag is cleared the same way as
        // the other bound views.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.firstProgressLayout.setTag((Object) null);
        this.secondProgressCircle.setTag((Object) null);
        this.loadShimmer.setTag((Object) null);
        this.installmentInput.setTag((Object) null);
        this.priceInput.setTag((Object) null);
        this.descriptionInput.setTag((Object) null);
        this.txtDescriptionPriceInsurance.setTag((Object) null);
        this.dueInput.setTag((Object) null);
        this.amountInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // Only descriptionInput receives this callback in executeBindings.
        this.textChangedCallback = new TextWatcherWrapper(this, 1);
        // Runs last, so every listener and the text callback exist before the first pass can
        // attach them.
        invalidateAll();
    }

    /**
     * True from construction until a pass clears the flags, and again after any onFieldChange,
     * setViewModel or invalidateAll call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 4096 rather than ORing it in. Because 4096 is part of every mask, the next pass
     * rewrites all views and reattaches all listeners, so any bits it drops are covered.
     * requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        super.requestRebind();
    }

    /**
     * Maps local field n to bit 1 << n: for example, localFieldId 5 gives 32 and 10 gives 1024.
     * The casts only confirm the field's type. A fieldId of 0 means the whole value changed, and
     * only that case marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field sets its own bit only for fieldId 0, and any other id returns false.
        // Fields 4 and 6 to 10 are Observable types; the rest are LiveData.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData emailContact = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            androidx.lifecycle.MutableLiveData quotationId = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            androidx.lifecycle.MutableLiveData quotationSummary = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (localFieldId == 3) {
            androidx.lifecycle.MutableLiveData quotationAmount = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (localFieldId == 4) {
            ObservableField field = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (localFieldId == 5) {
            androidx.lifecycle.MutableLiveData paymentInfo = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (localFieldId != 6) {
            switch (localFieldId) {
                case 7:
                    androidx.lifecycle.MutableLiveData buttonText = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                case 8:
                    ObservableBoolean cancelEnabled = (ObservableBoolean) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                case 9:
                    ObservableBoolean inputEnabled = (ObservableBoolean) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                case 10:
                    ObservableBoolean loading = (ObservableBoolean) object;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                default:
                    return false;
            }
        } else {
            // Sets bit 64, the only bit in mask 6208 besides 4096 and 2048.
            ObservableBoolean nextEnabled = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * Returning false for other ids tells the caller the variable is not part of this layout. A
     * value of the wrong type throws ClassCastException from the cast, while null is passed
     * through and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 98 is accepted. It must match the id setViewModel passes to
        // notifyPropertyChanged.
        if (98 != variableId) {
            return false;
        }
        setViewModel((FractionalPayViewModel) variable);
        return true;
    }

    /**
     * The field is stored before the bit is set and the rebind requested, so the pass reads the
     * new model. Observers of the old model's fields are swapped out in that pass by the
     * updateRegistration calls, not here.
     */
    @Override
    public void setViewModel(FractionalPayViewModel fractionalPayViewModel) {
        this.viewModel = fractionalPayViewModel;
        synchronized (this) {
            // Bit 2048 is in every field mask, so a new view model re-reads and re-registers every
            // field.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Worked example: if only quotationSummary changed, dirty is 4. The 8191 check passes and mask
     * 6148 matches, so quotationSummary is re-read and written to installmentInput and dueInput.
     * Every other mask misses, and without 4096 no watcher is touched.
     */
    @Override
    public void executeBindings() {
        long dirty;
        String emailContactText;
        String buttonText;
        int cancelVisibility;
        int inputVisibility;
        String summaryText;
        String emailError;
        String amountText;
        String paymentText;
        boolean errorEnabled;
        boolean buttonEnabled;
        int nextVisibility;
        String quotationIdText;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A bit set while the views are
            // being updated therefore survives for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        FractionalPayViewModel fractionalPayViewModel = this.viewModel;
        // 8191 covers bits 0 to 12. Every mask below is a subset of it, so with none of these bits
        // set no view is touched.
        if ((8191 & dirty) != 0) {
            // Each mask is 4096 + 2048 + the field's own bit. For example, 6145 = 4096 + 2048 + 1
            // for emailContact, and 6208 = 4096 + 2048 + 64 for nextEnabled.
            if ((dirty & 6145) != 0) {
                LiveData<String> emailContact = fractionalPayViewModel != null ? fractionalPayViewModel.getEmailContact() : null;
                // Points local field 0 at this view model's LiveData. With no view model, null is
                // registered instead.
                updateLiveDataRegistration(0, emailContact);
                if (emailContact != null) {
                    emailContactText = emailContact.getValue();
                } else {
                    emailContactText = null;
                }
            } else {
                // This default is never written to a view, because the descriptionInput write
                // below is guarded by the same 6145 mask. The same holds for every else-branch
                // default in this method.
                emailContactText = null;
            }
            if ((dirty & 6146) != 0) {
                // Mask 6146 is 4096 + 2048 + 2, for quotationId.
                LiveData<String> quotationId = fractionalPayViewModel != null ? fractionalPayViewModel.getQuotationId() : null;
                updateLiveDataRegistration(1, quotationId);
                if (quotationId != null) {
                    quotationIdText = quotationId.getValue();
                } else {
                    quotationIdText = null;
                }
            } else {
                quotationIdText = null;
            }
            if ((dirty & 6148) != 0) {
                LiveData<String> quotationSummary = fractionalPayViewModel != null ? fractionalPayViewModel.getQuotationSummary() : null;
                updateLiveDataRegistration(2, quotationSummary);
                if (quotationSummary != null) {
                    summaryText = quotationSummary.getValue();
                } else {
                    summaryText = null;
                }
            } else {
                summaryText = null;
            }
            if ((dirty & 6152) != 0) {
                LiveData<String> quotationAmount = fractionalPayViewModel != null ? fractionalPayViewModel.getQuotationAmount() : null;
                updateLiveDataRegistration(3, quotationAmount);
                if (quotationAmount != null) {
                    amountText = quotationAmount.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            if ((dirty & 6160) != 0) {
                ObservableField<String> emailErrorField = fractionalPayViewModel != null ? fractionalPayViewModel.getEmailError() : null;
                // Observable fields go through updateRegistration, while LiveData fields use
                // updateLiveDataRegistration. The local field id passed here must equal the one
                // onFieldChange tests, here 4, or changes would set the wrong bit.
                updateRegistration(4, emailErrorField);
                if (emailErrorField != null) {
                    emailError = emailErrorField.get();
                } else {
                    emailError = null;
                }
                // A null message leaves the error enabled, an empty message disables it, and any
                // other text enables it.
                errorEnabled = !(emailError != null ? emailError.isEmpty() : false);
            } else {
                errorEnabled = false;
                emailError = null;
            }
            if ((dirty & 6176) != 0) {
                LiveData<String> paymentInfo = fractionalPayViewModel != null ? fractionalPayViewModel.getPaymentInfo() : null;
                updateLiveDataRegistration(5, paymentInfo);
                if (paymentInfo != null) {
                    paymentText = paymentInfo.getValue();
                } else {
                    paymentText = null;
                }
            } else {
                paymentText = null;
            }
            if ((dirty & 6208) != 0) {
                // With dirty equal to 64, mask 6208 matches and only nextEnabled is re-read and
                // re-registered.
                ObservableBoolean nextEnabled = fractionalPayViewModel != null ? fractionalPayViewModel.getNextEnabled() : null;
                updateRegistration(6, nextEnabled);
                boolean isNextEnabled;
                if (nextEnabled != null) {
                    isNextEnabled = nextEnabled.get();
                } else {
                    isNextEnabled = false;
                }
                if ((dirty & 6208) != 0) {
                    dirty |= isNextEnabled ? 16384 : 8192;
                }
                // 8 is GONE and 0 is VISIBLE. With no view model the flag reads false, so the
                // progress layout is hidden.
                if (!isNextEnabled) {
                    nextVisibility = View.GONE;
                } else {
                    nextVisibility = View.VISIBLE;
                }
            } else {
                nextVisibility = 0;
            }
            if ((dirty & 6272) != 0) {
                LiveData<String> buttonTextData = fractionalPayViewModel != null ? fractionalPayViewModel.getButtonText() : null;
                updateLiveDataRegistration(7, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirty & 6400) != 0) {
                // Mask 6400 is 4096 + 2048 + 256, the bit onFieldChange sets for local field 8.
                ObservableBoolean cancelEnabled = fractionalPayViewModel != null ? fractionalPayViewModel.getCancelEnabled() : null;
                updateRegistration(8, cancelEnabled);
                boolean isCancelEnabled;
                if (cancelEnabled != null) {
                    isCancelEnabled = cancelEnabled.get();
                } else {
                    isCancelEnabled = false;
                }
                if ((dirty & 6400) != 0) {
                    dirty |= isCancelEnabled ? 65536 : 32768;
                }
                // When cancelEnabled is false, both secondProgressCircle and loadShimmer are
                // hidden.
                if (!isCancelEnabled) {
                    cancelVisibility = View.GONE;
                } else {
                    cancelVisibility = View.VISIBLE;
                }
            } else {
                cancelVisibility = 0;
            }
            if ((dirty & 6656) != 0) {
                // Mask 6656 is 4096 + 2048 + 512, the bit for local field 9.
                ObservableBoolean inputEnabled = fractionalPayViewModel != null ? fractionalPayViewModel.getInputEnabled() : null;
                updateRegistration(9, inputEnabled);
                boolean isInputEnabled;
                if (inputEnabled != null) {
                    isInputEnabled = inputEnabled.get();
                } else {
                    isInputEnabled = false;
                }
                if ((dirty & 6656) != 0) {
                    dirty |= isInputEnabled ? 262144 : 131072;
                }
                // When inputEnabled is false, both contentFractionalPayment and installmentInput
                // are hidden.
                if (!isInputEnabled) {
                    inputVisibility = View.GONE;
                } else {
                    inputVisibility = View.VISIBLE;
                }
            } else {
                inputVisibility = 0;
            }
            if ((dirty & 7168) != 0) {
                // The button's enabled state follows loading6 unchanged. With no view model the
                // button is disabled.
                ObservableBoolean loading = fractionalPayViewModel != null ? fractionalPayViewModel.getLoading6() : null;
                updateRegistration(10, loading);
                if (loading != null) {
                    buttonEnabled = loading.get();
                } else {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabled = false;
            }
        } else {
            // Reached only when dirty has no bit from 0 to 12. Every write below is guarded by a
            // mask inside those bits, so none of these defaults reaches a view.
            nextVisibility = 0;
            inputVisibility = 0;
            buttonText = null;
            emailContactText = null;
            buttonEnabled = false;
            errorEnabled = false;
            paymentText = null;
            amountText = null;
            emailError = null;
            quotationIdText = null;
            cancelVisibility = 0;
            summaryText = null;
        }
        // 7168 is 4096|2048|1024: a full refresh, a view model change or loading6.
        if ((7168 & dirty) != 0) {
            // Re-applied on a full refresh, on a view model change or when loading6 changes, and
            // skipped for changes to any other field.
            this.buttonTextInput.setEnabled(buttonEnabled);
        }
        if ((6272 & dirty) != 0) {
            // buttonTextInput both shows buttonText and, through its listener, writes back into
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextInput, buttonText);
        }
        if ((4096 & dirty) != 0) {
            // Listeners are attached only on a full refresh. A new view model needs no
            // reattachment because each listener reads viewModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.buttonTextInput, null, null, null, this.buttonTextInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.installmentInput, null, null, null, this.installmentInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, this.priceInputListener);
            // descriptionInput is the only input that also receives textChangedCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, this.textChangedCallback, null, this.descriptionInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dueInput, null, null, null, this.dueInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amountInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputListener);
        }
        if ((dirty & 6656) != 0) {
            // Both views share one visibility value, so they are always shown or hidden together.
            this.contentFractionalPayment.setVisibility(inputVisibility);
            this.installmentInput.setVisibility(inputVisibility);
        }
        if ((6208 & dirty) != 0) {
            // Driven by nextEnabled: true gives VISIBLE and false gives GONE.
            this.firstProgressLayout.setVisibility(nextVisibility);
        }
        if ((dirty & 6400) != 0) {
            // secondProgressCircle and loadShimmer share the value derived from cancelEnabled.
            this.secondProgressCircle.setVisibility(cancelVisibility);
            this.loadShimmer.setVisibility(cancelVisibility);
        }
        if ((dirty & 6148) != 0) {
            // installmentInput and dueInput always show the same quotationSummary value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentInput, summaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueInput, summaryText);
        }
        if ((dirty & 6176) != 0) {
            // priceInput shows paymentInfo, the same LiveData its listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, paymentText);
        }
        if ((dirty & 6145) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, emailContactText);
        }
        if ((dirty & 6160) != 0) {
            // Both the error flag and the message come from emailError in the same pass.
            this.txtDescriptionPriceInsurance.setErrorEnabled(errorEnabled);
            // Runs after setErrorEnabled in the same pass, with the message read from emailError
            // together with the flag.
            ViewExtensionsKt.setErrorMessage(this.txtDescriptionPriceInsurance, emailError);
        }
        if ((dirty & 6152) != 0) {
            // amountInput shows quotationAmount, read from the view model in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirty & 6146) != 0) {
            // emailInput shows quotationId, the same LiveData its inverse listener writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, quotationIdText);
        }
    }
}
