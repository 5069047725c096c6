package com.seldetra.seldetra_belrodex.ui.main

import app.storage.CounterStore
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent

/**
 * Every start of the Main screen counts; the third asks the store for its review flow (the
 * stand-in store offers none, so the screen stays) and the count starts again.
 */
class ReviewJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    private fun count() = runBlocking { KoinJavaComponent.get<CounterStore>(CounterStore::class.java).getAttemptCount() }

    @Test
    fun theThirdStartAsksForTheReview() {
        Access.signIn()
        val counts = listOf(1, 2, 0).map { expected ->
            val screen = Access.home()
            Screens.waitFor { count() == expected } // the screen counts its start in the background
            screen.finish()
            count()
        }
        assertEquals(listOf(1, 2, 0), counts)
    }
}
