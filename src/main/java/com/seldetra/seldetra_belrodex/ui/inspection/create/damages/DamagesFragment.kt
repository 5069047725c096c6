/*
 * Shows the damage step of an inspection, with a yes/no question list and a zone list backed by a
 * DamageViewModel shared through sharedViewModel. initData reads plate, origin and zones from the
 * arguments, fills the view model and both adapters, and binds them. A question click goes through
 * onSelected to the view model, and the observer set in initViews turns the emitted question into
 * an analytics event and either a page move or a screen track. A zone click opens a bottom sheet
 * for that zone, and onResume tracks the page and resets state while the question view is showing.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.damages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.DamageBinding
import app.inspection.damage.DamageBottomSheetFragment
import app.inspection.damage.ItemClickCallback
import app.inspection.damage.ZoneAdapter
import app.inspection.damages.DamageObserver
import app.inspection.damages.QuestionAdapter
import app.model.TitledSection
import app.ui.viewobject.QuestionViewObject
import app.ui.viewobject.ZoneViewObject
import com.seldetra.entities.InspectionOrigin
import com.seldetra.entities.Zone
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackPage

internal class DamagesFragment : BaseFragment(), ItemClickCallback {

    private val damageAdapter: QuestionAdapter by lazy {
        QuestionAdapter(::onSelected)
    }
    val viewModel: DamageViewModel by sharedViewModel()
    private lateinit var binding: DamageBinding
    private val zoneInspectionAdapter by lazy { ZoneAdapter(this) }
    private lateinit var zoneBottomSheetFragment: DamageBottomSheetFragment

    private lateinit var plate: String
    private lateinit var origin: InspectionOrigin

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_damages, parent, false)
        return binding.root
    }

    private fun onSelected(position: Int) {
        viewModel.selectedQuestion(position)
    }

    override fun initViews() {
        // Runs for each value selectedQuestion sets; it reads plate and origin, so initData must
        // have set them before the first emission.
        viewModel._selectedQuestionLiveData.observe(this, Observer {
            trackEvent(
                name = "Action",
                category = "Accesos Directos",
                subCategory = "Inspección Vehicular",
                action = "Declaracion daños",
                label = it.question.title,
                data = mapOf(
                    Pair("app.journey.name", origin.label),
                    Pair("app.plate.number", plate)
                )
            )

            // When the emitted question's selected flag is false the activity moves on one page;
            // otherwise the zones screen is tracked.
            if(!it.question.selected){
               (activity as InspectionActivity).movePage(1)
            } else {
                trackScreen(plate)
            }
        })
    }

    override fun initData() {

        plate = arguments?.getString("INSPECTION_PLATE").orEmpty()
        // Elvis binds tighter than ==, so with null arguments the code compared is 2; a missing
        // key gives 0 from getInt, and a code matching no origin falls back to HOME.
        origin = InspectionOrigin.values()
            .find { it.code == arguments?.getInt("ASSISTANCE_ORIGIN") ?: 2 } ?: InspectionOrigin.HOME
        val zones = arguments?.getParcelableArrayList<Zone>("INSPECTION_ZONES") ?: arrayListOf()
        // Clearing first keeps a repeated initData from adding duplicates; the list then holds
        // exactly two entries, "Si" at 0 and "No" at 1, which are the positions onSelected passes
        // in.
        viewModel.items.clear()
        viewModel.items.addAll(
            listOf(
                TitledSection(
                    R.drawable.ic_car_crash,
                    "Si",
                    getString(R.string.damages_yes_description),
                    1,
                    true
                ),
                TitledSection(
                    R.drawable.ic_icon_car,
                    "No",
                    getString(R.string.no_damages_on_my_car),
                    2
                )
            ).map { QuestionViewObject(it) })
        // Every zone gets a DamageObserver on the view model, so property changes on a zone,
        // including the ones reset sends, reach it.
        viewModel.zones = zones.map { ZoneViewObject(it) }.apply{
            forEach {
                it.addOnPropertyChangedCallback(DamageObserver(viewModel))
            }
        }
        // Starts on the question view whatever state the shared view model kept from earlier.
        viewModel.detailsVisibility.set(View.GONE)
        viewModel.questionVisibility.set(View.VISIBLE)

        binding.setCategory(damageAdapter)
        binding.setViewModel(viewModel)
        binding.setSection(zoneInspectionAdapter)
        // The adapters get their own lists holding the same objects, so replacing viewModel.zones
        // later does not reach the zone adapter without a new assignment.
        damageAdapter.questions.clear()
        damageAdapter.questions.addAll(viewModel.items)
        damageAdapter.notifyDataSetChanged()
        zoneInspectionAdapter.zones = viewModel.zones.toMutableList()
        zoneInspectionAdapter.notifyDataSetChanged()
        // Refreshes the activity's review list before moving one page on.
        binding.listBinding.actionButton.setOnClickListener {
            (activity as InspectionActivity).run {
                updateReviewList()
                movePage(1)
            }
        }

        binding.executePendingBindings()
    }

    /**
     * Logs the zones screen with the given plate and the current origin.
     */
    fun trackScreen(plate: String) {
        val event =  "Inspección Vehicular:Declaracion daños:Zonas"
        val properties = mapOf(
            Pair("app.plate.number", plate),
            Pair("app.journey.name", origin.label)
        )
        trackPage(event,"Accesos Directos", "Inspección Vehicular", properties)
    }

    override fun onViewDetached() {
    }

    /**
     * position indexes viewModel.zones, which lines up with the adapter because initData gave the
     * adapter a copy of that list.
     */
    override fun onItemClicked(position: Int) {
        val item = viewModel.zones[position]
        zoneBottomSheetFragment = DamageBottomSheetFragment(
            item,
            plate,origin
        )

        zoneBottomSheetFragment.show(childFragmentManager, zoneBottomSheetFragment.javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // A visible question view means the user is back at the question, so that page is tracked
        // and selections and zone edits are cleared; otherwise the zones screen is still up and
        // only it is tracked.
        if(viewModel.questionVisibility.get() == View.VISIBLE){
            val properties = mapOf(
                Pair("app.plate.number", plate),
                Pair("app.journey.name", origin.label))
            trackPage("Inspección Vehicular:Declaracion daños",
                "Accesos Directos",
                "Inspección Vehicular",
                properties
            )

            viewModel.reset()

        } else {
            trackScreen(plate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val defaultValue: Int = 0
    }
}
