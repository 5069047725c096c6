/*
 * Gson body describing one vehicle with fourteen string fields and one Boolean, "esAGas"; Gson
 * reads the private fields by reflection, so all fifteen reach the JSON.
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

/**
 * Property names match their JSON keys except esHaGas, which Gson writes as "esAGas"; "monto" and
 * "anhoFabricacion" are strings here, so their values travel quoted.
 */
data class VehicleData(
    @SerializedName("placa") private var placa: String,
    @SerializedName("numeroMotor") private var numeroMotor: String,
    @SerializedName("numeroSerie") private var numeroSerie: String,
    @SerializedName("anhoFabricacion") private var anhoFabricacion: String,
    @SerializedName("modelo") private var modelo: String,
    @SerializedName("codModelo") private var codModelo: String,
    @SerializedName("marca") private var marca: String,
    @SerializedName("codMarca") private var codMarca: String,
    @SerializedName("monto") private var monto: String,
    @SerializedName("moneda") private var moneda: String,
    @SerializedName("tipo") private var tipo: String,
    @SerializedName("codTipo") private var codTipo: String,
    @SerializedName("esAGas") private var esHaGas: Boolean,
    @SerializedName("clase") private var clase: String,
    @SerializedName("codClase") private var codClase: String
)
