/*
 * Binds each answer of the bottom sheet's radio list into the radio row layout and attaches a
 * BottomSheetAnswerClickListener to the row container. That click listener reads and writes
 * selectedPosition and list directly and calls listener. The selection state therefore lives in
 * this adapter and is shared with the click listener class.
 */
package app.assistance.answer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioGroupBinding
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.seldetra_belrodex.R

internal class BottomSheetAnswerAdapter(
    var list: List<AssistanceAnswerViewObject>,
    val listener: AnswerChangeListener,
) : RecyclerView.Adapter<BottomSheetAnswerAdapter.BottomSheetAnswerViewHolder>() {

    /**
     * Assigned on every view holder creation; reading it before the first one is created throws.
     */
    lateinit var context: Context

    /**
     * Stays -1 until a row is tapped, then holds the index of the last tapped row.
     */
    internal var selectedPosition = -1

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetAnswerViewHolder {
        context = parent.context

        val view = DataBindingUtil.inflate<RadioGroupBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_bottom_sheet_assistance_answer,
            parent,
            false
        )

        return BottomSheetAnswerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BottomSheetAnswerViewHolder, position: Int) {
        // A new listener is attached on every bind, so each row reports the position it is
        // currently bound to.
        holder.itemView.findViewById<ConstraintLayout>(R.id.containerAnswerCase).setOnClickListener(
            BottomSheetAnswerClickListener(this, position)
        )

        val answer = list[position]

        with(holder.binding) {
            setRadioGroup(answer)
        }

        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show its previous answer.
        holder.binding.executePendingBindings()
    }

    class BottomSheetAnswerViewHolder(val binding: RadioGroupBinding) :
        RecyclerView.ViewHolder(binding.root)


}
