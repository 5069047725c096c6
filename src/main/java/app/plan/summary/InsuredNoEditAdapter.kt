/*
 * Shows each insured's family bond and birth date as two lines of text in a read-only list.
 * insureds is the only data source: getItemCount returns its size and onBindViewHolder reads the
 * entry at the bound position. Nothing here notifies the adapter, so callers that change the list
 * must do so themselves.
 */
package app.plan.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.formatDate
import app.databinding.TextPairBinding
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.R

/**
 * Adapter to display the family bond and birth date of each insured, without editing.
 */
class InsuredNoEditAdapter : RecyclerView.Adapter<InsuredNoEditAdapter.InsuredNoEditViewHolder>() {
    val insureds = mutableListOf<Insured>()

    override fun getItemCount(): Int = insureds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuredNoEditViewHolder =
        InsuredNoEditViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_insured_no_edit,
            parent,
            false,
        ))

    override fun onBindViewHolder(holder: InsuredNoEditViewHolder, position: Int) =
        insureds[position].let {
            with(holder.binding) {
                tvFamilyBond.text = it.bondDescription
                // A null birth date skips formatDate and passes null as the format argument of the
                // birth_date_short string.
                tvBirthDate.text = holder.itemView.context.getString(R.string.birth_date_short,
                    it.birthDate?.formatDate("dd/MM/yyyy"))
            }
        }

    inner class InsuredNoEditViewHolder(val binding: TextPairBinding): RecyclerView.ViewHolder(binding.root)

}
