/*
 * Groups benefits with terms text and a terms-and-conditions URL.
 */
package app.beldavo

data class Beldavo(
    val benefits: List<BeldavoBenefit>,
    val terms: String,
    val termsConditionUrl: String
)
