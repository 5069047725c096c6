/*
 * Sealed base type for the alert variants, each with a message and an enabled flag.
 */
package app.alert.model

sealed class Alert {
}
