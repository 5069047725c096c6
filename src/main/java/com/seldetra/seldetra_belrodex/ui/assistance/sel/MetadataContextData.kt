/*
 * Writes a fixed metadata key-and-value pair into the caller's map, overwriting whatever both keys
 * held before.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

object MetadataContextData: (HashMap<String, String>) -> Unit { // robo parcial
    override fun invoke(
        contextData: java.util.HashMap<String, String>) {
        contextData["app.metadata.key"] = "Tipo Robo Parcial"
        contextData["app.metadata.value"] = "Externo"
    }
}
