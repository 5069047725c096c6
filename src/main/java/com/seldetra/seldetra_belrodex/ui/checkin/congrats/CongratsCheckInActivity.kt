/*
 * Shows the confirmation screen for a completed check-in and lets the user resend it to an e-mail
 * address. initLayout binds the CheckIn taken from the intent, and setupSessionValidation fills
 * user from UserViewModel and records the screen view. Both lateinit properties are later read by
 * the click handlers and by showError. Tapping the info text opens a dialog set up by
 * ReSendCheckInDialogListener. The companion functions take the activity as an explicit parameter
 * and work on its checkIn and view models.
 */
package com.seldetra.seldetra_belrodex.ui.checkin.congrats

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.entities.CheckIn
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.assistance.sel.question.showDialog
import app.checkin.congrats.listeners.CheckInResendObserver
import app.checkin.congrats.listeners.DialogProgressObserver
import app.checkin.congrats.listeners.DismissDialogClickListener
import app.checkin.congrats.listeners.EmailFocusChangeListener
import app.checkin.congrats.listeners.ResendCheckInClickListener
import app.checkin.congrats.listeners.ViewFocusChangeListener
import app.databinding.CheckInBinding
import app.ui.dialog.LayoutDialogFragment

import unnamed.ControllerCancelClickListener
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.isEmailValid

class CongratsCheckInActivity : BaseActivity() {

    /**
     * Created in initViewModel. It has to exist before initLayout uses it, or accessing the
     * lateinit throws.
     */
    private lateinit var binding: CheckInBinding
    /**
     * Set only in initLayout, and only when the intent carries a "CHECK_IN" extra. The dialogs,
     * validateEmail and showError all read it.
     */
    lateinit var checkIn: CheckIn
    lateinit var user: User

    private val checkInViewModel: CheckInViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()

