package com.seldetra.seldetra_belrodex.ui.refund

import android.widget.Button
import android.widget.CheckBox
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.view.View
import android.widget.EditText
import app.refund.pager.comment.CommentFragment
import backend.obj
import com.seldetra.seldetra_belrodex.ui.refund.congratulations.CongratulationActivity
import androidx.fragment.app.Fragment
import app.refund.account.ui.RefundAccountFragment
import backend.list
import backend.objs
import backend.str
import com.seldetra.entities.SeldetraFile
import com.seldetra.entities.UploadType
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentsFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.information.DocumentInformationFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment
import org.junit.Assert.assertEquals
import java.io.File
import app.usecase.RefundTrackingUseCase
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.usecases.usecase.RefundUseCase
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.worker.RefundParamsWorker
import com.seldetra.seldetra_belrodex.worker.RefundWorker
import com.seldetra.usecases.usecase.editRefund
import kotlinx.coroutines.runBlocking
import android.app.DatePickerDialog
import app.ui.dialog.InsuredListBottomSheet
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import org.robolectric.shadows.ShadowDialog

/** J56: a refund request (opened from the Home service 106) starts once the terms are accepted, on the product step. */
class RefundJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    @Test
    fun acceptingTheTermsLeadsToTheProductStep() {
        // The catalogues the app stores after log in (RefundParamsWorker, RefundWorker), and the products the Home passes.
        runBlocking { RefundUseCase().loadParametersRefund(arrayListOf(1, 5)) }
        runBlocking { RefundUseCase().loadInstructions() }
        val products = ArrayList(runBlocking { RefundUseCase().loadProductsRefund() })
        val screen = HealthSession.open(RefundActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", products)
            putExtra("REFUND", Refund())
        }
        HealthSession.pass(100)
        val start = screen.findViewById<Button>(R.id.button_start_refund)
        val terms = screen.findViewById<CheckBox>(R.id.refund_check_instructions)
        // The step says what is accepted, and starts only once it is.
        assertTrue(terms.text.isNotBlank() && start.text.isNotBlank())
        assertFalse(start.isEnabled)
        terms.isChecked = true
        assertTrue(start.isEnabled)
        terms.isChecked = false
        assertFalse(start.isEnabled)
        terms.isChecked = true

        start.performClick()
        HealthSession.pass(100)
        assertTrue(HealthSession.waitFor(screen, "Paso ").contains("Paso 1"))

        // Step 1: the product, then the patient and the place of care from their pickers, then the date.
        val step = step<ProductsFragment>(screen)
        pick(step, step.binding.productEditText, 0)
        until { step.viewModel.affiliates.isNotEmpty() }
        pick(step, step.binding.affiliateEditText, 0)
        pick(step, step.binding.placeAttentionEditText, 0)
        HealthSession.pass(1100)
        step.binding.placeNameEditText.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
    }

    /** Taps [field] of the step and chooses the option at [index] in the picker it opens, which must list some. */
    private fun pick(step: ProductsFragment, field: View, index: Int) {
        HealthSession.pass(1100)
        field.performClick()
        step.childFragmentManager.executePendingTransactions()
        val sheet = step.childFragmentManager.fragments.filterIsInstance<InsuredListBottomSheet<*>>().last()
        assertTrue(sheet.title, sheet.radioButtons.size > index)
        sheet.radioButtons[index].performClick()
        HealthSession.pass(500)
    }

    /** A step's fragment on the pager, and a view of its binding by the binding's name for it. */
    private inline fun <reified F : Fragment> step(screen: RefundActivity): F {
        until { screen.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return screen.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    private fun view(fragment: Fragment, name: String): View {
        val binding = fragment.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(fragment)
        return binding.javaClass.getField(name).get(binding) as View
    }

    /** Taps [name] of the step [fragment] once enabled; the pager then shows [page]. */
    private fun tap(screen: RefundActivity, fragment: Fragment, name: String, page: Int) {
        val button = view(fragment, name)
        until { button.isEnabled }
        HealthSession.pass(1100)
        button.performClick()
        until { screen.binding.pager.currentItem == page }
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached")
            HealthSession.pass(20); Thread.sleep(30)
        }
        HealthSession.pass(100)
    }

    /** J56 from the tracing screen's "edit": a draft saved at the personal-data step is confirmed, its receipt and the saved bank account added, and it is sent. */
    @Test
    fun aResumedDraftGoesOnWithItsReceipt() {
        // The catalogues Home's workers store after log in (RefundParamsWorker; RefundWorker: banks and account types),
        // and the draft as the tracing screen's "edit" loads it.
        Screens.providers()
        Access.home()
        Screens.worked(RefundParamsWorker::class.java, RefundWorker::class.java)
        val products = ArrayList(runBlocking { RefundUseCase().loadProductsRefund() })
        val draft = runBlocking { RefundTrackingUseCase().editRefund("R901") }
        val screen = HealthSession.open(RefundActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", products)
            putExtra("REFUND", draft)
        }
        // The places of care come from the local store as the screen shows; the steps are laid out after.
        val end = System.currentTimeMillis() + 5000
        while (screen.refundEditViewModel.places.isEmpty() && System.currentTimeMillis() < end) { Screens.idle(); Thread.sleep(20) }
        HealthSession.waitFor(screen, "Paso 2")

        // Personal data as saved with the draft; then the required documents.
        tap(screen, step<PersonalDataReviewFragment>(screen), "submitButton", 3)
        tap(screen, step<DocumentInformationFragment>(screen), "button", 4)

        // A receipt as the upload screen hands it back (type, series, amount), added as the step does.
        val documents = step<DocumentsFragment>(screen)
        val pdf = File.createTempFile("boleta", ".pdf").apply { writeText("%PDF-1.4") }
        documents.documentViewModel.addFile(SeldetraFile("boleta.pdf", pdf.path, "pdf", pdf.length(), UploadType.DOCUMENT,
            documentInformation = screen.documents.first { it.documentName == "Factura" }, amount = "120.0", description = "F001"))
        tap(screen, documents, "documentBtnSubmit", 5)

        // The stand-in holds the draft with the receipt; the request goes on to the bank account step.
        val refund = backend.state.list("refunds").objs().first { it.str("id") == "R901" }
        assertEquals("3", refund.str("paso"))
        assertEquals("987654321", refund.str("celular"))
        assertEquals("boleta.pdf", refund.list("documentos").objs().single().str("nombreArchivo"))

        // The saved bank account comes back filled in; confirmed as it is.
        val account = step<RefundAccountFragment>(screen)
        until { account.viewModel.financialEntity.get()?.bankCode == "002" && account.viewModel.saveEnabled.get() }
        tap(screen, account, "continueButton", 6)

        // A comment, and the request is sent: it goes to evaluation and the congratulation screen opens.
        val comment = step<CommentFragment>(screen)
        (view(comment, "commentInput") as EditText).setText("Consulta y receta")
        HealthSession.pass(1100)
        view(comment, "saveButton").performClick()
        assertTrue(generateSequence { HealthSession.next() }.any { it.component?.className == CongratulationActivity::class.java.name })
        assertEquals("EVA", refund.str("codigoEstadoReembolso"))
        assertEquals("Consulta y receta", refund.str("comentarios"))
        assertEquals("19112345678901", refund.obj("informacionBancaria").str("numeroCuenta"))
    }
}
