/*
 * Holds an observed inspection case with contact details and its photos, and gives masked forms of
 * the email and phone for display. Both masking methods read the current field values on each call
 * and never change the stored values.
 */
package com.seldetra.entities.inspection

import java.io.Serializable

class InspectionObserved(
        var plateNumber: String,
        var registerDate: String,
        var caseNumber: String,
        var stateCode: String,
        var state: String,
        var phone: String,
        var email: String,
        var photos: List<InspectionObservedPhoto>
) : Serializable {
    fun maskEmail(): String {
        val emailParts = email.split("@")
        var user = ""
        // split always returns at least one element, so this branch runs even for an empty email.
        if (emailParts.isNotEmpty()) {
            user = emailParts[0]
            if (user.length > 4) {
                user = user.replaceRange(
                        3, user.length,
                        "".padEnd(user.substring(3, user.length).length, '*')
                )
            } else if (user.length > 2) {
                user = user.replaceRange(
                        2, user.length,
                        "".padEnd(user.substring(2, user.length).length, '*')
                )
            }
        }
        // Text after a second "@" is dropped, and an email without "@" still gets a trailing "@".
        return "$user@${emailParts.getOrElse(1) { "" }}"
    }

    /**
     * Keeps the first two and last two characters, so "5551234" becomes "55***34"; a 4-character
     * phone has nothing hidden, and 3 or fewer are returned as is.
     */
    fun maskPhone(): String =
            if (phone.isNotEmpty()) {
                if (phone.length > 3) {
                    phone.replaceRange(
                            2, phone.length - 2,
                            "".padEnd(phone.substring(2, phone.length - 2).length, '*')
                    )
                } else phone
            } else ""
}
