/*
 * Shows the confirmation screen after a password reset, filling its texts from a ForgetPassword
 * passed in the launching intent and tracking the screen on each resume. The action button hands
 * control to CongratulationAutoLoginListener. The injected ForgetCongratulationViewModel then
 * reports one of two outcomes. A User opens MainActivity on a fresh task, and an error opens a
 * dialog. The binding is created in initViewModel and account is set in initLayout, and both must
 * exist before the observers and onResume read them.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.congratulation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.entities.com.seldetra.entities.forget.ForgetPassword
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity

import org.koin.android.ext.android.inject

import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackState
import app.ui.forgetui.congratulation.listeners.CongratulationAutoLoginListener
import app.ui.forgetui.congratulation.listeners.CongratulationClickListener
import app.ui.forgetui.congratulation.listeners.CongratulationDismissButtonListener
import app.ui.forgetui.congratulation.listeners.CongratulationErrorButtonListener
import app.databinding.ProgressTextBinding

import com.seldetra.seldetra_belrodex.R

class ForgetCongratulationActivity : BaseActivity() {

    /**
     * Injected by Koin; setupSessionValidation observes this same instance for both the login
     * result and errors.
     */
    val viewModel: ForgetCongratulationViewModel by inject()

    lateinit var forgetCongratulationBinding: ProgressTextBinding
    private lateinit var forgetPassword: ForgetPassword
    lateinit var account: Account

    /**
     * Neither list holds any LiveData; failures on this screen arrive only through
     * viewModel.errors observed below.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        // The binding is assigned here, so this must run before initLayout and
        // setupSessionValidation, which both dereference it.
        forgetCongratulationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_forget_congratulation)
    }

    override fun onBackPressed() {
        // Back sends the user to LoginActivity and closes this screen instead of returning to the
        // previous one.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reads account, so it relies on initLayout having set it from the ACCOUNT extra before
        // the first resume.
        val trackAction = "Acceso:Restablecer:Confirmacion"
        val trackSection = "Acceso"
        val trackChannel = "Restablecer Password"
        val trackContentData = mapOf(
            Pair("app.journey.name", "${account.typeAnalytic} - ${account.typeValidate}")
        )
        trackScreen(trackAction, trackSection, trackChannel, trackContentData)
    }

    override fun setupSessionValidation() {
        viewModel.userLiveData.observe(this) {
            // A null emission is ignored; only a non-null User triggers navigation.
            if(it!=null){
                // Open the home screen as a new task, clearing the back stack
                val intent = Intent(applicationContext, MainActivity::class.java)
                // Together these flags start MainActivity as the root of a new task, removing this
                // screen and everything beneath it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("flagProfile", false)
                intent.putExtra("loginMode", "Nuevo")
                intent.putExtra("snackbar_message", "")
                startActivity(intent)
                finish()
                forgetCongratulationBinding.actionButton.setButtonLoading(false)
            }
        }
        viewModel.errors.observe(this){
            // getErrorContent yields an icon resource, a title and a description, destructured in
            // that order.
            val (codeImage, title, description) = getErrorContent(it, this)
            showCustomDialog(
                layout = R.layout.ui_kit_cross_dialog,
                cancelable = true,
                block = { dial ->
                    with(dial.mView) {
                        findViewById<View>(R.id.dialog_close).setOnClickListener(
                            CongratulationClickListener(dial)
                        )
                        findViewById<ImageView>(R.id.dialog_icon).setImageResource(codeImage)
                        findViewById<TextView>(R.id.dialog_text_title).text = title
                        findViewById<TextView>(R.id.dialog_text_description).text = description
                        // Only an ApiException changes the accept button. Code 10001 labels it
                        // with the start-session string and any other code with the understand
                        // string, and both cases share CongratulationErrorButtonListener, which
                        // receives this activity. Other throwables keep the default label and get
                        // only the dismiss listener.
                        if (it is ApiException) {
                            findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(
                                if (it.code == 10001) {
                                    getString(R.string.text_string_start_session)
                                } else {
                                    getString(R.string.understand)
                                }
                            )
                            findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                                CongratulationErrorButtonListener(
                                    this@ForgetCongratulationActivity,
                                    dial
                                )
                            )
                        } else {
                            findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                                CongratulationDismissButtonListener(dial)
                            )
                        }

                    }
                })
            // Clears the button's loading state once the dialog is up.
            forgetCongratulationBinding.actionButton.setButtonLoading(false)
        }
    }

    override fun initLayout() {
        forgetCongratulationBinding.executePendingBindings()
        (intent.getSerializableExtra("SUCCESS_FORGET_PASS") as ForgetPassword?)?.let {
            forgetPassword = it
        }
        (intent.getSerializableExtra("ACCOUNT") as Account?)?.let {
            account = it
        }

        // The range 0 to title.length colors the whole title with R500; a 12-character title is
        // colored over indices 0 through 11.
        forgetCongratulationBinding.thirdText.setColoredText(
            ContextCompat.getColor(this, R.color.R500), forgetPassword.title, 0, forgetPassword.title.length
        )
        forgetCongratulationBinding.secondText.text = forgetPassword.subTitle
        forgetCongratulationBinding.firstText.text = forgetPassword.body

        // The listener gets the whole activity, whose public viewModel and account fields are
        // reachable from it.
        forgetCongratulationBinding.actionButton.setOnClickButtonListener(
            CongratulationAutoLoginListener(
                this
            )
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
