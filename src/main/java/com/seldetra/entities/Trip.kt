/*
 * formattedDate renders the date in the device locale as "dd MMM, yyyy" and removes every period,
 * so abbreviated month names lose their dot.
 */
package com.seldetra.entities

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Trip(
    var tripsId: String,
    var proposalId: String,
    var startHour: String,
    var endHour: String,
    var unity: String,
    var distance: String,
    var date: Date,
    val startDate: String,
    val endDate: String
) : Serializable {

    val formattedDate: String
        get() = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            .format(date)
            .replace(".", "")
}
