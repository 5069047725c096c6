/*
 * Shows a read-only summary of the flexible vehicle coverage held by the host PlansActivity, with
 * a pay button. initData copies the coverage from the activity, fills the price labels and loads
 * four adapters from rows built by the private helper methods. Tapping the button goes through
 * ValidDataClickListener, which asks the view model for a constancy. The constancyInsurance
 * observer then stores the result on coverageFlex and opens PaymentUserFlexActivity, while the
 * errors observer only restores the button. The binding must be inflated in createContentView
 * before initData or initViews touch it.
 */
package u.a.a.a.s.c.validdata

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.CoverageListBinding
import app.assistance.sel.question.asInsurance
import app.assistance.sel.question.formatPlate
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.setOnSafeClickListener
import app.ui.vellerex.plans.VelleRexFragment
import app.ui.vellerex.detail.adapter2.DetailCoverageAdapter
import app.ui.vellerex.detail.adapter2.DetailCoverageCheckAdapter
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.detail.DetailCoverage
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.user.PaymentUserFlexActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PlansCoverageToggleAction

class ValidDataFragment : VelleRexFragment() {

    /**
     * Koin resolves this lazily on first access; ValidDataClickListener reaches it through this
     * public property.
     */
    val viewModel: PlansVelleRexViewModel by viewModel()
    /**
     * Assigned in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentValidDataBinding: CoverageListBinding
    /**
     * The only adapter filled by assigning its coverages list and calling notifyDataSetChanged
     * directly; the others go through setCoverages.
     */
    var summaryCoverageAdapter = DetailCoverageCheckAdapter()
    var addressCoverageAdapter = DetailCoverageAdapter()
    /**
     * An empty placeholder until initData replaces it with the host activity's coverage; the click
     * listener reads quotationId from it.
     */
    var coverageFlex: CoverageFlex = CoverageFlex()
    var vehicleCoverageAdapter = DetailCoverageAdapter()
    var dateCoverageAdapter = DetailCoverageAdapter()
    var firstLoad = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Only the view model's errors stream is reported as a primary error source, and no secondary
     * sources are given.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToRoot false; the root is returned for the caller to attach.
        this.fragmentValidDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_valid_data, container, false)
        return this.fragmentValidDataBinding.root
    }

    override fun setupViews() {
    }

    override fun initData() {
        // Casts the host to PlansActivity; any other host throws ClassCastException here, in
        // observeData and in onResume.
        coverageFlex = (activity as PlansActivity).coverage
        fragmentValidDataBinding.actionButton.setOnClickListener(ValidDataClickListener(this))

        fragmentValidDataBinding.titleLabel.setOnSafeClickListener {
            PlansCoverageToggleAction(0, this@ValidDataFragment).invoke()
        }

        fragmentValidDataBinding.subtitleLabel.setOnSafeClickListener {
            PlansCoverageToggleAction(1, this@ValidDataFragment).invoke()
        }

        // The first section is shown only while coverageFlex.soat is true.
        fragmentValidDataBinding.firstSection.setVisible(coverageFlex.soat)
        // The quotation supplies the price labels when present, and the elvis branch runs only
        // when it is null, since the let block yields Unit otherwise. In that fallback a null
        // amount leaves the labels null, and dateLabel's template renders the text "null" before
        // the formatted amountUpdate.
        coverageFlex.quotation?.let { quotation ->

            with(fragmentValidDataBinding) {
                noteLabel.text = quotation.symbol
                statusLabel.text = quotation.value.asInsurance()
                amountLabel.text = quotation.periodicidad
                dateLabel.text = "${quotation.symbol} ${quotation.value.asInsurance()}"
                footerLabel.text = quotation.periodicidad
            }
        }?: with(fragmentValidDataBinding) {
            noteLabel.text = coverageFlex.amount?.symbol
            statusLabel.text = coverageFlex.amountUpdate.asInsurance()
            amountLabel.text = coverageFlex.amount?.periodicidad
            dateLabel.text =
                "${coverageFlex.amount?.symbol} ${coverageFlex.amountUpdate.asInsurance()}"
            footerLabel.text = coverageFlex.amount?.periodicidad
        }

        // Attaches each adapter to its layout group before any data is set; the summary header
        // uses the checkbox adapter.
        with(fragmentValidDataBinding) {
            setHeader(summaryCoverageAdapter)
            setSecondGroup(vehicleCoverageAdapter)
            setFirstGroup(addressCoverageAdapter)
            setThirdGroup(dateCoverageAdapter)
        }

        // The whole list is replaced, so a full notifyDataSetChanged redraws it.
        summaryCoverageAdapter.coverages = generalCoverages(coverageFlex)
        summaryCoverageAdapter.notifyDataSetChanged()

        vehicleCoverageAdapter.setCoverages(generalCoverageVehicle(coverageFlex))

        addressCoverageAdapter.setCoverages(locationCoverage(coverageFlex))

        dateCoverageAdapter.setCoverages(dateCoverage(coverageFlex))
        Log.d("dataflex", coverageFlex.registerUserFlex.toString())
    }

    // Names of every coverage in both summary groups, shown as checked items
    private fun generalCoverages(dataCoverageFlex: CoverageFlex): ArrayList<DetailCoverage> {
        val coverages = ArrayList<DetailCoverage>()
        // Included names come first, then additional ones, each with an empty title and checked
        // set to true. A null link at any level skips that group, so with neither group present
        // the list is empty.
        dataCoverageFlex.summaryCoverageFlex?.coveragesIncluded?.coverageFlex?.forEach { coverage ->
            coverages.add(DetailCoverage("", coverage.name, true))
        }
        dataCoverageFlex.summaryCoverageFlex?.coveragesAdditional?.coverageFlex?.forEach { coverage ->
            coverages.add(DetailCoverage("", coverage.name, true))
        }
        return coverages
    }

    /**
     * Builds four unchecked rows: motor, serial, plate (passed through formatPlate) and insured
     * sum, with "" for any missing car field.
     */
    private fun generalCoverageVehicle(dataCoverageFlex: CoverageFlex): ArrayList<DetailCoverage> {
        // The quotation's insured sum takes precedence over the amount's one
        val insuredSum = dataCoverageFlex.quotation?.let { it.insuredSum ?: "" }
            ?: dataCoverageFlex.amount?.insuredSum ?: ""
        // If a quotation exists but lacks insuredSum, the sum is "" rather than the amount's
        // value. The symbol, by contrast, falls back field by field: with the quotation symbol
        // null and the amount symbol "S/", the row reads "S/ " followed by the sum.
        return arrayListOf(
            DetailCoverage("N\u00daMERO DE MOTOR", dataCoverageFlex.carInformation?.motorNumber ?: "", false),
            DetailCoverage("N\u00daMERO DE SERIE", dataCoverageFlex.carInformation?.serialNumber ?: "", false),
            DetailCoverage("N\u00daMERO DE PLACA", dataCoverageFlex.carInformation?.licensePlate?.formatPlate() ?: "", false),
            DetailCoverage("SUMA ASEGURADA", "${dataCoverageFlex.quotation?.symbol ?: dataCoverageFlex.amount?.symbol} $insuredSum", false)
        )
    }

    /**
     * With a profile holding department A, province B and district C, the location reads "A, B,
     * C". Without a profile, both rows get "".
     */
    private fun locationCoverage(dataCoverageFlex: CoverageFlex): ArrayList<DetailCoverage> {
        return arrayListOf(
            DetailCoverage(
                "UBICACI\u00d3N",
                dataCoverageFlex.profile?.let { "${it.department}, ${it.province}, ${it.district}" } ?: "",
                false
            ),
            DetailCoverage("DIRECCI\u00d3N", dataCoverageFlex.profile?.address ?: "", false)
        )
    }

    /**
     * A single start-date row, empty when generateQuotation or its dateVigSoat is null.
     */
    private fun dateCoverage(dataCoverageFlex: CoverageFlex): ArrayList<DetailCoverage> {
        return arrayListOf(
            DetailCoverage("FECHA DE INICIO", dataCoverageFlex.generateQuotation?.dateVigSoat ?: "", false)
        )
    }

    override fun initViews() {
        // Observed with the fragment itself as lifecycle owner. On a result, this restores the
        // button and hides the progress bar, then starts the payment screen.
        viewModel.constancyInsurance.observe(this, Observer {
            // Stored before the intent is built, so the DATA_COVERAGE_FLEX extra carries the
            // constancy.
            coverageFlex.constancyVelleRex = it
            fragmentValidDataBinding.actionButton.isEnabled = true
            fragmentValidDataBinding.actionButton.text = getString(R.string.btn_pay)
            fragmentValidDataBinding.progressBar.visibility = View.GONE
            val context: Activity = requireActivity()
            val coverage: CoverageFlex = coverageFlex
            val intent = Intent(context, PaymentUserFlexActivity::class.java)
            // This putExtra overload only compiles if CoverageFlex is Serializable or Parcelable.
            intent.putExtra("DATA_COVERAGE_FLEX", coverage)
            context.startActivity(intent)
        })

        // Any error just restores the pay button and hides the progress bar, so the user can tap
        // again; nothing navigates.
        viewModel.errors.observe(this, Observer {
            fragmentValidDataBinding.actionButton.isEnabled = true
            fragmentValidDataBinding.actionButton.text = getString(R.string.btn_pay)
            fragmentValidDataBinding.progressBar.visibility = View.GONE
        })
    }

    /**
     * Passes false to the host activity's step indicator.
     */
    override fun observeData() {
        (activity as PlansActivity).updateStepIndicator(false)
    }

    override fun onResume() {
        // Reports the summary page title to the host's tracking on every resume, after the
        // superclass has run.
        super.onResume()
        (activity as PlansActivity).trackPageTitle("Seguros:Comprar Seguro vehicular Flexible:Resumen")
    }

    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
