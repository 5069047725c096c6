/*
 * Alert variant for email, holding its message text and whether it is enabled.
 */
package app.alert.model

data class AlertEmail(val message: String, val isEnable: Boolean) : Alert()
