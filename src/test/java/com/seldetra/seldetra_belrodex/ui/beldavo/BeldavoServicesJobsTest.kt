package com.seldetra.seldetra_belrodex.ui.beldavo

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J62: the loyalty benefits (Home service 116) list the partners; choosing one and continuing opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class BeldavoServicesJobsTest {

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
        HealthSession.begin()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun withText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun choosingABenefitOpensItsPage() {
        val screen = HealthSession.open(BeldavoServicesActivity::class.java)
        HealthSession.waitFor(screen, "Lavado de auto")

        withText(screen.window.decorView, "CINE")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = HealthSession.next()!!
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        assertEquals("https://beneficios.example/cine", next.getStringExtra("url_page"))
    }
}
