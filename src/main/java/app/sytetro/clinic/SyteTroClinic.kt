/*
 * Describes one clinic with an optional SyteTroPhone and a total; equality covers every field.
 */
package app.sytetro.clinic

data class SyteTroClinic(
    var idClinic: String,
    var name: String,
    var district: String,
    var address: String,
    var phone: SyteTroPhone?,
    var total: Int
    )
