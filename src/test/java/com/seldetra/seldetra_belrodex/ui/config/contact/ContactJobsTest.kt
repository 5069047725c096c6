package com.seldetra.seldetra_belrodex.ui.config.contact

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.databinding.InformativeGridBinding
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Contact the insurer from the Config tab's Contact screen, opened by its row on that tab. */
class ContactJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    private fun contact(): InformativeGridBinding {
        Access.signIn()
        val main = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity
        Screens.next(500)
        Access.tap(main.configFragment.binding.profileContact)
        val screen = Screens.open(Screens.next()!!)!!
        return ContactActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as InformativeGridBinding
    }

    @Test
    fun theCallCentreIsDialledOnceConfirmed() {
        Access.tap(contact().iconLeft)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = Screens.next()!!
        assertEquals(Intent.ACTION_DIAL, next.action)
        assertEquals("tel:0100000000", next.data.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun eachRowSaysWhatATouchDoes() {
        val binding = contact()
        fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
        // No empty lines: each text shown has words.
        assertTrue(all(binding.root).filterIsInstance<TextView>().filter { it.isShown }.none { it.text.isBlank() })
        // Each call or chat button has its word with it, and a finger on it asks to do what the word says.
        listOf(binding.iconLeft to "Llamar", binding.iconRight to "Llamar", binding.iconExtra to "Chatear").forEach { (icon, word) ->
            assertEquals(listOf(word), Screens.texts(icon.parent as View))
        }
        Access.touch(binding.iconRight)
        assertTrue("Llamar al 0100000000" in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun howToUseMyInsuranceOpensItsPage() {
        Access.tap(contact().labelText)
        val next = Screens.next()!!
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        // The page opens on its own header, no app bar above it: a small back arrow named Volver beside the title; a finger on it closes the page.
        val page = Screens.open(next)!! as WebViewActivity
        assertTrue(page.supportActionBar == null)
        val back = page.binding.backButton
        assertEquals("Volver", back.contentDescription)
        assertTrue(back.width <= 48 * back.resources.displayMetrics.density && back.drawable != null)
        assertEquals(back.parent, page.binding.webViewTitle.parent)
        Access.touch(back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun tobiOpensInWhatsApp() {
        val app = RuntimeEnvironment.getApplication()
        // The device: WhatsApp installed, which package visibility (Android 11 and later) hides from an app targeting 30 or more.
        if (app.applicationInfo.targetSdkVersion < 30) shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        Access.tap(contact().iconExtra)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("https://api.whatsapp.com/send?phone=51900000000&text=Hola%20Tobi", Screens.next()!!.data.toString())
    }
}
