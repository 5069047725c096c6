package com.seldetra.seldetra_belrodex.ui.account

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import accountcreate.AccountCreateFragment
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import app.account.question.AccountQuestionFragment
import app.client.main.ui.account.password.AccountPasswordFragment
import app.databinding.AccountPasswordBinding
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.ui.account.congratulation.AccountCongratulationActivity
import app.databinding.AccountCreateBinding
import app.databinding.AccountVerifyBinding
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import app.databinding.AssistantBinding
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.splash.SplashActivity

/** The account's first step: a badly formed document is refused on its field; a new customer's document opens the account form with a registration session. */
class AccountJobsTest : BackendTest() {

    /** A finger's touch, then a frame: the click a touch posts waits for the frame its redraw asks for. */
    private fun touch(view: android.view.View) {
        Access.touch(view)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** A dialog's title and its text, as it shows them. */
    private fun said(dialog: Dialog) =
        listOf(R.id.dialog_text_title, R.id.dialog_text_description).map { dialog.findViewById<TextView>(it).text.toString() }

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    @Test
    fun aNewDocumentOpensTheAccountForm() {
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), AccountVerifyActivity::class.java)
            .putExtra("IS_FROM_LOGIN", true))!!
        val binding = AccountVerifyActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as AccountVerifyBinding
        // The document type's selector sits right over the number it qualifies.
        val (selector, field) = listOf(binding.documentTypeSpinner, binding.accountVerifyEditDocument).map { IntArray(2).also(it::getLocationInWindow)[1] to it.height }
        assertEquals(field.first, selector.first + selector.second)
        // A DNI the server refuses as badly formed: its message on the field.
        binding.accountVerifyEditDocument.uiText = "4123456."
        Access.tap(binding.accountVerifyButton.binding.button)
        Screens.waitFor { binding.accountVerifyEditDocument.error?.toString() == "Ingresa un número de documento válido" }
        binding.documentTypeSpinner.setSelection(1) // C.E., as the user picks it
        Screens.idle()
        binding.accountVerifyEditDocument.uiText = "001122334"
        Access.tap(binding.accountVerifyButton.binding.button)
        val next = Screens.next()!!
        assertEquals(AccountMainActivity::class.java.name, next.component?.className)
        assertEquals("001122334", (next.getSerializableExtra("ACCOUNT") as Account).documentNumber)
        val user = backend.state.sessions.values.map { it.getAsJsonObject("usuario") }.single { it.get("numeroDocumento").asString == "001122334" }
        assertEquals("001122334", user.get("numeroDocumento").asString)
        assertEquals(DocumentType.CE.code, user.get("tipoDocumento").asString)
    }

    /** The sign-up's first step, from the log in, sent with [document]: the account screen that it opens. */
    private fun createStep(document: String): AccountMainActivity {
        val verify = Screens.open(Intent(RuntimeEnvironment.getApplication(), AccountVerifyActivity::class.java)
            .putExtra("IS_FROM_LOGIN", true))!!
        (AccountVerifyActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(verify) as AccountVerifyBinding).run {
            accountVerifyEditDocument.uiText = document
            Access.tap(accountVerifyButton.binding.button)
        }
        return Screens.open(Screens.next()!!) as AccountMainActivity
    }

    /** The account form of a new [document] filled with [email] and [phone], both consents ticked, sent: the questions it brings. */
    private fun questionsStep(document: String, email: String, phone: String): AccountMainActivity {
        val screen = createStep(document)
        val create = screen.supportFragmentManager.fragments.filterIsInstance<AccountCreateFragment>().single()
        with(AccountCreateFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(create) as AccountCreateBinding) {
            createAccountEditEmail.uiText = email
            createAccountEditPhone.uiText = phone
            Access.touch(cbTerms)
            Access.touch(cbProtection)
            Access.touch(createAccountButton.binding.button)
        }
        Screens.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<AccountQuestionFragment>()
            .any { runCatching { it.accountQuestionBinding.optionGroup.childCount > 0 }.getOrDefault(false) } }
        return screen
    }

    /**
     * The account's later steps: e-mail, phone and both consents, the two identity questions and a
     * strong password register the customer, and the congratulation screen follows.
     */
    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun contactQuestionsAndPasswordRegisterTheCustomer() {
        val screen = createStep("41234567")
        // The account screen opens on its own back arrow and step title, with no app bar above them.
        assertTrue(screen.supportActionBar == null)
        val create = screen.supportFragmentManager.fragments.filterIsInstance<AccountCreateFragment>().single()
        with(AccountCreateFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(create) as AccountCreateBinding) {
            createAccountEditEmail.uiText = "nuevo@correo.example"
            createAccountEditPhone.uiText = "955123456"
            // Each consent shows its words, the document it names a link in a colour that shows.
            listOf(textRememberTerms to "términos y condiciones", textRememberProtection to "protección de datos").forEach { (view, link) ->
                val text = view.text as Spanned
                val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
                assertEquals(link, text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
                assertEquals(255, Color.alpha(TextPaint().also(span::updateDrawState).color))
            }
            // Each checkbox stands beside its consent, on its left, its middle within the text's height.
            listOf(cbTerms to textRememberTerms, cbProtection to textRememberProtection).forEach { (box, text) ->
                val (b, t) = listOf(box, text).map { IntArray(2).also(it::getLocationInWindow) }
                val middle = b[1] + box.height / 2
                assertTrue("box ${b.toList()} ${box.width}x${box.height}, text ${t.toList()} ${text.width}x${text.height}",
                    middle in t[1]..t[1] + text.height && b[0] + box.width <= t[0] && box.width > 0)
            }
            Access.touch(cbTerms)
            Access.touch(cbProtection)
            assertTrue(cbTerms.isChecked && cbProtection.isChecked)
            Access.touch(createAccountButton.binding.button)
        }
        // The stand-in's answer brings the questions.
        Screens.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<AccountQuestionFragment>()
            .any { runCatching { it.accountQuestionBinding.optionGroup.childCount > 0 }.getOrDefault(false) } }
        val record = backend.state.sessions.values.map { it.getAsJsonObject("usuario") }.single { it.get("numeroDocumento").asString == "41234567" }
        assertEquals("nuevo@correo.example", record.get("email").asString)
        assertEquals("955123456", record.get("telefono").asString)

        // The questions, answered from her own data: the year of birth as a radio button, the phone operator as a list row.
        val questions = screen.supportFragmentManager.fragments.filterIsInstance<AccountQuestionFragment>().single()
        with(questions.accountQuestionBinding) {
            val group = optionGroup
            // The year answers read at the question's own size.
            assertEquals(questionTextQuestion.textSize, (group.getChildAt(0) as RadioButton).textSize)
            Access.tap((0 until group.childCount).map { group.getChildAt(it) as RadioButton }.single { it.text == "1965" })
            questionList.measure(0, 0); questionList.layout(0, 0, 1000, 2000)
            Access.tap(questionList.getChildAt(0))
            Access.tap(submitButton.binding.button)
        }
        // The password page is made before the answers are sent; it is the page shown once the stand-in has checked them.
        Screens.waitFor { screen.supportFragmentManager.fragments.any { it is AccountPasswordFragment && it.isResumed } }

        val password = screen.supportFragmentManager.fragments.filterIsInstance<AccountPasswordFragment>().single()
        with(AccountPasswordFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(password) as AccountPasswordBinding) {
            accountPasswordEditPassword.uiText = "Clave7890"
            accountPasswordEditPasswordRepeat.uiText = "Clave7891"
            assertFalse(accountPasswordButtonNext.binding.button.isEnabled)
            accountPasswordEditPasswordRepeat.uiText = "Clave7890"
            Access.tap(accountPasswordButtonNext.binding.button)
        }
        val next = Screens.next()!!
        assertEquals(AccountCongratulationActivity::class.java.name, next.component?.className)
        assertEquals("41234567", (next.getSerializableExtra("ACCOUNT") as Account).documentNumber)
        assertEquals("Clave7890", backend.state.user("1", "41234567")!!.get("password").asString)
        // The congratulation screen logs her in with that password; "Ir a mi cuenta" opens her home.
        val congratulation = Screens.open(next) as AccountCongratulationActivity
        Screens.waitFor { UserManager.currentUser?.document == "41234567" }
        Access.tap((AccountCongratulationActivity::class.java.getDeclaredField("congratulationBinding").apply { isAccessible = true }
            .get(congratulation) as AssistantBinding).submitButton.binding.button)
        assertNotNull(Screens.open(Screens.next()!!) as MainActivity)
        assertEquals(0, backend.state.user("1", "41234567")!!.get("intentos").asInt)
    }

    /** After a wrong answer, "Volver a intentar" brings the questions back with Siguiente in words, off until they are answered. */
    @Test
    fun aWrongAnswerCanBeAnsweredAgain() {
        val screen = questionsStep("47654321", "otro@correo.example", "955123457") // a new document: no answer matches its (unknown) data
        val questions = screen.supportFragmentManager.fragments.filterIsInstance<AccountQuestionFragment>().single()
        with(questions.accountQuestionBinding) {
            Access.tap((0 until optionGroup.childCount).map { optionGroup.getChildAt(it) as RadioButton }.single { it.text == "1988" })
            questionList.measure(0, 0); questionList.layout(0, 0, 1000, 2000)
            Access.tap(questionList.getChildAt(0))
            touch(submitButton.binding.button)
        }
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Its text, not its title again, says why and what to do.
        assertEquals(listOf("Las respuestas no coinciden con tus datos",
            "Para proteger tu cuenta, cada respuesta debe coincidir con los datos que tenemos de ti. Revísalas y vuelve a intentarlo."), said(ShadowDialog.getLatestDialog()))
        val retry = ShadowDialog.getLatestDialog().findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button
        assertEquals("Volver a intentar", retry.text.toString())
        touch(retry)
        Screens.waitFor { !ShadowDialog.getLatestDialog().isShowing && questions.viewModel.resultVisibility.get() == android.view.View.VISIBLE }
        with(questions.accountQuestionBinding.submitButton) {
            assertEquals("Siguiente", binding.button.text.toString())
            assertEquals(android.view.View.GONE, binding.progressBar.visibility)
            assertFalse(binding.button.isEnabled)
        }
    }

    /** A password the server refuses (the sign-up's session expired at the last step): its dialog says so, and "Entendido" ends the sign-up to start again. */
    @Test
    fun aRefusedPasswordEndsTheSignUp() {
        val screen = questionsStep("47851236", "diego@correo.example", "955123458")
        with(screen.supportFragmentManager.fragments.filterIsInstance<AccountQuestionFragment>().single().accountQuestionBinding) {
            Access.tap((0 until optionGroup.childCount).map { optionGroup.getChildAt(it) as RadioButton }.single { it.text == "1992" })
            questionList.measure(0, 0); questionList.layout(0, 0, 1000, 2000)
            Access.tap((0 until questionList.childCount).map(questionList::getChildAt).single { "Movistar" in Screens.texts(it) })
            Access.tap(submitButton.binding.button)
        }
        Screens.waitFor { screen.supportFragmentManager.fragments.any { it is AccountPasswordFragment && it.isResumed } }
        synchronized(backend.state) { backend.state.sessions.clear() }
        val password = screen.supportFragmentManager.fragments.filterIsInstance<AccountPasswordFragment>().single()
        with(AccountPasswordFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(password) as AccountPasswordBinding) {
            accountPasswordEditPassword.uiText = "Clave7890"
            accountPasswordEditPasswordRepeat.uiText = "Clave7890"
            touch(accountPasswordButtonNext.binding.button)
        }
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Tu sesión expiró, vuelve a empezar", said(dialog).first())
        touch(dialog.findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button)
        assertTrue(screen.isFinishing)
    }

    /** An existing customer's document offers the log in in place of the account form. */
    @Test
    fun anExistingCustomerIsOfferedTheLogIn() {
        val verify = Screens.open(Intent(RuntimeEnvironment.getApplication(), AccountVerifyActivity::class.java)
            .putExtra("IS_FROM_LOGIN", true))!!
        (AccountVerifyActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(verify) as AccountVerifyBinding).run {
            accountVerifyEditDocument.uiText = "45678912"
            touch(accountVerifyButton.binding.button)
        }
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Iniciar sesión" in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // Its text, not its title again, says why and what to do.
        assertEquals(listOf("Ya tienes una cuenta, inicia sesión",
            "Este documento ya tiene una cuenta en la app. Ingresa con tu contraseña; si no la recuerdas, crea una nueva desde ¿Olvidaste tu contraseña?"),
            said(ShadowDialog.getLatestDialog()))
    }

    /** From the log in: a document with no account is told so in a dialog whose text says what to do, and offers the account. */
    @Test
    fun anUnknownDocumentAtTheLogInIsOfferedTheAccount() {
        val login = Screens.open(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("fromActivityName", SplashActivity::class.java.name)) as LoginActivity
        with(login.activityLoginBinding) {
            listOf(loginTextDocument to "47654321", loginEditPassword to "Clave123").forEach { (field, text) ->
                touch(field)
                (field.findFocus() as EditText).append(text)
            }
            touch(loginButtonSignIn.binding.button)
        }
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("No encontramos una cuenta con este documento",
            "Revisa el tipo y el número de documento. Si aún no tienes una cuenta en la app, créala con tu documento."), said(dialog))
        assertEquals("Crear mi cuenta", dialog.findViewById<ProgressButton>(R.id.dialog_btn_accept).binding.button.text.toString())
    }
}
