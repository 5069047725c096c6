package com.seldetra.seldetra_belrodex.ui.refund

import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingActivity
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.FiltersOptionsActivity
import com.seldetra.seldetra_belrodex.components.TextCenterView
import com.seldetra.usecases.usecase.RefundUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.card.MaterialCardView
import com.seldetra.entities.ProductRefund
import com.seldetra.seldetra_belrodex.ui.process.requests.ProcessRequestFragment
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.usecases.usecase.ParametersUseCase
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RecyclerItemRefundTracingBinding
import backend.objs
import backend.str
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import app.ui.dialog.ProgressDialogFragment
import org.junit.Test
import android.widget.TextView
import app.databinding.IconLabelBinding
import com.seldetra.seldetra_belrodex.ui.options.OptionListActivity

/** The refund tracking lists the customer's requests with their state, as the Process tab opens it. */
class RefundTracingJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    /** The tracing screen as the Process tab opens it, with the refund products its view model loaded. */
    private fun tracing(): RefundTracingActivity {
        val products = ArrayList(runBlocking { RefundUseCase().loadProductsRefund() })
        return HealthSession.open(RefundTracingActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", products)
            putExtra("REFUND_PROCEDURE", null as android.os.Parcelable?)
        }
    }

    @Test
    fun tracingListsTheRequests() {
        val screen = tracing()
        val texts = HealthSession.waitFor(screen, "Seguro de Salud AMI")
        assertTrue(texts.toString(), texts.count { "Seguro de Salud AMI" in it } >= 2)
        // The toolbar (back arrow, "Reembolso de Salud") comes first, the count of requests under it.
        val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        val tracing = DataBindingUtil.findBinding<app.databinding.RefundTracingBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(tracing.toolbar.title?.toString() == "Reembolso de Salud" && y(tracing.toolbar) + tracing.toolbar.height <= y(tracing.refundTracingTextFilter))
        // A pass of the screen's bindings runs its included ones too, leaving none pending.
        tracing.executePendingBindings()
        assertFalse(tracing.hasPendingBindings())
        // Newest first, as the order marked ("Más recientes") says: Mateo's draft, then Ana's approved request, each
        // naming its patient, the amount with its currency's code.
        val shown = rows(screen).map { Screens.texts(it.root) }
        assertTrue(shown.toString(), "Mateo Paz Torres" in shown[0] && shown[1].containsAll(listOf("Ana Torres Ruiz", "PEN 180.00")))

        // The approved request's document downloads and opens, by a finger on its Descargar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Access.touch(row(screen, "APROBADO").clDuesDetails)
        assertEquals(PdfActivity::class.java.name, HealthSession.next()?.component?.className)

        // A request past its draft can't be deleted: the server refuses, and no deletion is announced.
        delete(screen, "APROBADO")
        assertFalse(Screens.texts(screen.window.decorView).toString(), "Se eliminó el documento" in Screens.texts(screen.window.decorView))
        assertTrue(backend.state.list("refunds").objs().any { it.str("id") == "R900" })

        // A draft is deleted, and the list no longer shows it.
        delete(screen, "EN PROCESO")
        assertTrue(backend.state.list("refunds").objs().none { it.str("id") == "R901" })
        val end = System.currentTimeMillis() + 5000
        while (rows(screen).any { "EN PROCESO" in Screens.texts(it.root) } && System.currentTimeMillis() < end) { HealthSession.pass(50); Thread.sleep(30) }
        assertTrue(rows(screen).none { "EN PROCESO" in Screens.texts(it.root) })
        // The count over the list reads the one request that remains.
        assertEquals("1", tracing.refundTracingTextFilter.text.toString())

        // Filtrar and Ordenar read dark on the white screen; Filtrar, touched, opens the filters.
        for (id in listOf(R.id.refundTracingTextFilter, R.id.clinicSearchTextOrder)) {
            assertTrue(android.graphics.Color.luminance(screen.findViewById<TextCenterView>(id).binding.textViewPlaca.currentTextColor) < 0.5f)
        }
        Access.touch(screen.findViewById(R.id.refundTracingTextFilter))
        val request = HealthSession.next()!!
        assertEquals(FiltersOptionsActivity::class.java.name, request.component?.className)
        // The filters read their toolbar first, the product to choose under it and Aplicar filtros last, each by touch.
        val filters = Screens.open(request) as FiltersOptionsActivity
        HealthSession.pass(100)
        val product = all(filters.window.decorView).first { it is RadioButton && "Seguro de Salud AMI" in it.text }
        val apply = all(filters.window.decorView).first { it is Button && it.text.toString() == "Aplicar filtros" }
        assertTrue(y(filters.findViewById(R.id.optionToolbar)) < y(product) && y(product) < y(apply))
        Access.touch(product)
        // Mateo, whose only request (the draft) was deleted above, has none left: the screen says so, its title over its text.
        Access.touch(all(filters.window.decorView).first { it is RadioButton && it.isShown && it.text.startsWith("Mateo Paz Torres") })
        Access.touch(apply)
        Screens.waitFor { HealthSession.pass(50); filters.isFinishing }
        shadowOf(screen).receiveResult(request, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        val words = HealthSession.waitFor(screen, "No encontramos resultados")
        assertTrue(words.toString(), words.indexOfFirst { "No encontramos resultados" in it } < words.indexOfFirst { "Ninguna solicitud cumple" in it })
        // The previous result's rows and count are gone.
        assertTrue(words.toString(), words.none { "Ana Torres Ruiz" in it } && "2" !in words)
    }

    /** The period chosen in the filters is the one its list marks when it opens again. */
    @Test
    fun theChosenPeriodIsMarkedWhenItsListOpensAgain() {
        val screen = tracing()
        HealthSession.waitFor(screen, "Seguro de Salud AMI")
        Access.touch(screen.findViewById(R.id.refundTracingTextFilter))
        val filters = Screens.open(HealthSession.next()!!) as FiltersOptionsActivity
        HealthSession.pass(100)
        fun periods(): Pair<android.content.Intent, OptionListActivity> {
            Access.touch(all(filters.window.decorView).first { row -> row.hasOnClickListeners() && all(row).any { it is TextView && it.text.toString() == "Período" } })
            val request = HealthSession.next()!!
            return request to (Screens.open(request) as OptionListActivity).also { HealthSession.pass(100) }
        }
        fun label(list: OptionListActivity, text: String) = all(list.window.decorView).first { it is TextView && it.text.toString() == text }
        val (request, list) = periods()
        Access.touch(label(list, "Últimos 3 meses").parent as View)
        Screens.waitFor { HealthSession.pass(50); list.isFinishing }
        shadowOf(filters).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        HealthSession.pass(100)
        val again = periods().second
        val marked = { text: String -> DataBindingUtil.findBinding<IconLabelBinding>(label(again, text))!!.icon.isShown }
        assertTrue(marked("Últimos 3 meses"))
        assertFalse(marked("Último mes"))
    }

    /**
     * From the Process tab: its cards hand on the refund products the tab loaded, so a draft opens for
     * editing on its step. The request card's reminder dialog is used to read them (the tracing card passes the
     * same list of the shared view model; the test host does not lay out the tab's second page).
     */
    @Test
    fun aDraftOpensForEditingFromTheProcessTab() {
        Screens.providers()
        runBlocking { ParametersUseCase().loadRemoteParameters() } // as Splash does at the start
        runBlocking { RefundUseCase().loadParametersRefund(arrayListOf(1, 5)) } // the places of care (RefundParamsWorker)
        val main = Access.home()
        // The tabs answer once the stored user is read and Home shows (MainActivity sets their listener then).
        Screens.waitFor { HealthSession.pass(50); fragments(main.supportFragmentManager).any { it.isVisible } }
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_process
        HealthSession.waitFor(main, "Solicitar")
        HealthSession.pass(1100)
        val requests = fragments(main.supportFragmentManager).filterIsInstance<ProcessRequestFragment>().single()
        val tab = requests.requireView()
        // The refund cards arrive from a call, and the refund products they hand on from the next ones.
        Screens.waitFor { HealthSession.pass(50); cards(tab).isNotEmpty() }
        Screens.waitFor { HealthSession.pass(50); !requests.viewModel.isLoading.get() }
        cards(tab).first().performClick()
        HealthSession.pass(500)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog lists the reminders the tab loaded.
        Screens.waitFor { HealthSession.pass(50); "Ten a la mano tus boletas o facturas" in Screens.texts(dialog.window!!.decorView) }
        dialog.findViewById<View>(R.id.dialog_btn_accept).performClick()
        val products = HealthSession.next()!!.getParcelableArrayListExtra<ProductRefund>("INSURANCE_PRODUCT")!!
        assertTrue(products.isNotEmpty())

        val screen = HealthSession.open(RefundTracingActivity::class.java) {
            putExtra("INSURANCE_PRODUCT", products)
            putExtra("REFUND_PROCEDURE", null as android.os.Parcelable?)
        }
        HealthSession.waitFor(screen, "EN PROCESO")
        HealthSession.pass(1100)
        row(screen, "EN PROCESO").tvContactHint.performClick()
        val edit = HealthSession.next()!!
        assertEquals(RefundActivity::class.java.name, edit.component?.className)
        val form = Screens.open(edit) as RefundActivity
        HealthSession.waitFor(form, "Paso 2")
        // The draft's data in, its loader goes: nothing is left over the form.
        val loaders = { form.supportFragmentManager.fragments.filterIsInstance<ProgressDialogFragment>().filter { it.isAdded || it.dialog?.isShowing == true } }
        Screens.waitFor { HealthSession.pass(50); loaders().isEmpty() }
        // Continuar of the step on the pager's page in sight (the next page holds one too), touched on the window on top,
        // leads to the next step. The pager scrolls to the draft's step first.
        val holder = { (form.binding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(form.binding.pager.currentItem) }
        Screens.waitFor { HealthSession.pass(50); form.binding.pager.scrollState == ViewPager2.SCROLL_STATE_IDLE && holder() != null }
        val page = holder()!!.itemView
        Access.touch(all(page).first { it is Button && it.isShown && it.text.toString() == "Continuar" }, onTop = true)
        HealthSession.waitFor(form, "Paso 3")
    }

    /** A request past its draft can't be deleted, and the screen says why. */
    @Test
    fun aRefusedDeleteSaysWhy() {
        val screen = tracing()
        HealthSession.waitFor(screen, "APROBADO")
        delete(screen, "APROBADO")
        val said = Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(said.toString(), said.any { "Solo puedes eliminar solicitudes en borrador" in it })
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown cards that name a refund. */
    private fun cards(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is MaterialCardView && Screens.texts(view).any { "eembolso" in it } -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The requests' rows (not the footer the list shows while the next page loads). */
    private fun rows(screen: RefundTracingActivity): List<RecyclerItemRefundTracingBinding> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerRefundTracing)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? RecyclerItemRefundTracingBinding }
    }

    private fun row(screen: RefundTracingActivity, state: String) = rows(screen).first { state in Screens.texts(it.root) }

    /** Taps the delete of the request in [state] and confirms it. */
    private fun delete(screen: RefundTracingActivity, state: String) {
        HealthSession.pass(1100)
        row(screen, state).tvSupport.performClick()
        HealthSession.pass(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        // The server's answer arrives from a call; the row's actions come back with it.
        Screens.waitFor { HealthSession.pass(50); screen.viewModel.actionsEnabled.get() }
        repeat(10) { HealthSession.pass(50) }
    }
}
