/*
 * Boots the real application under Robolectric, drives the splash view model's parameter load
 * against a local backend, then reads the parameters view model to check that the load's values
 * reach it. The backend starts once for the whole class, after a fake keystore is installed, and
 * stops after all tests. Koin is stopped after each test. LiveData results are read by pumping the
 * main looper until a value arrives.
 */
package com.seldetra.seldetra_belrodex

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import backend.Backend
import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.ui.main.ParametersViewModel
import com.seldetra.seldetra_belrodex.ui.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.security.FakeAndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start job's data path: ApplicationBase boots with every module it lists, the splash view
 * model loads the app version and the parameters file from the backend, and the parameters the
 * main screen reads (the session timeout) are the stored ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class StartParametersTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @After
    fun tearDown() {
        // Koin's global context outlives the test; stopping it lets the next test's application
        // boot start a fresh one.
        stopKoin()
    }

    private fun <T> LiveData<T>.awaitValue(): T {
        // An empty observer makes the LiveData active, so a source that only produces while
        // observed starts producing.
        observeForever { }
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper so posted values get delivered, and
        // sleeping 20 ms between checks so background work can progress.
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If nothing arrived in time, the !! throws and fails the test.
        return value!!
    }

    @Test
    fun splashLoadsTheVersionAndTheParametersFromTheBackend() {
        // The device is online: the network classes ask for an active network with internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        val koin = KoinContextHandler.get()
        val splash = koin.get<SplashViewModel>()
        // Blocks the test until the suspending load returns.
        runBlocking(Dispatchers.IO) { splash.loadParameters(441) }

        val parameterApp: ParameterApp = splash.getParameterDownloadEvent().awaitValue().content
        assertFalse(parameterApp.isMaintenance)
        assertEquals("Nueva versión", parameterApp.popupUpdateTitle)
        assertEquals("https://play.google.com/store/apps/details?id=com.seldetra.seldetra_belrodex", parameterApp.urlApp)

        // Read after the splash load, so the timeout it shows comes from what that load stored.
        val parameters = koin.get<ParametersViewModel>().parameters.awaitValue()
        assertEquals(5L, parameters.delaySeconds)
    }
}
