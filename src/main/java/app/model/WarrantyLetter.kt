/*
 * Holds one warranty letter's display fields: policy and affiliate details, request and attention
 * data, amounts, state text with its colors, and card info.
 */
package app.model

/**
 * Every value, dates and amounts included, is a non-null String, so any parsing or formatting
 * happens outside this class.
 */
data class WarrantyLetter(
    val policyName: String,
    val policyNumber: String,
    val affiliateName: String,
    val requestNumber: String,
    val receptionDate: String,
    val establishment: String,
    val branchOffice: String,
    val dateAttention: String,
    val diagnostic: String,
    val dateApproved: String,
    val dateValidity: String,
    val currency: String,
    val startAmount: String,
    val coInsured: String,
    val deductible: String,
    val coverage: String,
    val stateColor: String,
    val stateColorBackground: String,
    val state: String,
    val cardInfo: String
)
