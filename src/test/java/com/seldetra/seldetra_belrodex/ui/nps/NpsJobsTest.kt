package com.seldetra.seldetra_belrodex.ui.nps

import android.content.Intent
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.nps.congratulation.NpsCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J13: the NPS survey, opened from the home banner as MainActivity opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class NpsJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @After
    fun tearDown() {
        stopKoin()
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
