/*
 * Mutable, serializable record of an insured person's identity, contact, location and health data.
 * Its helpers derive validation and display values from the current fields and keep no state of
 * their own.
 */
package com.seldetra.entities.ami

import com.seldetra.entities.DocumentType
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

data class Insured(
    var documentType: String = "",
    var documentNumber: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var mothersLastName: String = "",
    var birthDate: Date? = null,
    var gender: String = "",
    var bond: Int = FamilyBondEnum.HOLDER.code,
    var bondDescription: String = "",
    var height: Double = 0.0,
    var weight: Double = 0.0,
    var maritalStatus: String = "",
    var phone: String = "",
    var address: String = "",
    var departmentCode: String = "",
    var departmentName: String = "",
    var provinceCode: String = "",
    var provinceName: String = "",
    var districtCode: String = "",
    var districtName: String = "",
    var email: String = "",
    var hasPolicy: Boolean = false,
    val numId: String = ""
) : Serializable {

    fun isValidPhone(): Boolean {
        // With matches(), the whole phone must be exactly nine characters, and the lookahead only
        // requires the second of them to be a digit.
        val pattern = Pattern.compile("(?=.[0-9]).{9}")
        // Example: "912345678" passes, "812345678" fails on its first character and "9*2345678"
        // fails on the asterisk.
        return phone.isNotEmpty() && phone[0] == '9' && !phone.contains('*')
                && pattern.matcher(phone).matches()
    }

    fun formatBirthDate(pattern: String): String {
        // A null birth date yields an empty string, and each call builds a new formatter in the
        // default locale.
        return birthDate?.let {
            SimpleDateFormat(pattern, Locale.getDefault()).format(it)
        } ?: ""
    }

    /**
     * Leaves out mothersLastName.
     */
    fun fullName(): String = "$firstName $lastName"

    fun normalizedBondDescription(): String {
        // Example: "Cónyuge" becomes "CONYUGE". Only Ó loses its accent, and other accented
        // letters stay.
        return bondDescription.uppercase(Locale.getDefault()).replace("Ó", "O")
    }

    // El tipo de documento "2" corresponde al DNI; cualquier otro se trata como CE.
    fun toDocumentType(): DocumentType {
        return if (documentType == "2") DocumentType.DNI else DocumentType.CE
    }
}
