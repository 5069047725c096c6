/*
 * Carries one coverage category and its parameter rows as parsed by Gson, and parcels them for
 * passing between Android components. writeToParcel and the Parcel constructor must match field
 * for field, because the reader takes values back in the order the writer put them.
 */
package com.seldetra.repository.network.model.response.bravotia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoverageLifeFlexResponse(
        @SerializedName("categoria")
        var category: String?,
        @SerializedName("parametros")
        var parameters: List<ParameterInsuranceResponse>?
) : Parcelable {
    // A list is stored as a presence flag, its size and then its items
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { ParameterInsuranceResponse.CREATOR.createFromParcel(parcel) } else null) {
    }

    /**
     * Writes each parameter inline through its own writeToParcel, with no class name, which is why
     * the constructor rebuilds items with ParameterInsuranceResponse.CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        val parameterList = parameters
        if (parameterList != null) {
            parcel.writeInt(1)
            parcel.writeInt(parameterList.size)
            for (parameter in parameterList) {
                parameter.writeToParcel(parcel, 0)
            }
        } else {
            // A null list writes only flag 0, so the reader skips the size and gets null. An empty
            // list writes 1 and then 0, and comes back as an empty list.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverageLifeFlexResponse> {
        override fun createFromParcel(parcel: Parcel): CoverageLifeFlexResponse {
            return CoverageLifeFlexResponse(parcel)
        }

        override fun newArray(size: Int): Array<CoverageLifeFlexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
