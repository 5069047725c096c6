/*
 * Dispatches six actions from a SinisterActivity by kind: check-in, workshop preview, budget
 * approval, repair progress, survey, and a toast showing the number_seldetra string. Most branches
 * read the activity's procedure or sinisterData at click time and start the next activity with
 * that data as extras. They then report the button through trackButtonAction. Kinds 2, 3 and 4 use
 * sinisterData with !!, so they throw if it is still null when clicked.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import app.assistance.sel.question.showToast
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity
import com.seldetra.seldetra_belrodex.ui.sinister.advanced.AdvancedActivity
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterActivity
import com.seldetra.seldetra_belrodex.ui.workshop.preview.WorkshopPreviewActivity

class SinisterActionLambda(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val instance = target as SinisterActivity
                val procedureData = instance.procedure
                val intent = Intent(instance, CheckInMainActivity::class.java)
                intent.putExtra("PROCEDURE", procedureData)
                instance.startActivity(intent)
                instance.trackButtonAction("Realizar Chech-In")
            }
            1 -> {
                val instance = target as SinisterActivity
                val procedureData = instance.procedure
                // The workshop preview gets an empty title and the plate of the current procedure.
                val plate = procedureData.plateNumber
                val intent = Intent(instance, WorkshopPreviewActivity::class.java)
                intent.putExtra("WORKSHOP_TITLE", "")
                intent.putExtra("ASSISTANCE_PLATE", plate)
                instance.startActivity(intent)
            }
            2 -> {
                val instance = target as SinisterActivity
                val procedureData = instance.procedure
                val code = instance.sinisterData!!.code
                // The code is set on the activity's own procedure object, so it stays set there
                // after this call as well.
                procedureData.sinisterCode = code
                val intent = Intent(instance, ApprovalMainActivity::class.java)
                // Only this branch starts its activity with FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("PROCEDURE", procedureData)
                instance.startActivity(intent)
                // The tracked label is the budget link text. It is an empty string when budged,
                // its info or its linkText is null.
                val btnText = instance.sinisterData!!.budged?.info?.linkText ?: ""
                instance.trackButtonAction(btnText)
            }
            3 -> {
                val instance = target as SinisterActivity
                val sinisterData = instance.sinisterData!!
                val repair = sinisterData.repair
                if (repair != null) {
                    val plateInspection = sinisterData.plate
                    val userLogged = instance.user
                    val intentAdvanced = Intent(instance, AdvancedActivity::class.java)
                    intentAdvanced.putExtra("SINISTER", repair)
                    intentAdvanced.putExtra("INSPECTION_PLATE", plateInspection)
                    intentAdvanced.putExtra("USER", userLogged)
                    instance.startActivity(intentAdvanced)
                }
                // The button is tracked even when there is no repair data and no activity is
                // started.
                instance.trackButtonAction("Ver Avance")
            }
            4 -> {
                val instance = target as SinisterActivity
                val surveyData = instance.sinisterData!!.evaluate
                if (surveyData != null) {
                    val intentView = Intent(Intent.ACTION_VIEW, Uri.parse(surveyData.url))
                    instance.startActivity(intentView)
                }
                // needsReload is set whether or not a survey URL was opened.
                instance.needsReload = true
                instance.trackButtonAction("Completar encuesta")
            }
            5 -> {
                val instance = target as SinisterActivity
                val numberSeldetra = instance.getString(R.string.number_seldetra)
                showToast(instance, numberSeldetra)
            }
        }
    }
}
