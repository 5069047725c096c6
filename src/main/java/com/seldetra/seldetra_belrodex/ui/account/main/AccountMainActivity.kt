/*
 * Runs a sign-up flow of three fragments (create, question, password) inside a ViewPager2 whose
 * swiping is turned off, so only the shared view model moves between pages. nextStepLiveData picks
 * the page, finishEvent opens the congratulation screen with the account taken from the intent,
 * and backEvent and closeEvent go back or close everything. errorPopup shows a dialog whose
 * buttons depend on the ApiException code. Both the main button and the back key run
 * AccountMainPreviewStep instead of the default back handling, and each page change is reported
 * through trackPage.
 */
package com.seldetra.seldetra_belrodex.ui.account.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AccountMainBinding
import accountcreate.AccountCreateFragment
import app.account.main.AccountFragmentPagerAdapter
import app.client.main.ui.account.password.AccountPasswordFragment
import app.account.question.AccountQuestionFragment
import app.assistance.sel.question.closeAll
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.getErrorTriple
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.trackMetadata
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Account
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.account.congratulation.AccountCongratulationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountMainActivity : BaseActivity() {

    private val viewModel by viewModel<AccountMainViewModel>()
    private lateinit var accountMainBinding: AccountMainBinding
    /**
     * Set only when the intent carries an "ACCOUNT" extra; finishEvent reads it, so finishing
     * without that extra throws UninitializedPropertyAccessException.
     */
    lateinit var account: Account

    /**
     * Lazy singletons, so the adapter, trackPage's type checks and resetQuestionStep all work on
     * the same fragment instances.
     */
    private val createAccountFragment by lazy {
        AccountCreateFragment(viewModel)
    }
    private val questionFragment by lazy {
        AccountQuestionFragment(viewModel)
    }
    private val passwordFragment by lazy {
        AccountPasswordFragment(viewModel)
    }

    override fun initViewModel() {
        // initLayout and setupSessionValidation both read this lateinit binding, so it must be
        // created before they run.
        accountMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_main)
    }

    /**
     * The list order is the page index used by nextStepLiveData and trackPage: 0 is create, 1 is
     * question, 2 is password.
     */
    private val stepsAdapter by lazy {
        AccountFragmentPagerAdapter(
            supportFragmentManager, lifecycle,
            arrayListOf(
                createAccountFragment,
                questionFragment,
                passwordFragment
            )
        )
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    /**
     * Only the view model's error stream is reported to BaseActivity as a primary error source.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(
            viewModel.errors
        )
    }

    override fun initLayout() {
        intent.getSerializableExtra("ACCOUNT")?.let {
            this.account = it as Account
        }
        accountMainBinding.viewModel = viewModel
        // Same action as the back key in onKeyDown, so both go through the view model's step
        // logic.
        accountMainBinding.button.setOnClickListener {
            AccountMainPreviewStep(viewModel)()
        }

        with(accountMainBinding.accountViewPager) {
            adapter = stepsAdapter
            disableScroll()
            // Reports the first page here; later pages are reported by the nextStepLiveData
            // observer.
            trackPage(0)
        }
    }

    private fun ViewPager2.disableScroll() {
        (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        isUserInputEnabled = false
    }

    override fun setupSessionValidation() {
        viewModel.nextStepLiveData.observe(this, {
            with(accountMainBinding.accountViewPager) {
                // For example, emitting 2 shows the password page and reports its screen.
                currentItem = it
                trackPage(it)
            }
        })
        viewModel.finishEvent.observe(this, {
            val intent = Intent(this, AccountCongratulationActivity::class.java)
                .apply {
                    putExtra("ACCOUNT", account)
                }
            startActivity(intent)
        })
        viewModel.backEvent.observe(this, {
            onBackPressed()
        })

        // getErrorContent supplies the icon, title and description as the triple's first, second
        // and third values.
        viewModel.errorPopup.observe(this, { dialogError ->
            val err = getErrorContent(dialogError, this)

            showLayoutDialog(
                this,
                R.layout.ui_kit_cross_dialog,
                cancelable = true,
                block = { dialog ->
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(err.first)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                        err.second
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                        err.third

                    if (dialogError is ApiException) {
                        // 10200 gets a retry label and 10102 a start-session label; every other
                        // code gets the understand label.
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(
                            getString(
                                when (dialogError.code) {
                                    10200 -> R.string.ui_retry_again
                                    10102 -> R.string.text_string_start_session
                                    10103 -> R.string.understand
                                    else -> R.string.understand
                                }
                            )
                        )

                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener {
                                dialog.dismiss()
                                when (dialogError.code) {
                                    // Only 10200 stays in the flow by reloading the question step;
                                    // every other API code closes everything.
                                    10200 -> resetQuestionStep()
                                    else -> closeAll(this)
                                }
                            }

                        // For API errors, the close icon records the registration error metadata
                        // and then closes the whole flow.
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener {
                                dialog.dismiss()
                                trackRegistration()
                                closeAll(this)
                            }

                    } else {
                        // For non-API errors, accept closes everything while the close icon only
                        // dismisses the dialog.
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener {
                                dialog.dismiss()
                                closeAll(this)
                            }

                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener {
                                dialog.dismiss()
                            }
                    }
                }
            )


        })

        viewModel.closeEvent.observe(this, {
            // Compared with true so that a null or false value does nothing.
            if (it == true) {
                closeAll(this)
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the activity's default back behaviour never
        // runs; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AccountMainPreviewStep(viewModel)()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun trackPage(position: Int) {
        // The question page matches neither branch, so it reports no screen; a position outside
        // the three pages throws.
        when (stepsAdapter.fragments[position]) {
            is AccountCreateFragment -> {
                trackScreen(
                    "Acceso:Registro:Contacto",
                    "Acceso", "Registro"
                )
            }
            is AccountPasswordFragment -> {
                trackScreen(
                    "Acceso:Registro:Password",
                    "Acceso", "Registro"
                )
            }
        }

    }

    companion object {

        // Puts the question step back into its loading state and requests the questions again
        fun AccountMainActivity.resetQuestionStep() {
            // The view state and hasSelection are reset and submit is disabled before the
            // questions are requested again, so no earlier selection can be submitted.
            questionFragment.viewModel.resultVisibility.set(View.GONE)
            questionFragment.viewModel.selectedIndex.set(View.VISIBLE)
            questionFragment.viewModel.hasSelection = false
            questionFragment.accountQuestionBinding.submitButton.setButtonEnabled(false)
            questionFragment.viewModel.executeWithoutDispatcher { questionFragment.viewModel.questionLiveData("1") }
        }

        fun AccountMainActivity.trackRegistration(
        ) {
            // Sends one metadata event marking an error during registration.
            trackMetadata(
                name = "Metadata",
                data = mapOf(
                    Pair("app.metadata.key", "Error"),
                    Pair("app.metadata.value", "Registro")
                )
            )
        }
    }


}
