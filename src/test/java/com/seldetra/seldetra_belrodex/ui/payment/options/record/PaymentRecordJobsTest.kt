package com.seldetra.seldetra_belrodex.ui.payment.options.record

import android.content.Intent
import app.ui.util.PermissionConstants
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.DownloadedDocument
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.pdf.ViewDocumentActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signed in as the seed's first customer, the vehicle policy's payment history (opened as the
 * insurance payments menu opens it, with the installments the app loaded) lists the paid
 * installments, and the download button opens the history in the document viewer, as a web page.
 */
class PaymentRecordJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    @Test
    fun downloadOpensThePaymentHistoryPdf() {
        val product = Product("2101", TypeInsurance.VEHICULAR, groupCode = "VEH", name = "Seguro Vehicular Total", policyNumber = "2101000123")
        val payment = runBlocking {
            AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123"))
            InsuranceUseCase().loadPayments(product)
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionConstants.STORAGE_PERMISSIONS)
        val intent = Intent(app, PaymentRecordActivity::class.java)
            .putExtra(PaymentDetail::class.java.name, payment)
            .putExtra(Product::class.java.name, product)
        val screen = Screens.open(intent) as PaymentRecordActivity
        assertEquals(2, screen.viewModel.payment!!.filterPaidDetails().size)

        // The toolbar heads the screen, then its title, and Descargar comes before the rows.
        fun top(v: android.view.View) = IntArray(2).also(v::getLocationInWindow)[1]
        assertEquals("Historial de pagos", screen.findViewById<android.widget.TextView>(R.id.historyTitle).text.toString())
        assertTrue(top(screen.binding.toolbar) < top(screen.findViewById(R.id.historyTitle)))
        assertTrue(top(screen.findViewById(R.id.historyTitle)) < top(screen.binding.downloadButton))
        assertTrue(top(screen.binding.downloadButton) < top(screen.binding.itemsList))
        Access.touch(screen.binding.downloadButton.binding.containerLayout)
        val next = Screens.next()!!

        assertEquals(ViewDocumentActivity::class.java.name, next.component?.className)
        val document = next.getParcelableExtra<DownloadedDocument>(DownloadedDocument::class.java.name)!!
        assertEquals("historial-pagos.pdf", document.fileName) // the name and type the app joins
        assertTrue(next.getBooleanExtra("PDF_SHARE", false))
        // The viewer loads it as a web page: the paid installments.
        val page = shadowOf((Screens.open(next) as ViewDocumentActivity).viewDocumentBinding.webViewDocument).lastLoadData
        val html = String(java.util.Base64.getDecoder().decode(page.data))
        assertTrue(html, html.startsWith("<html") && "2101000123-2" in html)
    }
}
