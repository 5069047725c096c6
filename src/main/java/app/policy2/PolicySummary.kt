/*
 * Summarizes policies and acquired groups with totals, states and colors; several constructor
 * inputs are not kept.
 */
package app.policy2

import java.util.Locale

/**
 * Parameters without var, such as the expiry values and the flag, are accepted but dropped.
 */
class PolicySummary(var policies: List<PolicyProduct>,
                    var acquiredGroups: List<String>,
                    totalPolicyAmount: String,
                    policyAmountExpire: String,
                    var totalPolicies: String,
                    var colorTotalPolicies: String,
                    var statePolicies: String,
                    var colorStatePolicies: String,
                    dateExpire: String,
                    var colorBackground: String,
                    productExpire: String,
                    groupExpire: String,
                    numberPolicyExpire: String,
                    flag: Boolean) {
    /**
     * Lowercases then capitalizes totalPolicies with the root locale, so "ACTIVE POLICIES" becomes
     * "Active policies".
     */
    override fun toString(): String {
        return this.totalPolicies.lowercase(Locale.ROOT).capitalize(Locale.ROOT)
    }
}
