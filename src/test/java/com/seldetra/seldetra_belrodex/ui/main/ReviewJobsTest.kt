package com.seldetra.seldetra_belrodex.ui.main

import android.content.Intent
import app.security.FakeAndroidKeyStore
import app.storage.CounterStore
import backend.Backend
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J15: every start of the Main screen counts; the third asks the store for its review flow (the
 * stand-in store offers none, so the screen stays) and the count starts again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class ReviewJobsTest {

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

    private fun count() = runBlocking { KoinJavaComponent.get<CounterStore>(CounterStore::class.java).getAttemptCount() }

    @Test
    fun theThirdStartAsksForTheReview() {
        Access.signIn()
        val counts = (1..3).map {
            val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("flagProfile", false).putExtra("loginMode", "Nuevo").putExtra("snackbar_message", ""))!!
            Screens.next(500)
            screen.finish()
            count()
        }
        assertEquals(listOf(1, 2, 0), counts)
    }
}
