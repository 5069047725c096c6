package com.seldetra.seldetra_belrodex.ui.refund

import android.widget.Button
import android.view.KeyEvent
import android.widget.CheckBox
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import app.refund.pager.comment.CommentFragment
import backend.obj
import com.seldetra.seldetra_belrodex.ui.refund.congratulations.CongratulationActivity
import androidx.fragment.app.Fragment
import app.refund.account.ui.RefundAccountFragment
import backend.list
import backend.objs
import backend.str
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentsFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.information.DocumentInformationFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment
import org.junit.Assert.assertEquals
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
import com.google.android.material.textfield.TextInputLayout
import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.seldetra_belrodex.components.PickerBottomSheetFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.model.AccountBank
import backend.Backend
import com.seldetra.entities.Bank
import com.seldetra.entities.SeldetraFile
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel
import java.io.File

/** A refund request (opened from the Home service 106) starts once the terms are accepted, on the product step. */
class RefundJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
        // The device has a camera app.
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /**
     * The request's first page, as Home's Reembolsos service opens it: the catalogues Home's workers store after log in
     * (RefundParamsWorker, RefundWorker); the service lists the refund's reminders, and its Continuar starts the request.
     */
    private fun newRefund(): RefundActivity {
        Screens.providers()
        val home = Access.home()
        Screens.worked(RefundParamsWorker::class.java, RefundWorker::class.java)
        HealthSession.waitFor(home, "Reembolsos")
        Access.tap(all(home.window.decorView).first { row -> row.hasOnClickListeners() && all(row).any { it is TextView && it.text.toString() == "Reembolsos" } })
        HealthSession.pass(500)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The reminders arrive from a call.
        Screens.waitFor { HealthSession.pass(50); "Ten a la mano tus boletas o facturas" in Screens.texts(dialog) }
        dialog.findViewById<View>(R.id.dialog_btn_accept).performClick()
        val screen = Screens.open(generateSequence { HealthSession.next() }.first { it.component?.className == RefundActivity::class.java.name }) as RefundActivity
        HealthSession.pass(100)
        return screen
    }

    @Test
    fun acceptingTheTermsLeadsToTheProductStep() {
        val screen = newRefund()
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
        until { step.viewModel.products.isNotEmpty() } // the products come from a call
        pick(step, step.binding.productEditText, 0)
        until { step.viewModel.affiliates.isNotEmpty() }
        pick(step, step.binding.affiliateEditText, 0)
        // She, the titular, is an affiliate who may ask: no "Selecciona un afiliado" under her name.
        assertFalse(Screens.texts(step.requireView()).toString(), "Selecciona un afiliado" in Screens.texts(step.requireView()))
        pick(step, step.binding.placeAttentionEditText, 0)
        HealthSession.pass(1100)
        // Each filled field says what it holds: its label is the hint of the TextInputLayout around it.
        for (field in listOf(step.binding.productEditText, step.binding.affiliateEditText, step.binding.placeAttentionEditText)) {
            val label = generateSequence(field.parent) { it.parent }.filterIsInstance<TextInputLayout>().firstOrNull()?.hint
            assertTrue("${field.text} / $label", !field.text.isNullOrBlank() && !label.isNullOrBlank())
        }
        step.binding.placeNameEditText.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
    }

    /**
     * On a new request, once Paso 1 and Paso 2 have saved the draft (on to Paso 4), the phone's Back goes back one
     * page at a time, to Paso 1.
     */
    @Test
    fun backOnTheSecondStepReachesTheFirst() {
        val screen = newRefund()
        Access.touch(screen.findViewById(R.id.refund_check_instructions))
        Access.touch(screen.findViewById(R.id.button_start_refund))
        // Paso 1: product, patient, place, today's date and the place's coverage (from its option list).
        val step = step<ProductsFragment>(screen)
        until { step.viewModel.products.isNotEmpty() }
        pick(step, step.binding.productEditText, 0)
        until { step.viewModel.affiliates.isNotEmpty() }
        pick(step, step.binding.affiliateEditText, 0)
        pick(step, step.binding.placeAttentionEditText, 0)
        until { step.binding.placeNameEditText.isEnabled }
        Access.touch(step.binding.placeNameEditText)
        Access.touch((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE), onTop = true)
        until { step.viewModel.coverages.isNotEmpty() }
        Access.touch(step.binding.coverageEditText)
        val coverages = shadowOf(screen).nextStartedActivityForResult.intent
        val list = Screens.open(coverages)!!
        HealthSession.pass(1100)
        Access.touch(all(list.window.decorView).first { row -> row.hasOnClickListeners() && Screens.texts(row).isNotEmpty() })
        HealthSession.pass(300)
        shadowOf(screen).receiveResult(coverages, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        tap(screen, step, "continueButton", 2)
        // Paso 2 as her profile fills it; Paso 3's required documents, then a receipt; then Paso 4. A moment after each
        // page shows, Back as the phone's key gives it.
        tap(screen, step<PersonalDataReviewFragment>(screen), "submitButton", 3)
        tap(screen, step<DocumentInformationFragment>(screen), "button", 4)
        val documents = step<DocumentsFragment>(screen)
        receipt(screen, photo(screen, documents))
        tap(screen, documents, "documentBtnSubmit", 5)
        for ((page, paso) in listOf(4 to "Paso 3", 3 to "Paso 3", 2 to "Paso 2", 1 to "Paso 1")) {
            HealthSession.pass(2000)
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            HealthSession.pass(1100)
            assertEquals(page to paso, screen.binding.pager.currentItem to screen.binding.titleText.text.toString())
        }
    }

    /** The personal-data step, built beside Paso 1, when her profile can't be had (the server fails): the failure is shown. */
    @Test
    fun aFailedProfileIsShown() {
        val screen = newRefund()
        @Suppress("UNCHECKED_CAST")
        val routes = Backend::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as MutableMap<String, Any>
        val profile = routes.getValue("app/persona/perfil")
        backend.serve("app/persona/perfil") { throw Backend.Fail(500, "Servicio no disponible", 500) }
        try {
            Access.touch(screen.findViewById(R.id.refund_check_instructions))
            Access.touch(screen.findViewById(R.id.button_start_refund))
            until { screen.supportFragmentManager.findFragmentByTag("LayoutDialog${R.layout.ui_kit_cross_dialog}") != null }
        } finally {
            routes["app/persona/perfil"] = profile
        }
    }

    /** Two photos from the camera app on the documents step: each is attached as the camera wrote it. */
    @Test
    fun eachPhotoKeepsWhatTheCameraWrote() {
        val screen = draft()
        tap(screen, step<PersonalDataReviewFragment>(screen), "submitButton", 3)
        tap(screen, step<DocumentInformationFragment>(screen), "button", 4)
        val documents = step<DocumentsFragment>(screen)
        val files = listOf("first", "second").map { content ->
            val upload = shot(screen, documents, content)
            (upload.getSerializableExtra("FILE_UPLOAD") as SeldetraFile).filePath!!
        }
        assertEquals(listOf("first", "second"), files.map { File(it).readText() })
    }

    /** A saved account whose bank is restored before the account step has the banks: the bank is found among those stored. */
    @Test
    fun aSavedBankIsRestoredBeforeTheBanksAreListed() {
        Screens.providers()
        Access.home()
        Screens.worked(RefundParamsWorker::class.java, RefundWorker::class.java)
        val account = RefundAccountViewModel()
        account.accountBankRefund = AccountBank(Bank("", 0, "002"))
        account.restoreRefundState()
        assertEquals("002", account.financialEntity.get()?.bankCode)
    }

    /** The documents step's first upload, a photo from the camera app; the upload screen it opens. */
    private fun photo(screen: RefundActivity, documents: DocumentsFragment): UploadActivity {
        val upload = Screens.open(shot(screen, documents, null)) as UploadActivity
        HealthSession.pass(100)
        return upload
    }

    /** The documents step's first upload from the camera app, which writes [content] (null: nothing); the upload screen's start. */
    private fun shot(screen: RefundActivity, documents: DocumentsFragment, content: String?): Intent {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        HealthSession.pass(1100)
        view(documents, "documentTextUpload1").performClick()
        HealthSession.pass(300)
        val picker = documents.childFragmentManager.fragments.filterIsInstance<PickerBottomSheetFragment>().single().requireView()
        HealthSession.pass(1100)
        (all(picker.apply { measure(0, 0); layout(0, 0, 1080, 2000) }).first { it is RecyclerView } as ViewGroup).getChildAt(1).performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        // The camera app writes the file its output Uri names, in the app's pictures folder.
        val output = camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        content?.let { File(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeText(it) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        return HealthSession.next()!!
    }

    /**
     * The file on [upload] classified, as its fields enable the upload: a Factura (from the option list) 001234 of 120 in
     * the first currency and, last, its date (the date picker's day); uploaded to the step. The date as the form shows it.
     */
    private fun receipt(screen: RefundActivity, upload: UploadActivity): String {
        HealthSession.pass(1100)
        upload.binding.documentTypeInput.performClick()
        val types = shadowOf(upload).nextStartedActivityForResult.intent
        val list = Screens.open(types)!!
        HealthSession.pass(1100)
        all(list.window.decorView).first { row -> row.hasOnClickListeners() && Screens.texts(row).contains("Factura") }.performClick()
        HealthSession.pass(300)
        shadowOf(upload).receiveResult(types, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        upload.binding.thirdFieldInput.setText("001234")
        upload.binding.amountInput.run { requestFocus(); setText("120") }
        HealthSession.pass(1100)
        upload.binding.currencyInput.performClick()
        upload.supportFragmentManager.executePendingTransactions()
        upload.supportFragmentManager.fragments.filterIsInstance<InsuredListBottomSheet<*>>().single().radioButtons.first().performClick()
        HealthSession.pass(1100)
        upload.binding.detailInput.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { upload.binding.uploadButton.isEnabled }
        val date = upload.binding.detailInput.text.toString()
        upload.binding.uploadButton.performClick()
        shadowOf(screen).receiveResult(upload.intent, shadowOf(upload).resultCode, shadowOf(upload).resultIntent)
        return date
    }

    /** Touches [field] of the step once and chooses the option at [index] in the picker it opens, which must list some. */
    private fun pick(step: ProductsFragment, field: View, index: Int) {
        Access.touch(field)
        HealthSession.pass(100) // a field inside its layout takes the touch's click on the next frame
        step.childFragmentManager.executePendingTransactions()
        val sheet = step.childFragmentManager.fragments.filterIsInstance<InsuredListBottomSheet<*>>().last()
        assertTrue(sheet.title, sheet.radioButtons.size > index)
        sheet.radioButtons[index].performClick()
        HealthSession.pass(500)
        until { (field as TextView).text.isNotEmpty() } // the choice is applied on a background thread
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

    /** The views of a tree, each after the views it holds. */
    private fun all(view: View): List<View> =
        (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()) + view

    /** Lets the app's time pass until the condition holds (20 s at most, as Screens.waitFor: a step's calls answer slower on a loaded machine). */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not reached")
            HealthSession.pass(20); Thread.sleep(30)
        }
        HealthSession.pass(100)
    }

    /** From the tracing screen's "edit": a draft saved at the personal-data step is confirmed, its receipt and the saved bank account added, and it is sent. */
    @Test
    fun aResumedDraftGoesOnWithItsReceipt() {
        val screen = draft()

        // Personal data as saved with the draft; then the required documents.
        tap(screen, step<PersonalDataReviewFragment>(screen), "submitButton", 3)
        // The required documents are listed under their sections.
        val required = step<DocumentInformationFragment>(screen)
        until { Screens.texts(required.requireView()).containsAll(listOf("Comprobantes", "Factura", "Receta médica")) }
        tap(screen, required, "button", 4)

        // A receipt from the device's camera, classified on the upload screen: its type (from the option list), number,
        // amount, currency and, last, its date (the date picker's day) enable the upload.
        val documents = step<DocumentsFragment>(screen)
        val upload = photo(screen, documents)
        // The form reads back and its heading first, then "Cambiar archivo" and the fields, its button last; a touch on
        // "Cambiar archivo" offers the ways to attach another file.
        val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        val order = listOf(upload.binding.toolbar, upload.findViewById(R.id.uploadTitle), upload.binding.uploadBtnReplace, upload.binding.documentTypeInput, upload.binding.uploadButton)
        assertEquals(order.map(y).sorted(), order.map(y))
        Access.touch(upload.binding.uploadBtnReplace)
        upload.supportFragmentManager.fragments.filterIsInstance<PickerBottomSheetFragment>().single().dismiss()
        val date = receipt(screen, upload)
        // Continuar ends the step, under its upload part ("Subir archivo", "Subir documentos").
        assertTrue(listOf("documentPreviewUploadFile", "documentBtnUpload").all { y(view(documents, it)) < y(view(documents, "documentBtnSubmit")) })
        tap(screen, documents, "documentBtnSubmit", 5)

        // The stand-in holds the draft with the receipt; the request goes on to the bank account step.
        val refund = backend.state.list("refunds").objs().first { it.str("id") == "R901" }
        assertEquals("3", refund.str("paso"))
        assertEquals("987654321", refund.str("celular"))
        // The receipt's number and date under the names the server reads them by.
        val receipt = refund.list("documentos").objs().single()
        assertEquals("001234" to date, receipt.str("numeroDocumento") to receipt.str("fechaEmision"))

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

    /**
     * The catalogues Home's workers store after log in (RefundParamsWorker; RefundWorker: banks and account types),
     * and the draft R901 (saved at the personal-data step) as the tracing screen's "edit" opens it, on Paso 2.
     */
    private fun draft(): RefundActivity {
        Screens.providers()
        Access.home()
        Screens.worked(RefundParamsWorker::class.java, RefundWorker::class.java)
        val products = ArrayList(runBlocking { RefundUseCase().loadProductsRefund() })
        val draft = runBlocking { RefundTrackingUseCase().editRefund("R901") }
        val screen = HealthSession.open(RefundActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", products)
            putExtra("REFUND", draft)
        }
        HealthSession.waitFor(screen, "Paso 2")
        return screen
    }

    /** The request's end: "Ir a mi cuenta" on the congratulation opens the main screen once, to reload what it shows. */
    @Test
    fun myAccountOpensTheMainScreenOnce() {
        val thanks = HealthSession.open(CongratulationActivity::class.java)
        Access.touch(thanks.binding.congratulationGoToMyAccount)
        val started = generateSequence { HealthSession.next(500) }.toList()
        assertEquals(listOf(com.seldetra.seldetra_belrodex.ui.main.MainActivity::class.java.name), started.map { it.component?.className })
        assertTrue(started.single().getBooleanExtra("RELOAD_ASSISTANCE", false))
    }
}
