/*
 * Shows one base insurance plan: the vehicle plate and make taken from the host activity's
 * coverage, the price and period returned by the view model, and a list of coverage groups.
 * initData copies the coverage from PlansActivity, fills the vehicle texts, wires the adapter and
 * buttons, then calls loadCoverage. loadCoverage blocks back navigation and shows progress while
 * the view model fetches. The observers set up in initViews receive the result or an error, and
 * both hide progress and re-enable back. The fragment assumes its activity is a PlansActivity,
 * since every cast to it would throw otherwise.
 */
package app.plan.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.formatAmount
import app.data.assistance.capitalizeFirstWords
import app.assistance.sel.question.formatPlate

import app.assistance.sel.question.trackAction
import app.databinding.ContentDetailBinding
import app.plan.fragment.adapter.CoverageContentAdapter
import app.ui.vellerex.plans.VelleRexFragment
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.plan.PlanRecyclerClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PlansClickListener

class PlanFragment : VelleRexFragment() {
    private val viewModel: PlansVelleRexViewModel by viewModel()
    /**
     * Created once with the fragment and reused; the coverage observer refills its list in place
     * rather than replacing the adapter.
     */
    private var coverageAdapter = CoverageContentAdapter()
    private lateinit var fragmentPlanBinding: ContentDetailBinding
    /**
     * Starts as an empty CoverageFlex and is replaced in initData with the activity's coverage;
     * the observer then writes the amount, coverages and amountUpdate onto whichever object this
     * field holds.
     */
    private var coverage = CoverageFlex()

    companion object {
        const val initialIndex = 0

        // Reports the edit-vehicle action for the given fragment by reading its coverage directly;
        // a coverage without car information is reported with an empty plate.
        fun trackPurchase(fragment: PlanFragment) {
            val plate = fragment.coverage.carInformation?.licensePlate ?: ""
            val journeyName = buildJourneyName(
                fragment.coverage.typeIdentifier,
                fragment.coverage.infoAddress
            )
            trackAction(
                name = null,
                data = mapOf(
                    "app.journey.name" to journeyName,
                    "app.plate.number" to plate
                ),
                category = "Seguros",
                subCategory = "Comprar Seguro Vehicular Flexible",
                action = "Plan Base",
                label = "Editar datos vehículo"
            )
        }
    }

    /**
     * Each call returns a new empty list, so no error subjects are handed to the base class from
     * here.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    /**
     * Inflates the layout without attaching it and stores the binding in the lateinit field before
     * returning its root; any access to fragmentPlanBinding before this runs throws.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<ContentDetailBinding>(
            inflater,
            R.layout.fragment_plan,
            container,
            false
        ).apply {
            fragmentPlanBinding = this
        }.root

    override fun initViews() {
        // A null value is ignored and leaves progress and back navigation as they were.
        viewModel.coverage.observe(this, Observer { response ->
            if (response == null) return@Observer
            (activity as PlansActivity).showProgress(false)
            (activity as PlansActivity).backEnabled = true
            coverage.amount = response.amount
            coverage.coverageBase = response.coverages
            // Falls back to 0.0 when the response has no amount or the amount has no value, so the
            // price text always has a number to format.
            coverage.amountUpdate = response.amount?.value ?: 0.0
            // The price reads as the currency symbol, one space, then the formatted amountUpdate;
            // for example a symbol "$" with 12.5 gives "$ " followed by formatAmount's output for
            // 12.5.
            fragmentPlanBinding.txtPriceFinal.text =
                StringBuilder().append(coverage.amount?.symbol)
                    .append(' ')
                    .append(coverage.amountUpdate.formatAmount())
                    .toString()
            fragmentPlanBinding.txtTitleMonth.text = coverage.amount?.periodicidad

            // COVERAGE
            val list = coverage.coverageBase as ArrayList<ListCoverageFlex>
            // an empty response keeps the coverages already shown
            if (list.isNotEmpty()) {
                coverageAdapter.list.clear()
                coverageAdapter.list.addAll(list)
                coverageAdapter.notifyDataSetChanged()
            }
            // Reassigned on every response; rows look the listener up at click time, so rows that
            // are already bound use the new one.
            coverageAdapter.itemClickListener =
                PlanRecyclerClick(
                    fragment = this
                )
        })
        // Any error undoes the state set by loadCoverage and then shows the activity's error
        // dialog.
        viewModel.errors.observe(this, Observer {
            (activity as PlansActivity).showProgress(false)
            (activity as PlansActivity).backEnabled = true
            (activity as PlansActivity).showErrorDialog(it, true)
        })
    }

    override fun initData() {
        fragmentPlanBinding.executePendingBindings()
        // Must happen before loadCoverage, which reads quotationId and paramNavigation from this
        // object.
        coverage = (activity as PlansActivity).coverage
        fragmentPlanBinding.txtPlanLicensePlate.text = resources.getString(
            R.string.txt_price_final,
            coverage.carInformation?.licensePlate?.formatPlate()
        )
        fragmentPlanBinding.txtPlanMark.text = StringBuilder()
            .append(coverage.carInformation?.brand.orEmpty().capitalizeFirstWords())
            .append(' ')
            .append(coverage.carInformation?.model.orEmpty().capitalizeFirstWords())
            .toString()
        fragmentPlanBinding.setDetail(coverageAdapter)
        // The coverage button passes initialIndex (0) and the edit text passes 1 to the same
        // listener type.
        fragmentPlanBinding.btnPlanCoverage.setOnClickListener(PlansClickListener(initialIndex, this))
        fragmentPlanBinding.txtPlanEdit.setOnClickListener(PlansClickListener(1, this))
        loadCoverage()
    }

    override fun observeData() {

    }

    override fun onViewDetached() {

    }

    override fun setupViews() {
        (activity as PlansActivity).updateStepIndicator(true)
    }

    /**
     * Shows progress and disables back until one of the observers in initViews fires; the request
     * uses the first paramNavigation entry, so that list must not be empty.
     */
    fun loadCoverage() {
        (activity as PlansActivity).showProgress(true)
        (activity as PlansActivity).backEnabled = false
        viewModel.getListCoverage(
            coverage.quotationId,
            coverage.paramNavigation[0].value
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The page title is tracked on every resume, not only the first time the plan is shown.
     */
    override fun onResume() {
        super.onResume()
        (activity as PlansActivity).trackPageTitle("Seguros:Comprar Seguro vehicular Flexible:Plan Base")
    }
}
