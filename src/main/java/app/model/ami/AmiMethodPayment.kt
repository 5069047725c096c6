package app.model.ami

/**
 * Represents a set of Data Class of method payment and dues information
 */
data class AmiMethodPayment(val method: String = "Cargo automático", val dues: String, val tea: String = "0")
