/*
 * One product with its code, its policy count as text, its group and a flag.
 */
package app.policy2

class PolicyProduct(val codeProduct: String,
                    val numberPolicies: String,
                    val group: String,
                    val flag: Boolean)
