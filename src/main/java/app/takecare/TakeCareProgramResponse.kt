/*
 * Gson root of the take-care program content; toProgram builds the whole TakeCareProgram tree from
 * the nested block, section and entry models. toUnit and toUnits share one entry-to-unit mapping,
 * used for terms, cities and diagnoses. Many missing texts become empty strings. However,
 * information, detail, terms, cities and diagnoses are dereferenced with !!, so toProgram throws
 * NullPointerException when any of them is absent.
 */
package app.takecare

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.take_care_program.TakeCareProgram
import com.seldetra.entities.take_care_program.TakeCareProgramContent
import com.seldetra.entities.take_care_program.TakeCareProgramDetail
import com.seldetra.entities.take_care_program.TakeCareProgramSubContent
import com.seldetra.entities.take_care_program.TakeCareProgramUnit

class TakeCareProgramResponse {

    @SerializedName("titulo") var title: String? = null
    @SerializedName("banner") var banner: String? = null
    @SerializedName("informacion") var information: TakeCareBlock? = null
    @SerializedName("detalle") var detail: TakeCareSection? = null
    @SerializedName("terminos") var terms: TakeCareEntry? = null
    @SerializedName("ciudades") var cities: List<TakeCareEntry>? = null
    @SerializedName("diagnosticos") var diagnoses: List<TakeCareEntry>? = null

    /**
     * All four mapped fields fall back to empty strings; the JSON link text goes into textLink.
     */
    fun toUnit(response: TakeCareEntry) = TakeCareProgramUnit(
        description = response.description.orEmpty(),
        textLink = response.linkText.orEmpty(),
        link = response.link.orEmpty(),
        code = response.code.orEmpty()
    )

    fun toUnits(responseList: List<TakeCareEntry>) = responseList.map { toUnit(it) }

    /**
     * Arguments are evaluated in order, so a missing information block fails before detail, terms,
     * cities or diagnoses are checked; unit is always null.
     */
    fun toProgram() = TakeCareProgram(
        title = title.orEmpty(),
        bannerUrl = banner.orEmpty(),
        description = information!!.description.orEmpty(),
        unit = null,
        information = information!!.items.orEmpty().map {
            // Information rows carry no link, since link is forced to empty. The icon goes into
            // title unchanged and may be null. textsBold holds the bold text only when it is
            // non-empty, so null or "" gives an empty list.
            TakeCareProgramUnit(
                description = it.description.orEmpty(),
                title = it.icon,
                textLink = it.linkText.orEmpty(),
                link = "",
                code = it.code.orEmpty(),
                textsBold = if (it.boldText.isNullOrEmpty()) arrayListOf() else arrayListOf(it.boldText as String)
            )
        },
        detail = TakeCareProgramDetail(
            title = detail!!.title,
            contents = detail!!.items.orEmpty().map {
                // title and description fall back to empty, while description1 takes linkText as
                // it is and may be null.
                TakeCareProgramContent(
                    title = it.title.orEmpty(),
                    description = it.description.orEmpty(),
                    description1 = it.linkText,
                    // Bold texts are dropped entirely when any of them is empty
                    textsBold = if (it.boldTexts.isNullOrEmpty() || it.boldTexts.any { it.isEmpty() }) arrayListOf() else it.boldTexts.toMutableList(),
                    subContents = it.subItems.orEmpty().map {
                        // The sub-item title, and the bold title that lands in description, pass
                        // through unchanged and may be null.
                        TakeCareProgramSubContent(
                            title = it.title,
                            description = it.boldTitle,
                            units = it.items.orEmpty().map {
                                // Each plain string of the sub-item becomes a unit holding only a
                                // description, with its other parameters left at their defaults.
                                TakeCareProgramUnit(
                                    description = it
                                )
                            }.toMutableList()
                        )
                    }.toMutableList()
                )
            }
        ),
        terms = toUnit(terms!!),
        cities = toUnits(cities!!),
        diagnostics = toUnits(diagnoses!!)
    )

}
