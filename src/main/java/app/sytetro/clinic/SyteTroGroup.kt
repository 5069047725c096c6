/*
 * Titled group of SyteTroUnit items; every field is nullable, defaulting to empty values.
 */
package app.sytetro.clinic

class SyteTroGroup(
    var title: String? = "",
    var subtitle: String? = "",
    var units: MutableList<SyteTroUnit>? = arrayListOf(),
    )
