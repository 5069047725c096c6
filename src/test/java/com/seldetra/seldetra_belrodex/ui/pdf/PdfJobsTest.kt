package com.seldetra.seldetra_belrodex.ui.pdf

import android.content.Intent
import android.view.View
import app.ui.util.PermissionConstants
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Config tab's "Términos y condiciones" opens the PDF screen on the terms' URL, which downloads and shows it. */
class PdfJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun termsOpenAsADownloadedPdf() {
        Access.signIn()
        val app = RuntimeEnvironment.getApplication()
        val main = Screens.open(Intent(app, MainActivity::class.java).putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity
        Screens.next(500)
        Access.tap(main.configFragment.binding.profileConstraintAboutTermsContainer)
        val intent = Screens.next()!!
        assertEquals(PdfActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("PDF_URL")!!.contains("TERMINOS-Y-CONDICIONES"))
        assertEquals("Términos y condiciones", intent.getStringExtra("PDF_TITLE"))

        // The device's answer, as Android 13 and later give it: storage only to an app targeting 32 or lower.
        if (app.applicationInfo.targetSdkVersion <= 32) shadowOf(app).grantPermissions(*PermissionConstants.STORAGE_PERMISSIONS)
        val screen = Screens.open(intent)!!
        Screens.next(1500)
        Screens.waitFor { "Términosycondiciones.pdf" in Screens.texts(screen.window.decorView) }
        val shown = Screens.texts(screen.window.decorView)
        assertTrue(shown.toString(), "Términos y condiciones" in shown && "Términosycondiciones.pdf" in shown)
        // Its own header, no app bar above it: a small back arrow named Volver, the title, and Compartir in words, in one row.
        assertTrue((screen as PdfActivity).supportActionBar == null)
        val (back, share) = listOf(R.id.btn_back, R.id.btn_share).map { screen.findViewById<View>(it) }
        assertEquals("Volver", back.contentDescription)
        assertEquals(listOf("Compartir"), Screens.texts(share))
        val row = screen.findViewById<View>(R.id.text_title).parent
        assertTrue(back.parent == row && share.parent == row && share.width < screen.window.decorView.width / 2)
        // The document fills the screen under its header.
        val pdf = screen.findViewById<View>(R.id.pdf_content)
        assertTrue("${pdf.height} of ${screen.window.decorView.height}", pdf.height > screen.window.decorView.height / 2)
        // A finger on the arrow closes the screen.
        Access.touch(back)
        assertTrue(screen.isFinishing)
    }
}
