/*
 * Validates a date and a time picked separately against a window fixed when the view model is
 * built: from one day and one minute before construction time up to that time. The pickers fill
 * dateField and timeField. validateDateTime combines them, then sets isDateValid and an error text
 * that tells a too-old pick from one in the future. Derived LiveData formats the picks and counts
 * the input's characters.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SelQuestionViewModel : BaseViewModel(), KoinComponent {
    val context: Context by inject()
    private val dateFormat = SimpleDateFormat("dd/MM/yyy", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())

    /**
     * Captured once, with seconds forced to 59, so the window does not move while the screen stays
     * open. For example, 10:30:59 today gives a minimum of 10:29:59 the previous day.
     */
    val now = Calendar.getInstance().apply { set(Calendar.SECOND, 59) }
    val minimumDate = Date(now.timeInMillis - TimeUnit.DAYS.toMillis(1) - TimeUnit.MINUTES.toMillis(1))
    private val allowedDateRange = minimumDate..now.time

    val dateField: MutableLiveData<Calendar> = MutableLiveData()
    val timeField: MutableLiveData<Calendar> = MutableLiveData()
    val inputText = MutableLiveData("")
    val inputLabel = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val helperText = MutableLiveData<String>()
    val characterCount = inputText.map { "${it.length}/100" }
    val dateText = dateField.map { dateFormat.format(Date(it.timeInMillis)) }
    val timeText = timeField.map { timeFormat.format(Date(it.timeInMillis)) }
    val isDateValid = MutableLiveData(false)
    val errorMessage = ObservableField("")

    fun getSelectedDate(): Date {
        if(dateField.value == null || timeField.value == null) {
            throw IllegalStateException("Se debe validar que el campo no sea nulo al entrar a esta funcion")
        }
        // The pickers give year through minute: the moment is that minute's start (cleared
        // seconds and milliseconds), which now's second 59 keeps inside the allowed range.
        val cal = Calendar.getInstance().apply { clear() }
        cal.set(
            dateField.value!!.get(Calendar.YEAR),
            dateField.value!!.get(Calendar.MONTH),
            dateField.value!!.get(Calendar.DATE),
            timeField.value!!.get(Calendar.HOUR_OF_DAY),
            timeField.value!!.get(Calendar.MINUTE))
        return cal.time
    }

    /**
     * Does nothing while either picker is empty, which leaves the previous result in place. With
     * now at 10:30:59, choosing 10:29 yesterday falls before the minimum and gets the first
     * message. Choosing 10:31 today falls after now and gets the second message, which shows now's
     * time.
     */
    fun validateDateTime() {
        if(dateField.value != null && timeField.value != null) {
            val timestamp = getSelectedDate()
            if (!allowedDateRange.contains(timestamp)) {
                if (timestamp.before(minimumDate)) {
                    errorMessage.set(context.getString(R.string.sinister_permitted_time))
                } else {
                    errorMessage.set(context.getString(
                        R.string.sinister_permitted_time_today,
                        timeFormat.format(now.time)))
                }
                isDateValid.value = false
            } else {
                errorMessage.set("")
                isDateValid.value = true
            }
        }
    }
}
