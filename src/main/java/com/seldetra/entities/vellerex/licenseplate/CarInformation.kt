/*
 * Describes one vehicle by plate, motor and serial number, with model, brand, type and class names
 * each paired with its code, plus a nested CommercialValue.
 */
package com.seldetra.entities.vellerex.licenseplate

import java.io.Serializable

/**
 * price and esHaGas may be omitted and then start as 0 and false.
 */
data class CarInformation(
    var licensePlate: String,
    var motorNumber: String,
    var serialNumber: String,
    var yearProduction: String,
    var model: String,
    var modelCode: String,
    var brand: String,
    var codeBrand: String,
    var type: String,
    var codeType: String,
    var clase: String,
    var codeClase: String,
    var commercialValue: CommercialValue,
    var price:Int = 0,
    var esHaGas:Boolean = false
) :Serializable {
    /**
     * Writes out every constructor property, with the nested CommercialValue printed through its
     * own toString.
     */
    override fun toString(): String {
        return "CarInformation(licensePlate=$licensePlate, motorNumber=$motorNumber, serialNumber=$serialNumber, yearProduction=$yearProduction, model=$model, modelCode=$modelCode, brand=$brand, codeBrand=$codeBrand, type=$type, codeType=$codeType, clase=$clase, codeClase=$codeClase, commercialValue=$commercialValue, price=$price, esHaGas=$esHaGas)"
    }
}
