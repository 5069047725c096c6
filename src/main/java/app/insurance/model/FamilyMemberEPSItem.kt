/*
 * Mutable row for a family member's name and insured type; validate starts false.
 */
package app.insurance.model

data class FamilyMemberEPSItem(
    var personFullName: String,
    var insuredType: String,
    var validate:Boolean=false
)
