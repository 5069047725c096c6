/*
 * Holds a Gson-read state that toState turns into a Summary.
 */
package app.data.model

import app.model.Summary
import com.google.gson.annotations.SerializedName

data class StateResponse(
	@SerializedName("identificador") var identify : Int = 0,
	@SerializedName("descripcion") var description : String? = null
) {
	/**
	 * Passes identify through as code and turns a null description into an empty string.
	 */
	fun toState() = Summary(
		code = identify,
		description = description.orEmpty()
	)
}
