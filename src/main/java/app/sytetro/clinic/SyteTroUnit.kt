/*
 * Text item with optional icon and link fields; description defaults to empty, the others to null.
 */
package app.sytetro.clinic

data class SyteTroUnit(
    var description: String? = "",
    var iconUrl: String? = null,
    var textLink: String? = null,
    var link: String? = null
     )
