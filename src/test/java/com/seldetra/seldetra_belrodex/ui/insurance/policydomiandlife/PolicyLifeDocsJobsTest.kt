package com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life.IxvoNexTicketActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J22 and J23: a signed-in customer (the app's log in) opens the pension tickets of her life policy
 * and downloads one, and reads the FAQ of her home policy, each started as ProductFragment's action
 * starts it.
 */
class PolicyLifeDocsJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    /** Logs in as the seed's first customer and answers her policy of [group], as the Insurance tab lists it. */
    private fun product(group: String): Product = runBlocking {
        AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
        InsuranceUseCase().loadInsurances(emptyList()).first.flatMap { it.products }.first { it.groupCode == group }
    }

    private fun waitFor(millis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) { Screens.idle(); Thread.sleep(50) }
        Screens.idle()
    }

    @Test
    fun pensionTicketsListAndDownloadOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IxvoNexTicketActivity::class.java)
            .putExtra("DATA_PRODUCT_INSURANCE_ANALYTICS", product("VID"))
        val screen = Screens.open(intent) as IxvoNexTicketActivity
        val list = screen.binding.ticketList
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        println(Screens.texts(screen.window.decorView))
        assertEquals(4, list.adapter!!.itemCount)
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

        val pdf = Screens.next()!!
        assertEquals(PdfActivity::class.java.name, pdf.component?.className)
        assertTrue(pdf.getBooleanExtra("PDF_LOCAL", false))
        val file = File(pdf.getStringExtra("PDF_URL")!!.removePrefix("file://"))
        assertTrue(file.readBytes().copyOf(4).toString(Charsets.US_ASCII) == "%PDF")
    }

    @Test
    fun homePolicyFaqShowsItsQuestions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ListQuestionActivity::class.java)
            .putExtra("DATA_POLIcy_PRODUCT_DETAIL_DOWNLOAD", product("DOM"))
        val screen = Screens.open(intent)!!
        waitFor { "¿Cómo reporto un siniestro?" in Screens.texts(screen.window.decorView) }
        val texts = Screens.texts(screen.window.decorView)
        println(texts)
        assertTrue("¿Qué cubre mi seguro de hogar?" in texts)
        assertTrue("¿Cómo reporto un siniestro?" in texts)
        assertTrue("¿Más dudas?" in texts)
    }
}
