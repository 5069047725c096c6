/*
 * Request body sending a comma-separated string of plate numbers together with an external code.
 */
package app.request

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Plate

data class ProceduresPlateRequest(

        @SerializedName("placas")
        private var plates: String,
        @SerializedName("codigoExterno")
        private var externalCode: String
) {

    // Joins the plate numbers into one comma-separated string
    constructor(list: List<Plate>, codeExternal: String) : this("", codeExternal) {
        for(plate in list) {
            // A comma is added only once plates is non-empty, so plates A1 and B2 give A1 and then
            // A1,B2, while an empty list leaves plates empty.
            plates = (StringBuilder(plates).append(if (plates.isEmpty()) plate.plateNumber else StringBuilder().append(',').append(plate.plateNumber).toString())).toString()
        }
    }
}
