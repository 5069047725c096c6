/*
 * Shows a list of PhotoGuide instructions in a RecyclerView, with one data-bound row per item.
 * onCreateViewHolder inflates the row layout. onBindViewHolder hands the holder the whole list,
 * the item, its position and the shared listener. The holder fills the row's text, hides the
 * divider on the final row, and turns the link text into a tappable link that reports the
 * instruction's link to the listener. Code that assigns a new list must notify the adapter itself,
 * because the property setter does no notification.
 */
package app.ui.inspection.instructions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setLinkText
import androidx.databinding.DataBindingUtil
import app.databinding.RowInstructionsInspectionBinding
import app.model.PhotoGuide
import com.seldetra.seldetra_belrodex.R

class InstructionsAdapter(var listener: InstructionListener) : RecyclerView.Adapter<InstructionsAdapter.InstructionViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until a list is assigned.
     */
    var instructions: List<PhotoGuide> = mutableListOf()

    override fun getItemCount(): Int = instructions.size

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        val instructionItem = instructions[position]
        // The full list is passed so the holder can tell whether this position is the last one.
        holder.bind(instructionsList = instructions, instruction = instructionItem, listener = listener, position = position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: RowInstructionsInspectionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_instructions_inspection, parent, false)


        return InstructionViewHolder(binding)

    }

    class InstructionViewHolder(val binding: RowInstructionsInspectionBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(instructionsList: List<PhotoGuide>, instruction: PhotoGuide, listener: InstructionListener, position: Int){
            binding.setSubtitle(instruction.image)
            // Joins code and title, so code 3 with title Front shows as "3. Front".
            binding.setValue("${instruction.code}. ${instruction.title}")
            binding.setTitle(instruction.description)
            // Applies the pending bindings now, so the row holds its values before it is measured
            // and drawn.
            binding.executePendingBindings()

            // The last row has no divider below it
            if(position==instructionsList.size-1){
                // INVISIBLE keeps the divider's space in the layout. The else branch is needed
                // because holders are reused: a holder last bound to the final row and later bound
                // to row 0 must show its divider again.
                binding.divider.visibility = View.INVISIBLE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            binding.instructionDescription.setLinkText(
                instruction.link,
                ContextCompat.getColor(binding.root.context, R.color.color_link), listener = { listener.onLinkClicked(instruction.link) }
            )

        }
    }


}
