/*
 * Holds the check-in form state that the layout binds to: the email, phone and workshop fields,
 * which get change callbacks when first created, plus the approve flag, visibility flags and error
 * texts. sendCheckInRequest checks the email first, then the phone. Only when both pass and a
 * workshop is set does it build a CheckIn and post the use case result to successCheckInLiveData.
 * user must be assigned before that call, because the masked values are compared against it.
 */
package com.seldetra.seldetra_belrodex.ui.checkin.main

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.isValidPhone
import app.checkin.main.listeners.EmailChangeCallback
import app.checkin.main.listeners.PhoneChangeCallback
import app.checkin.main.listeners.WorkshopChangeCallback
import com.seldetra.entities.CheckIn
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure
import com.seldetra.entities.User
import com.seldetra.entities.Workshop
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.CheckInUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class CheckInViewModel : BaseViewModel(), KoinComponent {

    /**
     * Must be set before sendCheckInRequest runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    val context by inject<Context>()
    private val checkInUseCase by inject<CheckInUseCase>()

    /**
     * Created lazily, so the callback is attached once, on first access by the binding or the
     * code.
     */
    val emailObserver by lazy {
        ObservableField<String>("").apply {
            addOnPropertyChangedCallback(EmailChangeCallback(this@CheckInViewModel))
        }
    }

    val phoneObserver by lazy {
        ObservableField<String>("").apply {
            addOnPropertyChangedCallback(PhoneChangeCallback(this@CheckInViewModel))
        }
    }

    val workshopObserver by lazy {
        ObservableField<Workshop>().apply {
            addOnPropertyChangedCallback(WorkshopChangeCallback(this@CheckInViewModel))
        }
    }

    val approveEnabled by lazy { ObservableBoolean(false) }

    /**
     * Checks only for presence, not format: a phone of "  " trims to empty and keeps approval off,
     * while a malformed email still enables it and is rejected later in sendCheckInRequest.
     */
    fun updateApproveEnabled() {
        approveEnabled.set(
            !phoneObserver.get()?.trim().isNullOrEmpty() && !emailObserver.get()?.trim().isNullOrEmpty() && workshopObserver.get() != null
        )
    }

    //Workshop placeholder and selected workshop Observables
    val workshopPlaceholderVisibility by lazy { ObservableInt(View.VISIBLE) }
    val selectedWorkshopVisibility by lazy { ObservableInt(View.GONE) }
    //Loading (phoneErrorVisibility) and validation Observables
    val phoneErrorVisibility by lazy { ObservableInt(View.GONE) }
    val emailError by lazy { ObservableField<String>("") }
    val phoneError by lazy { ObservableField<String>("") }
    //Request success
    val successCheckInLiveData by lazy { MutableLiveData<CheckIn?>() }

    suspend fun sendCheckInRequest(procedure: Procedure, plate: Plate) {
        // Starts true so that a new, valid email falls through every branch and still passes.
        var emailOk = true
        var phoneOk = false
        val emailText = emailObserver.get()
        // An untouched masked email is accepted without a format check.
        if (emailText.equals(user.maskedEmail)) {
            emailOk = true
        } else if (emailText.isNullOrEmpty()) {
            emailOk = false
            emailError.set(context.getString(R.string.error_empty_email))
        } else if (!isValidEmail(emailText.toString())) {
            emailOk = false
            emailError.set(context.getString(R.string.error_email_incorrect))
        } else if (emailError.get() != "") {
            emailError.set("")
        }
        // The phone is validated only after the email passes, so an email error never appears
        // together with a fresh phone error.
        if (emailOk) {
            val phone = phoneObserver.get()
            if (phone.equals(user.maskedPhone)) {
                phoneOk = true
            } else if (phone.isNullOrEmpty()) {
                phoneError.set(context.getString(R.string.error_empty_phone))
            } else if (!isValidPhone(phone.toString())) {
                phoneError.set(context.getString(R.string.error_phone_incorrect))
            } else {
                phoneOk = true
                if (phoneError.get() != "") {
                    phoneError.set("")
                }
            }
        }
        if (emailOk && phoneOk) {
            // With no workshop selected, nothing is sent and successCheckInLiveData keeps its
            // previous value.
            workshopObserver.get()?.let { workshop ->
                // An unchanged masked value stands for the stored phone or email of the user
                val checkIn = CheckIn(
                    procedure,
                    plate,
                    workshop,
                    if (phoneObserver.get().equals(user.maskedPhone)) user.phone else phoneObserver.get()
                        ?: "",
                    if (emailObserver.get().equals(user.maskedEmail)) user.email else emailObserver.get()
                        ?: "",
                    ""
                )
                // Suspends until the use case returns; a null result is posted as is. Setting
                // value requires the coroutine to resume on the main thread.
                val result = checkInUseCase.sendCheckIn(checkIn)
                successCheckInLiveData.value = result
            }
        }
    }

    /**
     * Passes straight through to the use case and returns its result unchanged.
     */
    suspend fun resendCheckIn(checkIn: CheckIn, email: String) =
        checkInUseCase.resendCheckIn(checkIn, email)


}
