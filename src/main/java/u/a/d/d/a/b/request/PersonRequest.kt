/*
 * Six non-null strings that Gson writes as one JSON object, each under its annotated key rather
 * than its Kotlin name, so every key is always present.
 */
package u.a.d.d.a.b.request

data class PersonRequest(
    @field:com.google.gson.annotations.SerializedName("dni") private val document: String,
    @field:com.google.gson.annotations.SerializedName("selfie") private val self: String,
    @field:com.google.gson.annotations.SerializedName("nombres") private val name: String,
    @field:com.google.gson.annotations.SerializedName("apellidos") private val lastName: String,
    @field:com.google.gson.annotations.SerializedName("fechaNacimiento") private val birthDate: String,
    @field:com.google.gson.annotations.SerializedName("genero") private val gender: String
)
