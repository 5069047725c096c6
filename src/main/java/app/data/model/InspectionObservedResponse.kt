package app.data.model

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.inspection.InspectionObserved
import java.util.Locale

// Observaciones DTO
data class InspectionObservedResponse (
    // Nombre del cliente
    @SerializedName("cliente")
    var clientName: String? = null,
    // Teléfono del cliente
    @SerializedName("telefono")
    var phone: String? = null,
    // Email del cliente
    @SerializedName("correo")
    var email: String? = null,
    // Placa de vehículo
    @SerializedName("placa")
    var plate: String? = null,
    // Fecha de registro
    @SerializedName("fechaRegistro")
    var registerDate: String? = null,
    // Estado
    @SerializedName("estado")
    var stateCode: String? = null,
    // Número de caso
    @SerializedName("idCaso")
    var caseNumber: String? = null,
    // Descripción de estado
    @SerializedName("descripcionEstado")
    var state: String? = null,
    // Lista de fotos observadas
    @SerializedName("fotosObservadas")
    var photos: List<InspectionObservedPhotosResponse>? = null

){

    fun toObserved(): InspectionObserved
    {

        // A missing case number becomes "0" rather than empty. Email is lowercased with the device
        // default locale, so the same address can lowercase differently across device locales.
        return InspectionObserved(
            plate ?: "",
            registerDate ?: "",
            caseNumber ?: "0",
            stateCode ?: "",
            state ?: "",
            phone ?: "",
            email?.lowercase(Locale.getDefault()) ?: "",
            (photos ?: emptyList()).map {
                // Photos keep response order, and a null list yields no photos.
                it.toPhoto()
            })

    }
}
