/*
 * Starts SplashActivity under Robolectric with backend flags set per test, and checks which screen
 * it opens next and with what extras. setUp puts the backend into a fixed baseline: online, no
 * maintenance and no update. Each test then changes only the flags it needs. splash() builds and
 * runs the activity, takes the intent it started through Screens.next() and checks that the splash
 * finished itself. Tests read the intent's target and extras, and where the screen's contents
 * matter they open it with Screens.open and inspect its views or dialog.
 */
package com.seldetra.seldetra_belrodex.ui.splash

import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.config.maintenance.MaintenanceActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.welcome.WelcomeActivity
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityMaintenanceBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The splash routes from the parameters the backend stand-in serves: maintenance, a first run
 * and a returning user; a required update reaches the welcome screen as an update dialog that
 * can't be dismissed.
 */
class SplashRoutesTest : BackendTest() {

    @Before
    fun setUp() {
        // Each test starts from this baseline, so a flag set by one test can't change the route
        // taken in another.
        Screens.online()
        backend.setMaintenance(false)
        backend.setUpdate(false, false)
    }

    /** Starts the splash and answers the screen it opens. */
    private fun splash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The !! fails the test at once if the splash started no screen.
        val next = Screens.next()!!
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun maintenanceOpensTheMaintenanceScreen() {
        backend.setMaintenance(true)
        val next = splash()
        assertEquals(MaintenanceActivity::class.java.name, next.component?.className)
        // The maintenance screen gets the parameters under the ParameterApp class name, with the
        // maintenance flag still set.
        assertTrue((next.getSerializableExtra(ParameterApp::class.java.name) as ParameterApp).isMaintenance)
        // The notice shows its title, and its text below it.
        val screen = Screens.open(next)!!.findViewById<ViewGroup>(android.R.id.content)
        // The first child of the content frame is the activity's inflated root, which holds its
        // data binding.
        val binding = DataBindingUtil.findBinding<ActivityMaintenanceBinding>(screen.getChildAt(0))!!
        assertTrue(binding.title.text.isNotEmpty() && binding.description.text.isNotEmpty())
        // The description must start at or below the point where the title ends.
        assertTrue(binding.description.top >= binding.title.bottom)
    }

    @Test
    fun firstRunOpensWelcomeThenReturningUserOpensLogin() {
        assertEquals(WelcomeActivity::class.java.name, splash().component?.className)
        // The second splash in the same test routes to login, so the first run left state that
        // marks the user as returning.
        val next = splash()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The login screen is told it was reached from the splash by class name.
        assertEquals(SplashActivity::class.java.name, next.getStringExtra("fromActivityName"))
    }

    @Test
    fun requiredUpdateShowsAnUpdateDialogThatCannotBeDismissed() {
        backend.setUpdate(true, true)
        val welcome = splash()
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        // The dialog appears only after the welcome screen opens, not on the splash itself.
        Screens.open(welcome)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A dialog that can't be cancelled ignores Back and touches outside it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue("Nueva versión" in Screens.texts(dialog.window!!.decorView))
        // With no "Ahora no" option, the update can't be put off.
        assertFalse("Ahora no" in Screens.texts(dialog.window!!.decorView))
    }
}
