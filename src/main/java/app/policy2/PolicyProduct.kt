package app.policy2

/**
 * numberPolicies arrives as a String, not a number, so parse it before any arithmetic.
 */
class PolicyProduct(codeProduct: String,
                    numberPolicies: String,
                    group: String,
                    flag: Boolean)
