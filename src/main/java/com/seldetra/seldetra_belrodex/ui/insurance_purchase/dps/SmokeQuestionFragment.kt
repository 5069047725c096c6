/*
 * Asks whether the insured person smokes, as one step of a health statement that is passed between
 * screens as navigation arguments. The Continue button will not proceed until the question view
 * holds a value. Once it does, the answer is appended to a copy of the received statement, and the
 * app navigates to the additional questions home screen with that copy and the insured persons.
 * Choosing an option enables the button, and onResume enables it again when a value is already
 * held. Each continue and each resume also sends an analytics event tagged with the insured
 * persons' journey.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps

import app.belrodex.navigation.directions.ActionToAdditionalQuestionsHomeFragment
import app.belrodex.navigation.directions.SmokeQuestionFragmentArgs
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.entities.ami.BrokersQuestions
import com.seldetra.seldetra_belrodex.R
import app.databinding.DichotomousQuestionScreenBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import androidx.lifecycle.MutableLiveData

class SmokeQuestionFragment : BaseFragment() {

    private val args: SmokeQuestionFragmentArgs by navArgs()
    private lateinit var binding: DichotomousQuestionScreenBinding

    /**
     * Neither error level gets any LiveData sources from this screen.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        DataBindingUtil.inflate<DichotomousQuestionScreenBinding>(inflater, R.layout.fragment_ami_dps_smoke_question, container, false).also {
            binding = it
        }.root

    override fun initData() {}

    override fun initViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)
        binding.buttonContinue.also { button ->
            button.setDebouncedClick {
                val option = binding.question.value
                // Without a selection, the button is disabled and a toast asks for a choice;
                // setOnSelectedOption below enables it again.
                if (option == null) {
                    button.isEnabled = false
                    Toast.makeText(context, getString(R.string.choose_option), Toast.LENGTH_SHORT)
                        .show()
                    return@setDebouncedClick
                }
                // Append the smoking answer to the health statement
                val smokeQuestion = BrokersQuestions(code = "P05", codeSubscription = 4, answer = option)
                // The answer goes into a new list built from this screen's own arguments, so
                // continuing, coming back and continuing again does not pile up smoking answers
                // added here.
                findNavController().navigate(
                    ActionToAdditionalQuestionsHomeFragment(
                        insuredPersons = args.insuredPersons,
                        dps = args.dps.copy(
                            answers = args.dps.answers
                                .toMutableList()
                                .also { it.add(smokeQuestion) }
                        )
                    )
                )
                // Tracking runs after the navigation request; option is a Boolean, so the label
                // ends in "Si" for true and "No" for false.
                trackAction(
                    name = null,
                    category = "Comprar Seguros",
                    subCategory = "Seguro Salud",
                    action = "Declaracion Jurada",
                    label = "Habito de fumar - ${if (option) "Si" else "No"}",
                    data = mapOf(
                        "app.contact.leadid" to "",
                        "app.journey.name" to args.insuredPersons.journey
                    )
                )
            }
        }
        binding.question.setOnSelectedOption {
            binding.buttonContinue.isEnabled = true
        }
    }

    override fun onViewDetached() {}

    override fun onResume() {
        super.onResume()
        // A selection still held by the question view, for example after coming back from the next
        // screen, enables Continue without a new choice.
        if (binding.question.value != null) {
            binding.buttonContinue.isEnabled = true
        }
        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Declaracion Jurada:Habito de fumar",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to args.insuredPersons.journey
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
