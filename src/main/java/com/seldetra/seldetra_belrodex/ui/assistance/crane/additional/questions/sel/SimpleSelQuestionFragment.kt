/*
 * Runs a question screen where the user picks an incident date and time and writes a description,
 * then returns the filled AssistanceAnswer to the hosting AdditionalActivity. onCreate reads the
 * service, plate and origin from the fragment arguments. onResume sets the title for the service
 * type, loads the answer argument and reports a tracking state. initData wires the next button and
 * both pickers. Each picker opens at the view model's last chosen value, or at its fixed now, and
 * writes back through the listener it is given.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.questions.sel.SimpleSelDateListener
import app.assistance.questions.sel.SimpleSelTimeListener
import app.assistance.sel.question.showOnTouch
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.trackState
import app.databinding.SimpleSelQuestionBinding
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimpleSelQuestionFragment : BaseFragment() {

    private lateinit var binding: SimpleSelQuestionBinding
    val viewModel by viewModel<SimpleSelQuestionViewModel>()
    private lateinit var plate: Plate
    private lateinit var service: Service
    private lateinit var origin: AssistanceOrigin

    /**
     * Loaded from the "ASSISTANCE_ANSWER" argument in onResume; while it is null the next button
     * does nothing.
     */
    private var assistanceAnswer:AssistanceAnswer? = null

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * The view model's errors LiveData is the only primary error source, and the secondary list is
     * empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_sel_question, container, false)
        // Using the view's lifecycle lets the layout's LiveData bindings update only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewmodel(viewModel)
        return binding.root
    }

    override fun onViewDetached() {}

    override fun initData() {
        // getSelectedDateTime throws IllegalStateException if the date or time field is still
        // empty, so both must be chosen first. The host must be an AdditionalActivity, or the cast
        // throws.
        binding.nextButton.setOnClickListener {
            viewModel.let { vm ->
                assistanceAnswer?.let {
                    it.timestamp = vm.getSelectedDateTime().time
                    it.comment = vm.descriptionText.value
                    (activity as AdditionalActivity).onConfirmAnswer(it)
                }
            }
        }

        binding.answerInput.showOnTouch { showDatePicker() }
        binding.commentInput.setOnClickListener {
            if (context != null) {
                val listener = SimpleSelTimeListener(this@SimpleSelQuestionFragment)
                // On first use the dialog opens at the current hour and minute. The final true
                // selects 24-hour mode.
                val t = viewModel.timeField.value?:viewModel.now

                val dialog = TimePickerDialog(
                    requireContext(), listener,
                    t.get(Calendar.HOUR_OF_DAY), t.get(Calendar.MINUTE),
                    true
                )

                dialog.show()
            }
        }
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // service and plate are lateinit and are read in onResume, so the arguments must hold a
        // Service under "ASSISTANT_SERVICE" and a Plate under "ASSISTANCE_PLATE", or that access
        // throws.
        arguments?.let { args ->
            service = args.getSerializable("ASSISTANT_SERVICE") as Service
            args.getParcelable<Plate>("ASSISTANCE_PLATE")?.let { plate = it }
            // Unknown or missing origin codes fall back to HOME
            val originCode = args.getInt("ASSISTANCE_ORIGIN", 10003)
            origin = AssistanceOrigin.values().firstOrNull { it.code == originCode } ?: AssistanceOrigin.HOME
        }
    }

    override fun onResume() {
        super.onResume()
        // An unknown type key falls back to CRANE_ASSISTANCE, which the when below rejects by
        // throwing.
        val serviceType = ServiceType.values().firstOrNull { it.key == service.type }?:ServiceType.CRANE_ASSISTANCE

        // Only SHOCK_ASSISTANCE and THEFT_ASSISTANCE have a title; every other type throws.
        viewModel.titleText.value = when(serviceType){
            ServiceType.CRANE_ASSISTANCE -> { throw IllegalArgumentException("Solo se soportan los servicios de choque y robo") }
            ServiceType.MECHANICAL_ASSISTANCE -> { throw IllegalArgumentException("Solo se soportan los servicios de choque y robo") }
            ServiceType.REPLACE_DRIVER_ASSISTANCE -> { throw IllegalArgumentException("Solo se soportan los servicios de choque y robo") }
            ServiceType.SHOCK_ASSISTANCE -> viewModel.appContext.getString(R.string.how_happen_shock)
            ServiceType.THEFT_ASSISTANCE -> viewModel.appContext.getString(R.string.theft_question_title)
        }
        // This is read again on every resume, so the answer always reflects the current arguments.
        assistanceAnswer = arguments?.getParcelable("ASSISTANCE_ANSWER")

        // For a non-theft service "&&" becomes "Choque", giving "Emergencia Vehicular:Choque:Datos
        // Siniestro". The theft name has no "&&", so the replace leaves it unchanged.
        var nameUC = "Emergencia Vehicular:&&:Datos Siniestro"
        if(service.serviceType == ServiceType.THEFT_ASSISTANCE){
            nameUC = "Emergencia Vehicular:Robo parcial:Detalle Robo"

        }
        nameUC = nameUC.replace("&&", "Choque")

        // The tracking parameters are the plate number and the journey name derived from the
        // origin.
        val params = mapOf(
            "app.plate.number" to plate.plateNumber,
            "app.journey.name" to origin.journeyName()
        )
        trackState(nameUC, "Accesos Directos", "Emergencia Vehicular", params)
    }

    private fun showDatePicker() {
        if (context != null) {
            val listener = SimpleSelDateListener(this)
            // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects. DATE is
            // the day of the month.
            val c = viewModel.dateField.value?:viewModel.now

            val dialog = DatePickerDialog(
                requireContext(), listener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DATE)
            )
            // Only the calendar day is limited here, to between one day and a minute ago and now.
            // A time picked on either edge day can still fall outside dateRange.
            dialog.datePicker.minDate = viewModel.minDate.time
            dialog.datePicker.maxDate = viewModel.now.timeInMillis

            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object
}
