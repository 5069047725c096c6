/*
 * Wraps a plate value that Gson writes as "placa" and accepts as "placas" only when reading.
 */
package u.a.c.a.c.a.request

import com.google.gson.annotations.SerializedName

class PlateRequest(
    @SerializedName(value = "placa", alternate = ["placas"])
    private val plate: String? = ""
)
