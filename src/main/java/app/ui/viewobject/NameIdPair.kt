/*
 * Id and name pair whose toString returns only the name, so adapters that print items show the
 * name.
 */
package app.ui.viewobject

data class NameIdPair(
    val id: Int,
    val name: String
){
    override fun toString(): String {
        return name
    }
}
