/*
 * Binds a confirmation screen to three variables (an answer, a place and a view model) and keeps
 * the views in step with them. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings() then takes and clears those bits under the lock and pushes
 * only the affected values into the views. Four observables on the view model are registered in
 * slots 0 to 3, and two inverse listeners write the terms checkbox and the phone text back into
 * the view model, so data flows both ways. invalidateAll() forces a full pass, which is also the
 * only pass that attaches those listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.sel.question.ViewExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.entities.Place;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.ConfirmSelViewModel;

public class ConfirmSelBindingImpl extends ConfirmSelBinding  {

    /**
     * Maps each view that has an id but no bound value to its slot in the bindings array; slots 0
     * to 8 are the bound views, which mapBindings finds by their layout tags, so they need no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root layout from slot 0; it gets no bound value, and it is kept only so its tag can be
     * cleared.
     */
    public final ConstraintLayout mboundView0;
    /**
     * Copies the checkbox state back into the view model's terms observable; executeBindings()
     * attaches it on a full rebind.
     */
    public InverseBindingListener checkTermsListener;
    /**
     * Copies the phone text back into the view model's phone observable; executeBindings()
     * attaches it on a full rebind.
     */
    public InverseBindingListener phoneListener;
    // bits 1-8: view model observers, 16: answer, 32: place, 64: view model, 128: full rebind
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.relativeLayout, 10);
        sViewsWithIds.put(R.id.questionTitle, 11);
        sViewsWithIds.put(R.id.questionDescription, 12);
        sViewsWithIds.put(R.id.photoText, 13);
        sViewsWithIds.put(R.id.gridPhotos, 14);
        sViewsWithIds.put(R.id.confirmPhotoSeparate, 15);
        sViewsWithIds.put(R.id.confirmAddressTitle, 16);
        sViewsWithIds.put(R.id.confirmAddressSeparate, 17);
        sViewsWithIds.put(R.id.confirmAccessTitle, 18);
        sViewsWithIds.put(R.id.confirmAccessSeparate, 19);
        sViewsWithIds.put(R.id.confirmDateTitle, 20);
        sViewsWithIds.put(R.id.confirmDateSeparate, 21);
        sViewsWithIds.put(R.id.confirmSinisterTitle, 22);
        sViewsWithIds.put(R.id.confirmSinisterSeparate, 23);
        sViewsWithIds.put(R.id.confirmContactTitle, 24);
        sViewsWithIds.put(R.id.confirmContact, 25);
        sViewsWithIds.put(R.id.confirmTerms, 26);
    }

    public ConfirmSelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, one for each view index used below (0 to 26).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ConfirmSelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange();
        // each cast picks a view by its slot index.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (View) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (TextView) bindings[1]
                , (View) bindings[17]
                , (TextView) bindings[16]
                , (AppCompatCheckBox) bindings[7]
                , (AppCompatTextView) bindings[25]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[21]
                , (TextView) bindings[20]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[6]
                , (View) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[23]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[26]
                , (RecyclerView) bindings[14]
                , (NestedScrollView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[10]
                , (AppCompatButton) bindings[8]);
        this.checkTermsListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The live checkbox state is read first and then dropped silently if there is no
                // view model or observable yet, so a change made before setViewmodel() is lost
                // rather than failing.
                boolean callbackArg_0 = ConfirmSelBindingImpl.this.confirmCheckTerms.isChecked();
                ConfirmSelViewModel viewModel = ConfirmSelBindingImpl.this.viewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    ObservableBoolean checkTermsObserver = viewModel.getCheckTermsObserver();
                    boolean checkTermsObserverNull = checkTermsObserver != null;
                    if (checkTermsObserverNull) {
                        checkTermsObserver.set(callbackArg_0);
                    }
                }
            }
        };
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString returns the EditText's current text as a String.
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ConfirmSelBindingImpl.this.confirmPhoneText);
                ConfirmSelViewModel viewModel = ConfirmSelBindingImpl.this.viewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    ObservableField<String> phoneObserver = viewModel.getPhoneObserver();
                    boolean phoneObserverNull = phoneObserver != null;
                    if (phoneObserverNull) {
                        phoneObserver.set(callbackArg_0);
                    }
                }
            }
        };
        // Marks everything dirty until invalidateAll() below narrows it to the full-rebind bit
        // 128.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag frees it after mapBindings has used the tag to find the
        // view.
        this.confirmAccess.setTag(null);
        this.confirmAddress.setTag(null);
        this.confirmCheckTerms.setTag(null);
        this.confirmDate.setTag(null);
        this.confirmPhoneLayout.setTag(null);
        this.confirmPhoneText.setTag(null);
        this.confirmSinister.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings(), which sets every value and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 128 is inside every mask in executeBindings(), so any
            // other bits would add nothing.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from an observable callback, means the views lag behind
            // the data.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (23 == variableId) {
            setAnswer((AssistanceAnswer) variable);
        } else if (177 == variableId) {
            setPlace((Place) variable);
        } else if (280 == variableId) {
            setViewmodel((ConfirmSelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnswer(AssistanceAnswer answer) {
        this.answer = answer;
        synchronized (this) {
            // Bit 16 reaches only the three texts taken from the answer (mask 144).
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setPlace(Place place) {
        this.place = place;
        synchronized (this) {
            // Bit 32 reaches only the address text (mask 160).
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public void setViewmodel(ConfirmSelViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in all four observable masks (193, 194, 196, 200), so a new view model
            // re-reads and re-registers every observable.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration(); an unknown slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckTermsObserver((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPhoneObserver((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelEnableContinueObserver((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelErrorPhoneObserver((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCheckTermsObserver(ObservableBoolean viewModelCheckTermsObserver, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole value, sets the dirty bit; the return value
            // tells the framework whether a rebind is needed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPhoneObserver(ObservableField<String> viewModelPhoneObserver, int fieldId) {
        switch (fieldId) {
            // Same rule as above: only fieldId 0 sets bit 2.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnableContinueObserver(ObservableBoolean viewModelEnableContinueObserver, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 4, which reaches the submit button alone.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorPhoneObserver(ObservableField<String> viewModelErrorPhoneObserver, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 8, which reaches the phone layout's error state and message.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AssistanceAnswer answer = this.answer;
        Place place = this.place;
        ConfirmSelViewModel viewModel = this.viewModel;
        // These defaults stand when a source is null: false for the checkbox and the button, null
        // for the texts.
        boolean viewModelCheckTermsObserverBoolean = false;
        boolean viewModelEnableContinueObserverBoolean = false;
        String answerComment = null;
        String viewModelErrorPhoneObserverGet = null;
        String answerInvolvedString = null;
        String playName = null;
        String viewModelPhoneObserverGet = null;
        String answerFormatDateTime = null;
        boolean PhoneEmpty = false;
        // Mask 144 is the answer bit 16 or the full-rebind bit 128; a null answer leaves the three
        // texts null, which clears them below.
        if ((dirtyFlags & 144) != 0 && answer != null) {
            answerInvolvedString = answer.getInvolvedString();
            answerComment = answer.getComment();
            answerFormatDateTime = answer.formatDateTime();
        }
        if ((dirtyFlags & 160) != 0) {
            if (place != null) {
                playName = place.getName();
            }
        }
        // 207 is 128 | 64 | 15, so only a full rebind, a new view model or an observable bit opens
        // this block.
        if ((dirtyFlags & 207) != 0) {
            // Example: a terms change sets bit 1, so dirtyFlags is 1 and, of the four masks, only
            // 193 (128 | 64 | 1) matches; the phone, button and error values are not read, and
            // their views are not touched.
            if ((dirtyFlags & 193) != 0) {
                ObservableBoolean checkTermsObserver = viewModel != null ? viewModel.getCheckTermsObserver() : null;
                // Registering in slot 0 replaces any earlier observable with this one, or drops it
                // when null, so onFieldChange() case 0 follows the current view model.
                updateRegistration(0, checkTermsObserver);
                if (checkTermsObserver != null) {
                    viewModelCheckTermsObserverBoolean = checkTermsObserver.get();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                ObservableField<String> phoneObserver = viewModel != null ? viewModel.getPhoneObserver() : null;
                updateRegistration(1, phoneObserver);
                if (phoneObserver != null) {
                    viewModelPhoneObserverGet = phoneObserver.get();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                ObservableBoolean enableContinueObserver = viewModel != null ? viewModel.getEnableContinueObserver() : null;
                updateRegistration(2, enableContinueObserver);
                if (enableContinueObserver != null) {
                    viewModelEnableContinueObserverBoolean = enableContinueObserver.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableField<String> errorPhoneObserver = viewModel != null ? viewModel.getErrorPhoneObserver() : null;
                updateRegistration(3, errorPhoneObserver);
                if (errorPhoneObserver != null) {
                    viewModelErrorPhoneObserverGet = errorPhoneObserver.get();
                    // PhoneEmpty is true only when the error text is non-null and empty; null or
                    // any non-empty text gives false.
                    if (viewModelErrorPhoneObserverGet != null) {
                        PhoneEmpty = viewModelErrorPhoneObserverGet.isEmpty();
                    }
                }
            }
        }
        if ((144 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmAccess, answerInvolvedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmDate, answerFormatDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmSinister, answerComment);
        }
        if ((160 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmAddress, playName);
        }
        if ((193 & dirtyFlags) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.confirmCheckTerms, viewModelCheckTermsObserverBoolean);
        }
        if ((128 & dirtyFlags) != 0) {
            // Listeners are attached only on a full rebind; other passes leave them in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.confirmCheckTerms, null, this.checkTermsListener);
            // The three text callbacks are null; phoneListener alone is hooked, to report each
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPhoneText, null, null, null, this.phoneListener);
        }
        if ((200 & dirtyFlags) != 0) {
            // The error state follows PhoneEmpty, while the message itself is handed to
            // setErrorMessage.
            this.confirmPhoneLayout.setErrorEnabled(PhoneEmpty);
            ViewExtensionsKt.setErrorMessage(this.confirmPhoneLayout, viewModelErrorPhoneObserverGet);
        }
        if ((194 & dirtyFlags) != 0) {
            // Bit 2, bit 64 or a full rebind rewrites the phone text from phoneObserver.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPhoneText, viewModelPhoneObserverGet);
        }
        if ((dirtyFlags & 196) != 0) {
            // Submit is enabled only while enableContinueObserver holds true; with no view model
            // or observable it stays false.
            this.submitButton.setEnabled(viewModelEnableContinueObserverBoolean);
        }
    }
}
