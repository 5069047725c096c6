/*
 * Holds the form state for the incident date and time question: the picked date and time
 * Calendars, the description, the title, and the display strings mapped from them. now is fixed
 * once, when the view model is created, and minDate is derived from it. Together they bound
 * dateRange. getSelectedDateTime joins the date part of dateField with the hour and minute of
 * timeField, and validateDateTime checks the result against dateRange to set isValid and
 * errorMessage.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent
import org.koin.core.inject

class SimpleSelQuestionViewModel : BaseViewModel(), KoinComponent {
    /**
     * Injected through Koin and used for the title and error strings.
     */
    val appContext: Context by inject()

    val dateFormat = SimpleDateFormat("dd/MM/yyy", Locale.getDefault())
    val timeFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    /**
     * Captured once, so the upper limit does not advance while the screen stays open. For example,
     * creation at 14:30:12 gives now 14:30:59 and minDate 14:29:59 on the previous day.
     */
    val now: Calendar = Calendar.getInstance().apply {
        set(Calendar.SECOND, 59)
    }

    val minDate = Date(
        now.timeInMillis
                - TimeUnit.DAYS.toMillis(1)
                - TimeUnit.MINUTES.toMillis(1)
    )

    // Allowed span for the incident: from one day (and a minute) ago until now
    val dateRange = minDate..now.time

    val dateField = MutableLiveData<Calendar>()
    val timeField = MutableLiveData<Calendar>()
    val descriptionText = MutableLiveData("")
    val titleText = MutableLiveData<String>()

    /**
     * A 42-character description shows "42/100". The initial "" shows "0/100".
     */
    val descriptionCount = descriptionText.map {
        "${it.length}/100"
    }

    /**
     * dateText and timeText have no value until their field receives its first Calendar.
     */
    val dateText = dateField.map {
        dateFormat.format(Date(it.timeInMillis))
    }

    val timeText = timeField.map {
        timeFormat.format(Date(it.timeInMillis))
    }

    val isValid = MutableLiveData(false)

    val errorMessage = ObservableField("")

    fun getSelectedDateTime(): Date {
        val date: Calendar = dateField.value ?: throw IllegalStateException("Se debe validar que el campo no sea nulo al entrar a esta funcion")
        val time: Calendar = timeField.value ?: throw IllegalStateException("Se debe validar que el campo no sea nulo al entrar a esta funcion")
        // Only date, hour and minute are picked: seconds and milliseconds are cleared, so the
        // current minute stays within now's second 59.
        val dialogDate = Calendar.getInstance().apply {
            clear()
            set(date.get(Calendar.YEAR), date.get(Calendar.MONTH) , date.get(Calendar.DATE),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
        }.time
        return dialogDate
    }

    /**
     * While either field is null this returns without touching isValid or errorMessage.
     */
    fun validateDateTime() {
        if (dateField.value != null && timeField.value != null) {
            val selectedDateTime = getSelectedDateTime()
            // Date is Comparable, so the range check is inclusive at both ends: exactly minDate or
            // now passes.
            if (selectedDateTime in dateRange) {
                errorMessage.set("")
                isValid.value = true
            } else {
                if (selectedDateTime.before(minDate)) {
                    errorMessage.set(appContext.getString(R.string.sinister_permitted_time))
                } else {
                    // Any out-of-range time not before minDate is later than now. The message
                    // shows now in 12-hour form, such as "02:30 PM".
                    errorMessage.set(
                        appContext.getString(
                            R.string.sinister_permitted_time_today,
                            timeFormat.format(now.time)
                        )
                    )
                }
                isValid.value = false
            }
        }
    }
}
