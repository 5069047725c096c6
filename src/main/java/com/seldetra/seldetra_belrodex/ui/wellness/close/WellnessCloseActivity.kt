/*
 * Shows the closing screen of a wellness questionnaire, filled either from an exit-question
 * message or from the end message of a calculation result, both read from intent extras. The
 * observed user decides in back whether reminders for the result's codes and group are sent
 * through WellnessCloseViewModel, and once its reminderSaved live data turns true the screen
 * restarts at MainActivity. Every button and screen shown is logged under the Bienestar and
 * Perfilamiento categories. The binding is set in initViewModel, so that has to run before
 * initLayout or initSnack touch it.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.close

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.loadImage as loadFromUrl
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.showToast as showMessage
import app.model.unaccent
import com.google.android.material.snackbar.Snackbar
import com.seldetra.entities.User
import com.seldetra.entities.wellness.CalculateResult
import com.seldetra.entities.wellness.EndMessage
import com.seldetra.entities.wellness.MessageQuestionExit
import com.seldetra.seldetra_belrodex.R
import app.databinding.ImageCardBinding as ActivityWellnessCloseBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellnessCloseActivity : BaseActivity() {
    companion object {
        /**
         * Group sent with reminders when the intent has no GROUPID_WELLNESS extra.
         */
        private const val DEFAULT_GROUP = 0
    }

    private lateinit var binding: ActivityWellnessCloseBinding
    private val userViewModel: UserViewModel by viewModel(UserViewModel::class)
    val wellnessViewModel: WellnessCloseViewModel by viewModel()
    var messageQuestionExit: MessageQuestionExit? = MessageQuestionExit()
    var endMessage: EndMessage? = EndMessage()
    private var calculateResult: CalculateResult? = CalculateResult()
    /**
     * Reminder codes taken from the calculation result; null when the result or its codes are
     * absent.
     */
    var calculatedItems: Array<String>? = arrayOf()
    var user: User? = null
    var groupId = 0

    /**
     * The view model's exceptions feed BaseActivity as secondary errors, while errors, which
     * loadReminders sets on failure, is the primary source.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(wellnessViewModel.exceptions)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(wellnessViewModel.errors)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellness_close)
    }

    override fun setupSessionValidation() {
        // A null emission leaves the last loaded user in place, so user only goes from null to a
        // value.
        userViewModel.fetchUser().observe(this, Observer {
            if (it != null) {
                user = it
            }
        })
        // Saving reminders ends in goHome, so a successful loadReminders call leaves this screen
        // for the main one.
        wellnessViewModel.reminderSaved.observe(this, Observer {
            if (it == true) {
                goHome()
            }
        })
    }

    override fun initLayout() {
        messageQuestionExit = intent.getParcelableExtra("MESSAGE_QUESTION_EXIT_WELLNESS")
        calculateResult = intent.getParcelableExtra("CALCULATE_RESULT_WELLNESS")
        groupId = intent.getIntExtra("GROUPID_WELLNESS", DEFAULT_GROUP)

        endMessage = calculateResult?.message
        calculatedItems = calculateResult?.codeReminders

        // The exit question wins when its title is non-blank. Otherwise the end message is used if
        // its description is non-blank, and if neither holds the layout is left unfilled.
        if (!messageQuestionExit?.title.isNullOrBlank()) {
            binding.imageView.loadFromUrl(messageQuestionExit?.image)
            binding.tertiaryText.text = messageQuestionExit?.title
            binding.secondaryText.text = messageQuestionExit?.description
            // The main button takes the label of the first action that is not SECONDARY. The text
            // link below takes the first SECONDARY label, or an empty string when there is none.
            binding.button.text = messageQuestionExit?.actionsButtons?.firstOrNull { it.type != "SECONDARY" }?.label
            binding.primaryText.visibility = View.VISIBLE
            binding.primaryText.text = messageQuestionExit?.let { exit ->
                exit.actionsButtons.firstOrNull { button -> button.type == "SECONDARY" }?.let { button -> button.label!! } ?: ""
            }
            binding.button.setOnDebouncedClick {
                trackButtonClick("Continuar mi perfilamiento", "Falta una pregunta")
                // closeFlow keeps its default of true, so the screen finishes and a snackbar is
                // shown unless the user's reminder preference is false.
                back(this, viewModel = wellnessViewModel, user = user, titleSnackbar = R.string.ui_login_incomplete)
            }
            binding.primaryText.setOnDebouncedClick {
                trackButtonClick("He sido interrumpido o necesito ayuda para completar mi perfilamiento", "Falta una pregunta")
                goHome()
            }
            trackScreenView("Falta una pregunta")
        } else if (!endMessage?.description.isNullOrBlank()) {
            // Set by the go-home link so that a later press of the main button does nothing.
            var otherButton = false
            binding.imageView.loadFromUrl(endMessage?.image)
            binding.tertiaryText.text = endMessage?.description
            binding.secondaryText.text = endMessage?.title
            binding.button.text = endMessage?.actionButton?.label
            // Any type other than IR_INICIO, null included, adds the go-home link; with IR_INICIO
            // only the main button is offered.
            if (!endMessage?.actionButton?.type.equals("IR_INICIO")) {
                binding.primaryText.visibility = View.VISIBLE
                binding.primaryText.text = this.getString(R.string.ui_wellness_questions_go_home)
                binding.primaryText.setOnDebouncedClick {
                    otherButton = true
                    // closeFlow false keeps this screen open. Leaving then depends on
                    // reminderSaved turning true.
                    back(this, false, wellnessViewModel, user)
                }
            }
            binding.button.setOnDebouncedClick {
                if (!otherButton) {
                    val title = getString(R.string.ui_wellness_questions_go_offerings)
                    trackButtonClick(title, "Gracias")
                    goProfile(this, user, title)
                }
            }
            trackScreenView("Gracias")
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // Back is reported as unhandled, as before; every other key is passed to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) false else super.onKeyDown(keyCode, event)
    }

    fun goHome() {
        val title = this.getString(R.string.ui_wellness_questions_go_home)
        trackButtonClick(title, "Gracias")
        // Restart at the main screen as a fresh task
        val intent = Intent(applicationContext, MainActivity::class.java)
        // These flags clear the existing task, so back from MainActivity cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("flagProfile", false)
        intent.putExtra("loginMode", "Nuevo")
        intent.putExtra("snackbar_message", "")
        startActivity(intent)
        finish()
    }

    /** Like goHome, but the main screen opens on the user's profile. */
    private fun goProfile(view: Activity, user: User?, title: String) {
        val intent = Intent(view, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The profile is flagged only when a user was loaded, so with a null user MainActivity
        // gets false, as in goHome.
        intent.putExtra("flagProfile", user != null)
        intent.putExtra("loginMode", "Nuevo")
        intent.putExtra("snackbar_message", title)
        startActivity(intent)
        finish()
    }

    private fun initSnack(@StringRes titleSnackbar: Int) {
        Snackbar.make(binding.root, titleSnackbar, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The preference check covers both steps. True with codes sends reminders, and false shows a
     * message and skips finishing and the snackbar. A null user or preference sends nothing but
     * still finishes when closeFlow holds.
     */
    private fun back(
        view: Activity,
        closeFlow: Boolean = true,
        viewModel: WellnessCloseViewModel,
        user: User?,
        @StringRes titleSnackbar: Int? = null
    ) {
        // Reminders are sent only when the preference is on and there are codes.
        if (user?.preference?.reminder == true && !calculatedItems.isNullOrEmpty()) {
            viewModel.loadReminders(calculatedItems!!, groupId)
        }
        if (user?.preference?.reminder == false) {
            showMessage(view, "Debe de cambiar su configuración de privacidad del perfil para poder realizar el perfilamiento")
        } else {
            if (closeFlow) {
                finish()
            }
            if (titleSnackbar != null) {
                initSnack(titleSnackbar)
            }
        }
    }

    fun trackButtonClick(
        elementSelected: String,
        typeScreen: String
    ) {
        // Accents are stripped from the element name before logging, while the action keeps the
        // screen name unchanged.
        trackEvent(
            category = "Bienestar",
            subCategory = "Perfilamiento",
            action = typeScreen,
            label = null,
            name = elementSelected.unaccent()
        )
    }

    private fun trackScreenView(typeScreen: String) {
        // For the end screen the name is Bienestar:Perfilamiento:Gracias.
        trackScreen(
            "Bienestar:Perfilamiento:$typeScreen",
            "Bienestar",
            "Perfilamiento"
        )
    }
}
