package com.seldetra.seldetra_belrodex.ui.renrovia

import android.webkit.WebView
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The advisor chat loads the web chat script with the signed-in customer's document and names. */
class ActivityChatJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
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
        // The close (×) is drawn and leaves at a finger's touch.
        val close = chat.findViewById<android.widget.ImageView>(R.id.imgCloseRenroVia)
        assertNotNull(close.drawable)
        Access.touch(close)
        HealthSession.pass(100)
        assertTrue(chat.isFinishing)
    }

    /** Online, no error dialog covers the chat: the close (×) takes the finger's touch on top. */
    @Test
    fun onlineChatLeavesAtTheClose() {
        val chat = HealthSession.open(ActivityChat::class.java)
        Access.touch(chat.findViewById(R.id.imgCloseRenroVia), onTop = true)
        HealthSession.pass(100)
        assertTrue(chat.isFinishing)
    }
}
