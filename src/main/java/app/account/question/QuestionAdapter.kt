/*
 * Lists the second question's answers: each row inflates the check item layout and binds one
 * UIAnswerViewObject to it. The fragment replaces items directly and then calls
 * notifyDataSetChanged, so the rows only reflect items as of that call.
 */
package app.account.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewobject.UIAnswerViewObject
import com.seldetra.seldetra_belrodex.R

class QuestionAdapter: RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {
    var items: ArrayList<UIAnswerViewObject> = arrayListOf()

    override fun getItemCount(): Int {
       return items.size
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = items[position]
        // 25 is the data-binding variable id of the item layout
        holder.binding.setVariable(25, question)
        // The row updates right away, so a recycled row does not keep showing its previous answer
        // until the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        return QuestionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ui_recycler_item_question_check,
                parent,
                false
            )
        )
    }

    class QuestionViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
    )
}
