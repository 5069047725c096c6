package app.assistance.sel.question

import android.content.Context
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.repository.network.exceptions.NetworkException
import java.io.IOException
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * A mobile number: nine characters starting with '9', as Insured.isValidPhone checks it.
 */
fun String.isValidPhone(): Boolean =
    isNotEmpty() && this[0] == '9' && !contains('*') && Pattern.compile("(?=.[0-9]).{9}").matcher(this).matches()

@JvmName("isValidPhoneNumber")
fun isValidPhone(phone: String): Boolean = phone.isValidPhone()

/**
 * A DNI: exactly eight digits.
 */
fun isValidDocumentNumber(documentNumber: String): Boolean =
    documentNumber.length == 8 && documentNumber.all { it.isDigit() }

/**
 * The second document number of a form follows the same rule as the first.
 */
fun isValidSecondDocumentNumber(documentNumber: String): Boolean = isValidDocumentNumber(documentNumber)

/**
 * A phone typed in a form has the nine digits of a mobile number.
 */
fun isValidLength(phone: String): Boolean = phone.length == 9 && phone.all { it.isDigit() }

/**
 * Drops the blanks a keyboard leaves around a typed value.
 */
fun String.sanitize(): String = trim()

/**
 * Eight or more characters with a lowercase and an uppercase letter and a digit.
 */
fun String.isStrongPassword(): Boolean =
    length >= 8 && any { it.isLowerCase() } && any { it.isUpperCase() } && any { it.isDigit() }

/**
 * Eight or more characters with at least a letter and a digit.
 */
fun String.isMediumPassword(): Boolean = length >= 8 && any { it.isLetter() } && any { it.isDigit() }

/**
 * Whole years from this date to today.
 */
fun Date.getAge(): Int {
    val birth = Calendar.getInstance().apply { time = this@getAge }
    val today = Calendar.getInstance()
    var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
    if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
            today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
        age--
    }
    return age
}

/**
 * Groups thousands with commas, e.g. 12500 gives "12,500".
 */
fun Int.formatNumber(): String = NumberFormat.getNumberInstance(Locale.US).format(this)

/**
 * A new random id for a quote session, with or without the dashes of its UUID form.
 */
fun generateSessionId(withDashes: Boolean): String =
    UUID.randomUUID().toString().let { if (withDashes) it else it.replace("-", "") }

/**
 * A failure of the connection itself (no network, timeout), not an answer of the server.
 */
fun Throwable.isConnectionError(): Boolean = this is NetworkException || this is IOException

@JvmName("isConnectionFailure")
fun isConnectionError(error: Throwable): Boolean = error.isConnectionError()

/**
 * Whether the device can prompt for a fingerprint or another biometric.
 */
fun Context.isBiometricSupported(): Boolean =
    BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
        BiometricManager.BIOMETRIC_SUCCESS

/**
 * Only an assistance asked for from the home screen has a logged-in session.
 */
fun AssistanceOrigin.sessionStatus(): String = if (this == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut"

/**
 * Adds every source to the mediator with the same observer, so a change in any one runs it.
 */
fun <S> MediatorLiveData<*>.combineSources(validator: Observer<in S>, vararg sources: LiveData<S>) {
    sources.forEach { addSource(it, validator) }
}

/**
 * The password of a new account travels Base64-encoded (UTF-8, no line breaks).
 */
fun String.encryptPassword(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
