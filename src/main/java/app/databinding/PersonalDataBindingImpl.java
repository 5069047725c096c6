/*
 * Keeps a personal-data form in step with a PersonalDataViewModel, covering text fields,
 * visibilities, enabled states and error messages driven by the view model's observable fields.
 * The constructor gathers the layout's views into an array, hands them to the superclass, then
 * calls invalidateAll so everything is dirty. Each of 23 observables owns one bit in mDirtyFlags,
 * with bit 23 standing for a replaced view model and bit 24 for a full refresh; setters and
 * onFieldChange handlers set bits under the object lock and then a rebind is requested.
 * executeBindings takes and clears the bits, rereads only the observables whose bits are set,
 * re-registers change listeners on them and writes the values to the views. Five inverse
 * listeners, attached during a full refresh, copy edited text back into the view model, which
 * closes the two-way loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

/**
 * Holds every view binding for the form in one place. The view model reference lives in the
 * inherited mPersonalDataViewModel, and all pending work is tracked in mDirtyFlags. After
 * construction, every write to mDirtyFlags happens inside synchronized(this).
 */
public class PersonalDataBindingImpl extends PersonalDataBinding  {

    /**
     * Maps the ids of views that carry no bound value to fixed slots 19 to 26 of the bindings
     * array, so mapBindings can find them by id. Slots 0 to 18 hold the root and the views that
     * receive bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index must agree with the cast applied to the same slot in the private constructor.
        // For example, contentData lands in slot 20 and is cast to ConstraintLayout as the first
        // view argument of the superclass call.
        sViewsWithIds.put(R.id.personalDataContentInformation, 19);
        sViewsWithIds.put(R.id.contentData, 20);
        sViewsWithIds.put(R.id.titleAccountData, 21);
        sViewsWithIds.put(R.id.textView20, 22);
        sViewsWithIds.put(R.id.textView21, 23);
        sViewsWithIds.put(R.id.ownerDni, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.dataAddress, 26);
    }
    // views
    public final NestedScrollView rootScrollView;
    /**
     * These two views are declared in this class: rootScrollView comes from slot 0, the layout
     * root, and progressBar from slot 18. The other views referenced below are inherited fields.
     */
    public final ProgressBar progressBar;

