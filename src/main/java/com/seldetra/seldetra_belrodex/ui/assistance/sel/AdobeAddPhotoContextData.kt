/*
 * Fills a caller-supplied map with four fixed action entries for adding a photo, replacing any
 * values already stored under those keys.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

object AdobeAddPhotoContextData: (HashMap<String, String>) -> Unit {
    override fun invoke(
        contextData: java.util.HashMap<String, String>) {
        contextData["app.action.group"] = "Emergencia Vehicular"
        contextData["app.action.category"] = "Robo parcial"
        contextData["app.action.name"] = "Detalle Robo"
        contextData["app.action.label"] = "Añadir foto"
    }
}
