/*
 * Observer that handles a failure to load the survey questions. It first sends an analytics event
 * that describes the error, then shows a cross dialog built from the error's getErrorTriple data.
 */
package app.csat.ui

import androidx.lifecycle.Observer
import app.assistance.sel.question.getErrorTriple
import app.assistance.sel.question.showCrossDialog
import app.assistance.sel.question.trackEvent
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.csat.CsatBottomSheet
import com.seldetra.seldetra_belrodex.ui.csat.ShowDialogAction

/**
 * Prepara la vista para mostrar el error en caso no se pueda obtener las preguntas de la encuesta.
 */
class CsatErrorObserver(private val sheet: CsatBottomSheet) : Observer<Any?> {
    override fun onChanged(value: Any?): Unit = with(sheet) {
        val error = value as Throwable
        val data = error.getErrorTriple(requireContext())
        val params = hashMapOf(
            "app.error.code" to ((error as? ApiException)?.code?.toString() ?: "0"),
            "app.error.message" to error.message.orEmpty(),
            "app.context.version" to "2.3.0"
        )
        trackEvent("Error", params)
        requireActivity().showCrossDialog(R.layout.ui_kit_cross_dialog) { ShowDialogAction(data)(it) }
    }
}
