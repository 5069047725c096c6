/*
 * Writes one fixed event-name entry into the caller's map, replacing any earlier value.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

object ContinueTrackContextData: (HashMap<String, String>) -> Unit {
    override fun invoke(
        contextData: java.util.HashMap<String, String>) {
        contextData["app.event.name"] = "trackAutoRobbery"
    }
}
