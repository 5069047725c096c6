package com.seldetra.seldetra_belrodex.ui.nps

import android.content.Intent
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.nps.congratulation.NpsCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J13: the NPS survey, opened from the home banner as MainActivity opens it. */
class NpsJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    fun aScoreAndACommentAreSentAndThanked() {
        val user = Access.signIn()
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), NpsActivity::class.java)
            .putExtra("USER_DIGITAL_ID", user.digitalId)) as NpsActivity
        with(screen.binding) {
            Access.tap(npsRecyclerOptions.findViewHolderForAdapterPosition(9)!!.itemView)
            npsCommentInput.setText("Muy buena atención")
            Access.tap(npsSendButton)
        }
        val next = Screens.next()!!
        assertEquals(NpsCongratulationActivity::class.java.name, next.component?.className)
        val answer = backend.state.list("nps").single().asJsonObject
        assertEquals("9", answer.get("escala").asString)
        assertEquals("Muy buena atención", answer.get("comentario").asString)
    }
}
