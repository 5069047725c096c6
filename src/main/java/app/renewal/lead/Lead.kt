/*
 * Identifies a person by document number and type plus an insurance type; every personal and plan
 * field is optional and defaults to null.
 */
package app.renewal.lead

import com.seldetra.entities.DocumentType
import com.seldetra.entities.TypeInsurance

data class Lead(
    val documentNumber: String,
    val documentType: DocumentType,
    val typeInsurance: TypeInsurance,
    val name: String? = null,
    val fatherLastName: String? = null,
    val motherLastName: String? = null,
    val dateBirth: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val plan: String? = null
)
