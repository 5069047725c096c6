/*
 * Backs the personal data step of a refund request: it loads the profile, copies it into
 * observable fields bound to the form, checks those fields and submits the refund. loadDataProfile
 * assigns profileData, then loadProfileFields fills the fields and picker flags and ends in
 * validateForm, which runs validateEmail and validatePhone and sets submitEnabled.
 * updateRegionSelectors refreshes the department, province and district pickers from the selected
 * regions. The phone check and most email checks compare edits with profileData, so it must be
 * assigned before they run or the lateinit read throws.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import ui.refund.personaldata.AddressObserver
import ui.refund.personaldata.EmailObserver
import ui.refund.personaldata.PhoneObserver
import app.assistance.sel.question.isValidEmail
import com.seldetra.entities.Profile
import com.seldetra.entities.Refund
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ProfileUseCase
import com.seldetra.usecases.usecase.RefundUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PersonalDataViewModel : BaseViewModel(), KoinComponent {
    private val profileUseCase: ProfileUseCase by inject()
    private val refundUseCase: RefundUseCase by inject()
    private val context: Context by inject()

    /**
     * Assigned only by loadDataProfile; until then any read, directly or through profile, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileData: Profile
    /**
     * Read by updateRegionSelectors; each level becomes choosable only once the level above it is
     * set.
     */
    var selectedDepartment: Region? = null
    var selectedProvince: Region? = null
    var selectedDistrict: Region? = null

    /**
     * Only the department picker starts enabled; province and district open as the levels above
     * them get a value.
     */
    val departmentEnabled = ObservableBoolean(true)
    val provinceEnabled = ObservableBoolean(false)
    val districtEnabled = ObservableBoolean(false)
    val isEditing by lazy { ObservableBoolean() }

    val submitEnabled by lazy { ObservableBoolean() }
    val emailError = ObservableField("")
    val phoneError by lazy { ObservableField("") }
    val addressError by lazy { ObservableField("") }
    val addressText = ObservableField<String>()
    val emailErrorVisibility = ObservableInt(View.VISIBLE)
    val phoneErrorVisibility = ObservableInt(View.VISIBLE)
    val addressVisibility = ObservableInt(View.VISIBLE)
    val departmentVisibility = ObservableInt(View.VISIBLE)
    val provinceVisibility = ObservableInt(View.VISIBLE)
    val districtVisibility = ObservableInt(View.VISIBLE)
    val addressHintVisibility = ObservableInt(View.VISIBLE)
    val departmentField by lazy { ObservableField("") }
    val provinceField by lazy { ObservableField("") }
    val districtField by lazy { ObservableField("") }
    val addressField by lazy { ObservableField("") }
    /**
     * Set by validateForm: VISIBLE when the form is valid, INVISIBLE otherwise.
     */
    val visibleProgressObserver by lazy { ObservableInt(View.VISIBLE) }
    val refundResult = MutableLiveData<String?>()
    val profileLoaded = MutableLiveData<Boolean?>()
    val dataEmpty = MutableLiveData(false)
    val sending = MutableLiveData<Boolean?>()

    /**
     * Being lazy, the change callback is attached on first access; from then on every set,
     * including those in loadProfileFields, notifies it with this view model.
     */
    val addressObserver by lazy { ObservableField("").apply { addOnPropertyChangedCallback(AddressObserver(this@PersonalDataViewModel)) } }

    val phoneObserver by lazy { ObservableField("").apply { addOnPropertyChangedCallback(PhoneObserver(this@PersonalDataViewModel)) } }
    val emailObserver by lazy { ObservableField("").apply { addOnPropertyChangedCallback(EmailObserver(this@PersonalDataViewModel)) } }

    // The names the personal data form (PersonalDataBindingImpl) and its fragment read: name is
    // the holder's full name, address, phone and email the editable fields, the searchable flags
    // the region pickers' enabled states.
    var profile by ::profileData
    val name get() = addressField
    val address get() = addressObserver
    val phone get() = phoneObserver
    val email get() = emailObserver
    val nameField get() = addressObserver
    val phoneField get() = phoneObserver
    val emailField get() = emailObserver
    val department get() = departmentField
    val province get() = provinceField
    val district get() = districtField
    val validForm get() = submitEnabled
    val progressVisibility get() = visibleProgressObserver
    @JvmField val searchable: ObservableBoolean = departmentEnabled
    @JvmField val provinceSearchable: ObservableBoolean = provinceEnabled
    @JvmField val districtSearchable: ObservableBoolean = districtEnabled
    @JvmField val provinceError = ObservableField("")

    /** Tells the screen whether the loaded profile lacks the address or its district. */
    fun validateDataEmpty() {
        // True when either value is null or empty, so an address with an empty district still
        // counts as missing.
        dataEmpty.value = addressObserver.get().isNullOrEmpty() || districtField.get().isNullOrEmpty()
    }

    /**
     * Because && short-circuits, a failing email skips validatePhone, so phoneError keeps its
     * previous text.
     */
    fun validateForm() {
        submitEnabled.set(
            validateEmail() &&
                    validatePhone() &&
                    !(departmentField.get().isNullOrEmpty()) &&
                    !(provinceField.get().isNullOrEmpty()) &&
                    !(districtField.get().isNullOrEmpty()) &&
                    !(addressObserver.get().isNullOrEmpty())
        )
        if (!submitEnabled.get()) {
            visibleProgressObserver.set(View.INVISIBLE)
            return
        }
        visibleProgressObserver.set(View.VISIBLE)
    }

    /**
     * Example: department set and province null gives cleared province text with provinceEnabled
     * true, and cleared district text with districtEnabled false.
     */
    fun updateRegionSelectors() {
        bindRegion(
            selectedDepartment, departmentField, departmentEnabled,
            isEnableChoose = selectedDepartment == null
        )
        bindRegion(
            selectedProvince, provinceField,
            provinceEnabled, selectedDepartment != null
        )
        bindRegion(
            selectedDistrict, districtField, districtEnabled,
            selectedProvince != null
        )
    }

    /**
     * A chosen region shows its name and always enables its picker, ignoring isEnableChoose; with
     * no region the text is cleared and the flag is set to isEnableChoose, written only when it
     * differs.
     */
    fun bindRegion(
        region: Region?,
        locationObserver: ObservableField<String>,
        enableSelectedObserver: ObservableBoolean,
        isEnableChoose: Boolean
    ) {
        region?.let {
            locationObserver.set(region.name)
            enableSelectedObserver.set(true)
        } ?: run {
            locationObserver.set("")
            if (isEnableChoose != enableSelectedObserver.get()) {
                enableSelectedObserver.set(isEnableChoose)
            }
        }
    }

    /**
     * The province picker opens only when the profile has a department name, and the district
     * picker only when it has a province name; the district text is copied even when empty. The
     * name shown comes from fullName() through addressField. The final validateForm makes
     * submitEnabled match the loaded data.
     */
    fun loadProfileFields() {
        addressObserver.set(profileData.address)
        emailObserver.set(profileData.email)
        phoneObserver.set(profileData.phone)
        // Both depend on the profile email: an empty email hides the email error and shows the
        // address hint, otherwise the reverse.
        emailErrorVisibility.set(if (profileData.email.isEmpty()) View.GONE else View.VISIBLE)
        addressHintVisibility.set(if (profileData.email.isEmpty()) View.VISIBLE else View.GONE)
        if (profileData.department.name.isNotEmpty()) {
            departmentEnabled.set(true)
            departmentField.set(profileData.department.name)
            provinceEnabled.set(true)
        }
        if (profileData.province.name.isNotEmpty()) {
            provinceField.set(profileData.province.name)
            districtEnabled.set(true)
        }
        districtField.set(profileData.district.name)
        addressField.set(profileData.fullName())
        validateForm()
    }

    /**
     * Empty input returns false with no error text. A well-formed address, or one equal to the
     * profile email, clears the error and returns true; anything else sets the error string and
     * returns false.
     */
    fun validateEmail(): Boolean {
        return when {
            emailObserver.get().isNullOrEmpty() -> {
                emailError.set("")
                false
            }
            emailObserver.get().toString().isValidEmail() || emailObserver.get()
                .equals(profileData.email) -> {
                emailError.set("")
                true
            }
            else -> {
                if (emailObserver.get().isNullOrEmpty() || !emailObserver.get()
                        .toString().isValidEmail()
                ) emailError.set(context.getString(R.string.error_empty_email))
                false
            }
        }
    }

    fun validatePhone(): Boolean {
        when {
            // An unchanged number is accepted even if it breaks the rule below.
            phoneObserver.get().equals(profileData.phone) -> {
                phoneError.set("")
                return true
            }
            // A changed number must start with 9 and have nine digits.
            phoneObserver.get()?.startsWith("9") != false &&
                    phoneObserver.get()?.length == 9 -> {
                phoneError.set("")
            }
            else ->  {
                phoneError.set(context.getString(R.string.error_phone_incorrect))
                return false
            }
        }
        return true
    }

    /**
     * Any exception, from the fetch or from filling the fields, reports false and goes to errors,
     * which the screen shows. If the fetch itself fails, profileData stays unassigned.
     */
    suspend fun loadDataProfile() {
        try {
            // The fetch runs first, so if it fails, the fields are left untouched.
            profileData = profileUseCase.fetchProfile("profile")
            loadProfileFields()
            profileLoaded.value = true
        } catch (ex: Exception) {
            profileLoaded.value = false
            errors.value = ex
        }
    }

    /**
     * sending is set true before the call and is not cleared here; an exception from
     * registerRefund propagates to the caller and leaves refundResult unchanged.
     */
    suspend fun sendRefund(refund: Refund) {
        sending.value = true
        val resultRefund = refundUseCase.registerRefund(refund)
        refundResult.value = resultRefund
    }
}
