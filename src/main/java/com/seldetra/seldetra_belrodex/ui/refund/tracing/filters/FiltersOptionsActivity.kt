/*
 * Lets the user narrow a refund tracing list by insurance product, insured affiliate, period and
 * status, then returns the chosen indices to the caller. The option lists and the current indices
 * arrive as intent extras and are copied into TracingFiltersViewModel, which holds all the
 * selection state. Products and affiliates appear as radio buttons built at runtime. Period and
 * status are rows of an OptionFilterAdapter, and each row opens OptionListActivity through its own
 * result launcher. The confirm button logs a tracking event and finishes with the indices as
 * RESULT_OK extras.
 */
package com.seldetra.seldetra_belrodex.ui.refund.tracing.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.Period
import com.seldetra.entities.ProductFilter
import com.seldetra.entities.Status
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.options.OptionListActivity
import app.ui.dialog.MapExtrasContract
import app.databinding.TracingFiltersBinding
import app.assistance.sel.question.delay
import app.assistance.sel.question.trackEvent as sendEvent
import app.assistance.sel.question.unsafeLazy
import app.filters.options.OptionClickListener
import app.filters.options.OptionFilterAdapter
import app.filters.options.ResetFiltersListener
import app.model.OptionFilter
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class FiltersOptionsActivity : BaseActivity(), OptionClickListener {

    /**
     * Both launchers stay null until initActivityResultLauncher runs at the end of initLayout.
     * onOptionClick calls them with ?., so a tap before then does nothing.
     */
    private var stateLauncher: ActivityResultLauncher<Any?>? = null
    private var periodLauncher: ActivityResultLauncher<Any?>? = null

    val viewModel: TracingFiltersViewModel by viewModel()
    private lateinit var binding: TracingFiltersBinding

    private var clickedView: View? = null
    private val optionOthersAdapter: OptionFilterAdapter by unsafeLazy {
        OptionFilterAdapter(this)
    }

    /**
     * Row 0 is the period filter and row 1 is the status filter. initLayout, onOptionClick and
     * both launcher callbacks rely on this order. After every change the adapter list is refilled
     * with these same objects.
     */
    var filterItems: ArrayList<OptionFilter> = ArrayList()

    /**
     * Replaced with a new list each time a product with several affiliates is selected. The old
     * buttons are removed from filterGroupTwo first.
     */
    private var insuredButtons: ArrayList<RadioButton> = ArrayList()
    /**
     * Filled once in initLayout, with one button per product.
     */
    private val insuranceButtons: ArrayList<RadioButton> = ArrayList()

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun initViewModel() {
        // initLayout reads binding, so it depends on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_options)
    }

    override fun initLayout() {

        // The product and period lists are optional extras. The status list and the four index
        // extras are cast without a null check, so each of them must be present.
        intent.getSerializableExtra("OPTION_LIST")
            ?.let { viewModel.products.addAll(it as ArrayList<ProductFilter>) }
        intent.getStringExtra("title_toolbar")
            ?.let { binding.toolbar.title = it }

        intent.getSerializableExtra("OPTION_PERIOD")
            ?.let { viewModel.periods.addAll(it as ArrayList<Period>) }
        viewModel.statuses.addAll(intent.getSerializableExtra("OPTION_STATUS") as ArrayList<Status>)
        // Index extras use -1 for no selection, which matches the view model defaults.
        viewModel.selectedStatusIndex = intent.getSerializableExtra("OPTION_SELECTED_STATUS") as Int
        viewModel.selectedPeriodIndex = intent.getSerializableExtra("OPTION_SELECTED_TIME") as Int
        viewModel.selectedInsuredIndex =
            intent.getSerializableExtra("OPTION_SELECTED_INSURED") as Int
        viewModel.selectedInsuranceIndex =
            intent.getSerializableExtra("OPTION_SELECTED_INSURANCE") as Int

        // Builds one button per product and checks the one at selectedInsuranceIndex. Passing
        // isInsured false sends clicks to the insurance branch of selectOption.
        addRadioButtons(
            viewModel.products,
            viewModel.selectedInsuranceIndex,
            insuranceButtons,
            false
        )

        // Removing each button before adding it keeps addView from throwing if the button already
        // has filterGroupOne as its parent.
        for (button in insuranceButtons) {
            binding.filterGroupOne.removeView(button)
            binding.filterGroupOne.addView(button)
        }

        // Each row starts with the ELEGIR selector text. That text is replaced by a description
        // below or in the launcher callbacks.
        filterItems.add(OptionFilter("Período", "ELEGIR"))
        filterItems.add(OptionFilter("Estado", "ELEGIR"))

        binding.setViewModel(viewModel)
        binding.setState(optionOthersAdapter)
        optionOthersAdapter.items.clear()
        optionOthersAdapter.items.addAll(filterItems)
        optionOthersAdapter.notifyDataSetChanged()

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // When an insured index came in, selectOption is called with isExist true. It loads the
        // selected product's affiliates and keeps the incoming insured index instead of resetting
        // it to -1. The visibility is then set from the affiliate count.
        if (viewModel.selectedInsuredIndex > -1) {
            selectOption(viewModel.selectedInsuranceIndex, false, true)

            viewModel.visibilityState.set(if (viewModel.affiliates.size > 1) View.VISIBLE else View.GONE)

        } else {
            viewModel.visibilityState.set(View.GONE)
        }

        // Turns the incoming index into row text, e.g. index 1 shows periods[1].description in row
        // 0.
        if (viewModel.selectedPeriodIndex > -1) {
            filterItems[0].selector =
                viewModel.periods[viewModel.selectedPeriodIndex].description
        }
        if (viewModel.selectedStatusIndex > -1) {
            filterItems[1].selector =
                viewModel.statuses[viewModel.selectedStatusIndex].description
        }

        binding.secondButton.setOnClickListener(ResetFiltersListener(this))

        binding.firstButton.setOnClickListener {
            150L.delay {

                val intent = Intent()

                // An unselected period or status falls back to DEFAULT_INDEX for the tracking
                // label only; the extras below still carry -1.
                val osvPosition =
                    if (viewModel.selectedPeriodIndex > -1) viewModel.selectedPeriodIndex else DEFAULT_INDEX
                val ostPosition =
                    if (viewModel.selectedStatusIndex > -1) viewModel.selectedStatusIndex else DEFAULT_INDEX

                // Label format: insurance|insured|period|status
                val actionStr =
                    "${viewModel.products[viewModel.selectedInsuranceIndex]}|" +
                        "${viewModel.affiliates[viewModel.selectedInsuredIndex]}|" +
                        "${viewModel.periods.getOrNull(osvPosition)?.description ?: ""}|" +
                        "${viewModel.statuses[ostPosition].description}"
                // The label joins toString of the product and affiliate with the period and status
                // descriptions, separated by pipes. For period index -1, periods.getOrNull(0)
                // gives the first period's text, or an empty string when periods is empty.
                sendEvent(
                    "Action",
                    "Tramites",
                    "Consultar Reembolso Salud",
                    "Filtros",
                    actionStr,
                    hashMapOf("app.event.name" to "trackAction")
                )

                // The keys match the ones read in initLayout, so the caller can pass the returned
                // indices back on the next launch.
                intent.apply {
                    intent.putExtra(
                        "OPTION_SELECTED_INSURANCE",
                        viewModel.selectedInsuranceIndex
                    )
                    putExtra("OPTION_SELECTED_INSURED", viewModel.selectedInsuredIndex)
                    putExtra("OPTION_SELECTED_TIME", viewModel.selectedPeriodIndex)
                    putExtra("OPTION_SELECTED_INSURED", viewModel.selectedInsuredIndex)
                    putExtra("OPTION_SELECTED_STATUS", viewModel.selectedStatusIndex)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        initActivityResultLauncher()
    }

    /**
     * Each launcher is registered with a fixed intent that carries the option list and the toolbar
     * title. registerForActivityResult has to be called before the activity reaches STARTED.
     */
    private fun initActivityResultLauncher() {
        val periodTitle = getString(R.string.period)
        val periodIntent = Intent(this, OptionListActivity::class.java)
        periodIntent.putExtra("OPTION_LIST", viewModel.periods)
        periodIntent.putExtra("title_toolbar", periodTitle)
        periodLauncher = registerForActivityResult(MapExtrasContract(periodIntent)) { result ->
            val resultCode: Int = if (result is Bundle) Activity.RESULT_OK else Activity.RESULT_CANCELED
            if (resultCode == Activity.RESULT_OK) {
                // E.g. a returned position of 2 sets selectedPeriodIndex to 2 and row 0 to
                // periods[2].description.
                val period =
                    viewModel.periods[(result as Bundle).getInt("OPTION_SELECTED_POSITION")]
                viewModel.selectedPeriodIndex = result.getInt("OPTION_SELECTED_POSITION")
                filterItems[0].selector = period.description

                val adapter = optionOthersAdapter
                adapter.items.clear()
                adapter.items.addAll(filterItems)
                adapter.notifyDataSetChanged()
            }
        }

        val stateTitle = getString(R.string.state)
        val stateIntent = Intent(this, OptionListActivity::class.java)
        stateIntent.putExtra("OPTION_LIST", viewModel.statuses)
        stateIntent.putExtra("title_toolbar", stateTitle)
        stateLauncher = registerForActivityResult(MapExtrasContract(stateIntent)) { result ->
            val resultCode: Int = if (result is Bundle) Activity.RESULT_OK else Activity.RESULT_CANCELED
            if (resultCode == Activity.RESULT_OK) {
                // Same flow as the period callback, but it writes selectedStatusIndex and row 1.
                val status =
                    viewModel.statuses[(result as Bundle).getInt("OPTION_SELECTED_POSITION")]
                viewModel.selectedStatusIndex = result.getInt("OPTION_SELECTED_POSITION")
                filterItems[1].selector = status.description

                val adapter = optionOthersAdapter
                adapter.items.clear()
                adapter.items.addAll(filterItems)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Creates one themed radio button per item, labelled with item.toString(), and appends it to
     * arrayList without attaching it to any group; the callers add the buttons to the layout. Each
     * button's click calls selectOption with its own index.
     */
    private fun addRadioButtons(
        itemList: List<Any>,
        selectedPosition: Int,
        arrayList: ArrayList<RadioButton>,
        isInsured: Boolean
    ) {
        for ((index, item) in itemList.withIndex()) {
            val wrapper = ContextThemeWrapper(this, R.style.AppCompatRadioButton)
            val rb: RadioButton = AppCompatRadioButton(wrapper, null)

            rb.apply {
                // Gives each button a unique id, which RadioGroup needs to track which button is
                // checked.
                id = View.generateViewId()
                text = item.toString()
                layoutDirection = View.LAYOUT_DIRECTION_LTR
                // A selectedPosition of -1 matches no index, so no button starts checked.
                isChecked = selectedPosition == index
                layoutParams =
                    RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                setPaddingRelative(
                    this@FiltersOptionsActivity.resources.getDimensionPixelSize(R.dimen.margin_start_end),
                    this@FiltersOptionsActivity.resources.getDimensionPixelSize(R.dimen.margin_top_10),
                    this@FiltersOptionsActivity.resources.getDimensionPixelSize(R.dimen.margin_start_end),
                    this@FiltersOptionsActivity.resources.getDimensionPixelSize(R.dimen.margin_top_10)
                )
                gravity = Gravity.START
                setOnClickListener {
                    selectOption(index, isInsured, false)
                }
            }
            arrayList.add(rb)
        }
    }

    override fun setupSessionValidation() {}

    /**
     * Updates the insured index, or for a product click updates the insurance index and rebuilds
     * the affiliate buttons. isExist keeps the current insured index instead of clearing it.
     */
    private fun selectOption(position: Int, isInsured: Boolean, isExist: Boolean) {
        if (isInsured) {
            viewModel.selectedInsuredIndex = position
        } else {
            viewModel.selectedInsuranceIndex = position
            viewModel.affiliates.clear()
            viewModel.affiliates.addAll(viewModel.products[position].affiliate)

            // A product with a single affiliate selects it automatically as index 0 and hides the
            // insured group.
            if (viewModel.affiliates.size == 1) {
                viewModel.visibilityState.set(View.GONE)
                viewModel.selectedInsuredIndex = 0
            } else {
                // A user click on a product with three affiliates sets the insured index to -1 and
                // builds three unchecked buttons. Sending stays disabled until one of them is
                // chosen.
                if (!isExist) {
                    viewModel.selectedInsuredIndex = -1
                }
                for (button in insuredButtons) {
                    binding.filterGroupTwo.removeView(button)
                }
                insuredButtons = ArrayList()
                addRadioButtons(
                    viewModel.affiliates,
                    viewModel.selectedInsuredIndex,
                    insuredButtons,
                    true
                )
                for (button in insuredButtons) {
                    binding.filterGroupTwo.addView(button)
                }
                binding.filterGroupTwo.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
                viewModel.visibilityState.set(View.VISIBLE)
            }
        }

        // Runs after every branch, so the send state always reflects the latest insurance and
        // insured indices.
        viewModel.updateSendEnabled()
    }

    /**
     * Position 0 opens the period list and any other position opens the status list. The current
     * index is passed along as OPTION_SELECTED_POSITION.
     */
    override fun onOptionClick(position: Int, view: View) {

        if (position != 0) {

            clickedView = view
            stateLauncher?.launch(mapOf("OPTION_SELECTED_POSITION" to viewModel.selectedStatusIndex))
        } else {

            clickedView = view
            periodLauncher?.launch(mapOf("OPTION_SELECTED_POSITION" to viewModel.selectedPeriodIndex))
        }
    }

    // Clears both radio groups and shows the filter rows again.
    fun resetOptions() {
            binding.filterGroupTwo.clearCheck()
            binding.filterGroupOne.clearCheck()

            // The rows are refilled from filterItems as they are, so any chosen period or status
            // text stays in place.
            optionOthersAdapter.items.clear()
            optionOthersAdapter.items.addAll(filterItems)
            optionOthersAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Used only in the tracking label when no period or status is selected.
         */
        private const val DEFAULT_INDEX = 0
    }
}
