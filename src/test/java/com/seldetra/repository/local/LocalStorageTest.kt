/*
 * Starts Koin with the preferences and database modules on a plain Application and checks, through
 * the stores those modules provide, that written data comes back. The fake key store is installed
 * before Koin starts because the encrypted preferences take their keys from it. Koin is stopped
 * after each test so the next one can start it again. One test stops and restarts Koin mid-test to
 * show that a saved value outlives the module instances.
 */
package com.seldetra.repository.local

import android.app.Application
import app.model.Popup
import app.storage.PlateStore
import app.storage.PreferencesStore
import app.storage.RecordStore
import com.seldetra.entities.Plate
import com.seldetra.repository.local.database.di.dataBaseModule
import com.seldetra.repository.local.sharedpreference.di.preferencesModule
import app.security.FakeAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's local storage as its Koin modules join it: the encrypted preferences and the Room
 * database behind the stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStorageTest {

    @Before
    fun start() {
        FakeAndroidKeyStore.install()
        startStorage()
    }

    @After
    fun stop() = stopKoin()

    private fun startStorage() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(preferencesModule, dataBaseModule))
        }
    }

    /**
     * Resolves from whichever Koin context is running now, so after a restart it returns the new
     * instances.
     */
    private inline fun <reified T> get(): T = KoinContextHandler.get().get()

    @Test
    fun welcomeFlagIsKeptForTheNextStart() = runBlocking {
        assertFalse(get<PreferencesStore>().isWelcomeSaved())
        // Only the flag is checked afterwards, not the argument's value.
        get<PreferencesStore>().saveWelcome("")

        // Restarting Koin drops every store instance, so the read below comes from storage.
        stopKoin()
        startStorage()
        assertTrue(get<PreferencesStore>().isWelcomeSaved())
    }

    @Test
    fun savedPlatesReplaceTheEarlierOnes() = runBlocking {
        val plates = get<PlateStore>()
        plates.savePlates(listOf(Plate("ABC123", brandName = "Toyota")))
        // A different plate in the second call, so one plate left proves the first list was
        // replaced, not added to.
        plates.savePlates(listOf(Plate("XYZ789", brandName = "Kia Rio", approved = true, preferred = true)))

        val stored = plates.observePlates().first()
        assertEquals(listOf("XYZ789"), stored.map { it.plateNumber })
        val found = plates.findPlate("XYZ789")!!
        assertEquals("Kia Rio", found.brandName)
        assertTrue(found.approved && found.preferred)
    }

    @Test
    fun popupParametersReadBackById() = runBlocking {
        val records = get<RecordStore>()
        records.saveRecord(Popup(priority = 7, dismissible = true, delaySeconds = 30, popupCodeParameter = "P-HOME", popupOrder = "2", enabled = true))

        // The record is looked up by the text of its priority, 7.
        val popup = records.findRecord("7")!!
        assertEquals("P-HOME", popup.popupCodeParameter)
        assertEquals(30L, popup.delaySeconds)
        // shown was not set when saving and reads back false.
        assertTrue(popup.dismissible && popup.enabled && !popup.shown)
    }
}
