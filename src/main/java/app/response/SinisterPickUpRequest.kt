/*
 * Gson reads a pick-up step, and toPickUp turns it into SinisterPickUp, using zero or empty text
 * for the step fields when they are missing. It also returns an empty SinisterInfo when texts is
 * absent and an empty list when documents is absent.
 */
package app.response

import app.sinister.ReferenceEntity
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.sinister.SinisterInfo
import com.seldetra.entities.sinister.SinisterPickUp
import com.seldetra.entities.sinister.SinisterState

class SinisterPickUpRequest : StepResponse() {

    @SerializedName("fechaRecojo")
    private var pickUpDate: String? = null

    @SerializedName("textos")
    private var texts: SinisterResponse? = null

    @SerializedName("listaDocumentos")
    private val documents: MutableList<LinkResponse>? = mutableListOf()

    fun toPickUp(): SinisterPickUp {
        val stepNumber = stepNumber ?: 0
        val title = title ?: ""
        val description = description ?: ""
        val stringState = state ?: ""

        // Only the first three declared SinisterState constants are matched by label, and any
        // other text, including empty, becomes FINALIZED; for example, a state of "x" gives
        // FINALIZED.
        val state = SinisterState.values().slice(0..2).firstOrNull { it.label == stringState }
            ?: SinisterState.FINALIZED

        val details = texts?.toSinisterInfo() ?: SinisterInfo()
        // Each link becomes a ReferenceEntity, with null parts turned into empty text. Inside run,
        // this.description is the link's description, not the step's.
        val documents = (documents ?: mutableListOf()).map { it.run { ReferenceEntity(code ?: "", this.description ?: "", url ?: "") } }
        return SinisterPickUp(stepNumber, title, description, state, pickUpDate ?: "", details, documents)
    }
}
