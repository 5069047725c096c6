/*
 * Shows a thank-you screen after buying a flexible vehicle insurance. initLayout reads a
 * CoverageFlex from the starting intent and shows the product, the formatted plate and the email
 * through one adapter, then each consideration string through a second adapter. initLayout reads
 * the binding, so initViewModel must have set it first. When a coverage is present, the quotation
 * id builds a ConstancyPayViewModel. Both the button and back press open MainActivity in a cleared
 * task.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.constancy

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ListScreenBinding
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.formatPlate
import app.assistance.sel.question.setThrottledClickListener
import app.assistance.sel.question.trackState
import app.ui.vellerex.detail.adapter.DetailCoverageRowAdapter
import app.ui.vellerex.detail.adapter2.DetailCoverageAdapter
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.detail.DetailCoverage
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ConstancyPayActivity : BaseActivity() {

    private lateinit var activityConstancyPayBinding: ListScreenBinding
    private var coverageAdapter = DetailCoverageRowAdapter()
    private var summaryAdapter = DetailCoverageAdapter()
    /**
     * Stays null when the intent carries no coverage; onResume reads it null-safely, so tracking
     * still runs with the fallbacks.
     */
    var coverage: CoverageFlex? = null

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun initViewModel() {
        activityConstancyPayBinding = DataBindingUtil.setContentView(this, R.layout.activity_constancy_pay)
        activityConstancyPayBinding.lifecycleOwner = this
    }

    override fun setupSessionValidation() {

    }

    /**
     * Back does not pop this screen; it restarts the main screen through navigateToMain.
     */
    override fun onBackPressed() {
        navigateToMain()
    }

    override fun onResume() {
        super.onResume()
        trackState(
            "Seguros:Comprar Seguro vehicular Flexible:Gracias",
            "Seguros",
            "Comprar Seguro Vehicular Flexible",
            mapOf(
                "app.journey.name" to (buildJourneyName(coverage?.typeIdentifier ?: "", coverage?.infoAddress ?: false)),
                "app.plate.number" to (coverage?.carInformation?.licensePlate ?: "")
            )
        )
    }

    override fun initLayout() {
        // A missing extra gives null, but an extra of another type throws ClassCastException here.
        coverage = intent.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex?
        activityConstancyPayBinding.btnNextConstancy.setThrottledClickListener {
            navigateToMain()
        }
        // The layout's data-binding variables receive the two adapters.
        activityConstancyPayBinding.setItem(summaryAdapter)
        activityConstancyPayBinding.setDetail(coverageAdapter)

        // All three entries are non-null, so three rows are always shown; each missing value falls
        // back to an empty description, and the plate is formatted only when present.
        summaryAdapter.setCoverages(listOfNotNull(
            DetailCoverage(
                title = "PRODUCTO",
                description = "${coverage?.constancyVelleRex?.purchase?.product ?: ""}",
                flag = true
            ),
            DetailCoverage(
                title = "PLACA DE VEHICULO",
                description = coverage?.constancyVelleRex?.purchase?.plate?.let { it.formatPlate() } ?: "",
                flag = true
            ),
            DetailCoverage(
                title = "CORREO ELECTRONICO",
                description = "${coverage?.constancyVelleRex?.purchase?.email ?: ""}",
                flag = true
            ),
        ))
        // One untitled row per consideration; no coverage or no considerations gives an empty
        // list.
        coverageAdapter.setDetailCoverages(
            mutableListOf<DetailCoverage>().also { list ->
                coverage?.constancyVelleRex?.considerations?.forEach {
                    list.add(
                        DetailCoverage(
                            title = "",
                            description = it,
                            flag = true
                        )
                    )
                }
            })
        // Creating the view model starts the inspection registration for the quotation
        coverage?.let {
            // The returned instance is not kept; only its creation matters, with the quotation id
            // passed to its constructor.
            getViewModel<ConstancyPayViewModel> { parametersOf(it.quotationId) }
        }

    }

    /**
     * Both callers use the defaults, so MainActivity always receives "Nuevo" and an empty snackbar
     * message.
     */
    private fun navigateToMain(loginMode: String = "Nuevo", snackbarMessage : String = "") {
        Intent(applicationContext, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK removes every activity in the existing task, this one
            // included, before MainActivity starts.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("flagProfile", false)
            putExtra("loginMode", loginMode)
            putExtra("snackbar_message", snackbarMessage)
            startActivity(this)
        }
    }

}
