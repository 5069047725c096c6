/*
 * ViewModel backing an address and contact form whose region pickers cascade from department to
 * province to district to street type (via). The selected* fields hold the user's choices, and
 * updateAddressFields turns them into the bound text and enabled flags. fetchProfile publishes the
 * stored profile through profileResult, and saveProfile copies the selections and text fields into
 * profile before sending it. Form errors are exposed through emailError and phoneError for
 * binding.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.isValidPhone
import com.seldetra.entities.Profile
import com.seldetra.entities.Region
import com.seldetra.entities.Via
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import com.seldetra.usecases.usecase.ProfileUseCase
import org.koin.core.KoinComponent

class InformationDataAddressViewModel : BaseViewModel(), KoinComponent {

    /**
     * Dependencies come from Koin on first access; LazyThreadSafetyMode.NONE adds no locking, so
     * first access is expected on one thread.
     */
    private val profileUseCase: ProfileUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val context: Context by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val velleRexUseCase: VelleRexUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    val isLoading = ObservableBoolean(false)
    /**
     * Only the department picker starts enabled; each lower level opens once its parent is
     * selected, via updateAddressFields.
     */
    val isDepartmentEnabled = ObservableBoolean(true)
    val isProvinceEnabled = ObservableBoolean(false)
    val isDistrictEnabled = ObservableBoolean(false)
    val isStreetEnabled = ObservableBoolean(false)
    val isSaveEnabled = ObservableBoolean(false)

    val departmentText by lazy { ObservableField("") }
    val provinceText by lazy { ObservableField("") }
    val districtText by lazy { ObservableField("") }
    val streetText by lazy { ObservableField("") }
    val referenceText by lazy { ObservableField("") }
    val emailText by lazy { ObservableField("") }
    val phoneText by lazy { ObservableField("") }

    val departmentVisibility = ObservableInt(View.GONE)
    val provinceVisibility = ObservableInt(View.GONE)
    val districtVisibility = ObservableInt(View.GONE)

    val profileResult = MutableLiveData<Profile>()
    /**
     * saveProfile writes into this object and then replaces it with the saved response; while it
     * is null, saveProfile returns without saving.
     */
    var profile: Profile? = null

    val emailError = ObservableField<String>("")
    val phoneError = ObservableField<String>("")

    /**
     * Callers set these selections, then call updateAddressFields to refresh the bound text and
     * enabled flags.
     */
    var selectedDepartment: Region? = null
    var selectedProvince: Region? = null
    var selectedDistrict: Region? = null
    var selectedVia: Via? = null

    val saveResult = MutableLiveData<Profile>()

    fun updateSaveEnabled() {
        // With no via selected this returns without touching isSaveEnabled, so the flag keeps its
        // previous value. The non-short-circuit and evaluates every operand.
        selectedVia?.let {
            isSaveEnabled.set(
                referenceText.get().toString().isNotEmpty()
                        and (!TextUtils.isEmpty(emailText.get()))
                        and isLoading.get()
                        and !TextUtils.isEmpty(phoneText.get())
            )
        }
    }

    // The street field can only be chosen once a district is selected.
    private fun updateStreetField() {
        // A chosen via shows its description and keeps the street field enabled.
        selectedVia?.apply {
            streetText.set(description)
            isStreetEnabled.set(true)
        } ?: run {
            streetText.set("")
            isStreetEnabled.set(selectedDistrict != null)
        }
        updateSaveEnabled()
    }

    fun updateAddressFields() {
        // Each selected level shows its region name and stays enabled; an empty level is cleared
        // and enabled only if its parent is chosen. Example: department set, province and district
        // null gives an empty enabled province field and an empty disabled district field.
        updateLocationField(selectedDepartment, departmentText, isDepartmentEnabled, selectedDepartment == null)
        updateLocationField(selectedProvince, provinceText, isProvinceEnabled, selectedDepartment != null)
        updateLocationField(selectedDistrict, districtText, isDistrictEnabled, selectedProvince != null)
        updateStreetField()
    }

    private fun updateLocationField(
        item: Region?, locationObserver: ObservableField<String>,
        enableSelectedObserver: ObservableBoolean, isEnableChoose: Boolean
    ) {
        item?.apply {
            locationObserver.set(name)
            enableSelectedObserver.set(true)
        } ?: run {
            locationObserver.set("")
            if (isEnableChoose != enableSelectedObserver.get()) enableSelectedObserver.set(isEnableChoose)
        }
    }

    /**
     * Fields are written into profile one by one, so a missing selection stops the save partway.
     * Example: department and province set but district null overwrites those two fields on
     * profile and sends no request. Null form texts are saved as empty strings.
     */
    fun saveProfile() = executeSuspendNoProgress {
        val ref = profile ?: return@executeSuspendNoProgress
        ref.department = this@InformationDataAddressViewModel.selectedDepartment ?: return@executeSuspendNoProgress
        ref.province = this@InformationDataAddressViewModel.selectedProvince ?: return@executeSuspendNoProgress
        ref.district = this@InformationDataAddressViewModel.selectedDistrict ?: return@executeSuspendNoProgress
        ref.typeVia = this@InformationDataAddressViewModel.selectedVia ?: return@executeSuspendNoProgress
        ref.address = referenceText.get() ?: ""
        ref.email = emailText.get() ?: ""
        ref.phone = phoneText.get() ?: ""
        val resp = profileUseCase.saveProfile(ref, "profile")
        profile = resp
        // postValue lets the result be published from a background coroutine.
        saveResult.postValue(resp)
    }

    fun fetchProfile() = executeSuspendNoProgress {
        val resp = profileUseCase.fetchProfile("profile")
        // Only profileResult is updated here; profile itself is left unchanged.
        profileResult.postValue(resp)
    }

    fun validateEmail(): Boolean {
        // The empty check runs before the format check, so an empty address gets the empty-email
        // message rather than the format one; a valid address clears the error.
        return when {
            emailText.get().toString().isEmpty() -> {
                emailError.set(context.getString(R.string.error_empty_email))
                false
            }
            !isValidEmail(emailText.get().toString()) -> {
                emailError.set(context.getString(R.string.error_email_incorrect))
                false
            }
            else -> {
                emailError.set("")
                true
            }
        }
    }

    fun validatePhone(): Boolean {
        // As with email, the empty check comes first, so each failure sets exactly one of the two
        // phone messages.
        return when {
            phoneText.get().toString().isEmpty() -> {
                phoneError.set(context.getString(R.string.error_empty_phone))
                false
            }
            !isValidPhone(phoneText.get().toString()) -> {
                phoneError.set(context.getString(R.string.error_phone_incorrect))
                false
            }
            else -> true
        }
    }
}
