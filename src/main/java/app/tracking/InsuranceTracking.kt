/*
 * Provides fixed-label tracking helpers for the insurance screens. Each helper builds its
 * category, action and label strings plus an optional string map and passes them to trackEvent,
 * trackEventWithParams, trackError, trackMetadata or trackScreen from app.assistance.sel.question.
 * The object holds no state, so the helpers can be called in any order. Plate numbers always go
 * under the "app.plate.number" key. The two error helpers call trackError first and then a generic
 * "Action" event whose two middle fields are null.
 */
package app.tracking

object InsuranceTracking {

fun trackPolicyDetail(product: String) = app.assistance.sel.question.trackEvent("Action", "Seguros", "Detalle", "Poliza", product)
/**
 * When no code or message is given, "Error General" and "Error Interno" are sent.
 */
fun trackHealthRenewalError(code: String = "Error General", message: String = "Error Interno") {
    app.assistance.sel.question.trackError("Error", code, message)
    app.assistance.sel.question.trackEvent("Action", null, null, "Error", "Renovacion Seguro Salud")
}
fun trackVehicleRenewalError(code: String = "Error General", message: String = "Error Interno", plate: String? = null) {
    // The plate entry is added only for a non-null plate, so a null plate sends an empty map
    // rather than no map.
    val params = HashMap<String, String>().apply { if (plate != null) put("app.plate.number", plate) }
    app.assistance.sel.question.trackError("Error", code, message, params)
    app.assistance.sel.question.trackEvent("Action", null, null, "Error", "Renovacion Seguro Vehicular")
}
fun trackHomeRenewModal(product: String) = app.assistance.sel.question.trackEvent("Action", "Home", "Modal Renovacion", "Renovar", product)
fun trackHealthRenewClick(label: String) = app.assistance.sel.question.trackEvent("Action", "Seguros", "Renovar Seguro Salud", "Click", label)
/**
 * The parameter map follows the same rule as trackVehicleRenewalError: it is empty when plate is
 * null.
 */
fun trackVehicleRenewClick(label: String, plate: String?) = app.assistance.sel.question.trackEventWithParams("Action", "Seguros", "Renovar Seguro Vehicular", "Click", label, HashMap<String, String>().apply { if (plate != null) put("app.plate.number", plate) })
/**
 * "Renovar SOAT" is sent twice: as the positional label and again in the map under
 * "app.action.label".
 */
fun trackSoatRenewClick(plate: String) = app.assistance.sel.question.trackEventWithParams("Action", "Seguros", "Detalle", "Poliza", "Renovar SOAT", hashMapOf("app.plate.number" to plate, "app.action.label" to "Renovar SOAT"))
fun trackSoatPurchaseMetadata(plateSoat: String, journey: String, value: String) = app.assistance.sel.question.trackMetadata("Metadata", hashMapOf("app.metadata.key" to "Comprar SOAT", "app.metadata.value" to value, "app.plate.number" to plateSoat, "app.journey.name" to journey))
fun trackSoatPurchaseState(plateSoat: String, journey: String, trackState: String) = app.assistance.sel.question.trackScreen(trackState, "Seguros", "Comprar SOAT", hashMapOf("app.plate.number" to plateSoat, "app.journey.name" to journey))
fun trackSoatPurchaseClick(group: String, category: String, plateSoat: String) = app.assistance.sel.question.trackEventWithParams("Action", group, category, "Click", "Comprar SOAT", hashMapOf("app.plate.number" to plateSoat))
/**
 * The screen name and both group fields are fixed, and the map is always empty whatever the
 * argument.
 */
fun trackHomeRenewModalView(s: String? = null) = app.assistance.sel.question.trackScreen("Home:Modal Renovacion", "Home", "Modal Renovacion", hashMapOf())
fun trackVehicleUpdateData(value: String, plate: String) {
    // The same params map instance is passed to both the screen call and the event call below.
    val params = hashMapOf("app.plate.number" to plate)
    app.assistance.sel.question.trackScreen("Seguros:Seguro Vehicular:Poliza:Renovar:Actualizar Datos", "Seguros", "Renovar Seguro Vehicular", params)
    app.assistance.sel.question.trackEvent("Action", null, null, "Renovacion Vehicular - Actualizar datos", value, params)
}
}
