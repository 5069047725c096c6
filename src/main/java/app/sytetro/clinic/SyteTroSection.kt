/*
 * Nests SyteTroGroup entries under title, subtitle, description and notes; every field is
 * nullable, and only description defaults to null.
 */
package app.sytetro.clinic

class SyteTroSection (
    var title: String? = "",
    var subTitle: String? ="",
    var description: String? = null,
    var notes: MutableList<String>? = arrayListOf(),
    var sections: MutableList<SyteTroGroup>? = arrayListOf(),
        )