    /**
     * Hands CheckInViewModel's exceptions stream to BaseActivity as the secondary error source,
     * while its errors stream at getPrimaryErrors is the primary one.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(checkInViewModel.exceptions)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(checkInViewModel.errors)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_congrats_check_in
        )

    }

    /**
     * Calls finish directly, so the activity closes without the default back-press handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun setupSessionValidation() {
        // A null user is ignored. Each non-null emission overwrites user and sends the
        // confirmation screen event again with the user's digitalId.
        userViewModel.fetchUser().observe(this, object: Observer<User?> {
            override fun onChanged(fetchedUser: User?) {
                fetchedUser?.let {
                    user = fetchedUser
                    val metadata =
                        hashMapOf("app.screen.category" to "Tramites", "app.screen.subcategory" to "Check in")
                    metadata["app.user.digitalid"] = fetchedUser.digitalId
                    metadata["app.journey.name"] = "Siniestros"
                    metadata["app.session.status"] = "LoggedIn"
                    trackScreen("Tramites:Check in:Confirmacion", metadata)
                }
            }
        })
    }

    override fun initLayout() {
        // When the extra is missing, checkIn stays uninitialized and the binding gets no model.
        intent.getParcelableExtra<CheckIn>("CHECK_IN")?.also {
            checkIn = it as CheckIn
            binding.setModel(checkIn)
        }
        // The metadata map is built on every tap and reads user.digitalId, so user must already
        // have been delivered by fetchUser.
        binding.infoText.setSafeClickListener{
            hashMapOf(
                "app.screen.category" to "Tramites",
                "app.screen.subcategory" to "Check in",
                "app.user.digitalid" to user.digitalId,
                "app.session.status" to "LoggedIn"
            ).also {
                trackScreen("Tramites:Check in:Reenviar checkin", it)
                showDialog(R.layout.dialog_qr_email, false, ReSendCheckInDialogListener(this))
            }
        }
        binding.button4.setSafeClickListener{
            finish()
        }
        // Sets the shared ResultManager.paymentSuccess flag to true every time the layout is
        // initialized.
        ResultManager.paymentSuccess.value = true
    }

    /**
     * Fills the dialog_qr_email layout. It sets the title and question texts, prefills the e-mail
     * field with the masked e-mail of checkIn, and attaches focus, accept and close listeners. The
     * accept listener gets both this object and the dialog.
     */
    class ReSendCheckInDialogListener(val activity: CongratsCheckInActivity) : Function1<LayoutDialogFragment, Unit> {
        override fun invoke(dialog: LayoutDialogFragment) {
            dialog.mView.findViewById<View>(R.id.dialogContainer)
                .setOnFocusChangeListener(ViewFocusChangeListener(this))
            dialog.mView.findViewById<AppCompatTextView>(R.id.dialog_text_title).text = activity.getString(R.string.re_send_check_in_title)
            dialog.mView.findViewById<AppCompatTextView>(R.id.dialog_text_subtitle).text = activity.getString(R.string.re_send_check_in_question)
            dialog.mView.findViewById<TextInputEditText>(R.id.dialog_edit_email).apply{
                onFocusChangeListener =
                    EmailFocusChangeListener(this, this@ReSendCheckInDialogListener)
                setText(activity.checkIn.maskEmail())
            }
            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                .setOnClickListener(ResendCheckInClickListener(this, dialog))
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
                DismissDialogClickListener(dialog)
            )
        }
    }
    companion object {

        /**
         * The resend is wrapped by executeLiveData, and its result LiveData goes to
         * CheckInResendObserver. The loading stream drives DialogProgressObserver.
         */
        fun resendCheckIn(activity: CongratsCheckInActivity, email: String, dialog: LayoutDialogFragment) {
            activity.apply{
                checkInViewModel.executeLiveData {
                    checkInViewModel.resendCheckIn(checkIn, email)
                }.observe(dialog, CheckInResendObserver(activity, dialog))
                // Both observers are bound to the dialog's lifecycle and are dropped when it is
                // destroyed. Each call registers another pair.
                checkInViewModel.loading.observe(dialog, DialogProgressObserver(dialog))
            }
        }

        fun validateEmail(activity: CongratsCheckInActivity, email: TextInputLayout): Boolean {
            // If the layout has no edit text, the safe call yields null and toString gives the
            // text "null". In that case the empty check does not fire.
            val valueInput = email.editText?.text.toString().trim()
            if (valueInput.isEmpty()) {
                email.error = activity.getString(R.string.qr_email_error_empty)
                email.isErrorEnabled = true
                activity.showError(
                    activity.getString(R.string.qr_email_error_empty)
                )
            } else {
                // The stored e-mail shown in the field is accepted without format validation
                val inputMatched = email.editText?.text.toString() == activity.checkIn.maskEmail()
                // For example, a typed "a@b" that isEmailValid rejects shows register_valid_email
                // on the field and through showError, then returns false.
                if (!inputMatched && !valueInput.isEmailValid()) {
                    email.error = activity.getString(R.string.register_valid_email)
                    activity.showError(
                        activity.getString(R.string.register_valid_email)
                    )
                    email.isErrorEnabled = true
                } else {
                    // Clearing the error and disabling it restores the field after an earlier
                    // failed attempt. This is the only path that returns true.
                    email.error = ""
                    email.isErrorEnabled = false
                    return true
                }
            }
            return false
        }

        /**
         * Turns a dialog into the success state by setting the response icon, the success title
         * and the description. Accept and close are wired to ControllerCancelClickListener with 0
         * and 1.
         */
        class SuccessDialogListener(val activity: CongratsCheckInActivity) : Function1<LayoutDialogFragment, Unit> {
            override fun invoke(dialog: LayoutDialogFragment) {
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_response)
                dialog.mView.findViewById<TextView>(
                        R.id.dialog_text_title
                    ).text =
                     activity.getString(R.string.resend_success)

                (dialog.mView.findViewById<TextView>(R.id.dialog_text_description))
                    .text = activity.getString(R.string.resend_success_description)

                (dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept))
                    .setOnClickListener(ControllerCancelClickListener(0, dialog))

                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
                    ControllerCancelClickListener(1, dialog)
                )
            }
        }
    }

    /*
    UTILS
     */

    private fun showError(message: String) {
        // Every validation error is reported with error code "0" and the displayed message.
        // showError only tracks the event; the field error itself is set by validateEmail.
        val attributes = hashMapOf(
            "app.error.code" to "0",
            "app.error.message" to message
        )
        // Reads both user and checkIn, so it needs the fetched user and the intent's check-in to
        // be present.
        attributes["app.user.digitalid"] = user.digitalId
        attributes["app.plate.number"] = checkIn.plate.plateNumber
        trackEvent("Error", attributes)
    }
}
