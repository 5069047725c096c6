/*
 * Shows an AssistanceSummary received from the launching intent and sends the user back to the
 * main screen. initViewModel inflates the layout and copies the summary, service name and error
 * code from the intent extras. initLayout then relies on those fields: it reports a screen view
 * built from the plate and service name, binds the summary, and wires the action button to the
 * back handler. Going back always reopens MainActivity with a reload flag.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.summary

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.ui.button.OnProgressButtonListener
import app.databinding.AssistanceSummaryBinding
import app.assistance.sel.question.trackScreen
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceSummary
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.formatPlateNumber

class AssistanceSummaryActivity : BaseActivity() {

    private lateinit var binding: AssistanceSummaryBinding

    /**
     * The launching intent must carry a serializable ASSISTANT_SUMMARY extra; otherwise this stays
     * unset and initLayout throws when it reads it.
     */
    lateinit var assistanceSummary: AssistanceSummary

    var serviceName: String = ""

    /**
     * An empty string means no code; initLayout forwards only a non-empty value.
     */
    var errorCode: String = ""

    override fun getSecondaryErrors() = ArrayList<MutableLiveData<Throwable>>()

    override fun getPrimaryErrors() = ArrayList<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assistance_summary)
        binding.lifecycleOwner = this

        intent.getSerializableExtra("ASSISTANT_SUMMARY")?.let { value ->
            assistanceSummary = value as AssistanceSummary
        }

        serviceName = intent.getStringExtra("ASSISTANT_SERVICE_NAME").orEmpty()

        errorCode = intent.getStringExtra("ASSISTANT_SERVICE_ERROR_CODE").orEmpty()
    }

    override fun initLayout() {
        trackView()
        binding.setSummary(assistanceSummary)

        with(binding.actionButton) {
            setOnClickButtonListener(object : OnProgressButtonListener {
                override fun onProgressButtonClicked(button: ProgressButton) {
                    // Routes through onBackPressed so the button and the system back key take the
                    // same path.
                    this@AssistanceSummaryActivity.onBackPressed()
                }
            })
        }
        binding.scrollView.setFadingEdgeLength(150)
        if(errorCode.isNotEmpty()){
            // Only a non-empty code overwrites the inherited codeFlowError, so a missing extra
            // leaves its current value untouched.
            codeFlowError = errorCode
        }
    }

    private fun trackView() {
        val products =  hashMapOf(
            "app.plate.number" to formatPlateNumber(assistanceSummary.plate),
            "app.journey.name" to "Home"
        )

        // For a serviceName of Grua this yields "Emergencia
        // Vehicular:Grua:Seguimiento:Confirmacion de llegada"; a missing name leaves an empty
        // segment between the colons.
        val screenName = "Emergencia Vehicular:&&:Seguimiento:Confirmacion de llegada".replace("&&", serviceName)

        trackScreen(
            screen = screenName,
            category = "Accesos Directos",
            subCategory = "Emergencia Vehicular",
            data = products
        )
    }

    override fun setupSessionValidation() {
    }

    /**
     * Does not call super, so this screen is not finished directly; CLEAR_TOP removes every
     * activity above an existing MainActivity in the task, and RELOAD_ASSISTANCE is passed as
     * true.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("RELOAD_ASSISTANCE", true)
        }
        startActivity(intent)
    }
}
