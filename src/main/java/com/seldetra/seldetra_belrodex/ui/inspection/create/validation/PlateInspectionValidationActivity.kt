/*
 * Lets the user enter a vehicle plate and checks it before opening the inspection flow. initLayout
 * wires the input, the button and data binding to PlateValidationViewModel, and
 * setupSessionValidation observes the results. A valid plate opens InspectionActivity, while an
 * invalid plate or a failed request opens the same error dialog. Clicks, the screen view and each
 * shown error are also reported to analytics, and the view model's exceptions are handed to
 * BaseActivity as primary errors.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.validation

import app.inspection.validation.ErrorDialogClickListener
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import app.databinding.PlateValidationBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.trackError
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import app.assistance.sel.question.setTitleStyle
import app.assistance.sel.question.trackScreen

class PlateInspectionValidationActivity : BaseActivity() {

    private lateinit var binding: PlateValidationBinding
    /**
     * The Koin delegate resolves the view model once on first access, so getPrimaryErrors, the
     * observers and the bound layout all share that instance.
     */
    private val viewModel by viewModel<PlateValidationViewModel>()

    /**
     * The view model's exceptions are primary errors only; no secondary source is registered.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(viewModel.exceptions)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plate_inspection_validation)
    }

    override fun onBackPressed() {
        // Closes only this screen and navigates nowhere else.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from InspectionActivity reports the screen view
        // again.
        trackScreen(
            "Inspección Vehicular:Ingresar Placa", "Accesos Directos", "Inspección Vehicular", mapOf(
                "app.journey.name" to "Inicio"
            )
        )
    }

    override fun setupSessionValidation() {
        viewModel.plateValidLiveData.observe(this, {
            if (it) {
                // On success the plate text is forwarded with origin code 3. This activity is not
                // finished, so it stays beneath the inspection screen.
                val intent = Intent(this, InspectionActivity::class.java)
                intent.putExtra("ASSISTANCE_ORIGIN", 3)
                intent.putExtra("INSPECTION_PLATE", binding.plateInput.text)
                startActivity(intent)
            } else {
                // A false result is not an API failure but is shown as one: a locally built
                // ApiException carries the inspection_realized title and description strings, so
                // it goes through the same dialog and error tracking.
                val error = ApiException(
                    code = 10307,
                    mMessage = getString(R.string.inspection_realized_description),
                    title = getString(R.string.inspection_realized_title)
                )
                openErrorDialog(error)
            }
        })

        viewModel.loading.observe(this, {
            // Maps the loading flag to a view visibility, which the layout reads through the bound
            // view model.
            viewModel.visibleProgressObserver.set(it.toVisibility())
        })

        viewModel.errorPlateValidationLiveData.observe(this, {
            openErrorDialog(it)
        })
    }

    override fun initLayout() {
        // Hides the soft keyboard whenever the outer container gains focus.
        binding.container.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) hideKeyboard()
        }

        binding.plateIcon.setDebouncedClickListener {
            finish()
        }

        // Every edit of the plate code is passed to the view model, which decides whether sending
        // is enabled.
        binding.plateInput.codeEditListener = {
            viewModel.updateSendEnabled(it)
        }

        binding.validateButton.setOnClickListener {
            // The click is reported with the plate as entered before the request starts.
            trackPlateInput()
            // The request runs through the view model's executeWithoutDispatcher wrapper, and its
            // outcome arrives through the LiveData observed in setupSessionValidation.
            viewModel.executeWithoutDispatcher {
                viewModel.sendRequest(binding.plateInput.text)
            }
        }

        binding.setViewModel(viewModel)

        binding.statusText.setTitleStyle(
            getString(R.string.vehicle),
            getColor(R.color.color_red)
        )
    }

    private fun openErrorDialog(errorResponse: ApiException) {
        // The error code is reported as text along with the title, both for the local code 10307
        // and for errors coming from the view model.
        trackError(
            "Msj-InspeccionVehicular", errorResponse.code.toString(), errorResponse.title, mapOf(
                "app.journey.name" to "Inicio"
            )
        )
        showDialog(R.layout.dialog_seldetra, false) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ic_plate_user_surprice)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                errorResponse.title
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                errorResponse.mMessage

            // The accept button is relabelled with the call string and handled by
            // ErrorDialogClickListener, which receives the dialog; the close icon only dismisses
            // it.
            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).also {
                it.text = getString(R.string.call)
                it.setOnClickListener(ErrorDialogClickListener(this, dialog))
            }

            dialog.mView.findViewById<View>(R.id.dialog_close).setDebouncedClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun trackPlateInput() {
        val plateTrack = binding.plateInput.text
        // The raw plate text is sent twice, once as the click label and once as the
        // app.plate.number value.
        trackClick(
            "Action", "Accesos Directos", "Inspección Vehicular", "Ingresar Placa", plateTrack, mapOf(
                "app.journey.name" to "Inicio",
                "app.plate.number" to binding.plateInput.text
            )
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
