package com.seldetra.seldetra_belrodex.ui.process.tracing.letters

import android.view.View
import android.view.ViewGroup
import app.ui.util.PermissionConstants
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.seldetra.seldetra_belrodex.Screens
import java.io.File

/** The guarantee letters (Process tab, REFUND_PDF card: no extras) list the customer's letter, whose PDF downloads. */
class WarrantyLetterJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    private fun buttons(view: View): List<ProgressButton> = when {
        !view.isShown -> emptyList()
        view is ProgressButton -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun letterIsListedAndDownloaded() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionConstants.STORAGE_PERMISSIONS)
        val screen = HealthSession.open(WarrantyLetterActivity::class.java)
        val texts = HealthSession.waitFor(screen, "CG-3301")
        // The toolbar names the screen.
        assertEquals("Carta de garantía", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // Each value under its label; the start amount's info icon, touched, explains the letter.
        assertTrue(texts.toString(), texts.containsAll(listOf("Número de solicitud", "Diagnóstico", "Deducible", "Monto inicial")))
        Access.touch(ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "Monto inicial", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single())
        assertTrue("Carta de garantía" in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()

        // Descargar, at the foot of the letter, by a finger once the list has scrolled to it.
        Access.touch(buttons(screen.window.decorView).single().binding.button)
        val next = HealthSession.next()!!
        assertEquals(PdfActivity::class.java.name, next.component?.className)
        val pdf = File(next.getStringExtra("PDF_URL")!!)
        assertTrue(pdf.path, pdf.isFile && pdf.length() > 0)

        // The toolbar's back arrow, named Volver, closes the letters at a finger's touch.
        Access.touch(ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "Volver", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single())
        HealthSession.pass(100) // the frame the touch's redraw asks for, before its click
        assertTrue(screen.isFinishing)
    }
}
