/*
 * Two data-free singleton outcomes, Retry and Abort, so a when expression over them can be
 * exhaustive.
 */
package app.facial.model

sealed class ValidationOutcome {
    object Retry : ValidationOutcome()
    object Abort : ValidationOutcome()
}
