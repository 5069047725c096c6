/*
 * Serializable user profile holding contact data, birthday, an address with its via type, three
 * Region levels with their descriptions and several code strings; fullName builds a display name
 * from the three name fields.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Date
import java.util.Locale

data class Profile(
        var email: String,
        var phone: String,
        var name: String,
        var lastName: String,
        var lastMotherName: String,
        var birthday: Date,
        var address: String,
        var typeVia: Via,
        var countryCode: String,
        var department: Region,
        var descriptionDepartment: String,
        var province: Region,
        var descriptionProvince: String,
        var district: Region,
        var descriptionDistrict: String,
        var codeAddress: String,
        var codeEmail: String,
        var codePhone: String,
        var codeTelephone: String
) : Serializable {
    fun fullName(): String {
        // Lowercases the whole name, then capitalizes each word
        val fullName =
            "$name $lastName $lastMotherName".lowercase(Locale.getDefault()).split(" ")
                .joinToString(" ") { word ->
                    word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                }
        // Empty parts leave extra spaces: all three empty gives "  ", which trims to empty, so "-"
        // is returned.
        return if (fullName.trim().isNotEmpty()) fullName else "-"
    }
}
