/*
 * Drives the signed-in home screen through its insurance tab against the Backend that BackendTest
 * starts. The first test waits for the policy list, taps the first policy card and checks the
 * detail Intent, then taps the call link under the list and checks the dial Intent. The second
 * test logs in directly, opens a policy's detail through HealthSession and follows its inspection
 * button. Both tests need setUp to start the manifest's providers and mark the network online
 * before any screen opens. Screens.next only reports each Intent the app starts; it does not
 * launch the screen.
 */
package app.insurance.tab

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowChoreographer
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * After the app's log in, MainActivity's Insurance tab lists the customer's policies grouped
 * by line, and tapping one opens its detail (InsuranceActivity) with the product.
 */
class InsuranceTabJobsTest : BackendTest() {

    @Before
    fun setUp() {
        // Starts the content providers that Robolectric leaves out and clears the static state an
        // earlier test left, so WorkManager and its initialisers run for this test's application.
        Screens.providers()
        // Gives the app an internet-capable network, which it checks before each request.
        Screens.online()
    }

    /**
     * Runs the main looper in 50 ms steps until the text is shown or 6 s of wall time pass. It
     * returns the shown texts either way, so the caller's assertions, not this wait, report a
     * missing text.
     */
    private fun waitForText(screen: MainActivity, text: String): List<String> {
        val end = System.currentTimeMillis() + 6000
        // The check uses wall-clock time because the answer arrives on a background thread:
        // sleeping gives that thread time, and idle lets the main thread render the result.
        while (text !in Screens.texts(screen.window.decorView) && System.currentTimeMillis() < end) { Screens.idle(); Thread.sleep(50) }
        return Screens.texts(screen.window.decorView)
    }

    @Test
    fun insuranceTabListsPoliciesAndOpensOne() {
        Access.signIn()
        val screen = Access.home()
        // The home screen shows the policy count only after the insurances have loaded, so the tab
        // is switched after loading.
        waitForText(screen, "5 seguros")
        screen.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_insurance
        val texts = waitForText(screen, "Seguro Domiciliario")
        println(texts)
        // The list needs both kinds of text: the line headings and the product names grouped under
        // them.
        for (shown in listOf("Vehicular", "Seguro Vehicular Total", "SOAT", "Salud", "Vida Flex", "Hogar", "Seguro Domiciliario"))
            assertTrue("$shown not shown", shown in texts)

        // The first cardInsurance in the tree belongs to the first policy listed, which the
        // assertions below expect to be the vehicle policy. The click goes to the card's parent
        // view.
        val card = screen.insuranceFragment.requireView().findViewById<View>(R.id.cardInsurance)
        (card.parent as View).performClick()
        // Only the started Intent is reported and the detail screen is never created, so the main
        // screen stays in front for the call link below.
        val detail = Screens.next()!!
        assertEquals(InsuranceActivity::class.java.name, detail.component?.className)
        assertEquals("Seguro Vehicular Total", detail.getParcelableExtra<Product>("INSURANCE_PRODUCT")!!.name)
        assertTrue(detail.getStringExtra("USER_DIGITAL_ID")!!.isNotEmpty())

        // "Llámanos", below the policies, touched where it reads, dials the insurer.
        val note = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "Llámanos", View.FIND_VIEWS_WITH_TEXT) }.single() as TextView
        // Scrolls the note into view so its position in the window is where a touch would land.
        // Idle then lets the scroll run.
        note.requestRectangleOnScreen(Rect(0, 0, note.width, note.height), true)
        Screens.idle()
        // Two characters into the word, so the touch lands inside the word rather than on its
        // first edge.
        val word = note.text.indexOf("Llámanos") + 2
        val line = note.layout.getLineForOffset(word)
        val at = IntArray(2).also(note::getLocationInWindow)
        // Window x is the view's window position plus its left padding plus the glyph's offset
        // within the layout.
        val x = at[0] + note.totalPaddingLeft + note.layout.getPrimaryHorizontal(word)
        // Window y is the vertical middle of the line that holds that offset.
        val y = at[1] + note.totalPaddingTop + (note.layout.getLineTop(line) + note.layout.getLineBottom(line)) / 2f
        // Sends a down and then an up at the same point through the root view, as a real touch
        // travels. Both time arguments to obtain are 0.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { note.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        val call = Screens.next()!!
        // The dialer that BackendTest registers accepts VIEW on tel URIs, so checkActivities
        // allows this start.
        assertEquals(listOf(Intent.ACTION_VIEW, "tel:014119000"), listOf(call.action, call.dataString))
    }

    /** From Mis seguros: the policy whose car's inspection is pending offers it, and it opens for that car's plate. */
    @Test
    fun pendingPolicyOpensTheInspectionOfItsPlate() {
        // Pauses frames, as HealthSession.begin does, so a loading animation cannot keep the main
        // looper busy. This test logs in itself instead of calling begin.
        ShadowChoreographer.setPaused(true)
        val user = runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        // single throws unless exactly one of the customer's products is cancelable. policy passes
        // that flag as the pending-inspection extra.
        val screen = HealthSession.policy(user) { products -> products.single { it.cancelable } }
        // Waits, with the app's clock advancing, until the inspection button's text is shown.
        HealthSession.waitFor(screen, "Empezar inspección")
        Access.tap(screen.findViewById(R.id.performInspection))
        val inspection = Screens.next()!!
        assertEquals(InspectionActivity::class.java.name, inspection.component?.className)
        assertEquals("XYZ789", inspection.getStringExtra("INSPECTION_PLATE"))
    }
}
