/*
 * Holds one instruction step, with Gson filling each property from the JSON name in its
 * annotation.
 */
package app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The first five fields default to empty strings, while the last four are mutable and stay null
 * when absent.
 */
data class InstructionsRequest(
	@SerializedName("orden") val order : String = "",
	@SerializedName("titulo") val title : String = "",
	@SerializedName("descripcion") val description : String = "",
	@SerializedName("imagenUrl") val image : String = "",
	@SerializedName("enlace") val link : String = "",
	@SerializedName("instruccion") var cameraInstruction : String? = null,
	@SerializedName("instructionEnCameraActivada") var cameraDescription : String? = null,
	@SerializedName("ImagenAlternaUrl") var imageLink : String? = null,
	@SerializedName("marcoImagenUrl") var reference : String? = null
)
