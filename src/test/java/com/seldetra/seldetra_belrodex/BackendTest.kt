package com.seldetra.seldetra_belrodex

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.security.FakeAndroidKeyStore
import backend.Backend
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the job tests share: the app as the manifest boots it, the backend stand-in started once for each test
 * class (a class seeds it further in its own @BeforeClass, which runs after this one), and Koin stopped after
 * each test, as the next test boots the app again. As on a device, the app starts only the activities the manifest
 * declares: any other start throws ActivityNotFoundException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
abstract class BackendTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun declaredActivitiesOnly() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

    /** The other apps a phone has, whose screens the app's links and calls open: a browser and a dialer. */
    @Before
    fun browserAndDialer() = with(shadowOf(RuntimeEnvironment.getApplication().packageManager)) {
        mapOf(ComponentName("com.android.browser", "com.android.browser.BrowserActivity") to IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") },
            ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity") to IntentFilter(Intent.ACTION_DIAL).apply {
                addAction(Intent.ACTION_VIEW); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("tel") })
            .forEach { (app, filter) -> addActivityIfNotPresent(app); addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }
}
