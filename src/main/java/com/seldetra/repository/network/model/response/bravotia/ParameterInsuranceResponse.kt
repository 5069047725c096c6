/*
 * Holds one parameter row from the response, with a key, a value, an icon and an optional
 * separator, and converts rows into ParameterInsurance entities.
 * CoverageParenLifeFlexResponse.toEntity uses toEntities for both insured-level and coverage-level
 * parameter lists. CREATOR is exposed as a static field through @JvmField, the form Android's
 * Parcelable lookup requires. The other response classes here get theirs from a companion object
 * named CREATOR.
 */
package com.seldetra.repository.network.model.response.bravotia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.bravotia.ParameterInsurance

class ParameterInsuranceResponse(
        @SerializedName("key")
        var key: String?,
        @SerializedName("valor")
        var value: String?,
        @SerializedName("icono")
        var icon: String?,
        @SerializedName("separador")
        var separator: Boolean?
) : Parcelable {
    // The nullable separator is preceded by a presence flag
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    /**
     * The three strings go first and may be null. The separator follows as flag plus value: true
     * writes 1, 1; false writes 1, 0; null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(icon)
        val separatorValue = separator
        if (separatorValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (separatorValue) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Maps each row on its own, so the output has the same size and order as the input, and an
         * empty list gives an empty list. A null key, value or icon becomes an empty string, and a
         * null separator becomes false.
         */
        @JvmStatic
        fun toEntities(parameterInsuranceResponse: List<ParameterInsuranceResponse>): List<ParameterInsurance> =
                parameterInsuranceResponse.map {
                    // showIcon is true only when icon is neither null nor empty. For example, icon ""
                    // gives showIcon false, and icon stays "".
                    ParameterInsurance(
                            key = it.key.orEmpty(),
                            value = it.value.orEmpty(),
                            icon = it.icon.orEmpty(),
                            separator = it.separator ?: false,
                            showIcon = !it.icon.isNullOrEmpty()
                    )
                }

        @JvmField
        val CREATOR: Parcelable.Creator<ParameterInsuranceResponse> =
                object : Parcelable.Creator<ParameterInsuranceResponse> {
                    override fun createFromParcel(source: Parcel): ParameterInsuranceResponse = ParameterInsuranceResponse(source)
                    override fun newArray(size: Int): Array<ParameterInsuranceResponse?> = arrayOfNulls(size)
                }
    }
}
