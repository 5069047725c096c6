/*
 * Shows procedures as cards with a colored state badge and a code line that holds either the plate
 * or the expense amount. The list lives in the public procedures property. Assigning it calls no
 * notify method here, so the caller must refresh the adapter. A tap passes the row's procedure to
 * the lambda given at construction, which each holder keeps as listener.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDebouncedClickListener
import app.databinding.ProcedureBinding
import com.seldetra.entities.Procedure
import com.seldetra.seldetra_belrodex.R

class ProcedureAdapter(private val procedureSelectedListener: (Procedure) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var procedures: List<Procedure> = arrayListOf()

    override fun getItemCount() = procedures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProcedureViewHolder(
            DataBindingUtil.inflate<ProcedureBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_process_and_claim, parent, false
            ),
            procedureSelectedListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProcedureViewHolder).also { viewHolder ->
            viewHolder.apply {
                val procedure = procedures[position]
                binding.apply {
                    this.procedure = procedure
                    // Text and dot share procedure.color; only the background uses a separate
                    // color.
                    badges.apply {
                        badgeTextColor = procedure.color
                        badgeDotColor = procedure.color
                        badgeBackgroundColor = procedure.backgroundColor
                        badgeText = procedure.state
                    }
                    // An empty plateNumber shows the expense instead. For example, currnecy "S/"
                    // with quantity 120 gives "Gasto: S/ 120".
                    val isBonus = procedure.plateNumber != ""
                    // "ABC123" becomes "Placa: ABC-123". A plate shorter than three characters
                    // makes the insert throw.
                    codeText.text = if (isBonus) {
                        // The plate is shown with a dash after its third character
                        val plate = procedure.plateNumber
                        "Placa: ${if (plate.isNotEmpty()) StringBuilder(plate).insert(3, '-').toString() else ""}"
                    } else buildString {
                        append("Gasto: ${procedure.currnecy} ")
                        append(procedure.quantity)
                    }

                    // The click captures this bind's procedure, so a recycled row reports the item
                    // it now shows.
                    root.setDebouncedClickListener {
                        listener(procedure)
                    }
                }
            }
        }
    }

    class ProcedureViewHolder(
        val binding: ProcedureBinding,
        val listener: (Procedure) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
