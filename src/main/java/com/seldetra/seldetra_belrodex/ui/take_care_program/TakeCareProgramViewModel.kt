/*
 * Backs a screen where the user picks a city and diagnostics from a fetched program, enters email
 * and phone, and submits a request. fetchTakeCareProgram stores the program, and the selection
 * methods set the bold flag on its units, which validateForm and sendTakeCareSolicitude later
 * read. Field checks post an Alert whose flag is true when the input is invalid. Submission raises
 * loading, then publishes either the response to success or the exception to error.
 */
package com.seldetra.seldetra_belrodex.ui.take_care_program

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.alert.model.Alert
import app.alert.model.AlertEmail
import app.alert.model.AlertPhone
import app.assistance.sel.question.isValidCellphone
import app.assistance.sel.question.isValidEmail

import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.entities.User
import com.seldetra.entities.take_care_program.TakeCareProgram
import com.seldetra.entities.take_care_program.TakeCareProgramUnit
import com.seldetra.entities.take_care_program.TakeCareSuccess
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.TakeCareProgramUseCase

import org.koin.core.KoinComponent
import org.koin.core.inject

class TakeCareProgramViewModel : BaseViewModel(), KoinComponent {

    /**
     * Both the use case and the Context are resolved lazily through Koin on first access.
     */
    private val useCase: TakeCareProgramUseCase by inject()

    val context: Context by inject()

    private val mutableUser = MutableLiveData<User>()
    val user: LiveData<User>
        get() = mutableUser

    private val mutableTakeCareProgram = MutableLiveData<TakeCareProgram>()
    val takeCareProgram: LiveData<TakeCareProgram>
        get() = mutableTakeCareProgram

    /**
     * Email and phone checks both post here, so observers only see the latest check.
     */
    val mutableState = MutableLiveData<Alert>()
    val state: LiveData<Alert>
        get() = mutableState

    private val mutableFormValid = MutableLiveData<Boolean>()
    val formValid: LiveData<Boolean>
        get() = mutableFormValid

    private val mutableSuccess = MutableLiveData<TakeCareSuccess>()
    val success: LiveData<TakeCareSuccess>
        get() = mutableSuccess

    private val mutableLoading = MutableLiveData<Boolean>()
    override val loading: MutableLiveData<Boolean>
        get() = mutableLoading

    val mutableError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = mutableError

    fun setUser(user: User) {
        mutableUser.value = user
    }

    fun validateEmail(uiEmail: UIEditCustomLayout) {
        // The second argument is the inverted result, so a valid address posts false and an
        // invalid one posts true.
        mutableState.value = AlertEmail(context.getString(R.string.take_care_program_email_error), !isValidEmail(uiEmail.uiText))
    }

    fun validatePhone(uiPhone: UIEditCustomLayout) {
        mutableState.value = AlertPhone(context.getString(R.string.take_care_program_phone_error), !isValidCellphone(uiPhone.uiText))
    }

    /** bold marks the one city picked in the options sheet. */
    fun markCityAsSelected(index: Int) {
        // For three cities and index 2, only the third becomes bold; an index outside the list
        // clears every city.
        getUnits().forEachIndexed { position, city -> city.bold = position == index }
    }

    fun markDiagnosticAsSelected(position: Int, unit: TakeCareProgramUnit) {
        // Unlike cities, several diagnostics can stay bold at once; a position outside the list
        // throws.
        getSelectedUnits()[position].bold = unit.bold
    }

    /**
     * Before fetchTakeCareProgram completes this is empty, so city marking does nothing and
     * validateForm reports false.
     */
    fun getUnits(): List<TakeCareProgramUnit> = mutableTakeCareProgram.value?.cities ?: arrayListOf()

    fun getSelectedUnits(): List<TakeCareProgramUnit> = mutableTakeCareProgram.value?.diagnostics ?: arrayListOf()

    // The form is valid when both fields are filled without errors and at least
    // one diagnostic and one city are selected.
    fun validateForm(uiEmail: UIEditCustomLayout, uiPhone: UIEditCustomLayout) {
        if (TextUtils.isEmpty(uiEmail.uiText) ||
            TextUtils.isEmpty(uiPhone.uiText) ||
            uiEmail.uiErrorEnable ||
            uiPhone.uiErrorEnable ||
            getSelectedUnits().none { it.bold } ||
            getUnits().none { it.bold }
        ) {
            mutableFormValid.value = false
            return
        }
        mutableFormValid.value = true
    }

    suspend fun fetchTakeCareProgram() {
        // There is no catch here, so a failing fetch throws to the caller and leaves the previous
        // program in place.
        val takeCareProgram = useCase.fetchTakeCareProgram()
        mutableTakeCareProgram.value = takeCareProgram
    }

    suspend fun sendTakeCareSolicitude(phone: String, mail: String) {
        try {
            mutableLoading.value = true
            // Only the first selected city is sent, while every selected diagnostic is. If the
            // program is not loaded, or no city is selected, the !! throws and the catch
            // below reports it through error.
            val cityCode = mutableTakeCareProgram.value!!.cities.find { it.bold }?.code!!
            // With three diagnostics where the first and third are bold, two codes are sent, in
            // list order.
            val diagnostics = mutableTakeCareProgram.value!!.diagnostics
                .filter { it.bold }.map { it.code }

            val response = useCase.sendSolicitude(
                phone,
                mail,
                cityCode,
                diagnostics
            )
            // Loading is cleared before success is posted, so observers of success already see
            // loading as false.
            mutableLoading.value = false
            mutableSuccess.value = response
        } catch (ex: Exception) {
            mutableLoading.value = false
            mutableError.value = ex
        }
    }
}
