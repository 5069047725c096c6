/*
 * Shows insurance questions as rows that open one at a time. Each bind fills the row, sends an
 * analytics event if the row is expanded, and installs a QuestionClickListener. That listener
 * flips the questions' expanded flags and refreshes the whole list, so every row rebinds with the
 * new state.
 */
package app.policy.domi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.trackEvent
import app.databinding.InsuranceQuestionRowBinding
import com.seldetra.entities.insurancedomi.InsuranceQuestion
import com.seldetra.seldetra_belrodex.R

class DomiQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Replacing this list does not notify the adapter; callers must request a refresh themselves.
     */
    var questions: List<InsuranceQuestion> = listOf()

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuestionHolder
        val insuranceQuestion = questions[position]
        holder.binding.setVariable(219, insuranceQuestion)
        if (questions[position].expanded)
            trackEvent(name = "Action", category = "Seguros", subCategory = "Poliza", action = "Preguntas frecuentes Domi", label = questions[position].question)
        // A new listener is built on each bind, so it carries the row's current position.
        holder.itemView.setOnClickListener(QuestionClickListener(this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<InsuranceQuestionRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.ui_kit_row_police_list_doc, parent, false)
        return QuestionHolder(binding)
    }

    class QuestionHolder(val binding: InsuranceQuestionRowBinding) : RecyclerView.ViewHolder(binding.root)
}
