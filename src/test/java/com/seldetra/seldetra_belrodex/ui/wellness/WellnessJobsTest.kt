package com.seldetra.seldetra_belrodex.ui.wellness

import android.view.View
import android.view.ViewGroup
import backend.obj
import backend.num
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.wellness.Questions
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.wellness.intro.WellnessIntroActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity
import com.seldetra.seldetra_belrodex.ui.wellness.result.WellnessResultActivity
import com.seldetra.usecases.usecase.WellnessUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** J61: the wellness introduction (opened from the home card with the evaluation the stand-in starts) leads to the questions of its group, whose answers lead to the result. */
class WellnessJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    @Test
    fun introductionStartsTheQuestions() {
        // The home card's observer puts the evaluation the app starts for the card's group.
        val evaluation = runBlocking { WellnessUseCase().getStartEvaluation(1) }
        val intro = HealthSession.open(WellnessIntroActivity::class.java) { putExtra("START_EVALUATION_WELLNESS", evaluation) }
        HealthSession.waitFor(intro, "Ten a la mano una cinta métrica")

        HealthSession.pass(1000)
        intro.binding.actionButton.performClick()
        val next = Screens.next()!!
        assertEquals(WellnessQuestionsActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra(WellnessQuestionsActivity.EXTRA_GROUP_ID, 0))
        val questions = next.getParcelableArrayListExtra<Questions>(WellnessQuestionsActivity.EXTRA_QUESTIONS)!!
        assertEquals(evaluation.questions.size, questions.size)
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
        // Height, weight and waist, each sent with the value its measure starts at.
        for (question in listOf("¿Cuánto mides?", "¿Cuánto pesas?", "¿Cuánto mide tu cintura?")) {
            HealthSession.waitFor(screen, question)
            HealthSession.pass(1000)
            buttons(screen.window.decorView).single().binding.button.performClick()
        }
        val next = Screens.next()!!
        assertEquals(WellnessResultActivity::class.java.name, next.component?.className)
        val answers = backend.state.user("1", "45678912")!!.obj("bienestar").obj("respuestas").obj("1")
        assertEquals(listOf(160.0, 63.0, 80.0), listOf("2", "1", "3").map { answers.obj(it).num("valor") })
        // The result screen ends the evaluation showing its button's word, not a loading bar.
        HealthSession.waitFor(Screens.open(next)!!, "Continuar")
    }
}
