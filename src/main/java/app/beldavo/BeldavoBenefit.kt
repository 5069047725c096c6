/*
 * One benefit's texts, action label, type, service URL and new-option flag.
 */
package app.beldavo

import com.seldetra.entities.beldavo.BeldavoBenefitType

data class BeldavoBenefit(
    val description: String,
    val isNewOption: Boolean,
    val actionLabel: String,
    val title: String,
    val type: BeldavoBenefitType,
    val serviceUrl: String
)
