package com.seldetra.seldetra_belrodex.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog.LayoutDialog
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import app.login.ui.FingerprintAuthCallback
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.biometric.BiometricRegisterActivity
import com.seldetra.seldetra_belrodex.ui.splash.SplashActivity
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.BiometricUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Log in with document and password, or write to the insurer by WhatsApp; change the remembered user. */
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
class LoginJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.online()
        Screens.providers()
    }

    private fun login(): LoginActivity = Screens.open(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        .putExtra("fromActivityName", SplashActivity::class.java.name)) as LoginActivity

    /**
     * Touches each field and types into it, the password hidden as it is typed, then touches the sign-in button;
     * answers the screen the app opens next.
     */
    private fun signIn(screen: LoginActivity, document: String, password: String): Intent? {
        with(screen.activityLoginBinding) {
            type(loginTextDocument, document)
            assertTrue(type(loginEditPassword, password).transformationMethod is PasswordTransformationMethod)
            Access.touch(loginButtonSignIn.binding.button)
        }
        return Screens.next()
    }

    /** A finger on the field, then the keys into the box that took the focus. */
    private fun type(field: View, text: String): EditText {
        Access.touch(field)
        return (field.findFocus() as EditText).apply { append(text) }
    }

    @Test
    fun documentAndPasswordSignInAndOfferTheFingerprint() {
        val screen = login()
        // Each field says what goes in it.
        assertEquals("Número de documento", screen.activityLoginBinding.loginTextDocument.hint)
        assertEquals("Contraseña", screen.activityLoginBinding.loginEditPassword.hint)
        // The box that keeps the user for the next start's fingerprint prompt says what it does.
        assertTrue(screen.activityLoginBinding.rememberCheckBox.text.isNotBlank())
        val next = signIn(screen, "45678912", "Clave123")!!
        assertEquals(BiometricRegisterActivity::class.java.name, next.component?.className)
        assertEquals("45678912", next.getParcelableExtra<User>("payload")!!.document)
        assertEquals(LoginActivity::class.java.name, next.getStringExtra("fromActivityName"))
    }

    /** A wrong password is refused in a dialog whose title names the fault and whose text, its own, says what to do. */
    @Test
    fun aWrongPasswordSaysWhatToDo() {
        val screen = login()
        assertEquals(null, signIn(screen, "45678912", "Clave999"))
        Screens.waitFor { screen.supportFragmentManager.fragments.any { it is LayoutDialog } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<LayoutDialog>().single().mView
        assertEquals(listOf("La contraseña no es correcta", "Revisa tu contraseña e inténtalo otra vez. Al tercer intento fallido bloquearemos tu cuenta."),
            listOf(R.id.dialog_text_title, R.id.dialog_text_description).map { dialog.findViewById<TextView>(it).text.toString() })
        // Twice more: the third try blocks the account, and its dialog's text says why and how to get in again.
        var shown = screen.supportFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        repeat(2) {
            Access.touch(shown.mView.findViewById(R.id.dialog_btn_accept))
            Access.touch(screen.activityLoginBinding.loginButtonSignIn.binding.button)
            Screens.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<LayoutDialog>().singleOrNull().let { it != null && it != shown } }
            shown = screen.supportFragmentManager.fragments.filterIsInstance<LayoutDialog>().single()
        }
        assertEquals(listOf("Tu cuenta está bloqueada", "Por tu seguridad la bloqueamos tras tres intentos fallidos. Para desbloquearla, crea una nueva contraseña desde ¿Olvidaste tu contraseña?"),
            listOf(R.id.dialog_text_title, R.id.dialog_text_description).map { shown.mView.findViewById<TextView>(it).text.toString() })
        backend.state.user("1", "45678912")!!.run { addProperty("bloqueado", false); addProperty("intentos", 0) } // for the class's other tests
    }

    @Test
    fun changeUserForgetsTheRememberedUser() {
        Access.signIn(remember = true)
        val screen = login()
        // The remembered user is read in the background.
        repeat(100) { if (screen.loginMode != "Retorno") { Thread.sleep(50); Screens.idle() } }
        assertEquals("45678912", screen.activityLoginBinding.loginTextDocument.uiText)
        Access.tap(screen.activityLoginBinding.loginTextCreateAccount)
        repeat(100) { if (screen.loginMode != "Nuevo") { Thread.sleep(50); Screens.idle() } }
        assertEquals("", screen.activityLoginBinding.loginTextDocument.uiText)
        assertFalse(runBlocking { AuthUseCase().userStore.isUserStored() })
    }

    /**
     * On a returning start whose parameters (fetched as the splash fetches them) turn the login's help on,
     * "Escríbenos por WhatsApp", touched where it is drawn, asks before leaving the app, and "Sí, continuar" opens the chat.
     */
    @Test
    fun writeUsOpensTheWhatsAppChat() {
        Access.signIn(remember = true)
        runBlocking { ParametersUseCase().loadRemoteParameters() }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val screen = login()
        repeat(100) { if (screen.loginMode != "Retorno") { Thread.sleep(50); Screens.idle() } }
        val words = screen.activityLoginBinding.loginTextWhatsApp
        assertTrue(words.isShown && words.height > 0 && words.text.toString() == "Escríbenos por WhatsApp")
        Access.touch(words)
        Access.touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat?.action)
        assertEquals("https://api.whatsapp.com/send?phone=51900000000&text=Hola%20Tobi", chat?.data.toString())
    }

    /** Fingerprint log in, as far as the app's code goes: the system prompt's success (a device step) logs the remembered user in with the stored credential. */
    @Test
    fun fingerprintSuccessLogsTheRememberedUserIn() {
        Access.signIn(remember = true)
        runBlocking { BiometricUseCase().setBiometricEnabled(true) }
        val screen = login()
        repeat(100) { if (screen.loginMode != "Retorno") { Thread.sleep(50); Screens.idle() } }
        val result = BiometricPrompt.AuthenticationResult::class.java.declaredConstructors
            .single { it.parameterCount == 2 }.apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        FingerprintAuthCallback(screen).onAuthenticationSucceeded(result as BiometricPrompt.AuthenticationResult)
        assertEquals(MainActivity::class.java.name, Screens.next()?.component?.className)
        assertEquals("45678912", UserManager.currentUser?.document)
    }
}
