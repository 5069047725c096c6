package com.seldetra.seldetra_belrodex.ui.sinister

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SinisterRepairBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.ProcedureAdapter
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Procedure
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterActivity
import com.seldetra.seldetra_belrodex.ui.sinister.advanced.AdvancedActivity
import com.seldetra.seldetra_belrodex.ui.workshop.preview.WorkshopPreviewActivity
import org.robolectric.annotation.Config
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The customer opens a claim from the Home's procedures list: its steps are fetched and
 * shown, and the check-in step leads on to the check-in screen with the claim, the repair step to its progress and
 * the evaluation to the survey.
 */
class SinisterJobsTest : BackendTest() {

    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking {
            ParametersUseCase().loadRemoteParameters() // as Splash does at the start
            AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
        }
    }

    private fun settle() = repeat(8) { Thread.sleep(200); Screens.idle() }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun claimShowsItsStepsAndLeadsToCheckIn() {
        val home = Access.home()
        Screens.waitFor { all(home.window.decorView).any { it is RecyclerView && it.adapter is ProcedureAdapter && it.childCount > 0 } }
        val claims = all(home.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ProcedureAdapter }
        Access.tap(Screens.clickable(claims.getChildAt(0))!!)
        val screen = Screens.open(Screens.next()!!) as SinisterActivity
        settle()

        Screens.waitFor { Screens.texts(screen.window.decorView).containsAll(listOf("C-5521", "Check-in: Lleva tu auto a un taller afiliado")) }
        val texts = Screens.texts(screen.window.decorView)
        assertTrue(texts.toString(), "C-5521" in texts)
        assertTrue(texts.toString(), "Check-in: Lleva tu auto a un taller afiliado" in texts)
        // The screen is named by its claim, not the app's bar; each step's title reads once, beside its drawn state mark, in order.
        assertTrue(texts.toString(), texts.first() == "Choque" && screen.getString(R.string.app_name) !in texts)
        assertEquals(texts.toString(), 1, texts.count { it == "Presupuesto: Aprueba el presupuesto del taller" })
        // The pick-up's row reads its own title, the evaluation's title reads once, in its own row.
        assertEquals(texts.toString(), listOf(1, 1), listOf("Recojo: Recoge tu auto en el taller", "Evaluación: Cuéntanos cómo te atendimos").map { t -> texts.count { it == t } })
        val marks = screen.binding.run { listOf(stepFive, stepOne, stepFour, stepThree, stepTwo) }
        assertTrue(marks.all { it.height > 0 })
        marks.zipWithNext { a, b -> assertTrue(top(a) + a.height <= top(b)) }
        assertTrue(top(screen.binding.dateStatus) in top(screen.binding.stepOne) until top(screen.binding.stepOne) + screen.binding.stepOne.height)

        // The steps' links lie below the fold: a finger reaches each once the claim is scrolled to it.
        Access.touch(screen.binding.mapText)
        val next = Screens.next()!!
        assertEquals(CheckInMainActivity::class.java.name, next.component?.className)
        assertEquals("7788", next.getParcelableExtra<Procedure>("PROCEDURE")!!.sinisterCode)
        // Its check-in the current step, the claim shows the workshop finder's card.
        assertTrue(screen.binding.mapCard.isShown)
        // The step's two cards each say what they offer, and a touch does it: the check-in link stands in the card
        // that asks to register the check-in, and the card that offers to find a workshop opens the workshop finder.
        assertEquals(listOf(listOf("Registra tu check-in y reserva el ingreso de tu auto al taller", "Ingreso al taller"), listOf("Busca el taller afiliado más cercano a ti")),
            listOf(screen.binding.hoursCard, screen.binding.mapCard).map { Screens.texts(it) })
        Access.touch(screen.binding.mapCard)
        assertEquals(WorkshopPreviewActivity::class.java.name, Screens.next()!!.component?.className)
        Access.touch(screen.binding.statusTitle)
        val progress = Screens.next()!!
        assertEquals(AdvancedActivity::class.java.name, progress.component?.className)
        // The repair progress opens on its header (back, "Avance del taller"), the car's plate under it.
        val repair = DataBindingUtil.findBinding<SinisterRepairBinding>(Screens.open(progress)!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(Screens.texts(repair.includedLayout.root) == listOf("Avance del taller") && top(repair.includedLayout.root) + repair.includedLayout.root.height <= top(repair.vehiclePlateText))
        Access.touch(screen.binding.quantityText)
        assertEquals("https://encuesta.example/7788", Screens.next()!!.dataString)

        // Back on the claim once its budget is approved, its steps show as before, each once; the budget step done,
        // the card that asked to approve it is gone.
        Access.tap(screen.binding.coverageCard)
        val approval = Screens.open(Screens.next()!!) as ApprovalMainActivity
        Screens.waitFor { runCatching { approval.budget.plateNumber == "ABC123" }.getOrDefault(false) } // the budget comes from the stand-in
        approval.binding.avisoButton.performClick()
        Screens.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_btn_accept).performClick()
        Screens.open(Screens.next()!!)
        Screens.waitFor { texts - listOf("Tu presupuesto está listo", "Revísalo y apruébalo para empezar la reparación") == Screens.texts(screen.window.decorView) } // the claim's steps, loaded again
    }
}
