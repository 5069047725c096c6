/*
 * Lets the user type a plate, has the view model validate it, and on success launches the address
 * map screen with the chosen service, the typed plate and the crane origin code. initLayout reads
 * the service from the intent, binds the layout, wires input, confirm, scroll and focus handlers,
 * and registers the map launcher, while setupSessionValidation observes validity, loading and
 * errors. service and mapResult are lateinit and set only in initLayout, so the validity observer
 * relies on initLayout having run before a result arrives.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.validation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import app.assistance.plates.validation.BundleCallback
import app.assistance.plates.validation.PlateToolbarScrollListener
import app.assistance.plates.validation.ShowErrorCallListener
import app.assistance.plates.validation.ValidationDismissListener
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.toVisibility
import app.databinding.ActivityPlateValidationBinding
import app.ui.dialog.MapExtrasContract
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateValidationViewModel
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlateValidationActivity : BaseActivity() {

    private val viewModel: PlateValidationViewModel by viewModel()
    lateinit var binding: ActivityPlateValidationBinding
    private lateinit var service: Service
    /**
     * Takes a map of extras; it is built from MapExtrasContract around an AddressMapActivity
     * intent and launched once the plate validates.
     */
    private lateinit var mapResult: ActivityResultLauncher<Any?>

    /**
     * viewModel.errors is shown by the screen's own observer (setupSessionValidation); no other source is registered.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun initViewModel() {
        // Only inflates the layout; every other method dereferences binding, so this has to run
        // before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plate_validation)
    }

    override fun setupSessionValidation() {
        // The emitted value is ignored: the plate is re-read from the input when the result
        // arrives, so text edited after pressing confirm is what gets passed on.
        viewModel.plateValidLiveData.observe(this) {
            mapResult.launch(
                mapOf(
                    KEY_ASSISTANT_SERVICE to service,
                    KEY_PLATE to Plate(binding.plateInput.text),
                    KEY_ASSISTANCE_ORIGIN to ASSISTANCE_ORIGIN_CRANE
                )
            )
        }

        viewModel.loading.observe(this) {
            viewModel.visibleProgressObserver.set(it.toVisibility())
        }

        // Every error re-enables the send button first so the user can retry, but only an
        // ApiException opens a dialog; any other error just restores the button.
        viewModel.errors.observe(this) { error ->
            viewModel.sendRequestEnableObserver.set(true)

            when (error) {
                is ApiException -> {
                    // The dialog shows the exception's title and message; close dismisses it, and
                    // the accept button, relabelled as a call, is handed to ShowErrorCallListener.
                    showDialog(R.layout.dialog_seldetra, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener(ValidationDismissListener(dialog))

                        dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                            text = getString(R.string.call)
                        }

                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_plate_user_surprice)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = error.title
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = error.message
                        dialog.mView.findViewById<View>(R.id.dialog_btn_accept)
                            .setOnClickListener(ShowErrorCallListener(this, dialog))
                    }
                }
            }
        }
    }

    override fun initLayout() {
        // Precondition: the caller must put a Service under KEY_ASSISTANT_SERVICE; if it is
        // missing, service stays uninitialised and setService below throws, and a value of another
        // type fails the cast.
        intent.getSerializableExtra(KEY_ASSISTANT_SERVICE)?.let {
            service = it as Service
        }

        binding.backButton.setOnDebouncedClick {
            onBackPressed()
        }

        binding.setViewModel(viewModel)
        binding.setService(service)

        // Each edit of the plate code lets the view model re-decide whether sending is enabled.
        binding.plateInput.codeEditListener = { code ->
            viewModel.updateSendEnabled(code)
        }

        binding.confirmButton.setOnClickListener {
            viewModel.executeWithoutDispatcher {
                viewModel.sendRequest(binding.plateInput.text)
            }
        }

        binding.scrollView.setOnScrollChangeListener(PlateToolbarScrollListener(this))

        binding.contentLayout.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }

        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so this has to stay in the creation-time setup.
        mapResult = registerForActivityResult(
            MapExtrasContract(Intent(this, AddressMapActivity::class.java)),
            BundleCallback
        )
    }

    companion object {
        /**
         * AssistanceActivity writes these keys as string literals with the same values, so
         * changing a value here breaks its intents.
         */
        const val KEY_ASSISTANT_SERVICE = "ASSISTANT_SERVICE"
        const val KEY_PLATE = "ASSISTANCE_PLATE"
        const val KEY_ASSISTANCE_ORIGIN = "ASSISTANCE_ORIGIN"
        const val ASSISTANCE_ORIGIN_CRANE = 10002
    }
}
