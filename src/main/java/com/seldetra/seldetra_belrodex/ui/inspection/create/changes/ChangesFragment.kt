/*
 * Runs the vehicle-inspection step that first asks whether the vehicle has modifications and then
 * lists the change types to declare. State lives in a ChangeViewModel shared with the host
 * activity. initData reads the change types, plate and origin from the arguments, fills the view
 * model's questions and change view objects, and binds both adapters to them. The selectedOption
 * observer and the save button drive navigation through InspectionActivity.movePage(1). Every
 * analytics event reads the lateinit plate and origin, so none may fire before initData assigns
 * them.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.changes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackEventWithParams
import app.databinding.ChangesBinding
import app.inspection.changes.ChangeObserver
import app.inspection.changes.ModificationAdapter
import app.inspection.damages.QuestionAdapter
import app.model.TitledSection
import app.ui.viewobject.ChangeTypeViewObject
import app.ui.viewobject.QuestionViewObject
import com.seldetra.entities.ChangeType
import com.seldetra.entities.InspectionOrigin
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class ChangesFragment : BaseFragment() {

    val viewModel: ChangeViewModel by sharedViewModel()
    private lateinit var binding: ChangesBinding
    private lateinit var changes: ArrayList<ChangeType>
    private lateinit var plate: String
    private lateinit var origin: InspectionOrigin

    /**
     * Change toggles call onSelectedModification, and question taps on the lazily built adapter
     * call onSelected with the tapped position.
     */
    private val modificationAdapter = ModificationAdapter(::onSelectedModification)
    private val adapter by lazy { QuestionAdapter(::onSelected) }

    companion object {
        const val NO_FLAGS = 0
    }

    private fun onSelectedModification() {
        // The extra field uses INVISIBLE rather than GONE, so it keeps its layout space while
        // hidden, and updateModificationsEnabled is re-run after each toggle.
        viewModel.run {
            // The extra field is only shown while change type "16" is selected
            val hasOtherChange = changes.any { it.changeType.enabled && it.changeType.code == "16" }
            hiddenVisibility.set(if (hasOtherChange) View.VISIBLE else View.INVISIBLE)
            updateModificationsEnabled()
        }
    }

    private fun onSelected(position: Int) {
        viewModel.selectedQuestion(position)
    }

    private fun trackSelectedChanges() {
        val selectedChanges: List<ChangeTypeViewObject> =
            viewModel.changes.filter { it.changeType.enabled }
        // Joins the enabled titles with "|" and lowercases them in the default locale, so enabled
        // "Motor" and "Ruedas" give "motor|ruedas"; with nothing enabled the label is "".
        val eventName = selectedChanges.fold("") { acc, item ->
            acc + if (acc.isEmpty()) item.changeType.title else "|" + item.changeType.title
        }.lowercase(Locale.getDefault())
        trackEvent(
            name = "Action",
            category = "Accesos Directos",
            subCategory = "Inspección Vehicular",
            action = "Declaracion modificaciones",
            label = eventName,
            data = mapOf(
                "app.journey.name" to origin.label,
                "app.plate.number" to plate
            )
        )
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_changes, container, false)
        return binding.root
    }

    override fun initViews() {
        // The observer reports the tapped question's title and then branches on whether that
        // question is selected.
        viewModel.selectedOption.observe(this, Observer {
            trackEvent(
                name = "Action",
            category = "Accesos Directos",
                subCategory = "Inspección Vehicular",
                action = "Declaracion modificaciones",
                label = it.question.title,
                data = mapOf(
                    "app.journey.name" to origin.label,
                    "app.plate.number" to plate
                )
            )
            // An unselected answer advances the pager straight away, while a selected one stays
            // here and records the changes page view.
            if (!it.question.selected) {
                (activity as InspectionActivity).movePage(1)
            } else {
                trackPageView(plate)
            }
        })
    }

    override fun initData() {
        // Missing extras fall back to an empty change list and an empty plate.
        changes = arguments?.getParcelableArrayList<ChangeType>("INSPECTION_CHANGES") ?: arrayListOf()
        plate = arguments?.getString("INSPECTION_PLATE") ?: ""
        // Bundle.getInt returns 0 for a missing key, so origenLanding is null only when there are
        // no arguments, and then code 2 is used. A code with no match in InspectionOrigin falls
        // back to HOME.
        val origenLanding: Int? = arguments?.getInt("ASSISTANCE_ORIGIN")
        origin = InspectionOrigin.values().find { it.code == (origenLanding ?: 2) }
            ?: InspectionOrigin.HOME
        viewModel.run {
            // The "Si" card has code 1 and passes true as the extra fifth argument, and the "No"
            // card has code 2.
            val options = listOf(
                TitledSection(
                    R.drawable.ic_car_mechanic,
                    "Si",
                    getString(R.string.card_yes_changes_description),
                    1,
                    true
                ),
                TitledSection(
                    R.drawable.ic_icon_car,
                    "No",
                    getString(R.string.card_no_changes_description),
                    2
                )
            )
            // Clearing first keeps a repeated initData from duplicating the options.
            questions.clear()
            questions.addAll(options.map { QuestionViewObject(it) })
            // Each change type is wrapped and observed by a ChangeObserver tied to this view
            // model, so property changes reach the view model.
            this.changes = this@ChangesFragment.changes.map { type ->
                ChangeTypeViewObject(type).apply {
                    addOnPropertyChangedCallback(ChangeObserver(this@run))
                }
            }
            // The step opens on the question, with the change list hidden.
            changeVisibility.set(View.GONE)
            questionVisibility.set(View.VISIBLE)
        }

        binding.setChangeItem(adapter)
        binding.setViewModel(viewModel)
        binding.setDetail(modificationAdapter)
        // The question adapter holds its own list, so it is refilled from the view model and then
        // notified.
        adapter.questions.apply {
            clear()
            addAll(viewModel.questions)
        }
        adapter.notifyDataSetChanged()
        binding.executePendingBindings()
        // This assigns the view model's list itself rather than a copy, so both read the same
        // change objects.
        modificationAdapter.changes = viewModel.changes
        modificationAdapter.notifyDataSetChanged()
        // Saving advances the pager first and then reports the enabled changes.
        binding.headerBinding.saveButton.setOnClickListener {
            (activity as InspectionActivity).movePage(1)
            trackSelectedChanges()
        }
    }

    fun trackPageView(plate: String) {
        // The concatenation gives "Inspección Vehicular:Declaracion modificaciones:Cambios".
        trackEventWithParams(
            "Inspección Vehicular:" + "Declaracion modificaciones" + ":" + "Cambios",
            "Accesos Directos",
            "Inspección Vehicular",
            mapOf(
                "app.plate.number" to plate,
                "app.journey.name" to origin.label
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // If the user comes back while the question is showing, the view model is reset and the
        // question-level event is sent. Otherwise the changes page view is tracked again.
        if (viewModel.questionVisibility.get() == View.VISIBLE) {
            viewModel.reset()
            trackEventWithParams(
                "Inspección Vehicular:" + "Declaracion modificaciones",
                "Accesos Directos",
                "Inspección Vehicular",
                mapOf(
                    "app.plate.number" to plate,
                    "app.journey.name" to origin.label
                )
            )
        } else {
            trackPageView(plate)
        }

    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
