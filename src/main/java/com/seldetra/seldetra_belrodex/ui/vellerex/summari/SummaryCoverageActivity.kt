/*
 * Shows the price summary for a coverage quotation received in the launching intent. initViewModel
 * reads the coverage extra and the plate number. initLayout asks PlansVelleRexViewModel for the
 * summary by quotation id and coin, and shows a loading shimmer. setupSessionValidation observes
 * the summary and error LiveData, either filling the list or tracking the failure. Back and the
 * toolbar both close the screen with RESULT_CANCELED.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.summari

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.trackError
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.summary.CoveragesSummary
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.repository.network.model.response.vellerex.exception.GenericExceptionFlex
import com.seldetra.seldetra_belrodex.R
import app.databinding.ActivitySummaryCoverageBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.hide
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.show
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import app.ui.vellerex.summary.adapter.CoveragesSummaryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryCoverageActivity : BaseActivity() {

    private lateinit var activitySummaryCoverageBinding: ActivitySummaryCoverageBinding
    /**
     * Holds the latest summary from the view model; it stays null until the first non-null
     * emission.
     */
    private var summary: SummaryCoverageFlex? = null
    private var coverage: CoverageFlex? = null
    val viewModel: PlansVelleRexViewModel by viewModel()
    /**
     * Rows for the adapter. This code never clears the list, so each non-null summary emission
     * appends up to two entries.
     */
    private val summaries = ArrayList<CoveragesSummary>()
    private val adapter = CoveragesSummaryAdapter()
    /**
     * Attached to every tracked error; it is empty when the coverage, or any step on its path to
     * the license plate, is null.
     */
    var plateNumber = ""

    companion object {
        const val requestCode = 0
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        // The view model's error LiveData is handed to BaseActivity as a primary error source
        // through this override.
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        activitySummaryCoverageBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_summary_coverage
        )
        activitySummaryCoverageBinding.lifecycleOwner = this
        // A nullable cast, so a missing extra leaves coverage null instead of throwing.
        coverage = intent.getSerializableExtra("DATA_COVERAGE_FLEX") as CoverageFlex?
        plateNumber = coverage?.carInformation?.licensePlate?:""
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sends an empty result intent with RESULT_CANCELED after the default back handling.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun setupSessionValidation() {
        viewModel.summaryCoverage.observe(this) {
            if (it != null) {
                activitySummaryCoverageBinding.shimmerLoadingSummary.hide()
                activitySummaryCoverageBinding.contentPriceFinalSummary.show()
                summary = it
                activitySummaryCoverageBinding.txtSummaryPay.text = summary?.total.toString()
                activitySummaryCoverageBinding.txtTitleDetailAmount.text = summary?.description
                // Example: a summary with both groups adds two rows, included coverages first; a
                // summary with only additional coverages adds one row.
                summary?.coveragesIncluded?.let { coveragesIncluded ->
                    summaries.add(
                        coveragesIncluded
                    )
                }
                summary?.coveragesAdditional?.let { coveragesAdditional ->
                    summaries.add(
                        coveragesAdditional
                    )
                }
                adapter.summaries = summaries
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.errors.observe(this) {
            // Each known error type is tracked with its own code and message; NetworkException
            // uses the fixed code "2000".
            if (it is ApiException) {
                trackError("Error", it.code.toString(), it.mMessage, mapOf("app.plate.number" to plateNumber))
            }
            if (it is NetworkException) {
                trackError("Error", "2000", it.message.toString(), mapOf("app.plate.number" to plateNumber))
            }
            if (it is GenericExceptionFlex) {
                trackError("Error", it.code.toString(), it.description.toString(), mapOf("app.plate.number" to plateNumber))
            }
            // Runs for every error, tracked or not, so the loading shimmer stops on any failure.
            activitySummaryCoverageBinding.shimmerLoadingSummary.hide()
        }
    }

    override fun initLayout() {
        // Missing coverage data becomes empty strings, so the summary request is still issued.
        val quotationId = coverage?.quotationId ?: ""
        val coin = coverage?.amount?.coin ?: ""
        viewModel.getSummaryQuotation(quotationId, coin)
        activitySummaryCoverageBinding.shimmerLoadingSummary.show()
        activitySummaryCoverageBinding.setState(adapter)
        activitySummaryCoverageBinding.summaryCoverageToolbar.setOnSingleClickListener {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
        }
    }

}
