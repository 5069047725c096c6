package com.seldetra.seldetra_belrodex.ui.account

import android.content.Intent
import accountcreate.AccountCreateFragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AccountCreateBinding
import app.databinding.AccountVerifyBinding
import com.seldetra.seldetra_belrodex.R
import app.security.FakeAndroidKeyStore
import backend.Backend
import com.seldetra.entities.Account
import com.seldetra.seldetra_belrodex.ApplicationBase
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J05, its first step: a new customer's document opens the account form with a registration session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBase::class)
class AccountJobsTest {

    companion object {
        lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            FakeAndroidKeyStore.install()
            backend = Backend().start()
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aNewDocumentOpensTheAccountForm() {
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), AccountVerifyActivity::class.java)
            .putExtra("IS_FROM_LOGIN", true))!!
        val binding = AccountVerifyActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as AccountVerifyBinding
        binding.accountVerifyEditDocument.uiText = "70112233"
        Access.tap(binding.accountVerifyButton.binding.button)
        val next = Screens.next()!!
        assertEquals(AccountMainActivity::class.java.name, next.component?.className)
        assertEquals("70112233", (next.getSerializableExtra("ACCOUNT") as Account).documentNumber)
        assertEquals("70112233", backend.state.sessions.values.single().getAsJsonObject("usuario").get("numeroDocumento").asString)
    }

    /** J05, the contact step: e-mail, phone and both consents reach the registration session, and the questions follow. */
    @Test
    fun contactAndConsentsMoveOnToTheQuestions() {
        val verify = Screens.open(Intent(RuntimeEnvironment.getApplication(), AccountVerifyActivity::class.java)
            .putExtra("IS_FROM_LOGIN", true))!!
        (AccountVerifyActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(verify) as AccountVerifyBinding).run {
            accountVerifyEditDocument.uiText = "70112244"
            Access.tap(accountVerifyButton.binding.button)
        }
        val screen = Screens.open(Screens.next()!!) as AccountMainActivity
        val create = screen.supportFragmentManager.fragments.filterIsInstance<AccountCreateFragment>().single()
        with(AccountCreateFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(create) as AccountCreateBinding) {
            createAccountEditEmail.uiText = "nuevo@correo.example"
            createAccountEditPhone.uiText = "955123456"
            cbTerms.isChecked = true
            cbProtection.isChecked = true
            Access.tap(createAccountButton.binding.button)
        }
        Screens.next(1500)
        val record = backend.state.sessions.values.map { it.getAsJsonObject("usuario") }.single { it.get("numeroDocumento").asString == "70112244" }
        assertEquals("nuevo@correo.example", record.get("email").asString)
        assertEquals("955123456", record.get("telefono").asString)
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.account_view_pager).currentItem)
    }
}
