package app.sytetro.response

import app.sytetro.clinic.SyteTroSection
import app.sytetro.clinic.SyteTroGroup
import app.sytetro.clinic.SyteTroUnit
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.preventive_check.SyteTro
import com.seldetra.entities.preventive_check.SyteTroDetail

class SyteTroResponse {
    @SerializedName("titulo")
    var title: String? = null

    @SerializedName("banner")
    var banner: String? = null

    @SerializedName("informacion")
    var information: SyteTroInformation? = null

    /**
     * A single object, not a list like information.items, so it yields exactly one SyteTroUnit.
     */
    @SerializedName("indicaciones")
    var indications: SyteTroIndication? = null

    @SerializedName("detalle")
    var detail: SyteTroDetailSection? = null

    @SerializedName("terminos")
    var terms: SyteTroTerms? = null

    /**
     * Links built from information and indications are always the empty string; only terms
     * supplies a link from the response. Inside each section, subTitle takes textoLink and each
     * group's subtitle takes tituloBold. Each sub-item string becomes a description-only unit, so
     * a sub-item with items [a, b] yields a group with two units.
     */
    fun toDomain(): SyteTro {
        return SyteTro(
            title = title,
            bannerUrl = banner,
            description = information!!.description,
            information = information!!.items!!.map { indication ->
                SyteTroUnit(
                    description = indication.description,
                    iconUrl = indication.icon,
                    textLink = indication.linkText,
                    link = "",
                )
            },
            indications = SyteTroUnit(
                description = indications!!.description,
                iconUrl = indications!!.icon,
                textLink = indications!!.linkText,
                link = "",
            ),
            detail = SyteTroDetail(
                title = detail!!.title,
                contents = detail!!.items!!.map { itemResponse ->
                    SyteTroSection(
                        title = itemResponse.title,
                        description = itemResponse.description,
                        subTitle = itemResponse.linkText,
                        notes = itemResponse.boldTexts.toMutableList(),
                        sections = itemResponse.subItems!!.map { subItem ->
                            SyteTroGroup(
                                title = subItem.title,
                                subtitle = subItem.boldTitle,
                                units = subItem.items!!.map { item -> SyteTroUnit(description = item) }.toMutableList(),
                            )
                        }.toMutableList(),
                    )
                }.toMutableList(),
            ),
            terms = SyteTroUnit(
                description = terms!!.description,
                textLink = terms!!.linkText,
                link = terms!!.link,
            )
        )
    }
}
