/*
 * Screen shown after an account is created: it reads an Account from the launching intent, logs in
 * with it, then offers either a vehicle inspection or the main screen. initLayout starts the
 * auto-login through AccountCongratulationViewModel; for a User result it stores the user in
 * UserManager and has AssistantViewModel load plates. The observers in setupSessionValidation send
 * errors to tracking and an error dialog, and turn inspection results into title, text and button
 * changes. userInspection is the shared state that decides where the submit button goes.
 * initViewModel must run before anything that touches congratulationBinding.
 */
package com.seldetra.seldetra_belrodex.ui.account.congratulation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.AssistantBinding
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.setTextWithColor
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackState
import app.account.congratulation.HideLoadingButtonListener
import app.account.congratulation.HideLoadingClickListener
import app.account.congratulation.LoginRedirectListener
import app.account.congratulation.PlateListObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.User
import app.model.VehicleClient
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountCongratulationActivity : BaseActivity() {

    private val viewModel : AccountCongratulationViewModel by inject()
    val assistantViewModel : AssistantViewModel by viewModel()
    private lateinit var congratulationBinding: AssistantBinding
    /**
     * Public and mutable; within this class it is only read, as the plate number in the tracking
     * data of the start-inspection action.
     */
    var plate : String = ""
    private var account : Account? = null
    /**
     * Stays null until successInspectionLiveData emits; while null the submit button leads to
     * MainActivity instead of InspectionActivity.
     */
    private var userInspection: VehicleClient? = null

    override fun initViewModel() {
        // Inflates the layout and creates the binding; congratulationBinding is lateinit, so using
        // it before this call throws UninitializedPropertyAccessException.
        congratulationBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_congratulation)
    }

    /**
     * viewModel.exceptions is also observed in setupSessionValidation, where each value is sent to
     * error tracking.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf<MutableLiveData<Throwable>>(
            viewModel.exceptions
        )
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf<MutableLiveData<Throwable>>(
            viewModel.errors,
            assistantViewModel.errors
        )
    }

    /**
     * Back leads to LoginActivity instead of the previous screen, and finish removes this screen
     * from the stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun setupSessionValidation() {
        viewModel.exceptions.observe(this, Observer {
            if (it is ApiException) {
                // An ApiException is tracked with its own numeric code and mMessage.
                trackError(name = "Error", code = it.code.toString(), message = it.mMessage)
            } else {
                // Other throwables get a fixed code, and a null message is tracked as the text
                // "null" because toString is called on the nullable message.
                trackError(name = "Error", code = "123456789", message = it.message.toString())
            }
        })
        // getErrorContent returns three values that are destructured into the dialog icon, title
        // and description.
        viewModel.errors.observe(this, Observer { error ->
            getErrorContent(error, this).also { (icon, title, description) ->
                showLayoutDialog(this, R.layout.ui_kit_cross_dialog, true) { dialog ->
                    dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
                        HideLoadingClickListener(
                            dialog
                        )
                    )
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(icon)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).setText(title)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).setText(description)

                    (error as? ApiException)?.also {
                        // Only an ApiException reaches this block: code 10001 labels the accept
                        // button as starting a session, and any other code uses the "understand"
                        // label. Both cases send the click to LoginRedirectListener. Any other
                        // error skips the block, and the button gets HideLoadingButtonListener
                        // instead.
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).buttonText = when (it.code) {
                            10001 -> getString(R.string.text_string_start_session)
                            else -> getString(R.string.understand)
                        }
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                            LoginRedirectListener(
                                CongratulationErrorContent(this, it),
                                dialog
                            )
                        )
                    } ?: dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                        HideLoadingButtonListener(
                            dialog
                        )
                    )
                }
            }
        })

        // The cast throws ClassCastException if the LiveData emits anything other than a
        // VehicleClient. Each emission switches the screen to the inspection variant and shows the
        // "do it after" button.
        assistantViewModel.successInspectionLiveData.observe(this, Observer {
            userInspection = it as VehicleClient
            congratulationBinding.congratulationTextTitle.setTextWithColor(getString(R.string.congratulations_account_title), ContextCompat.getColor(this, R.color.R500))
            congratulationBinding.congratulationTextMessage.text = getString(R.string.congratulations_account_message)
            congratulationBinding.submitButton.buttonText = getString(R.string.ui_start_inspection_button)
            congratulationBinding.congratulationDoItAfterButton.visibility = View.VISIBLE
        })
        // ActionObserver treats the value as a Boolean. true only tracks the inspection
        // confirmation state, while false tracks the plain confirmation and relabels the submit
        // button to go to the account.
        assistantViewModel.inspectionDone.observe(this, ActionObserver(onTrue = {
            trackState("Acceso:Registro:Confirmacion Inspeccion Vehicular", "Acceso", "Registro")
        }, onFalse = {
            trackState("Acceso:Registro:Confirmacion", "Acceso", "Registro")
            congratulationBinding.submitButton.buttonText = getString(R.string.ui_go_to_my_account)
        }))
        assistantViewModel.buttonVisible.observe(this, Observer {
            // A null value is ignored, so the button keeps its current visibility.
            if (it != null) {
                congratulationBinding.submitButton.setVisible(it)
            }
        })
    }

    override fun initLayout() {
        //Receibe parameter object Account
        val serializableExtra = intent.getSerializableExtra("ACCOUNT")
        if (serializableExtra != null) {
            account = serializableExtra as Account
        }

        congratulationBinding.assistantViewModel = assistantViewModel

        //auto-login
        account?.also { account ->
            viewModel.autoLogin(account).observe(this, Observer {
                (it as? User)?.also { user ->
                    assistantViewModel.executeLiveData { assistantViewModel.loadPlates() }.observe(this@AccountCongratulationActivity, PlateListObserver(this@AccountCongratulationActivity))
                    UserManager.currentUser = user
                }
            })
        } ?: viewModel.errors.postValue(GenericException())

        // Applies pending binding updates now rather than on the next frame, before the title is
        // set by hand below.
        congratulationBinding.executePendingBindings()
        congratulationBinding.congratulationTextTitle.setTextWithColor(getString(R.string.congratulations_account_title), ContextCompat.getColor(this, R.color.R500))

        congratulationBinding.congratulationDoItAfterButton.setOnClickListener {
            navigateToMain()
        }

        congratulationBinding.submitButton.setOnClickButtonListener {
            // With no inspection result yet, both buttons behave the same and go to the main
            // screen.
            if (userInspection == null) {
                navigateToMain()
            } else {
                trackAction(
                    "Inspeccion Vehicular:Inicio",
                    "Accesos Directos",
                    "Inspeccion Vehicular",
                    "Inicio",
                    "Boton Empezar",
                    mapOf("app.plate.number" to plate, "app.journey.name" to "Registro")
                )
                val intentInspection = Intent(this@AccountCongratulationActivity, InspectionActivity::class.java)
                intentInspection.putExtra("ASSISTANCE_ORIGIN", 1)
                // Casting null to String? selects the String overload of putExtra, so the plate
                // extra is present but null.
                intentInspection.putExtra("INSPECTION_PLATE", null as String?)
                startActivity(intentInspection)
                finish()
            }
        }
    }

    private fun navigateToMain() {
        val myIntent = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task, so MainActivity becomes its root and
        // back cannot return to the signup screens.
        myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        myIntent.putExtra("flagProfile", false)
        myIntent.putExtra("loginMode", "Nuevo")
        myIntent.putExtra("snackbar_message", "")
        startActivity(myIntent)
        finish()
    }

    /** Shows the content and the submit button and hides the loading indicator. */
    fun showLoadedState() {
        assistantViewModel.contentVisibility.set(View.VISIBLE)
        // Posted rather than set, so the change reaches submitButton through the buttonVisible
        // observer in setupSessionValidation.
        assistantViewModel.buttonVisible.postValue(true)
        assistantViewModel.loadingVisibility.set(View.GONE)
    }

    /**
     * onFalse defaults to a no-op, so a caller can react to true only.
     */
    private class ActionObserver(
        private val onTrue : (() -> (Unit)),
        private val onFalse : (() -> (Unit)) = {}
    ) : Observer<Any> {
        override fun onChanged(value: Any?) {
            // The cast throws on null or on any non-Boolean value.
            if (value as Boolean) {
                onTrue.invoke()
            } else {
                onFalse.invoke()
            }
        }
    }
}
