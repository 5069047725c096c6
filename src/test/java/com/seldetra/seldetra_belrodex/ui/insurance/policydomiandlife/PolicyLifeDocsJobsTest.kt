package com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife

import android.app.Activity
import app.product.fragment.ProductFragment
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import app.ui.beneficiary.BeneficiaryFragment
import app.ui.beneficiary.ModalTypeFragment
import com.google.android.material.tabs.TabLayout
import com.seldetra.seldetra_belrodex.ui.Access
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life.IxvoNexTicketActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A signed-in customer (the app's log in) opens her home-care policy, or the pensioner his
 * pension policy, as the Insurance tab opens it: the Póliza page shows the policy and its card opens
 * the FAQ of the home policy, or the pension tickets, one of which is downloaded. Her life-flex policy's
 * Beneficiarios page offers each of its beneficiaries.
 */
class PolicyLifeDocsJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Logs [account] in, opens the detail of its policy [number] as InsuranceFragment opens it, waits for
     * the Póliza page to show [shown] under the words [title] and its card [banner], taps the card and opens the screen it starts.
     */
    private fun fromPolicyCard(account: Account, number: String, title: String, shown: String, banner: String): Activity {
        val screen = policy(account, number)
        Thread.sleep(1000) // the policy's answer comes before the first frame adds the Póliza page
        println(HealthSession.waitFor(screen, shown)) // the Póliza page, filled though the answer came before it was added
        val (t, v) = listOf(title, shown).map { text -> screen.window.decorView.all().first { it is TextView && it.isShown && it.text.toString() == text } }
        assertTrue("$title above $shown", y(t) + t.height <= y(v) && y(v) - y(t) - t.height < 50)
        val card = screen.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().single().fragmentBinding.seeMoreCard
        assertTrue(banner in Screens.texts(card))
        HealthSession.pass(1100)
        Screens.clickable(card)!!.performClick()
        return Screens.open(HealthSession.next()!!)!!
    }

    /** Logs [account] in and opens the detail of its policy [number] as InsuranceFragment opens it. */
    private fun policy(account: Account, number: String): InsuranceActivity {
        val user = runBlocking { AuthUseCase().login(account) }
        return HealthSession.policy(user) { products -> products.first { it.policyNumber == number } }
    }

    private fun View.all(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } + this else listOf(this)

    private fun y(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    private fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(50) }
        HealthSession.pass(50)
    }

    @Test
    fun pensionTicketsListAndDownloadOne() {
        val screen = fromPolicyCard(Account("001234567", DocumentType.CE, "Clave456"), "7201000432", "Año de pago de primas", "2022", "Descarga las boletas de tu pensión") as IxvoNexTicketActivity // 2022: the year its premiums were paid
        val list = screen.binding.ticketList
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // The header with its back button comes first, above the year and the tickets.
        assertTrue(y(screen.binding.includeLayout.close) + screen.binding.includeLayout.close.height <= minOf(y(screen.binding.valueText), y(list)))
        println(Screens.texts(screen.window.decorView))
        assertEquals(4, list.adapter!!.itemCount)
        // A ticket of a whole amount (850, no cents) is listed with its amount like the others.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        waitFor { "S/ 850" in Screens.texts(list) }
        assertTrue(Screens.texts(list).toString(), "S/ 850" in Screens.texts(list))
        // The year selector names its choice; picking 2024 lists that year's two tickets.
        val year = screen.binding.valueText
        waitFor { year.text.startsWith("Año") }
        assertTrue(year.isShown)
        year.performClick()
        Screens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        waitFor { year.text == "Año 2024" }
        assertEquals("Año 2024", year.text.toString())
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.TicketsLifeBinding>(row)!!.titleText.performClick()

        val pdf = HealthSession.next()!!
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        assertTrue(pdf.getBooleanExtra("PDF_LOCAL", false))
        val file = File(pdf.getStringExtra("PDF_URL")!!.removePrefix("file://"))
        assertTrue(file.readBytes().copyOf(4).toString(Charsets.US_ASCII) == "%PDF")
    }

    /** The life-flex policy's Beneficiarios page offers both beneficiaries; the one chosen shows her share. */
    @Test
    fun lifePolicyBeneficiariesAreChosenOneByOne() {
        val screen = policy(Account("45678912", DocumentType.DNI, "Clave123"), "5301000321")
        HealthSession.waitFor(screen, "5301000321") // the Póliza page
        val tabs = screen.window.decorView.all().filterIsInstance<TabLayout>().single()
        Access.touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Beneficiarios" }.view)
        waitFor { screen.supportFragmentManager.fragments.any { it is BeneficiaryFragment && "2 personas" in Screens.texts(it.requireView()) } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BeneficiaryFragment>().single()
        assertTrue("60%" in Screens.texts(page.requireView()))
        // A finger on the picker (a first touch may only focus its field) lists them.
        repeat(2) { if (page.childFragmentManager.fragments.isEmpty()) Access.touch(page.fragmentBinding.nameInput) }
        waitFor { page.childFragmentManager.fragments.isNotEmpty() }
        val choices = (page.childFragmentManager.fragments.single() as ModalTypeFragment).requireView().all().filterIsInstance<RadioButton>()
        assertEquals(listOf("Mateo Paz Torres", "Jorge Paz Vega"), choices.map { it.text.toString() })
        Access.touch(choices[1])
        waitFor { "40%" in Screens.texts(page.requireView()) }
        assertTrue(Screens.texts(page.requireView()).containsAll(listOf("Cónyuge", "40%")))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun homePolicyFaqShowsItsQuestions() {
        val screen = fromPolicyCard(Account("45678912", DocumentType.DNI, "Clave123"), "6401000654", "Dirección", "Av. Arequipa 1234, Miraflores", "Resuelve tus dudas sobre tu seguro de hogar")
        assertEquals(ListQuestionActivity::class.java, screen.javaClass)
        waitFor { "¿Cómo reporto un siniestro?" in Screens.texts(screen.window.decorView) }
        val texts = Screens.texts(screen.window.decorView)
        println(texts)
        assertTrue("¿Qué cubre mi seguro de hogar?" in texts)
        assertTrue("¿Cómo reporto un siniestro?" in texts)
        assertTrue("¿Más dudas?" in texts)
        // The page's heading "Preguntas frecuentes" stands above the first question.
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        val heading = screen.findViewById<TextView>(com.seldetra.seldetra_belrodex.R.id.txtTitleListQuestion)
        val first = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "¿Qué cubre mi seguro de hogar?", View.FIND_VIEWS_WITH_TEXT) }.first()
        assertTrue(heading.text.toString() == "Preguntas frecuentes" && top(heading) < top(first))
    }
}
