package com.seldetra.seldetra_belrodex.ui.renrovia

import android.webkit.WebView
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J20: the advisor chat loads the web chat script with the signed-in customer's document and names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class ActivityChatJobsTest {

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

    @Test
    fun chatPageCarriesTheCustomer() {
        val chat = HealthSession.open(ActivityChat::class.java)
        val web = shadowOf(chat.findViewById<WebView>(R.id.viewChat))
        val end = System.currentTimeMillis() + 5000
        while (web.lastLoadDataWithBaseURL == null && System.currentTimeMillis() < end) { Screens.idle(); Thread.sleep(50) }
        val page = web.lastLoadDataWithBaseURL
        assertNotNull(page)
        assertTrue(page.baseUrl.endsWith("/init.js"))
        assertTrue(page.data, "dniAppNativa: '45678912'" in page.data)
        assertTrue(chat.findViewById<WebView>(R.id.viewChat).settings.javaScriptEnabled)
        chat.findViewById<android.view.View>(R.id.imgCloseRenroVia).performClick()
        assertTrue(chat.isFinishing)
    }
}
