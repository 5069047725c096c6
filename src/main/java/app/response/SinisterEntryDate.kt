/*
 * Holds the entry date exactly as the payload's text, or null when the key is absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

class SinisterEntryDate {
    @SerializedName("fechaIngreso")
    var entryDate: String? = null
}
