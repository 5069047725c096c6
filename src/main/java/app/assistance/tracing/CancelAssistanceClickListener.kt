/*
 * Handles the cancel-service button on the tracking screen. It shows the button's loading state,
 * logs an analytics event labelled with the service name, and then asks the view model to cancel
 * the assistance inside its suspend executor.
 */
package app.assistance.tracing

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceTracking
import app.ui.button.OnProgressButtonListener
import com.seldetra.seldetra_belrodex.ui.assistance.tracing.MapAssistanceTrackingActivity
import app.assistance.sel.question.trackEvent

class CancelAssistanceClickListener(
    private val dialog: MapAssistanceTrackingActivity
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        button.setButtonLoading(true)
        val at: AssistanceTracking = dialog.assistanceTracking
        val label: String = dialog.getServiceName(at)
        // The action text follows the service type's ordinal: 0 and 1 each get their own text,
        // while any other ordinal or a null type gives an empty string.
        val action: String = when (dialog.assistanceTracking.serviceType?.ordinal) {
            0 -> "Cancelar"
            1 -> "Cancelar servicio"
            else -> ""
        }
        trackEvent(
            "Action",
            "Emergencia Vehicular",
            label,
            "Cancelar Servicio - Click",
            action,
            dialog.buildTrackingParams()
        )
        val viewModel = dialog.viewModel
        val assistanceTracking = dialog.assistanceTracking
        viewModel.executeSuspend {
            viewModel.cancelAssistance(assistanceTracking)
        }
    }
}