    /**
     * Entry point after inflation. It builds the bindings array from root and passes it to the
     * private constructor, which needs the array before it can call super.
     */
    public PersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 27 gives the array room for slot indices 0 through 26, the highest being
        // dataAddress at 26. The count must stay above every slot index used in sViewsWithIds and
        // in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its concrete view type in the parameter order the superclass expects,
     * then clears the layout tags and registers this binding on the root. A wrong index or type
     * here fails with a ClassCastException at inflation.
     */
    private PersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of observable slots the base class reserves, one for each localFieldId
        // 0 through 22 that executeBindings registers and onFieldChange dispatches. Adding an
        // observable means raising this count as well.
        super(bindingComponent, root, 23
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[25]
            );
        // Slot 0 holds the layout root, here the scroll view that wraps the form.
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the tag that marked this view for mapBindings, leaving the view's plain tag free.
        // The same is done below for each view that receives bound values.
        this.rootScrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[18];
        this.progressBar.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.departmentInput.setTag(null);
        this.districtInput.setTag(null);
        this.emailField.setTag(null);
        this.provinceInput.setTag(null);
        this.provinceLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.departmentLayout.setTag(null);
        this.districtLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.addressTextView.setTag(null);
        this.emailErrorView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all fields are assigned, because the scheduled executeBindings touches
        // every view and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Bit 24 (0x1000000) is part of every branch mask in executeBindings,
     * so on its own it selects every read and every view write. It is also the only bit that
     * attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any individual bits already set, which
                // loses nothing because bit 24 covers every branch. For example, 0x1000000 &
                // 0x1800020 is nonzero, so the email text branch still runs.
                mDirtyFlags = 0x1000000L;
        }
        // Asks the base class to run executeBindings later. Several invalidations before that run
        // are served by one pass, because each of them only adds bits.
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings, which clears all bits at the
     * start of a pass. The flag is read under the same lock that every writer takes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by binding id, used when the variable is set without the typed method.
     * It returns false for any id other than the view model's, so the caller can tell that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 173 is the binding id of the personalDataViewModel variable
        if (173 == variableId) {
            // An object of another type throws ClassCastException here. Null passes the cast and
            // clears the view model, after which every observable read in executeBindings is
            // skipped.
            setPersonalDataViewModel((PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 23 (0x800000), which, like bit 24, appears in every
     * branch mask. The next pass therefore rereads all 23 observables from the new model, moves
     * each listener slot onto the new observables and rewrites every view except the text
     * watchers.
     */
    @Override
    public void setPersonalDataViewModel(PersonalDataViewModel PersonalDataViewModel) {
        // The reference is written outside the lock, which guards only mDirtyFlags.
        // executeBindings and the inverse listeners copy the reference into a local before using
        // it.
        this.mPersonalDataViewModel = PersonalDataViewModel;
        // With a null model, the next pass writes the local defaults: null text, visibility 0
        // (View.VISIBLE) and false for enabled. As a result the progress bar shows and the submit
        // button turns off.
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells anyone observing this binding that the variable with id 173 changed, before the
        // rebind is requested.
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Called by the base class when an observable registered in slot localFieldId reports a
     * change. It casts the object to the type registered in that slot and returns true when a bit
     * was set, which makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot numbers passed to updateRegistration in
        // executeBindings, and each cast must match the observable type stored there. Slot 8, for
        // instance, holds validForm, an ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalDataViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePersonalDataViewModelProvinceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePersonalDataViewModelAddressHintVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePersonalDataViewModelDistrictVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePersonalDataViewModelEmailErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangePersonalDataViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePersonalDataViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePersonalDataViewModelProvinceErrorLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePersonalDataViewModelValidForm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePersonalDataViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangePersonalDataViewModelPhoneErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangePersonalDataViewModelSearchable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangePersonalDataViewModelDepartmentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangePersonalDataViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangePersonalDataViewModelDistrict((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangePersonalDataViewModelProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangePersonalDataViewModelAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangePersonalDataViewModelProvinceSearchable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePersonalDataViewModelPhoneErrorLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangePersonalDataViewModelEmailErrorLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangePersonalDataViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangePersonalDataViewModelDistrictSearchable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangePersonalDataViewModelAddressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 22 are never registered by this class, so they mark nothing and cause
        // no rebind.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangePersonalDataViewModelProgressVisibility(androidx.databinding.ObservableInt PersonalDataViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reruns the provinceVisibility read and the provinceLayout visibility write. Like
     * every handler here, it reacts only to BR._all.
     */
    private boolean onChangePersonalDataViewModelProvinceVisibility(androidx.databinding.ObservableInt PersonalDataViewModelProvinceVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) reruns the addressHintVisibility read and the single visibility write that uses
     * it.
     */
    private boolean onChangePersonalDataViewModelAddressHintVisibility(androidx.databinding.ObservableInt PersonalDataViewModelAddressHintVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) reruns the districtVisibility read and the single visibility write fed by it.
     */
    private boolean onChangePersonalDataViewModelDistrictVisibility(androidx.databinding.ObservableInt PersonalDataViewModelDistrictVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) reruns the emailErrorVisibility read, whose value goes to two views in the same
     * branch.
     */
    private boolean onChangePersonalDataViewModelEmailErrorVisibility(androidx.databinding.ObservableInt PersonalDataViewModelEmailErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) rereads email and rewrites both emailInput and emailField. An edit that arrives
     * through either field's listener therefore shows up in the other field.
     */
    private boolean onChangePersonalDataViewModelEmail(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) rereads phone and rewrites the phoneInput text.
     */
    private boolean onChangePersonalDataViewModelPhone(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) rereads provinceError and recomputes both the error-enabled flag and the error
     * text of provinceLayout in one branch.
     */
    private boolean onChangePersonalDataViewModelProvinceErrorLiveData(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelProvinceErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) rereads validForm and sets whether submitButton is enabled.
     */
    private boolean onChangePersonalDataViewModelValidForm(androidx.databinding.ObservableBoolean PersonalDataViewModelValidForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) rereads name and rewrites nameInput.
     */
    private boolean onChangePersonalDataViewModelName(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) reruns the phoneErrorVisibility read and its single visibility write.
     */
    private boolean onChangePersonalDataViewModelPhoneErrorVisibility(androidx.databinding.ObservableInt PersonalDataViewModelPhoneErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) rereads searchable and sets whether departmentLayout is enabled.
     */
    private boolean onChangePersonalDataViewModelSearchable(androidx.databinding.ObservableBoolean PersonalDataViewModelSearchable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) reruns the departmentVisibility read and its single visibility write.
     */
    private boolean onChangePersonalDataViewModelDepartmentVisibility(androidx.databinding.ObservableInt PersonalDataViewModelDepartmentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) rereads department into departmentInput, which has no inverse listener.
     */
    private boolean onChangePersonalDataViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) rereads district into districtInput, which has no inverse listener either.
     */
    private boolean onChangePersonalDataViewModelDistrict(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) rereads province into provinceInput.
     */
    private boolean onChangePersonalDataViewModelProvince(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) rereads addressText into addressTextView. That view has no inverse
     * listener, so values only flow from the view model to the screen.
     */
    private boolean onChangePersonalDataViewModelAddressText(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) rereads provinceSearchable. Its branch sets both the enabled state and the
     * searchable state of one layout from the same boolean.
     */
    private boolean onChangePersonalDataViewModelProvinceSearchable(androidx.databinding.ObservableBoolean PersonalDataViewModelProvinceSearchable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) rereads phoneError and refreshes phoneLayout's error flag and error text
     * together.
     */
    private boolean onChangePersonalDataViewModelPhoneErrorLiveData(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelPhoneErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) rereads emailError and refreshes emailLayout's error flag and error text
     * together.
     */
    private boolean onChangePersonalDataViewModelEmailErrorLiveData(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelEmailErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) rereads address into addressInput. That field is watched by
     * addressInputListener, so a user's edit returns here after the round trip.
     */
    private boolean onChangePersonalDataViewModelAddress(androidx.databinding.ObservableField<java.lang.String> PersonalDataViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) rereads districtSearchable and applies it to districtLayout as both its
     * enabled and its searchable state.
     */
    private boolean onChangePersonalDataViewModelDistrictSearchable(androidx.databinding.ObservableBoolean PersonalDataViewModelDistrictSearchable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), the highest observable bit, rereads addressVisibility and sets
     * addressLayout's visibility.
     */
    private boolean onChangePersonalDataViewModelAddressVisibility(androidx.databinding.ObservableInt PersonalDataViewModelAddressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Makes one pass from the view model to the views. The flags are taken and zeroed under the
     * lock first, so a change that lands while the pass runs sets a fresh bit and gets its own
     * rebind instead of being wiped when the pass ends.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy of the view model is used for the whole pass, so a concurrent
        // setPersonalDataViewModel cannot mix reads from two models. The new model's bit 23 then
        // brings another pass.
        PersonalDataViewModel personalDataViewModel = mPersonalDataViewModel;
        // Every local starts at 0, null or false and keeps that value when the view model or the
        // observable is null. Those defaults reach the views; for example, a visibility of 0 is
        // View.VISIBLE.
        ObservableInt personalDataViewModelProgressVisibility = null;
        int personalDataViewModelProgressVisibilityGet = 0;
        ObservableInt personalDataViewModelProvinceVisibility = null;
        int personalDataViewModelProvinceVisibilityGet = 0;
        ObservableInt personalDataViewModelAddressHintVisibility = null;
        int personalDataViewModelAddressHintVisibilityGet = 0;
        ObservableInt personalDataViewModelDistrictVisibility = null;
        int personalDataViewModelDistrictVisibilityGet = 0;
        ObservableInt personalDataViewModelEmailErrorVisibility = null;
        int personalDataViewModelEmailErrorVisibilityGet = 0;
        ObservableField<String> personalDataViewModelEmail = null;
        String personalDataViewModelEmailGet = null;
        ObservableField<String> personalDataViewModelPhone = null;
        String personalDataViewModelPhoneGet = null;
        ObservableField<String> personalDataViewModelProvinceErrorLiveData = null;
        String personalDataViewModelProvinceErrorLiveDataGetValue = null;
        boolean personalDataViewModelProvinceErrorLiveDataGetValueNotEmpty = false;
        ObservableBoolean personalDataViewModelValidForm = null;
        boolean personalDataViewModelValidFormGet = false;
        ObservableField<String> personalDataViewModelName = null;
        String personalDataViewModelNameGet = null;
        ObservableInt personalDataViewModelPhoneErrorVisibility = null;
        int personalDataViewModelPhoneErrorVisibilityGet = 0;
        ObservableBoolean personalDataViewModelSearchable = null;
        boolean personalDataViewModelSearchableGetValue = false;
        ObservableInt personalDataViewModelDepartmentVisibility = null;
        int personalDataViewModelDepartmentVisibilityGet = 0;
        ObservableField<String> personalDataViewModelDepartment = null;
        String personalDataViewModelDepartmentGet = null;
        ObservableField<String> personalDataViewModelDistrict = null;
        String personalDataViewModelDistrictGet = null;
        ObservableField<String> personalDataViewModelProvince = null;
        String personalDataViewModelProvinceGet = null;
        ObservableField<String> personalDataViewModelAddressText = null;
        String personalDataViewModelAddressTextGet = null;
        ObservableBoolean personalDataViewModelProvinceSearchable = null;
        boolean personalDataViewModelProvinceSearchableGetValue = false;
        ObservableField<String> personalDataViewModelPhoneErrorLiveData = null;
        String personalDataViewModelPhoneErrorLiveDataGetValue1 = null;
        boolean personalDataViewModelPhoneErrorLiveDataGetValue1NotEmpty = false;
        ObservableField<String> personalDataViewModelEmailErrorLiveData = null;
        String personalDataViewModelEmailErrorLiveDataGetValue1 = null;
        boolean personalDataViewModelEmailErrorLiveDataGetValue1IsEmpty = false;
        ObservableField<String> personalDataViewModelAddress = null;
        String personalDataViewModelAddressGet = null;
        ObservableBoolean personalDataViewModelDistrictSearchable = null;
        boolean personalDataViewModelDistrictSearchableGetValue = false;
        ObservableInt personalDataViewModelAddressVisibility = null;
        int personalDataViewModelAddressVisibilityGet = 0;

        // 0x1ffffff covers bits 0 through 24. When no bit is set, the pass reads nothing and the
        // later guards also skip every view.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each mask is the observable's own bit plus 0x1800000, that is bits 23 and 24. A
            // block therefore runs when its observable changed, the view model was replaced or
            // everything was invalidated. With only bit 5 set (0x20), just the email block and the
            // email write below run.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.progressVisibility
                        personalDataViewModelProgressVisibility = personalDataViewModel.getProgressVisibility();
                    }
                    // Runs on every reread, even with null. It detaches the listener from an
                    // observable the old view model owned and attaches it to the current one, so
                    // future changes reach onFieldChange case 0.
                    updateRegistration(0, personalDataViewModelProgressVisibility);


                    // A null observable leaves the value at its default of 0, which setVisibility
                    // treats as visible.
                    if (personalDataViewModelProgressVisibility != null) {
                        // read personalDataViewModel.progressVisibility.get()
                        personalDataViewModelProgressVisibilityGet = personalDataViewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.provinceVisibility
                        personalDataViewModelProvinceVisibility = personalDataViewModel.getProvinceVisibility();
                    }
                    updateRegistration(1, personalDataViewModelProvinceVisibility);


                    if (personalDataViewModelProvinceVisibility != null) {
                        // read personalDataViewModel.provinceVisibility.get()
                        personalDataViewModelProvinceVisibilityGet = personalDataViewModelProvinceVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.addressHintVisibility
                        personalDataViewModelAddressHintVisibility = personalDataViewModel.getAddressHintVisibility();
                    }
                    updateRegistration(2, personalDataViewModelAddressHintVisibility);


                    if (personalDataViewModelAddressHintVisibility != null) {
                        // read personalDataViewModel.addressHintVisibility.get()
                        personalDataViewModelAddressHintVisibilityGet = personalDataViewModelAddressHintVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.districtVisibility
                        personalDataViewModelDistrictVisibility = personalDataViewModel.getDistrictVisibility();
                    }
                    updateRegistration(3, personalDataViewModelDistrictVisibility);


                    if (personalDataViewModelDistrictVisibility != null) {
                        // read personalDataViewModel.districtVisibility.get()
                        personalDataViewModelDistrictVisibilityGet = personalDataViewModelDistrictVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.emailErrorVisibility
                        personalDataViewModelEmailErrorVisibility = personalDataViewModel.getEmailErrorVisibility();
                    }
                    updateRegistration(4, personalDataViewModelEmailErrorVisibility);


                    if (personalDataViewModelEmailErrorVisibility != null) {
                        // read personalDataViewModel.emailErrorVisibility.get()
                        personalDataViewModelEmailErrorVisibilityGet = personalDataViewModelEmailErrorVisibility.get();
                    }
            }
            // Strings default to null, and a null text reaches TextViewBindingAdapter.setText in
            // the write step below.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.email
                        personalDataViewModelEmail = personalDataViewModel.getEmail();
                    }
                    updateRegistration(5, personalDataViewModelEmail);


                    if (personalDataViewModelEmail != null) {
                        // read personalDataViewModel.email.get()
                        personalDataViewModelEmailGet = personalDataViewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.phone
                        personalDataViewModelPhone = personalDataViewModel.getPhone();
                    }
                    updateRegistration(6, personalDataViewModelPhone);


                    if (personalDataViewModelPhone != null) {
                        // read personalDataViewModel.phone.get()
                        personalDataViewModelPhoneGet = personalDataViewModelPhone.get();
                    }
            }
            // Unlike most blocks, this one reads provinceError as a plain field rather than
            // through a getter, and it also derives a boolean from the string.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.provinceError (lazily created)
                        personalDataViewModelProvinceErrorLiveData = personalDataViewModel.provinceError;
                    }
                    updateRegistration(7, personalDataViewModelProvinceErrorLiveData);


                    // With a null observable or a null message the string stays null, and the
                    // expression below turns that null into true; only an empty string yields
                    // false. Error display is therefore enabled for null as well as for real text.
                    if (personalDataViewModelProvinceErrorLiveData != null) {
                        // read personalDataViewModel.provinceError.get()
                        personalDataViewModelProvinceErrorLiveDataGetValue = personalDataViewModelProvinceErrorLiveData.get();
                    }


                    // error enabled unless the message is empty
                    personalDataViewModelProvinceErrorLiveDataGetValueNotEmpty = !(personalDataViewModelProvinceErrorLiveDataGetValue != null ? personalDataViewModelProvinceErrorLiveDataGetValue.isEmpty() : false);
            }
            // validForm feeds the submit button directly. Its default of false keeps the button
            // disabled while the view model or the observable is missing.
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.validForm
                        personalDataViewModelValidForm = personalDataViewModel.getValidForm();
                    }
                    updateRegistration(8, personalDataViewModelValidForm);


                    if (personalDataViewModelValidForm != null) {
                        // read personalDataViewModel.validForm.get()
                        personalDataViewModelValidFormGet = personalDataViewModelValidForm.get();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.name
                        personalDataViewModelName = personalDataViewModel.getName();
                    }
                    updateRegistration(9, personalDataViewModelName);


                    if (personalDataViewModelName != null) {
                        // read personalDataViewModel.name.get()
                        personalDataViewModelNameGet = personalDataViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.phoneErrorVisibility
                        personalDataViewModelPhoneErrorVisibility = personalDataViewModel.getPhoneErrorVisibility();
                    }
                    updateRegistration(10, personalDataViewModelPhoneErrorVisibility);


                    if (personalDataViewModelPhoneErrorVisibility != null) {
                        // read personalDataViewModel.phoneErrorVisibility.get()
                        personalDataViewModelPhoneErrorVisibilityGet = personalDataViewModelPhoneErrorVisibility.get();
                    }
            }
            // searchable, provinceSearchable and districtSearchable are read as plain fields of
            // the view model rather than through getters. Each is an ObservableBoolean, so
            // updateRegistration can watch it like the others.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.searchable
                        personalDataViewModelSearchable = personalDataViewModel.searchable;
                    }
                    updateRegistration(11, personalDataViewModelSearchable);


                    if (personalDataViewModelSearchable != null) {
                        // read personalDataViewModel.searchable.get()
                        personalDataViewModelSearchableGetValue = personalDataViewModelSearchable.get();
                    }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.departmentVisibility
                        personalDataViewModelDepartmentVisibility = personalDataViewModel.getDepartmentVisibility();
                    }
                    updateRegistration(12, personalDataViewModelDepartmentVisibility);


                    if (personalDataViewModelDepartmentVisibility != null) {
                        // read personalDataViewModel.departmentVisibility.get()
                        personalDataViewModelDepartmentVisibilityGet = personalDataViewModelDepartmentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.department
                        personalDataViewModelDepartment = personalDataViewModel.getDepartment();
                    }
                    updateRegistration(13, personalDataViewModelDepartment);


                    if (personalDataViewModelDepartment != null) {
                        // read personalDataViewModel.department.get()
                        personalDataViewModelDepartmentGet = personalDataViewModelDepartment.get();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.district
                        personalDataViewModelDistrict = personalDataViewModel.getDistrict();
                    }
                    updateRegistration(14, personalDataViewModelDistrict);


                    if (personalDataViewModelDistrict != null) {
                        // read personalDataViewModel.district.get()
                        personalDataViewModelDistrictGet = personalDataViewModelDistrict.get();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.province
                        personalDataViewModelProvince = personalDataViewModel.getProvince();
                    }
                    updateRegistration(15, personalDataViewModelProvince);


                    if (personalDataViewModelProvince != null) {
                        // read personalDataViewModel.province.get()
                        personalDataViewModelProvinceGet = personalDataViewModelProvince.get();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.addressText
                        personalDataViewModelAddressText = personalDataViewModel.getAddressText();
                    }
                    updateRegistration(16, personalDataViewModelAddressText);


                    if (personalDataViewModelAddressText != null) {
                        // read personalDataViewModel.addressText.get()
                        personalDataViewModelAddressTextGet = personalDataViewModelAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.provinceSearchable
                        personalDataViewModelProvinceSearchable = personalDataViewModel.provinceSearchable;
                    }
                    updateRegistration(17, personalDataViewModelProvinceSearchable);


                    if (personalDataViewModelProvinceSearchable != null) {
                        // read personalDataViewModel.provinceSearchable.get()
                        personalDataViewModelProvinceSearchableGetValue = personalDataViewModelProvinceSearchable.get();
                    }
            }
            // Same derivation as for provinceError: a null message gives true, "" gives false and
            // "abc" gives true.
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.phoneError
                        personalDataViewModelPhoneErrorLiveData = personalDataViewModel.getPhoneError();
                    }
                    updateRegistration(18, personalDataViewModelPhoneErrorLiveData);


                    if (personalDataViewModelPhoneErrorLiveData != null) {
                        // read personalDataViewModel.phoneError.get()
                        personalDataViewModelPhoneErrorLiveDataGetValue1 = personalDataViewModelPhoneErrorLiveData.get();
                    }


                    // error enabled unless the message is empty
                    personalDataViewModelPhoneErrorLiveDataGetValue1NotEmpty = !(personalDataViewModelPhoneErrorLiveDataGetValue1 != null ? personalDataViewModelPhoneErrorLiveDataGetValue1.isEmpty() : false);
            }
            // The local named IsEmpty holds the negation of isEmpty, so it is true for null or
            // non-empty text. It is passed to setErrorEnabled below.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.emailError
                        personalDataViewModelEmailErrorLiveData = personalDataViewModel.getEmailError();
                    }
                    updateRegistration(19, personalDataViewModelEmailErrorLiveData);


                    // This value is the negated isEmpty result. null gives true,
                    // "" gives false, and "x" gives true.
                    if (personalDataViewModelEmailErrorLiveData != null) {
                        // read personalDataViewModel.emailError.get()
                        personalDataViewModelEmailErrorLiveDataGetValue1 = personalDataViewModelEmailErrorLiveData.get();
                    }


                    // read personalDataViewModel.emailError.get().isEmpty()
                    personalDataViewModelEmailErrorLiveDataGetValue1IsEmpty = !(personalDataViewModelEmailErrorLiveDataGetValue1 != null ? personalDataViewModelEmailErrorLiveDataGetValue1.isEmpty() : false);
            }
            // address feeds addressInput, the same field whose watcher writes back into this
            // observable.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.address
                        personalDataViewModelAddress = personalDataViewModel.getAddress();
                    }
                    updateRegistration(20, personalDataViewModelAddress);


                    if (personalDataViewModelAddress != null) {
                        // read personalDataViewModel.address.get()
                        personalDataViewModelAddressGet = personalDataViewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.districtSearchable
                        personalDataViewModelDistrictSearchable = personalDataViewModel.districtSearchable;
                    }
                    updateRegistration(21, personalDataViewModelDistrictSearchable);


                    if (personalDataViewModelDistrictSearchable != null) {
                        // read personalDataViewModel.districtSearchable.get()
                        personalDataViewModelDistrictSearchableGetValue = personalDataViewModelDistrictSearchable.get();
                    }
            }
            // Last block; slot 22 is the highest registered, which matches the 23 observable slots
            // given to the superclass.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (personalDataViewModel != null) {
                        // read personalDataViewModel.addressVisibility
                        personalDataViewModelAddressVisibility = personalDataViewModel.getAddressVisibility();
                    }
                    updateRegistration(22, personalDataViewModelAddressVisibility);


                    if (personalDataViewModelAddressVisibility != null) {
                        // read personalDataViewModel.addressVisibility.get()
                        personalDataViewModelAddressVisibilityGet = personalDataViewModelAddressVisibility.get();
                    }
            }
        }
        // Writes start only after every read, and each write uses exactly the mask of the read
        // that filled its local. A wider guard would push a default 0, null or false into a view
        // whose value was not reread in this pass.
        if ((dirtyFlags & 0x1800001L) != 0) {

            // The int goes straight to setVisibility, so the view model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE (0, 4 or 8).
            this.progressBar.setVisibility(personalDataViewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // That keeps the cursor in place and avoids a round trip from the field's own watcher
            // back into email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, personalDataViewModelEmailGet);
            // Both email fields show the same value, so an edit in one comes back through bit 5
            // and is written into the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, personalDataViewModelEmailGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            // Both views take the same emailErrorVisibility value in one branch.
            this.emailInput.setVisibility(personalDataViewModelEmailErrorVisibilityGet);
            this.emailErrorView.setVisibility(personalDataViewModelEmailErrorVisibilityGet);
        }
        // Only bit 24 enables this branch, so the watchers are attached on the first pass and
        // after invalidateAll, but not when the view model changes. The listeners read
        // mPersonalDataViewModel when they fire, so they keep working after a swap.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // two-way binding listeners, attached once

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputListener);
            // The three nulls leave the before, on and after text callbacks empty; only the
            // inverse listener is attached, and it is called on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputListener);
            // emailField and emailInput both feed email, so whichever field was edited last sets
            // the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailFieldListener);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            // The address text goes only to addressInput; no other view shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, personalDataViewModelAddressGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            // The boolean is applied as is; with no view model the button stays disabled.
            this.submitButton.setEnabled(personalDataViewModelValidFormGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, personalDataViewModelNameGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, personalDataViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            // The department, district and province inputs are only written from the view model.
            // They have no inverse listener, so text typed into them is not copied back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentInput, personalDataViewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtInput, personalDataViewModelDistrictGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceInput, personalDataViewModelProvinceGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.provinceLayout.setVisibility(personalDataViewModelProvinceVisibilityGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            // The error flag is set before the text. For a null message, the flag computed above
            // is true while the text passed on is null.
            this.provinceLayout.setErrorEnabled(personalDataViewModelProvinceErrorLiveDataGetValueNotEmpty);
            // setErrorText receives the raw message, null included, with no further check in this
            // class.
            ViewExtensionsKt.setErrorText(this.provinceLayout, personalDataViewModelProvinceErrorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            this.phoneLayout.setVisibility(personalDataViewModelDistrictVisibilityGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            // Same order and inputs as for the province error: the flag first, then the raw
            // message.
            this.phoneLayout.setErrorEnabled(personalDataViewModelPhoneErrorLiveDataGetValue1NotEmpty);
            ViewExtensionsKt.setErrorText(this.phoneLayout, personalDataViewModelPhoneErrorLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            // The department layout's enabled state follows searchable. Unlike the district and
            // address layouts, no setSearchable call accompanies it.
            this.departmentLayout.setEnabled(personalDataViewModelSearchableGetValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            this.departmentLayout.setVisibility(personalDataViewModelPhoneErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            // The enabled state and the searchable extension receive the same boolean in the same
            // pass.
            this.districtLayout.setEnabled(personalDataViewModelDistrictSearchableGetValue);
            ViewExtensionsKt.setSearchable(this.districtLayout, personalDataViewModelDistrictSearchableGetValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            this.districtLayout.setVisibility(personalDataViewModelDepartmentVisibilityGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.emailLayout.setVisibility(personalDataViewModelAddressHintVisibilityGet);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            // Despite the local's name, the value is true for null or non-empty text and false
            // only for "".
            this.emailLayout.setErrorEnabled(personalDataViewModelEmailErrorLiveDataGetValue1IsEmpty);
            ViewExtensionsKt.setErrorText(this.emailLayout, personalDataViewModelEmailErrorLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            // Same pairing as for the district layout, this time driven by provinceSearchable.
            this.addressLayout.setEnabled(personalDataViewModelProvinceSearchableGetValue);
            ViewExtensionsKt.setSearchable(this.addressLayout, personalDataViewModelProvinceSearchableGetValue);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            this.addressLayout.setVisibility(personalDataViewModelAddressVisibilityGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            // addressTextView has no watcher, so it only mirrors addressText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, personalDataViewModelAddressTextGet);
        }
    }
    /**
     * Inverse listener for emailInput, called through its text watcher on each change. It pushes
     * the text into email, whose change marks bit 5 and, on the next pass, rewrites emailField
     * with the same value.
     */
    public androidx.databinding.InverseBindingListener emailInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into personalDataViewModel.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            PersonalDataViewModel personalDataViewModel = mPersonalDataViewModel;
            // The edit is dropped with no error when there is no view model or its email
            // observable is null.
            boolean personalDataViewModelEmailJavaLangObjectNull = (personalDataViewModel) != (null);
            if (personalDataViewModelEmailJavaLangObjectNull) {

                // read personalDataViewModel.email
                ObservableField<String> personalDataViewModelEmail = personalDataViewModel.getEmail();

                personalDataViewModelEmailJavaLangObjectNull = (personalDataViewModelEmail) != (null);
                if (personalDataViewModelEmailJavaLangObjectNull) {

                    // ObservableField.set notifies only when the new value differs by reference
                    // from the stored one. When it does, onFieldChange case 5 marks bit 5, and the
                    // rebind's setText finds the same text in this field and leaves it untouched.
                    personalDataViewModelEmail.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for addressInput, writing the text into address, which uses slot 20 and bit
     * 0x100000.
     */
    public androidx.databinding.InverseBindingListener addressInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into personalDataViewModel.address
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // personalDataViewModel.address
            ObservableField<String> personalDataViewModelAddress = null;
            // personalDataViewModel
            PersonalDataViewModel personalDataViewModel = mPersonalDataViewModel;
            // As in the email listener, a missing view model or address observable means the typed
            // text is not stored anywhere.
            boolean personalDataViewModelAddressJavaLangObjectNull = (personalDataViewModel) != (null);
            if (personalDataViewModelAddressJavaLangObjectNull) {

                // read personalDataViewModel.address
                personalDataViewModelAddress = personalDataViewModel.getAddress();

                personalDataViewModelAddressJavaLangObjectNull = (personalDataViewModelAddress) != (null);
                if (personalDataViewModelAddressJavaLangObjectNull) {

                    // Setting address marks bit 20, which reruns only the address read and the
                    // addressInput write.
                    personalDataViewModelAddress.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for nameInput, writing into name. The resulting bit 9 rewrites only
     * nameInput, which setText skips when the text is unchanged.
     */
    public androidx.databinding.InverseBindingListener nameInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into personalDataViewModel.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // personalDataViewModel.name
            ObservableField<String> personalDataViewModelName = null;
            // personalDataViewModel
            PersonalDataViewModel personalDataViewModel = mPersonalDataViewModel;
            // A null view model or a null name observable skips the write.
            boolean personalDataViewModelNameJavaLangObjectNull = (personalDataViewModel) != (null);
            if (personalDataViewModelNameJavaLangObjectNull) {

                // read personalDataViewModel.name
                personalDataViewModelName = personalDataViewModel.getName();

                personalDataViewModelNameJavaLangObjectNull = (personalDataViewModelName) != (null);
                if (personalDataViewModelNameJavaLangObjectNull) {

                    personalDataViewModelName.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Inverse listener for phoneInput, writing into phone. The resulting bit 6 rewrites only
     * phoneInput.
     */
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into personalDataViewModel.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            PersonalDataViewModel personalDataViewModel = mPersonalDataViewModel;
            // The view model is read once, at call time, so the listener follows whichever model
            // is current without being reattached.
            boolean personalDataViewModelPhoneJavaLangObjectNull = (personalDataViewModel) != (null);
            if (personalDataViewModelPhoneJavaLangObjectNull) {

                // read personalDataViewModel.phone
                ObservableField<String> personalDataViewModelPhone = personalDataViewModel.getPhone();

                personalDataViewModelPhoneJavaLangObjectNull = (personalDataViewModelPhone) != (null);
                if (personalDataViewModelPhoneJavaLangObjectNull) {

                    personalDataViewModelPhone.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Second writer for email, attached to emailField. Both listeners target the same observable,
     * and each edit is mirrored into the other field through bit 5.
     */
    public androidx.databinding.InverseBindingListener emailFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into personalDataViewModel.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            PersonalDataViewModel personalDataViewModel = mPersonalDataViewModel;
            // A null view model or a null email observable drops the edit, just as in
            // emailInputListener.
            boolean personalDataViewModelEmailJavaLangObjectNull = (personalDataViewModel) != (null);
            if (personalDataViewModelEmailJavaLangObjectNull) {

                // read personalDataViewModel.email
                ObservableField<String> personalDataViewModelEmail = personalDataViewModel.getEmail();

                personalDataViewModelEmailJavaLangObjectNull = (personalDataViewModelEmail) != (null);
                if (personalDataViewModelEmailJavaLangObjectNull) {

                    personalDataViewModelEmail.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalDataViewModel.progressVisibility
        flag 1 (0x2L): personalDataViewModel.getProvinceVisibility()
        flag 2 (0x4L): personalDataViewModel.getAddressHintVisibility()
        flag 3 (0x8L): personalDataViewModel.getDistrictVisibility()
        flag 4 (0x10L): personalDataViewModel.getEmailErrorVisibility()
        flag 5 (0x20L): personalDataViewModel.email
        flag 6 (0x40L): personalDataViewModel.phone
        flag 7 (0x80L): personalDataViewModel.provinceError
        flag 8 (0x100L): personalDataViewModel.validForm
        flag 9 (0x200L): personalDataViewModel.name
        flag 10 (0x400L): personalDataViewModel.getPhoneErrorVisibility()
        flag 11 (0x800L): personalDataViewModel.searchable
        flag 12 (0x1000L): personalDataViewModel.getDepartmentVisibility()
        flag 13 (0x2000L): personalDataViewModel.department
        flag 14 (0x4000L): personalDataViewModel.district
        flag 15 (0x8000L): personalDataViewModel.province
        flag 16 (0x10000L): personalDataViewModel.getAddressText()
        flag 17 (0x20000L): personalDataViewModel.provinceSearchable
        flag 18 (0x40000L): personalDataViewModel.getPhoneError()
        flag 19 (0x80000L): personalDataViewModel.getEmailError()
        flag 20 (0x100000L): personalDataViewModel.address
        flag 21 (0x200000L): personalDataViewModel.districtSearchable
        flag 22 (0x400000L): personalDataViewModel.getAddressVisibility()
        flag 23 (0x800000L): personalDataViewModel
        flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}
