/*
 * Shows one two-option question and passes the chosen option on as an answer. onViewCreated reads
 * the question from a string array in the fragment arguments under Question.BUNDLE_KEY. It puts
 * the question's value into the text view and wires the option control to the listener. The
 * listener is a plain field set by the owner, not an argument, so a newly created instance has
 * none until it is assigned.
 */
package app.dps.additionalquestions.dichotomous

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DichotomousQuestionItemBinding
import app.dps.additionalquestions.QuestionAnswer
import app.dps.additionalquestions.QuestionAnswerListener
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.additionalquestions.Question

class DichotomousQuestionFragment : Fragment() {

    lateinit var binding: DichotomousQuestionItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: DichotomousQuestionItemBinding =
            DataBindingUtil.inflate<DichotomousQuestionItemBinding>(inflater, R.layout.fragment_dichotomous_question, container, false)
        // The binding is stored in the field before returning, so onViewCreated, which runs later,
        // can use it.
        return binding.root.also { this.binding = binding }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // se necesitan al menos dos valores para construir la pregunta
        val question = requireArguments().getStringArray(Question.BUNDLE_KEY)?.takeIf { it.size >= 2 }?.let {
            // Only the first two entries are used. A missing array, or one with fewer than two
            // entries, throws IllegalStateException, so the argument must be set before the view
            // is created.
            Question(it[0],it[1])
        } ?: throw IllegalStateException("Es necesario enviar la pregunta para crear el fragmento")

        binding.textViewQuestion.text = question.value

        // With no listener set, a selection is dropped silently. Each answer carries the question
        // name and the chosen Boolean.
        binding.dichotomousQuestion.setOnSelectedOption { listener?.onAnswer(QuestionAnswer.SingleAnswer(question.name, it)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var listener: QuestionAnswerListener? = null

}
