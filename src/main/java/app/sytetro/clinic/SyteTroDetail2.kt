package app.sytetro.clinic

/**
 * Plain class: both lists start empty and description starts null, all reassignable.
 */
class SyteTroDetail2 (
    var title: String? = "",
    var subTitle: String? ="",
    var description: String? = null,
    var notes: MutableList<String>? = arrayListOf(),
    var sections: MutableList<SyteTroGroup>? = arrayListOf(),
        )
