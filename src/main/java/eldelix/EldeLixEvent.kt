/*
 * Lists the one-shot events the view model posts on its events stream for the fragment to act on.
 * These are navigation targets with their arguments, loader, back, dismiss and retry signals, and
 * a general error wrapping an exception. Wrapper holds another event in a lateinit field, so
 * reading event before it is assigned throws.
 */
package eldelix

import com.seldetra.entities.Plate
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatQuoteInfo
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import app.soat.model.AdobeTraceError

sealed class EldeLixEvent {
    data class NavigateToCompleteVehicle(val vehicleInsurancePlate: VehicleInsurancePlate) : EldeLixEvent()
    data class NavigateToRegisterVehicle(val adobeTraceError: AdobeTraceError?) : EldeLixEvent()
    data class NavigateToChooseVehicle(val plates: ArrayList<Plate>) : EldeLixEvent()
    data class NavigateToQuote(val soatQuoteInfo: SoatQuoteInfo) : EldeLixEvent()
    data class NavigateToHealthInsurance(val holder: Insured) : EldeLixEvent()
    data class NavigateToVehicularFlex( val flagUpdateProfile: Boolean): EldeLixEvent()
    object Loading : EldeLixEvent()
    object Back : EldeLixEvent()
    object Dismiss : EldeLixEvent()
    object Retry : EldeLixEvent()

    data class ShowGeneralError(val error: Exception) : EldeLixEvent()

    class Wrapper : EldeLixEvent() {
        lateinit var event: EldeLixEvent
    }
}
