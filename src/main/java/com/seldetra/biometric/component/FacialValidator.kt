/*
 * Runs a facial liveness check from a fragment and then validates the captured person. matchedWith
 * must come first: it stores the fragment, coroutine scope and callbacks, and registers the
 * activity-result launcher with a ValidationResultCallback built around this instance.
 * validatePerson fetches a session id on the IO dispatcher and starts LivenessIntro with it;
 * validateReniec later checks mperson against a liveness token on IO and hands the Result to
 * mOnValidationResult. Both methods launch in scope, so while it is null they do nothing.
 */
package com.seldetra.biometric.component

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.facial.callback.ValidationResultCallback
import androidx.fragment.app.Fragment
import cl.toc.labs.tcam.LivenessIntro
import com.seldetra.biometric.domain.usecase.GetSessionUseCase
import com.seldetra.seldetra_belrodex.BackendSetting
import com.seldetra.biometric.domain.usecase.ValidatePersonUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.facial.model.IdentityVerification
import app.facial.model.LivenessToken
import app.facial.model.PersonRecord
import app.facial.model.Result
import app.facial.model.ValidationOutcome
import org.koin.core.KoinComponent
import org.koin.core.inject

class FacialValidator: KoinComponent {
    private val getSessionUseCase: GetSessionUseCase by inject()
    private val validatePersonUseCase: ValidatePersonUseCase by inject()

    private val sessionIdKey = "session_id"
    val livenessTokenKey = "liveness_token"

    lateinit var mFragment: Fragment
    /**
     * Set only by validatePerson(person); validateReniec reads it, so that coroutine throws
     * UninitializedPropertyAccessException if no person was given first.
     */
    lateinit var mperson: PersonRecord
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    var scope: CoroutineScope? = null
    var onCancel: (() -> Unit)? = null
    lateinit var mOnValidationResult: (Result<IdentityVerification>) -> Unit
    lateinit var mOnError: (Throwable) -> Unit

    /**
     * Joins the validator to a screen: registers the liveness result on fragment (so call it
     * before the fragment starts) and keeps the callbacks the RENIEC check reports to.
     */
    fun matchedWith(
        fragment: Fragment,
        viewModelScope: CoroutineScope,
        onValidationResult: (Result<IdentityVerification>) -> Unit,
        onError: (Throwable) -> Unit,
        onCancel: () -> Unit
    ) {
        mFragment = fragment
        scope = viewModelScope
        mOnValidationResult = onValidationResult
        mOnError = onError
        this.onCancel = onCancel
        resultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ValidationResultCallback(this)
        )
    }

    fun validatePerson(person: PersonRecord) {
        mperson = person
        validatePerson()
    }

    /**
     * Leaves mperson unchanged, so a retry keeps the earlier person; a failed session fetch or a
     * failed launch is reported through mOnError and no liveness screen opens.
     */
    fun validatePerson() {
        scope?.launch {
            val result = withContext(Dispatchers.IO) {
                getSessionUseCase.store.fetchToken()
            }

            when(result) {
                is Result.Success -> {
                    val sessionIdValue = result.successData
                    // requireContext throws once the fragment is detached, and this catch turns
                    // that, or any launch failure, into an mOnError call rather than a crash of
                    // the coroutine.
                    try {
                        val intent = Intent(mFragment.requireContext(), LivenessIntro::class.java)
                        intent.putExtra(sessionIdKey, sessionIdValue)
                        intent.putExtra("url_wsliv", BackendSetting.url("https://prod-liveness.tocws.com"))
                        intent.putExtra("url_lbliv", BackendSetting.url("https://prod-api.7oc.cl/liveness/image-saver/v1"))

                        resultLauncher.launch(intent, null)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        mOnError(ex)
                    }
                }
                is Result.Error -> {
                    result.exception.printStackTrace()
                    mOnError(result.exception)
                }
            }
        }
    }

    /**
     * Both outcomes, success or error, go to mOnValidationResult; mOnError is not used on this
     * path.
     */
    fun validateReniec(livenessToken: LivenessToken) {
        scope?.launch {
            val result = withContext(Dispatchers.IO) {
                validatePersonUseCase.execute(mperson, livenessToken, ValidationOutcome.Retry)
            }
            mOnValidationResult(result)
        }
    }
}
