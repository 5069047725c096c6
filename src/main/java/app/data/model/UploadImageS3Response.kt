/*
 * Holds Gson-read image upload results, which toPhoto turns into a StringTriple.
 */
package app.data.model

import app.model.StringTriple
import com.google.gson.annotations.SerializedName

data class UploadImageS3Response(
	@SerializedName("imagenUrl") val imageUrl : String = "",
	@SerializedName("imagenNombre")  val imageName : String = "",
	@SerializedName("miniaturaUrl")  val imageMinUrl : String = ""
) {
	/**
	 * Puts imageUrl in s, imageMinUrl in first, the caller's typePhoto in second and imageName in
	 * third.
	 */
	fun toPhoto(typePhoto : String) = StringTriple(
		s = imageUrl,
		first = imageMinUrl,
		second = typePhoto,
		third = imageName
	)
}
