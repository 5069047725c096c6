package com.seldetra.seldetra_belrodex.ui.insurance.main

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import app.policy.life.fragment.PolicyLifeFragment
import app.ui.insurance.payment.InsurancePaymentFragment
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.components.edittext.UIEditCustomLayout
import com.seldetra.components.views.badges.BadgesView
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.insurance.coverage.CoverageFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentLoadingFragment
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyFragment
import com.google.android.material.tabs.TabLayout
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.renrovia.ActivityChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * A signed-in customer (the app's log in) opens a policy's detail as the Insurance tab
 * opens it (InsuranceActivity with the product, user and inspection flag), whose tabs follow the
 * product's line.
 */
class InsuranceJobsTest : BackendTest() {

    /** The screens the test opened. */
    private val screens = mutableListOf<InsuranceActivity>()

    /** InsuranceActivity for the seed's first customer's policy named [name], opened as InsuranceFragment opens it. */
    private fun detail(name: String): InsuranceActivity {
        val user = HealthSession.begin()
        return HealthSession.policy(user) { products -> products.first { it.name == name } }.also { screens += it }
    }

    /**
     * A Pagos page built beside the last tab shown has left its loading step: the answer of its load, coming later,
     * would open the payment page at the next test's start, before that test's app is up.
     */
    @After
    fun paymentPagesLoaded() {
        val loading = { screens.any { screen -> screen.supportFragmentManager.fragments.filterIsInstance<InsurancePaymentFragment>()
            .flatMap { it.childFragmentManager.fragments.filterIsInstance<NavHostFragment>() }
            .any { host -> host.childFragmentManager.fragments.any { it is PaymentLoadingFragment } } } }
        val end = System.currentTimeMillis() + 10000
        while (loading() && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(30) }
    }

    private fun <T : View> find(view: View, match: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    /** Selects the tab titled [title] and waits for [text] among the screen's texts. */
    private fun tab(screen: InsuranceActivity, title: String, text: String): List<String> {
        val tabs = find<TabLayout>(screen.window.decorView) { it is TabLayout }!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        return HealthSession.waitFor(screen, text)
    }

    @Test
    fun vehiclePolicyShowsItsDataAndDownloadsItsDocument() {
        val screen = detail("Seguro Vehicular Total")
        val services = HealthSession.waitFor(screen, "Grúa")
        assertTrue("Auxilio mecánico" in services)
        val policy = tab(screen, "Póliza", "2101000123")
        val term = listOf(-343L, 22L).joinToString(" - ") { LocalDate.now().plusDays(it).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) }
        for (shown in listOf("2101000123", term, "Ana Torres Ruiz", "CHABC1230001", "ABC123"))
            assertTrue("$shown not shown", shown in policy)

        // Each button the Póliza page shows does something; its document row shows a download icon, which a finger opens.
        val policyPage = screen.supportFragmentManager.fragments.single { it is PolicyFragment }
        repeat(100) { if (!policyPage.isResumed) HealthSession.pass(50) } // the pager settles on the page
        val page = policyPage.requireView()
        // Each value sits under the words naming it; the badge nothing fills stays hidden.
        listOf("Número de póliza" to "2101000123", "Vigencia" to term, "Chasis" to "CHABC1230001", "Placa" to "ABC123").forEach { (title, value) ->
            val (t, v) = listOf(title, value).map { text -> all(page).first { it is TextView && it.isShown && it.text.toString() == text } }
            val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
            assertTrue("$title above $value", y(t) + t.height <= y(v) && y(v) - y(t) - t.height < 50)
        }
        assertTrue(all(page).filter { it is BadgesView && it.isShown }.all { Screens.texts(it).isNotEmpty() })
        assertTrue(all(page).filter { it is Button && it.isShown }.all { it.hasOnClickListeners() })
        val row = all(page).first { it is ViewGroup && it.children.any { text -> text is TextView && text.text.toString() == "Póliza" } } as ViewGroup
        val icon = row.children.single { it is ImageButton } as ImageButton
        assertTrue(icon.drawable != null)
        Access.touch(icon)
        assertEquals(PdfActivity::class.java.name, HealthSession.next()?.component?.className) // its clock going on: the click waits for a frame

        // The Coberturas page's Descargar póliza opens the policy's document.
        tab(screen, "Coberturas", "Descargar póliza")
        HealthSession.pass(1100)
        find<TextView>(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Descargar póliza" }!!.performClick()
        val pdf = Screens.next()!!
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        assertTrue(pdf.getStringExtra("PDF_URL")!!.endsWith("documentos/poliza-2101000123.pdf"))
    }

    @Test
    fun healthCoveragesPerInsuredPerson() {
        val screen = detail("Seguro de Salud AMI")
        val coverages = tab(screen, "Coberturas", "Hospitalario")
        println(coverages)
        assertTrue("Ambulatorio" in coverages)
        assertTrue("Ana Torres Ruiz" in coverages)

        val coverage = screen.supportFragmentManager.fragments.filterIsInstance<CoverageFragment>().single()
        val insured = find<UIEditCustomLayout>(coverage.requireView()) { it is UIEditCustomLayout }!!
        assertEquals("Ana Torres Ruiz", insured.uiText)
        HealthSession.pass(1100)
        find<EditText>(insured) { it is EditText }!!.performClick()
        HealthSession.pass(300)
        val sheet = coverage.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheet<*>>().single()
        assertEquals(listOf("Ana Torres Ruiz", "Mateo Paz Torres"), sheet.radioButtons.map { it.text.toString() })
        sheet.radioButtons[1].performClick()
        val end = System.currentTimeMillis() + 5000
        while (insured.uiText != "Mateo Paz Torres" && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(30) }
        assertEquals("Mateo Paz Torres", insured.uiText)
        assertTrue("Hospitalario" in HealthSession.waitFor(screen, "Hospitalario"))
        // The Póliza tab's entry: its label beside the policy number.
        assertTrue("Póliza N°" in tab(screen, "Póliza", "4201000789"))
        // The home and SOAT policies' coverages, loaded for their holder (tab fails when they don't show).
        tab(detail("Seguro Domiciliario"), "Coberturas", "Inmueble")
        val soat = detail("SOAT Electrónico")
        tab(soat, "Coberturas", "Por persona")
        // The screen opens on its own toolbar, with no app bar above it.
        assertTrue(soat.supportActionBar == null)
        // The tab's page takes the screen below the tabs, down to its bottom.
        val (pager, content) = listOf(R.id.insuranceViewPager, android.R.id.content).map { soat.findViewById<View>(it) }
        val bottom = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] + view.height }
        assertEquals(bottom(content), bottom(pager))
    }

    /**
     * On a phone's screen the health coverages' chat icon is hidden while the page is at its top, comes back once
     * a finger drags the page down (the window telling its scroll listeners on its next frame) and opens the advisor chat.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun healthCoveragesOpenTheChat() {
        val screen = detail("Seguro de Salud AMI")
        val tabs = find<TabLayout>(screen.window.decorView) { it is TabLayout }!!
        Access.touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Coberturas" }.view)
        HealthSession.waitFor(screen, "Hospitalario")
        val page = screen.supportFragmentManager.fragments.filterIsInstance<CoverageFragment>().single().requireView()
        val (icon, scroll) = page.findViewById<View>(R.id.imgIconChatCoverage) to page.findViewById<NestedScrollView>(R.id.nsdSvContentConverage)
        val scrolled = { HealthSession.pass(300); ReflectionHelpers.callInstanceMethod<Unit>(screen.window.decorView.viewTreeObserver, "dispatchOnScrollChanged"); HealthSession.pass(100) }
        scrolled()
        assertFalse("chat icon shown at the page's top", icon.isShown)
        // A finger drags the page up by half of what the window shows of it.
        val shown = Rect().also { scroll.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            scroll.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50L, action, shown.exactCenterX(), shown.bottom - 10 - shown.height() / 2f * step / 10, 0))
            HealthSession.pass(50)
        }
        scrolled()
        assertTrue("the coverages scroll on a phone", scroll.scrollY > 0)
        assertTrue("chat icon shown once the page is dragged", icon.isShown)
        Access.touch(icon)
        assertEquals(ActivityChat::class.java.name, HealthSession.next()?.component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take the room a device gives them
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun lifeFlexPolicyShowsCoverageBeneficiariesAndInvestment() {
        val screen = detail("Vida Flex")
        val policy = HealthSession.waitFor(screen, "5301000321") // the Póliza page, filled though the answer came before it was added
        assertTrue("Ana Torres Ruiz" in policy)
        // Each value under the words naming it.
        val page = screen.supportFragmentManager.fragments.single { it is PolicyLifeFragment }.requireView()
        listOf("Número de póliza" to "5301000321", "Gestor" to "Ana Torres Ruiz", "Año de pago de primas" to "- -").forEach { (title, value) ->
            val (t, v) = listOf(title, value).map { text -> all(page).first { it is TextView && it.isShown && it.text.toString() == text } }
            val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
            assertTrue("$title above $value", y(t) + t.height <= y(v) && y(v) - y(t) - t.height < 50)
        }
        // Each tab's title on one line, no word broken.
        val tabs = find<TabLayout>(screen.window.decorView) { it is TabLayout }!!
        (0 until tabs.tabCount).flatMap { all(tabs.getTabAt(it)!!.view) }.filterIsInstance<TextView>().filter { it.isShown }
            .forEach { assertEquals(it.text.toString(), 1, it.lineCount) }
        println(tab(screen, "Coberturas", "Accidental"))
        // The page's heading stands above its first row.
        val (heading, row) = listOf("Tus coberturas", "Suma asegurada").map { text -> all(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text } }
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        assertTrue("heading above the rows", top(heading) + heading.height <= top(row))
        // Each coverage's amount stands apart from its name, at the row's end.
        val name = all(screen.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Natural" } as TextView
        val amount = (name.parent as ViewGroup).children.single { it is TextView && it.text.toString() == "US$ 100 000" } as TextView
        assertTrue(amount.left + amount.totalPaddingLeft + amount.layout.getLineLeft(0) - name.right - name.totalPaddingRight >= 8 * name.resources.displayMetrics.density)
        val beneficiaries = tab(screen, "Beneficiarios", "2 personas")
        println(beneficiaries)
        assertTrue("60%" in beneficiaries)
        val investment = tab(screen, "Inversión", "US$ 3 250.40")
        assertTrue("4.2%" in investment)
    }
}
