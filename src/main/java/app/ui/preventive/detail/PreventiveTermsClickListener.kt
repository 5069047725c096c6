/*
 * Opens the preventive check terms and conditions. A click records an analytics screen view and
 * then starts PdfActivity with the terms PDF location and a title from string resources.
 */
package app.ui.preventive.detail

import android.view.View
import app.assistance.sel.question.trackScreen
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity

/**
 * Passed unchanged to PdfActivity as the document location, so changing it changes which file
 * every click opens.
 */
private const val TERMS_URL =
    "https://firebasestorage.googleapis.com/v0/b/app-bucket.example/o/preventive-check%2Fchequeo-preventivo-terminos.pdf?alt=media"

class PreventiveTermsClickListener(
    val activity: SyteTroActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Dynatrace user-action tracking around the click
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            trackScreen(
                screen = "Servicios:Chequeo Preventivo:Terminos y Condiciones",
                category = "Servicios",
                subCategory = "Chequeo preventivo"
            )

            // The screen is tracked before the activity starts, so the view is recorded even if
            // starting the activity fails.
            PdfActivity.start(
                activity,
                TERMS_URL,
                activity.getString(R.string.terms_two),
                true
            )
        } finally {
            CallbackCore.e(type)
        }
    }
}
