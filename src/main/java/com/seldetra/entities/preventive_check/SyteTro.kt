/*
 * Carries one content entry of texts, a banner address, information units, indications, detail and
 * terms as a Serializable value whose equals, hashCode and toString all cover the same seven
 * properties.
 */
package com.seldetra.entities.preventive_check

import app.sytetro.clinic.SyteTroUnit
import java.io.Serializable

class SyteTro(
    var title: String?,
    var bannerUrl: String?,
    var description: String?,
    var information: List<SyteTroUnit>?,
    var indications: SyteTroUnit,
    var detail: SyteTroDetail,
    var terms: SyteTroUnit
) : Serializable {

    /**
     * Equal only when every property matches under its own equals; a null nullable property
     * matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyteTro) return false

        if (title != other.title) return false
        if (bannerUrl != other.bannerUrl) return false
        if (description != other.description) return false
        if (information != other.information) return false
        if (indications != other.indications) return false
        if (detail != other.detail) return false
        if (terms != other.terms) return false

        return true
    }

    /**
     * Folds hashes with factor 31 in the order equals checks them, counting null as 0; changing a
     * var afterwards moves the object's hash.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (bannerUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (information?.hashCode() ?: 0)
        result = 31 * result + indications.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + terms.hashCode()
        return result
    }

    override fun toString(): String {
        return "SyteTro(title=$title, bannerUrl=$bannerUrl, description=$description, " +
                "information=$information, indications=$indications, detail=$detail, terms=$terms)"
    }
}
