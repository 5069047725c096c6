package com.seldetra.seldetra_belrodex.manager

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The inactivity timeout that logs the user out: it runs only for an active session with a
 * timeout, and each interaction starts the count again.
 */
class SessionManagerTest {

    @After
    fun tearDown() {
        SessionManager.inactivityTimer?.cancel()
        SessionManager.active = false
        SessionManager.timeoutMillis = 0
        SessionManager.onSessionFinishListener = {}
    }

    @Test
    fun timeoutEndsOnlyAnActiveSession() {
        var finished = 0
        SessionManager.onSessionFinishListener = { finished++ }
        SessionManager.timeoutMillis = 50
        SessionManager.active = false
        SessionManager.restartTimer()
        Thread.sleep(300)
        assertEquals(0, finished)

        val latch = CountDownLatch(1)
        SessionManager.onSessionFinishListener = { latch.countDown() }
        SessionManager.active = true
        SessionManager.restartTimer()
        assertTrue(latch.await(5, TimeUnit.SECONDS))
    }
}
