package app.data.model

import app.model.VehicleClient
import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave idCase at 0 and the other fields null.
 */
data class PlateValidationResponse(
	@SerializedName("idecaso") var idCase : Int = 0,
	@SerializedName("indestado") var idState : String? = null,
	@SerializedName("indactivo") var idActive : String? = null,
	@SerializedName("placa") var plate : String? = null,
	@SerializedName("cliente") var client : String? = null,
	@SerializedName("telefono") var phone : String? = null,
	@SerializedName("correo") var email : String? = null,
	@SerializedName("estado") var state : StateResponse? = null,
	@SerializedName("fechaCreacion") var dateCreate : String? = null,
	@SerializedName("horaCreacion") var timeCreate : String? = null,
	@SerializedName("files") var files : List<Any>? = null
) {
	/**
	 * Requires a non-null state, else this throws; year comes from the state's identify value
	 * via Summary.code. Null text fields become empty strings.
	 */
	fun toCase() = VehicleClient(
		vehicleId = idCase,
		client = client.orEmpty(),
		phone = phone.orEmpty(),
		email = email.orEmpty(),
		year = state!!.toState().code,
		plate = plate.orEmpty()
	)
}
