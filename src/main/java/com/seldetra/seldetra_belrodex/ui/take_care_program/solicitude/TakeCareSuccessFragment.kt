/*
 * Shows the confirmation screen after a take-care registration. It reads the success result from
 * the TakeCareProgramViewModel that is scoped to the nav graph and shared with the detail screen.
 * Each success value is bound to the layout and reported as metadata together with the highlighted
 * residence city. The continue button closes the host activity.
 */
package com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navGraphViewModels
import app.databinding.TakeCareSuccessBinding as FragmentTakeCareSuccessBinding
import app.assistance.sel.question.setupClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.model.unaccent
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.take_care_program.TakeCareProgramViewModel

class TakeCareSuccessFragment : BaseFragment() {

    private lateinit var binding: FragmentTakeCareSuccessBinding
    private val viewModel by navGraphViewModels<TakeCareProgramViewModel>(R.id.nav_take_care_program)

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_care_success, container, false)
        return binding.root
    }

    override fun initViews() {
        // Expects the program to be loaded already and to hold a city with bold set; a null
        // anywhere in the chain makes !! throw. The first bold city's description is unaccented
        // and sent as the residence-city metadata.
        viewModel.success.observe(viewLifecycleOwner, {
            binding.setTakeCareSuccess(it)
            val city =
                viewModel.takeCareProgram.value?.cities?.firstOrNull { city -> city.bold }?.description!!.unaccent()
            trackEvent(
                "Metadata",
                mapOf("app.metadata.key" to "Ciudad de residencia", "app.metadata.value" to city)
            )
        })
    }

    override fun initData() {
        // Logged on each initData call, whether or not a success value has arrived yet.
        trackEvent("Programa Cuidate", mapOf("app.event.name" to "trackCareProgram"))
        binding.continueButton.setupClick {
            // Finishing the activity ends the whole flow, not just this fragment.
            activity?.finish()
        }
    }

    override fun onResume() {
        // Uses the Gracias suffix to tell this confirmation view apart from the detail screen in
        // analytics.
        trackScreen("Servicios:Programa Cuidate:Gracias", "Servicios", "Programa Cuidate")
        super.onResume()
    }

    override fun onViewDetached() {}
}
