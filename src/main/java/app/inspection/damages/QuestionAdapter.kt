/*
 * Shows the questions list as clickable rows and reports a click to the adapter's listener as the
 * row's index. The listener is stored on each view holder, and QuestionClickListener reads it back
 * from the holder when the row is clicked.
 */
package app.inspection.damages

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCheckBinding
import app.ui.viewobject.QuestionViewObject

class QuestionAdapter(private val listener: (Int) -> Unit) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Read by position on every bind; replacing or editing it does not refresh the rows by itself.
     */
    var questions = arrayListOf<QuestionViewObject>()

    override fun getItemCount(): Int =
        questions.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]

        // 220 is the generated BR id of the row's question variable
        holder.binding.setVariable(220, question)
        holder.binding.executePendingBindings()
        // The index is the position at bind time, and a click reports that value until the row is
        // bound again.
        holder.binding.root.setOnClickListener(QuestionClickListener(holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            DataBindingUtil.inflate<ItemCheckBinding>(LayoutInflater.from(parent.context), R.layout.row_changes_question, parent, false), listener
        )
    }

    class QuestionViewHolder(val binding: ItemCheckBinding, val listener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root)
}
