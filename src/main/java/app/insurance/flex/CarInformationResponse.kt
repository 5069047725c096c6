/*
 * Deserializes vehicle data looked up by license plate (plate, engine and serial numbers, year,
 * model, brand, type and class, most with a code) plus a nested commercial value range, and
 * converts it into the CarInformation entity. The conversion is a companion function that takes
 * the response as an argument.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.entities.vellerex.licenseplate.CommercialValue

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor;
 * the defaults apply when a key is absent, while an explicit JSON null can still leave a field
 * null.
 */
data class CarInformationResponse (
    @SerializedName("placa") var licensePlate : String? = "",
    @SerializedName("numeroMotor") var motorNumber : String? = "",
    @SerializedName("numeroSerie") var serialNumber  : String? = "",
    @SerializedName("anhoFabricacion") var yearProduction : String? = "",
    @SerializedName("modelo") var model : String? = "",
    @SerializedName("codModelo") var modelCode : String? = "",
    @SerializedName("marca") var brand : String? = "",
    @SerializedName("codMarca") var codeBrand : String? = "",
    @SerializedName("tipo") var type : String? = "",
    @SerializedName("codTipo") var codeType : String? = "",
    @SerializedName("clase") var clase : String? = "",
    @SerializedName("codClase") var codeClase : String? = "",
    @SerializedName("valorComercial") var commercialValue : CommercialValueResponse? = CommercialValueResponse()
){
    companion object {
        /**
         * Replaces each null string with "" and each null number with 0; a null commercialValue
         * still yields a CommercialValue, built from 0, 0, "" and 0.
         */
        fun toCarInformation(response : CarInformationResponse):CarInformation{
            return CarInformation(
                licensePlate = response.licensePlate?:"",
                motorNumber = response.motorNumber?:"",
                serialNumber  = response.serialNumber?:"",
                yearProduction = response.yearProduction?:"",
                model = response.model?:"",
                modelCode = response.modelCode?:"",
                brand = response.brand?:"",
                codeBrand  = response.codeBrand?:"",
                type = response.type?:"",
                codeType = response.codeType?:"",
                clase = response.clase?:"",
                codeClase = response.codeClase?:"",
                commercialValue = CommercialValue(
                    maximumValue = response.commercialValue?.maxValue?:0,
                    minimumValue = response.commercialValue?.minValue?:0,
                    coin = response.commercialValue?.currency?:"",
                    currentValue = response.commercialValue?.currentValue?:0,
                )
            )
        }
    }
}
