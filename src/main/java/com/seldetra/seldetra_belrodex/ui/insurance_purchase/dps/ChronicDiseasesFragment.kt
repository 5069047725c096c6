/*
 * Records a yes/no answer under code P03, tracked as "Enfermedades cronicas", and navigates to the
 * serious illness step with the insured persons and the extended dps. Choosing an option in
 * question enables continue. Tapping continue with no choice disables it again and shows a toast
 * asking for an option. On a valid tap, the answer list from navArgs.dps is copied, the new entry
 * is added and a dps copy carrying that list is sent on, so the incoming argument is untouched.
 * The binding is assigned in createContentView and read by initData and onResume, so that order is
 * required.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.assistance.sel.question.setOnSafeClick
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.databinding.FragmentAmiDpsChronicDiseasesBinding
import app.belrodex.navigation.directions.ActionToSeriousIllnessFragment
import app.belrodex.navigation.directions.ChronicDiseasesFragmentArgs
import com.seldetra.entities.ami.BrokersQuestions
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class ChronicDiseasesFragment : BaseFragment() {

    lateinit var binding: FragmentAmiDpsChronicDiseasesBinding
    private val navArgs: ChronicDiseasesFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate<FragmentAmiDpsChronicDiseasesBinding>(inflater, R.layout.fragment_ami_dps_chronic_diseases, container, false)
        return binding.root
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)

        with(binding) {
           buttonContinue.setOnSafeClick {
                // null stands for no selection. A non-null value is the Boolean stored as the
                // answer and turned into Si or No for tracking.
                val hasValue = question.value
                if (hasValue == null) {
                    // The button stays off until setOnSelectedOption or onResume finds a selection
                    // and enables it.
                    buttonContinue.isEnabled = false

                    Toast.makeText(context, getString(R.string.choose_option), Toast.LENGTH_SHORT).show()
                } else {
                    hasValue.let {
                        val chronicDiseases = it

                        // codeSubscription is DEFAULT_INDEX + 2, which is 2. The entry is appended
                        // after any answers already in dps.
                        val brokerQuestion = BrokersQuestions(
                            code = "P03",
                            codeSubscription = DEFAULT_INDEX + 2,
                            answer = chronicDiseases
                        )

                        // This works on a copy, so navArgs.dps keeps its original answers. An
                        // incoming list of one entry leaves this one with two, the P03 entry last.
                        val newDps = navArgs.dps.answers.toMutableList().apply {
                            add(brokerQuestion)
                        }

                        // Only answers changes; the other dps properties pass through to
                        // ActionToSeriousIllnessFragment unchanged.
                        val editedDps = navArgs.dps.copy(answers = newDps)

                        // insuredPersons is forwarded untouched alongside the edited dps.
                        val action = ActionToSeriousIllnessFragment(navArgs.insuredPersons,editedDps)
                        findNavController().navigate(action)

                        // This is sent after navigation starts. An answer of true yields
                        // "Enfermedades cronicas - Si", and false yields "Enfermedades cronicas -
                        // No".
                        trackAction(
                            null,
                            "Comprar Seguros",
                            "Seguro Salud",
                            "Declaracion Jurada",
                            "Enfermedades cronicas - ${if (it) "Si" else "No"}",
                            mapOf(
                                "app.contact.leadid" to "",
                                "app.journey.name" to navArgs.insuredPersons.journey
                            )
                        )
                    }

                }
            }
            // Any option choice turns continue back on, including after an empty tap disabled it.
            question.setOnSelectedOption {
                buttonContinue.isEnabled = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // If a selection survives to resume, continue is enabled without waiting for a new
            // choice.
            question.value?.let {
                buttonContinue.isEnabled = true
            }
        }
        // The screen name is built from the same category, subcategory and flow labels as the
        // trackAction call, separated by colons.
        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Declaracion Jurada:Enfermedades cronicas",
            category = "Comprar Seguros",
            subCategory ="Seguro Salud",
            data = mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to navArgs.insuredPersons.journey
            )
        )
    }

    override fun initViews() {

    }

    /**
     * No error subjects are supplied to BaseFragment from this screen.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
