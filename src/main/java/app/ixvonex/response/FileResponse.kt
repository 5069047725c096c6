/*
 * Gson-mapped file payload; only the Base64 content is readable from outside.
 */
package app.ixvonex.response

import com.google.gson.annotations.SerializedName

class FileResponse {

    @SerializedName("archivoBase64")
    var base64File: String? = null
        private set

    @SerializedName("tipoArchivo")
    private var fileType: String? = null
}
