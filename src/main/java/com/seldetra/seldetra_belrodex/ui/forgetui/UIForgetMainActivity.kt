/*
 * Runs a multi-step flow of fragments stacked in frameForgetContainer, with a step counter kept in
 * UIForgetMainViewModel. start() passes an optional Account and an analytics type as extras.
 * initLayout reads them, picks 3 or 4 total steps and the first fragment depending on whether the
 * account has a document number, and copies its fields into the view model's shared account.
 * showFragment puts each new fragment over the hidden previous one and advances the step, and
 * onBackPressed pops and steps back. showError tracks a failure and shows a dialog whose buttons
 * depend on the error code.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui

import android.app.Activity
import android.content.Intent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.exitApplication
import app.assistance.sel.question.findPreviousFragment
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.showError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackUserError
import app.databinding.ForgetUiBinding
import app.dialog.LayoutDialog
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.UiDalvaVanFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.UiSolroRenFragment
import java.util.Collections.singletonMap
import org.koin.androidx.viewmodel.ext.android.viewModel

class UIForgetMainActivity : BaseActivity() {
    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * The extra keys must match the ones initLayout reads. A null account leads to the 4-step
         * path that starts with UiDalvaVanFragment.
         */
        fun start(context: Activity, account: Account?, typeAnalytic: String) {
            val intent = Intent(context, UIForgetMainActivity::class.java)
            intent.putExtra("DATA_FORGET_VALIDATE_USER", account)
            intent.putExtra("DATA_LOGIN_TYPE_ANALYTIC", typeAnalytic)
            context.startActivity(intent)
        }
    }

    private lateinit var forgetMainBinding: ForgetUiBinding
    private val viewModel: UIForgetMainViewModel by viewModel()

    /**
     * The fragment now on screen. showFragment hides it before adding the next one, and
     * onBackPressed resets it after going back.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Holds the ids returned by commit(). Items are only ever added to it.
     */
    private val fragmentTransactionIds = arrayListOf<Int>()
    /**
     * Used as the total in every updateStep call. initLayout lowers it to 3 when the account
     * arrives with a document number.
     */
    private var totalSteps = 4

    private var loginTypeAnalytic: String = ""

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * The journey name is typeAnalytic, with " - typeValidate" added only when typeValidate is
     * non-empty. For example, "login" and "sms" give "login - sms".
     */
    fun trackError(message: String, code: String) {
        trackUserError(
            errorMessage = message,
            errorCode = code,
            properties = singletonMap(
                "app.journey.name",
                "${viewModel.account.typeAnalytic}${if (viewModel.account.typeValidate.isNotEmpty()) " - ${viewModel.account.typeValidate}" else ""}"
            )
        )
    }

    /**
     * Content is built before the branch because the dialog shows for every error. ApiException is
     * only tracked, and other throwables also go through showError.
     */
    fun showError(c: Throwable) {

        // The dialog below uses the second and third parts of this triple as its title and
        // description.
        val content = getErrorContent(c, this)

        // For an ApiException, tagAnalytic is reported, or mMessage when the tag is empty.
        when (c) {
            is ApiException -> trackError(c.tagAnalytic.ifEmpty { c.mMessage }, "ErrorRecuperarPassword")
            else -> showError(c, this)
        }

        this.showCustomDialog(
            R.layout.ui_kit_cross_dialog,
            false
        ) { dialog: LayoutDialog ->
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = content.second
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = content.third
            when (c) {
                is ApiException -> {
                    // Code 10102 gets the happy-error icon, and every other code gets the
                    // surprised icon.
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(if (c.code == 10102) R.drawable.ui_kit_person_happy_error else R.drawable.ui_kit_ic_person_surprise)

                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(
                        when (c.code) {
                            10102 -> getString(R.string.create_your_account)
                            10201 -> getString(R.string.understand)
                            else -> getString(R.string.understand)
                        }
                    )

                    // Accept
                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener {
                        // For 10102, AccountVerifyActivity opens and finishAffinity closes this
                        // activity and the ones below it in the task, so Back does not return to
                        // this flow. Any other code only dismisses.
                        if (c.code == 10102) {
                            startActivity(
                                Intent(
                                    this@UIForgetMainActivity,
                                    AccountVerifyActivity::class.java
                                )
                            )
                            finishAffinity()
                        }
                        dialog.dismiss()
                    }

                    // Close
                    dialog.mView.findViewById<ImageButton>(R.id.dialog_close).setOnClickListener {
                        // Same behaviour as the accept button, so both ways of closing lead to the
                        // same place.
                        if (c.code == 10102) {
                            startActivity(
                                Intent(
                                    this@UIForgetMainActivity,
                                    AccountVerifyActivity::class.java
                                )
                            )
                            finishAffinity()
                        }
                        dialog.dismiss()
                    }
                }
                else -> {
                    // Non-API errors get a fixed icon and the button text from the layout, and
                    // both buttons only dismiss.
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)

                    // Accept
                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener {
                        dialog.dismiss()
                    }

                    // Close
                    dialog.mView.findViewById<ImageButton>(R.id.dialog_close)
                        .setOnClickListener { dialog.dismiss() }
                }
            }
        }
    }

    override fun initViewModel() {
        // initLayout reads forgetMainBinding.backButton, so this must run before it.
        forgetMainBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_ui_forget_main
        )
        forgetMainBinding.forgetMainViewModel = viewModel
        forgetMainBinding.lifecycleOwner = this
    }

    override fun onBackPressed() {
        // The step goes down before the branch, even when the activity ends up finishing. The view
        // model keeps it from going below 1.
        viewModel.updateStep(false, totalSteps)
        var result = DEFAULT_VALUE
        try {
            val fragmentManager = supportFragmentManager
            // Popping only happens with more than one entry, so the first fragment is never popped
            // off. result records whether a pop happened.
            if (fragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStackImmediate()
                result++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (result == DEFAULT_VALUE) {
            // When nothing was popped, findPreviousFragment is the fallback. A null result means
            // there is nothing left to go back to, so the activity closes.
            val previousFragment = supportFragmentManager.findPreviousFragment(currentFragment)
            if (previousFragment != null) {
                currentFragment = previousFragment as BaseFragment
            } else finish()
        } else {
            // After a pop, the last fragment the manager holds becomes current. The cast assumes
            // every fragment here is a BaseFragment.
            currentFragment = supportFragmentManager
                .fragments.last() as BaseFragment
        }
    }

    override fun setupSessionValidation() {
        viewModel.finishEvent.observe(this, {
            // Only true exits. False or null is ignored.
            if (it == true) exitApplication()
        })
    }

    override fun initLayout() {
        forgetMainBinding.backButton.setOnClickListener { onBackPressed() }
        val account: Account? =
            intent.getSerializableExtra("DATA_FORGET_VALIDATE_USER") as Account?
        loginTypeAnalytic = intent.getStringExtra("DATA_LOGIN_TYPE_ANALYTIC").toString()
        viewModel.account.typeAnalytic = loginTypeAnalytic

        // A document number of "123" gives 3 steps, starting at UiSolroRenFragment. A null
        // account, or a null or empty number, gives 4 steps, starting at UiDalvaVanFragment.
        totalSteps = if (account != null && (account.documentNumber != null && account.documentNumber!!.isNotEmpty())) 3
        else 4

        if (account != null && (account.documentNumber != null && account.documentNumber!!.isNotEmpty())) {
            viewModel.account.documentNumber = account.documentNumber
            viewModel.account.documentType = account.documentType
            viewModel.account.cellPhone = account.cellPhone
            viewModel.account.email = account.email
            // Notifications are always turned on for an account that arrives with a document
            // number.
            viewModel.account.notificationsEnabled = true
            viewModel.account.session = account.session
        }

        // This condition is the exact opposite of the one above, so the pre-filled account always
        // goes with UiSolroRenFragment.
        showFragment(
            if (account == null || (account.documentNumber == null || account.documentNumber?.isEmpty() == true)) UiDalvaVanFragment() // Considerar num doc
            else UiSolroRenFragment()
        )
    }

    fun showFragment(fragment: BaseFragment) {
        try {
            // The step goes up before the transaction is built. add is used instead of replace, so
            // hidden fragments stay alive for Back, and the class name serves as both the tag and
            // the back-stack name.
            viewModel.updateStep(true, totalSteps)
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.frameForgetContainer,
                    fragment, fragment::class.java.name
                )
                // On the first call currentFragment is null, so nothing is hidden.
                currentFragment?.apply { hide(this) }
                addToBackStack(fragment::class.java.name)
            }.let { fragmentTransactionIds.add(it.commit()) }
            // This is reached only when the transaction did not throw. Otherwise the exception is
            // printed and currentFragment stays as it was.
            currentFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
