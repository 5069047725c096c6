package com.seldetra.seldetra_belrodex.ui.forgetui

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.PixelFormat
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import app.zalnolio.listeners.ZalnoLioAdapter
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.UiForgetOtpFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.password.UiForgetPasswordFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.question.UiZalnoLioFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.UiDalvaVanFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.UiSolroRenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.Serializable

/** Recover a forgotten password by a code sent by SMS or by security questions, from the log in screen without a remembered user. */
class ForgetPasswordJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    /** The step the screen shows once the backend has answered the last one. */
    private inline fun <reified T : Fragment> UIForgetMainActivity.step(): T {
        repeat(100) {
            Screens.idle()
            supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no ${T::class.java.simpleName} among ${supportFragmentManager.fragments}")
    }

    /** Opens the recovery with no stored user and sends [document] (the customer's) from its first step. */
    private fun documentGiven(document: String = "45678912"): UIForgetMainActivity {
        val screen = Screens.open(Intent(RuntimeEnvironment.getApplication(), UIForgetMainActivity::class.java)
            .putExtra("DATA_FORGET_VALIDATE_USER", null as Serializable?)
            .putExtra("DATA_LOGIN_TYPE_ANALYTIC", "Nuevo")) as UIForgetMainActivity
        with(screen.step<UiDalvaVanFragment>().binding) {
            dalvaVanEditDocument.uiText = document
            Access.touch(submitButton.binding.button)
        }
        return screen
    }

    /** The title and the text of the one dialog showing. */
    private fun said() = ShadowDialog.getShownDialogs().single { it.isShowing }.let { dialog ->
        listOf(R.id.dialog_text_title, R.id.dialog_text_description).map { dialog.findViewById<TextView>(it).text.toString() } }

    /** A document with no account: one dialog, in the answer's own words, whose button leads to the account's creation. */
    @Test
    fun anUnknownDocumentIsToldInADialogOfItsOwnWords() {
        documentGiven("47654321")
        Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val (title, text) = said()
        assertEquals("No encontramos una cuenta con este documento", title)
        assertTrue(title, text.isNotBlank() && text != title)
        val dialog = ShadowDialog.getShownDialogs().single { it.isShowing }
        Access.touch(dialog.findViewById<com.seldetra.components.button.ProgressButton>(R.id.dialog_btn_accept).binding.button)
        assertEquals(com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity::class.java.name, Screens.next()!!.component?.className)
    }

    @Test
    fun aCodeBySmsLetsTheUserSetANewPassword() {
        val screen = documentGiven()
        // The recovery opens on its own back arrow and step title, with no app bar above them.
        assertTrue(screen.supportActionBar == null)
        // Back to the document and on again: the document step, still drawn below, is covered by the channel step.
        screen.step<UiSolroRenFragment>()
        Access.touch(screen.findViewById(R.id.uiForgetBack))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the frame the touch's redraw asks for
        Screens.waitFor { screen.supportFragmentManager.fragments.none { it is UiSolroRenFragment } }
        Access.tap(screen.step<UiDalvaVanFragment>().binding.submitButton.binding.button)
        val channel = screen.step<UiSolroRenFragment>()
        val under = screen.supportFragmentManager.fragments.filter { it !== channel && it.view?.isShown == true }
        assertTrue(under.isEmpty() || channel.requireView().background?.opacity == PixelFormat.OPAQUE)
        Access.tap(channel.binding.continueButton.binding.button)
        with(screen.step<UiForgetOtpFragment>().binding) {
            // Siguiente is off until the code is complete; the box takes three letters then three digits, as the stand-in's codes are.
            assertFalse(submitButton.binding.button.isEnabled)
            otpInput.uiText = "ANA123"
            Access.touch(submitButton.binding.button)
        }
        with(screen.step<UiForgetPasswordFragment>().binding) {
            forgetPasswordEditPassword.uiText = "Nueva789"
            forgetPasswordEditPasswordRepeat.uiText = "Nueva789"
            Access.tap(forgetPasswordButton.binding.button)
        }
        assertEquals(ForgetCongratulationActivity::class.java.name, Screens.next()!!.component?.className)
        assertEquals("Nueva789", backend.state.user("1", "45678912")!!.get("password").asString)
    }

    /** The new password's strength bar takes the colour of the password's level: a weak one, the weak level's. */
    @Test
    fun aWeakNewPasswordColoursTheBarAsWeak() {
        val screen = documentGiven()
        Access.tap(screen.step<UiSolroRenFragment>().binding.continueButton.binding.button)
        with(screen.step<UiForgetOtpFragment>().binding) {
            otpInput.uiText = "ANA123"
            Access.touch(submitButton.binding.button)
        }
        with(screen.step<UiForgetPasswordFragment>().binding) {
            forgetPasswordEditPassword.uiText = "clave"
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // the frame that binds the level
            assertEquals(screen.getColor(R.color.color_progress_weak), forgetPasswordProgress.progressTintList?.defaultColor)
        }
    }

    /**
     * The security-question route: a wrong answer is refused on its step; the birth date and one
     * answer of each question prove the person; two different new passwords keep the button off; the new one then logs in.
     */
    @Test
    fun securityQuestionsLetTheUserSetANewPasswordAndLogIn() {
        val screen = documentGiven()
        Access.tap(screen.step<UiSolroRenFragment>().binding.titleText)
        val questions = screen.step<UiZalnoLioFragment>()
        Screens.waitFor { questions.answers.size > 3 }
        // The date field opens the device's date picker at the first touch, and the date is picked there.
        Access.touch(questions.binding.answerInput.editText!!)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(1988, 2, 14)
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        with(questions.binding) {
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            fun pick(vararg names: String) = names.forEach { name ->
                val row = questions.answers.indexOfFirst { it.name == name }
                Access.tap(Screens.clickable((list.findViewHolderForAdapterPosition(row) as ZalnoLioAdapter.ZalnoLioViewHolder).binding.selectedCard)!!)
            }
            // A wrong district: one readable error dialog, closed by its ×, and the questions stay.
            pick("Toyota Yaris", "Arequipa")
            // Each card touched shows itself chosen, its box ticked, and the others not.
            val ticked = questions.answers.indices.filter { row -> (list.findViewHolderForAdapterPosition(row) as ZalnoLioAdapter.ZalnoLioViewHolder)
                .binding.selectedCard.allViews.filterIsInstance<android.widget.CheckBox>().single().isChecked }
            assertEquals(setOf("Toyota Yaris", "Arequipa"), ticked.map { questions.answers[it].name }.toSet())
            Access.touch(submitButton.binding.button)
            Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            Screens.idle()
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            assertEquals(1, shown.size)
            assertTrue(Screens.texts(shown.single().window!!.decorView).none { "null" in it })
            said().let { (title, text) -> assertEquals("Las respuestas no son correctas", title); assertTrue(title, text.isNotBlank() && text != title) } // its text, not its title again
            assertTrue(screen.supportFragmentManager.fragments.none { it is UiForgetPasswordFragment })
            Access.touch(shown.single().findViewById(R.id.dialog_close))
            assertFalse(shown.single().isShowing)
            pick("Arequipa", "Miraflores")
            Access.tap(submitButton.binding.button)
        }
        val password = screen.step<UiForgetPasswordFragment>()
        with(password.binding) {
            forgetPasswordEditPassword.uiText = "Nueva456"
            forgetPasswordEditPasswordRepeat.uiText = "Nueva457"
            assertFalse(forgetPasswordButton.binding.button.isEnabled)
            forgetPasswordEditPasswordRepeat.uiText = "Nueva456"
            Access.tap(forgetPasswordButton.binding.button)
        }
        val congratulation = Screens.open(Screens.next()!!) as ForgetCongratulationActivity
        Access.tap(congratulation.forgetCongratulationBinding.actionButton.binding.button)
        assertEquals(MainActivity::class.java.name, Screens.next()!!.component?.className)
        assertEquals(0, backend.state.user("1", "45678912")!!.get("intentos").asInt)
    }
}
