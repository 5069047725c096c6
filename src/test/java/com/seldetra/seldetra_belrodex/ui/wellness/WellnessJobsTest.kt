package com.seldetra.seldetra_belrodex.ui.wellness

import android.graphics.Rect
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.adapters.WellnessStartObserver
import app.policy2.WellnessCardAction
import backend.list
import backend.obj
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.ui.Access
import backend.num
import com.seldetra.components.button.ProgressButton
import com.seldetra.components.measure.MeasureHorizontalLayout
import com.seldetra.components.measure.MeasureLayout
import com.seldetra.components.measure.MeasureVerticalLayout
import com.seldetra.seldetra_belrodex.R
import com.seldetra.entities.wellness.Questions
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseActivity
import com.seldetra.seldetra_belrodex.ui.wellness.intro.WellnessIntroActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity
import com.seldetra.seldetra_belrodex.ui.wellness.result.WellnessResultActivity
import com.seldetra.usecases.usecase.WellnessUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters

/**
 * The wellness introduction (opened from the home card with the evaluation the stand-in starts) leads to the
 * questions of its group, whose answers, measured by the user's finger, lead to the result.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WellnessJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    /** Runs first: the stand-in keeps the answers of the next test for the rest of the class. */
    @Test
    fun aNewCustomerIsIntroducedToTheQuestions() {
        // The home card's observer, given the evaluation the app starts for the card's group, opens the
        // introduction for a customer who has answered nothing yet.
        val evaluation = runBlocking { WellnessUseCase().getStartEvaluation(1) }
        Screens.providers()
        runBlocking { ParametersUseCase().loadRemoteParameters() } // as Splash does at the start
        val main = Access.home()
        val end = System.currentTimeMillis() + 10000
        while (runCatching { main.homeFragment.view == null }.getOrDefault(true) && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(30) }
        val home = main.homeFragment
        WellnessStartObserver<StartEvaluation>(home, WellnessCardAction("", "", "", "", iconUrl = "1", enabled = true)).onChanged(evaluation)
        val start = Screens.next()!!
        assertEquals(WellnessIntroActivity::class.java.name, start.component?.className)
        val intro = Screens.open(start) as WellnessIntroActivity
        HealthSession.waitFor(intro, "Ten a la mano una cinta métrica")

        Access.touch(intro.binding.actionButton)
        val next = HealthSession.next()!! // its clock going on: the click waits for a frame
        assertEquals(WellnessQuestionsActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra(WellnessQuestionsActivity.EXTRA_GROUP_ID, 0))
        val questions = next.getParcelableArrayListExtra<Questions>(WellnessQuestionsActivity.EXTRA_QUESTIONS)!!
        assertEquals(evaluation.questions.size, questions.size)
    }

    /** Runs second: the Back key on the screen Empezar opens, and Empezar touched again opens one screen, not one more per touch. */
    @Test
    fun aSecondEmpezarAfterBackOpensOneScreen() {
        Screens.providers()
        val home = Access.home()
        Screens.waitFor { HealthSession.pass(50); "Empezar" in Screens.texts(home.window.decorView) }
        Access.touch(textView(home.window.decorView, "Empezar")!!)
        val first = Screens.open(HealthSession.next()!!)!!
        HealthSession.pass(1000) // drawn, its window takes keys
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { first.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        HealthSession.pass(500)
        assertTrue(first.isFinishing)
        Access.touch(textView(home.window.decorView, "Empezar")!!)
        val opened = generateSequence { HealthSession.next(2000) }.toList()
        assertEquals(opened.map { it.component?.shortClassName }.toString(), 1, opened.size)
    }

    private fun buttons(view: View): List<ProgressButton> = when {
        !view.isShown -> emptyList()
        view is ProgressButton -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun answeringTheQuestionsShowsTheResult() {
        val evaluation = runBlocking { WellnessUseCase().getStartEvaluation(1) }
        val screen = HealthSession.open(WellnessQuestionsActivity::class.java) {
            putParcelableArrayListExtra(WellnessQuestionsActivity.EXTRA_QUESTIONS, evaluation.questions)
            putExtra(WellnessQuestionsActivity.EXTRA_GROUP_ID, 1)
        }
        // Height, weight and waist, each measured by a finger's drag on its ruler or wheel (down the ruler, along the
        // wheel's top, left along the tape) and sent with the value its measure shows, no longer the one it starts at.
        val shown = mutableListOf<Double>()
        for ((question, move) in listOf("¿Cuánto mides?" to Pair(0f, 40f), "¿Cuánto pesas?" to Pair(120f, 0f), "¿Cuánto mide tu cintura?" to Pair(-200f, 0f))) {
            HealthSession.waitFor(screen, question)
            HealthSession.pass(1000)
            // Its link to why the measure matters says so.
            assertTrue(question, "¿Por qué es importante saberlo?" in Screens.texts(screen.window.decorView))
            if (question == "¿Cuánto mide tu cintura?") {
                // Answer later: the close screen shows the group's exit message, and its button leads back to the step.
                Access.touch(textView(screen.window.decorView, "Responder luego")!!)
                val close = Screens.open(HealthSession.next()!!)!!
                HealthSession.waitFor(close, "¿Quieres salir?")
                Access.touch(textView(close.window.decorView, "Continuar mi perfilamiento")!!)
                HealthSession.pass(100)
                assertTrue(close.isFinishing)
            }
            val measure = measure(screen.window.decorView)!!
            if (question == "¿Cuánto mides?") {
                // The tip sheet reads its text above its button; 168 cm is entered by eight drags down the ruler, each
                // one step (the named scroll view, which holds the step, leaves each drag to the ruler).
                Access.touch(screen.findViewById(R.id.uiTxtLink))
                HealthSession.pass(500)
                val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
                val body = textView(sheet, "Mide sin zapatos")!!
                assertTrue(body.height > 0 && top(body) + body.height <= top(sheet.findViewById(R.id.btnContinue)))
                org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
                repeat(8) { drag(measure, move.first, move.second, 1) }
            } else drag(measure, move.first, move.second)
            shown += measure.findViewById<TextView>(R.id.measureNumber).text.toString().toDoubleOrNull() ?: Double.NaN
            // The step reads its question, then the measure that answers it, then Continuar, pressed by touch.
            val button = buttons(screen.window.decorView).single()
            assertTrue(top(textView(screen.window.decorView, question)!!) < top(measure) && top(measure) + measure.height <= top(button))
            Access.touch(button.binding.button)
        }
        val next = HealthSession.next()!!
        assertEquals(WellnessResultActivity::class.java.name, next.component?.className)
        val answers = backend.state.user("1", "45678912")!!.obj("bienestar").obj("respuestas").obj("1")
        assertEquals(shown, listOf("2", "1", "3").map { answers.obj(it).num("valor") })
        listOf(160.0, 63.0, 80.0).forEachIndexed { i, start -> assertNotEquals(start, shown[i], 0.01) }
        assertEquals(168.0, shown[0], 0.01)

        // The result shows its button's word, not a loading bar, and leads to the closing screen, whose "Ir al inicio"
        // creates the reminders the result suggests.
        val result = Screens.open(next) as WellnessResultActivity
        HealthSession.waitFor(result, "Continuar")
        result.binding.calculateButton.binding.button.performClick()
        val close = Screens.open(Screens.next()!!) as WellnessCloseActivity
        HealthSession.pass(1000)
        Screens.waitFor { close.user != null } // read from the device's store on a background thread; the reminders need it
        textView(close.window.decorView, "Ir al inicio")!!.performClick()
        Screens.waitFor { backend.state.user("1", "45678912")!!.obj("bienestar").list("recordatorios").size() > 0 }
        // Home's card of a reminder offers its button, "Ver".
        Screens.providers()
        val home = Access.home()
        Screens.waitFor { HealthSession.pass(50); "Ver" in Screens.texts(home.window.decorView) }
        // Touched, its "Ver" puts that reminder away: the server forgets it and its card goes, the Home still open.
        val reminders = { backend.state.user("1", "45678912")!!.obj("bienestar").list("recordatorios").size() }
        val before = reminders()
        Access.touch(textView(home.window.decorView, "Ver")!!)
        Screens.waitFor { HealthSession.pass(50); reminders() == before - 1 && Screens.texts(home.window.decorView).count { it == "Ver" } == before - 1 }
        assertTrue(!home.isFinishing && home.homeFragment.isResumed)
    }

    /** The measure shown on the screen: the height ruler, the weight wheel or the waist tape. */
    private fun measure(view: View): View? = when {
        !view.isShown -> null
        view is MeasureVerticalLayout || view is MeasureLayout || view is MeasureHorizontalLayout -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { measure(view.getChildAt(it)) }
        else -> null
    }

    /** A finger put on the middle of [view] as the window shows it, moved by ([dx], [dy]) in [steps] steps and lifted. */
    private fun drag(view: View, dx: Float, dy: Float, steps: Int = 4) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        HealthSession.pass(1000)
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        val moves = (1..steps).map { Triple(MotionEvent.ACTION_MOVE, x + dx * it / steps, y + dy * it / steps) }
        (listOf(Triple(MotionEvent.ACTION_DOWN, x, y)) + moves + Triple(MotionEvent.ACTION_UP, x + dx, y + dy)).forEachIndexed { i, (action, ex, ey) ->
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i, action, ex, ey, 0))
        }
        HealthSession.pass(100)
    }

    private fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    private fun textView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
