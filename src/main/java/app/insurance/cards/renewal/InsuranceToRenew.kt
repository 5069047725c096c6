/*
 * One renewal row; when policyInfo is null the row shows no badge or button.
 */
package app.insurance.cards.renewal

data class InsuranceToRenew(
    val policyInfo: PolicyRenewalInfo?,
    var stateMessage: String,
    val hasButton: Boolean,
    val hasBadge: Boolean,
    val iconItem: InsuranceIconItem
)
