/*
 * Represents one insured person with their own parameter list and coverage list, as parsed by
 * Gson, and parcels them for transfer between components. CoverageParenLifeFlexResponse.toEntity
 * reads the name, parameters and coverages from it. The parcel holds the name, then the
 * parameters, then the coverages, and each coverage nests its own parameters. The Parcel
 * constructor reads them back in that same order.
 */
package com.seldetra.repository.network.model.response.bravotia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataCoverageInsurancesResponse(
        @SerializedName("nombres")
        var name: String?,
        @SerializedName("parametros")
        var parameters: List<ParameterInsuranceResponse>?,
        @SerializedName("coberturas")
        var coverages: List<CoverageLifeFlexResponse>?
) : Parcelable {
    // Each list is stored as a presence flag, its size and then its items
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { ParameterInsuranceResponse.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) List(parcel.readInt()) { CoverageLifeFlexResponse.CREATOR.createFromParcel(parcel) } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val parameterList = parameters
        if (parameterList != null) {
            parcel.writeInt(1)
            parcel.writeInt(parameterList.size)
            for (parameter in parameterList) {
                parameter.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The coverage block must follow the parameter block here and in the constructor. Swapping
        // it in only one place would make the reader decode parameter bytes as coverages.
        val coverageList = coverages
        if (coverageList != null) {
            parcel.writeInt(1)
            parcel.writeInt(coverageList.size)
            for (coverage in coverageList) {
                coverage.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns just the name, or an empty string when it is null, instead of the data class's
     * listing of every field.
     */
    override fun toString(): String {
        return this.name.orEmpty()
    }

    companion object CREATOR : Parcelable.Creator<DataCoverageInsurancesResponse> {
        override fun createFromParcel(parcel: Parcel): DataCoverageInsurancesResponse {
            return DataCoverageInsurancesResponse(parcel)
        }

        override fun newArray(size: Int): Array<DataCoverageInsurancesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
