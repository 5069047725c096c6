/*
 * Holds a titled, optionally selected group of insured people as parsed by Gson, and turns it into
 * the CoverageParenLifeFlex entity tree. toEntity works through three levels. Each insured entry
 * becomes a DataCoverageInsurances with its own parameters and coverages, and each coverage
 * becomes a CoverageLifeFlex. Parameters at both levels go through
 * ParameterInsuranceResponse.toEntities. Parceling nests the same way, since each insured item
 * writes its parameters and coverages inline, so writer and reader must keep the same field order.
 */
package com.seldetra.repository.network.model.response.bravotia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.bravotia.CoverageLifeFlex
import com.seldetra.entities.bravotia.CoverageParenLifeFlex
import com.seldetra.entities.bravotia.DataCoverageInsurances

class CoverageParenLifeFlexResponse(
        @SerializedName("titulo")
        var title: String?,
        @SerializedName("flagSelection")
        var flagSelection: Boolean?,
        @SerializedName("asegurados")
        var insured: List<DataCoverageInsurancesResponse>?
) : Parcelable {
    // Nullable values are preceded by a presence flag; lists also by their size
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { DataCoverageInsurancesResponse.CREATOR.createFromParcel(parcel) } else null)

    /**
     * Replaces every null with a default, so the entity holds no nulls from the response. A null
     * title becomes empty, a null flagSelection becomes false, and null lists become empty mutable
     * lists. For example, insured null gives an entity with an empty insured list.
     */
    fun toEntity(): CoverageParenLifeFlex {
        return CoverageParenLifeFlex(
                title = title.orEmpty(),
                flagSelection = flagSelection ?: false,
                insured = insured.orEmpty().map { dataCoverageInsurancesResponse ->
                    DataCoverageInsurances(
                            name = dataCoverageInsurancesResponse.name.orEmpty(),
                            parameters = ParameterInsuranceResponse.toEntities(dataCoverageInsurancesResponse.parameters.orEmpty()).toMutableList(),
                            coverages = dataCoverageInsurancesResponse.coverages.orEmpty().map { coverageLifeFlexResponse ->
                                CoverageLifeFlex(coverageLifeFlexResponse.category.orEmpty(),
                                        ParameterInsuranceResponse.toEntities(coverageLifeFlexResponse.parameters.orEmpty()).toMutableList()
                                )
                            }.toMutableList()
                    )
                }.toMutableList()
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The property is copied to a local so that the smart cast to non-null holds on a var. The
        // flag-then-value layout keeps all three states: true writes 1, 1; false writes 1, 0; null
        // writes only 0.
        val selection = flagSelection
        if (selection != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selection) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val insuredList = insured
        if (insuredList != null) {
            parcel.writeInt(1)
            parcel.writeInt(insuredList.size)
            for (item in insuredList) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoverageParenLifeFlexResponse> {
        override fun createFromParcel(parcel: Parcel): CoverageParenLifeFlexResponse {
            return CoverageParenLifeFlexResponse(parcel)
        }

        override fun newArray(size: Int): Array<CoverageParenLifeFlexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
