package com.seldetra.seldetra_belrodex.ui.config.contact

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.databinding.InformativeGridBinding
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J11: contact the insurer from the Config tab's Contact screen, opened as ConfigFragment opens it. */
class ContactJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    private fun contact(): InformativeGridBinding {
        val user = Access.signIn()
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), ContactActivity::class.java)
            .putExtras(Bundle().apply { putParcelable("USER", user) }))!!
        return ContactActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as InformativeGridBinding
    }

    @Test
    fun theCallCentreIsDialledOnceConfirmed() {
        Access.tap(contact().iconLeft)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = Screens.next()!!
        assertEquals(Intent.ACTION_DIAL, next.action)
        assertEquals("tel: 0100000000", next.data.toString())
    }

    @Test
    fun howToUseMyInsuranceOpensItsPage() {
        Access.tap(contact().labelText)
        assertEquals(WebViewActivity::class.java.name, Screens.next()!!.component?.className)
    }
}
