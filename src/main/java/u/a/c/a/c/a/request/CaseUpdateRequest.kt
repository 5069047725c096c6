/*
 * Gson reads these private properties by reflection and writes each one under its annotated key,
 * so "idecaso" carries the case id and "usumodif" carries the user name.
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

class CaseUpdateRequest(
    @SerializedName("usumodif") private val userName: String,
    @SerializedName("placa") private val plateNumber: String,
    @SerializedName("cliente") private val client: String,
    @SerializedName("telefono") private val phone: String,
    @SerializedName("correo") private val email: String,
    @SerializedName("idecaso") private val id: Int
)
