/*
 * Detail section; toProgram passes its title through, possibly null, and turns its items into
 * contents.
 */
package app.takecare

import com.google.gson.annotations.SerializedName

class TakeCareSection {

    @SerializedName("titulo") val title: String? = null
    @SerializedName("items") val items: List<TakeCareItem>? = null
}
