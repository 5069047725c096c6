/*
 * Asks a yes/no question about serious illnesses as one step of the health declaration. A
 * selection on the question view enables the continue button. On click, the Boolean answer is
 * appended as a BrokersQuestions entry to a copy of the declaration from the navigation arguments.
 * The fragment then navigates to the smoke question with that copy and logs the choice. onResume
 * restores the button state and logs the screen view.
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
import app.databinding.FragmentAmiDpsSeriousIllnessQuestionBinding
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.belrodex.navigation.directions.ActionToSmokeQuestionFragment
import app.belrodex.navigation.directions.SeriousIllnessFragmentArgs
import com.seldetra.entities.ami.BrokersQuestions
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class SeriousIllnessFragment : BaseFragment() {
    companion object {
        private const val DEFAULT_ARG = 0
    }

    private lateinit var binding: FragmentAmiDpsSeriousIllnessQuestionBinding
    private val navArgs: SeriousIllnessFragmentArgs by navArgs()
    /**
     * Alias of navArgs; args.dps is never mutated, so each click starts from the same incoming
     * answer list.
     */
    private val args: SeriousIllnessFragmentArgs get() = navArgs

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<FragmentAmiDpsSeriousIllnessQuestionBinding>(inflater, R.layout.fragment_ami_dps_serious_illness_question, container, false)
        return binding.root
    }

    override fun initData() {

        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)
        binding.buttonContinue.setOnSafeClickListener {
            // Read at click time, so the value sent is whatever the question view holds when the
            // button is pressed.
            val selectedOption = binding.question.value
            // Null means nothing is selected yet. The button is disabled and a toast is shown, and
            // only the selection listener below turns the button back on.
            if (selectedOption == null) {
                binding.buttonContinue.isEnabled = false
                Toast.makeText(
                    context,
                    this.getString(R.string.choose_option),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // The question code and number are fixed; only the Boolean answer varies.
                val questionPrueba = BrokersQuestions("P04",3,selectedOption)
                // toMutableList builds a new list, so the navigation argument is left intact. For
                // example, with 3 incoming answers the copy holds 4, the last being P04, and
                // pressing again after coming back still yields 4, not 5.
                val anwersSend = args.dps.answers.toMutableList().apply { add(questionPrueba) }
                // Data-class copy: only answers is replaced, and every other declaration field
                // passes through unchanged.
                val dps = args.dps.copy(answers =anwersSend);

               val action = ActionToSmokeQuestionFragment(args.insuredPersons, dps)
                findNavController().navigate(action)
                // Logged after navigate. true gives the label "Enfermedades severas - Si", and
                // false gives "... - No".
                trackAction(
                    name = null,
                    category = "Comprar Seguros",
                    subCategory = "Seguro Salud",
                    action = "Declaracion Jurada",
                    label = "Enfermedades severas - ${if (selectedOption) "Si" else "No"}",
                    data = mapOf(
                        "app.contact.leadid" to "",
                        "app.journey.name" to args.insuredPersons.journey
                    )
                )
            }
        }

        // Any selection enables the button. The chosen value itself is read from question again on
        // click.
        binding.question.setOnSelectedOption { selectedOption ->
            binding.buttonContinue.isEnabled = true
        }

    }

    override fun initViews() {
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables continue when an answer is already in place on return, so the user need not
        // reselect before moving on.
        if (binding.question.value != null)  binding.buttonContinue.isEnabled = true
        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Declaracion Jurada:Enfermedades severas",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to args.insuredPersons.journey
            )
        )
    }

}
