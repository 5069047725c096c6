/*
 * Gson fills one claim record from the serialized names, and outside code can only read the
 * fields. The raw claim date stays private and is offered only as a Date through getClaimDate,
 * which parses the text again on every call.
 */
package app.insurance.response

import app.response.InsuredDetail
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ClaimResponse {
  @SerializedName("tipo") var type: String? = null
    private set
  @SerializedName("nombreTramite") var procedureName: String? = null
    private set
  @SerializedName("codigoSiniestro") var claimCode: String? = null
    private set
  @SerializedName("numeroSiniestro") var claimNumber: String? = null
    private set
  @SerializedName("fechaSiniestro") private var claimDate: String? = null
  @SerializedName("estado") var status: String? = null
    private set
  @SerializedName("color") var color: String? = null
    private set
  @SerializedName("background") var background: String? = null
    private set
  @SerializedName("numeroPlaca") var plateNumber: String? = null
    private set
  @SerializedName("codigo") var code: String? = null
    private set
  @SerializedName("asuntoSiniestro") var claimSubject: String? = null
    private set
  @SerializedName("reembolso") var reimbursement: InsuredDetail? = null
    private set
  /**
   * Currency and expense keep these defaults only when their keys are absent from the data.
   */
  @SerializedName("moneda") var currency: String? = "S/"
    private set
  @SerializedName("gasto") var expense: Double? = 0.0
    private set
  
  // Falls back to the current date when the claim date is missing or cannot be parsed.
  fun getClaimDate(): Date = try {
    claimDate?.let {
      // A new formatter is built on each call, using the device's default locale and a day, month,
      // four-digit-year order separated by slashes.
      val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
      // Text that does not match the pattern makes parse throw, and the catch below handles it.
      format.parse(claimDate.orEmpty())
    }
      ?: Calendar.getInstance().time
  } catch (e: Exception) {
    Calendar.getInstance().time
  }
}
