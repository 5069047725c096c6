/*
 * Mutable record of a person's document, names, birth date, gender, bond, policy flag, address and
 * email.
 */
package app.insurance.model

import com.seldetra.entities.DocumentType
import java.util.Date

/**
 * Every property is var and none has a default, so callers pass all of them; hasData and
 * isExpanded alone may be null.
 */
data class PersonInfoLoading(
    var documentType: DocumentType,
    var documentNumber: String,
    var firstName: String,
    var fatherLastName: String,
    var motherLastName: String,
    var birthDate: Date,
    var gender:String,
    var bond : Int,
    var bondDescription : String,
    var hasPolicy:Boolean,
    var hasData:Boolean?,
    var isExpanded:Boolean?,
    var address:String,
    var departmentName:String,
    var provinceName:String,
    var districtName:String,
    var email:String,
)
