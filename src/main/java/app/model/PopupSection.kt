/*
 * Mutable popup section holding a title and a list of info cards.
 */
package app.model

class PopupSection(
    var title: String,
    var items: MutableList<InfoCard>
)
