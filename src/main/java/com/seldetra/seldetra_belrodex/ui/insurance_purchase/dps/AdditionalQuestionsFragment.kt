/*
 * Records a yes/no answer under code P06 and moves on to the body mass index step with the insured
 * persons and an updated dps. Choosing an option enables the continue button. A tap with nothing
 * chosen disables the button and shows a toast. Each accepted tap appends to a fresh copy of the
 * answers in navArgs.dps, so the navigation argument stays as received. createContentView must run
 * before initData and onResume, since both read the lateinit binding it assigns.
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
import app.databinding.FragmentAmiAdditionalQuestionBinding
import app.belrodex.navigation.directions.BodyMassIndexAction
import app.belrodex.navigation.directions.SeriousIllnessFragmentArgs
import com.seldetra.entities.ami.BrokersQuestions
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class AdditionalQuestionsFragment : BaseFragment() {

    lateinit var binding: FragmentAmiAdditionalQuestionBinding
    private val navArgs: SeriousIllnessFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate<FragmentAmiAdditionalQuestionBinding>(inflater, R.layout.fragment_ami_additional_question, container, false)
        return binding.root
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)
        with(binding) {
            buttonContinue.setOnSafeClick {
                // A null value means no option has been picked yet. Otherwise it is the Boolean
                // answer that feeds both the P06 entry and the Si/No tracking label.
                val hasValue = question.value
                if (hasValue == null) {
                    // This stays disabled until the selection listener below, or onResume with a
                    // value present, enables it again.
                    buttonContinue.isEnabled = false
                    Toast.makeText(
                        context,
                        getString(R.string.choose_option),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    hasValue.let {
                        val hasIllness = it


                        // The answer is appended, not merged, so there is exactly one entry per
                        // continue tap. codeSubscription is DEFAULT_INDEX, which is 0.
                        val brokerQuestion = BrokersQuestions(
                            code = "P06",
                            codeSubscription = DEFAULT_INDEX,
                            answer = hasIllness
                        )

                        // toMutableList builds a new list, so the answers held by navArgs.dps are
                        // left alone. With three prior answers, the new list holds four.
                        val newDps = navArgs.dps.answers.toMutableList().apply {
                            add(brokerQuestion)
                        }

                        // Only answers is replaced; every other dps property carries over into the
                        // argument for the next step.
                        val editedDps = navArgs.dps.copy(answers = newDps)

                        val action = BodyMassIndexAction(navArgs.insuredPersons,editedDps)
                        findNavController().navigate(action)
                        // This is logged after navigate is called. The label reads "Declaraciones
                        // adicionales - Si" for true and "Declaraciones adicionales - No" for
                        // false.
                        trackAction(
                            null,
                            "Comprar Seguros",
                            "Seguro Salud",
                            "Declaracion Jurada",
                            "Declaraciones adicionales - ${if (it) "Si" else "No"}",
                            mapOf(
                                "app.contact.leadid" to "",
                                "app.journey.name" to navArgs.insuredPersons.journey
                            )
                        )
                    }
                }
            }

            question.setOnSelectedOption {
                buttonContinue.isEnabled = true
            }
        }
    }


    override fun onResume() {
        super.onResume()
        binding.apply {
            // A selection still held at resume re-enables continue, so the chosen answer can be
            // sent without picking it again.
            question.value?.let {
                buttonContinue.isEnabled = true
            }
        }

        // The screen path is the category, subcategory, flow and screen names joined by colons,
        // the same labels that trackAction uses.
        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Declaracion Jurada:Declaraciones adicionales",
            category = "Comprar Seguros",
            subCategory ="Seguro Salud",
            data = mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to navArgs.insuredPersons.journey
            )
        )
    }

    override fun initViews() {}

    /**
     * Both lists are empty, so this screen gives BaseFragment no error subjects.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
