/*
 * Lists insureds with three text lines each: full name, document type with number, and birth date.
 * Like InsuredNoEditAdapter, it reads everything by position from the public insureds list, so
 * whoever changes the list must also notify the adapter.
 */
package app.plan.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.formatDate
import app.databinding.TripleTextBinding
import com.seldetra.entities.DocumentType
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.R

class InsuredSummaryAdapter : RecyclerView.Adapter<InsuredSummaryAdapter.InsuredSummaryViewHolder>() {

    val insureds = mutableListOf<Insured>()

    override fun getItemCount() = insureds.size

    /**
     * attachToRoot is false because RecyclerView adds item views to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuredSummaryViewHolder =
        InsuredSummaryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_insured_summary, parent, false
            )
        )

    override fun onBindViewHolder(holder: InsuredSummaryViewHolder, position: Int) =
        insureds[position].let { insured ->
            with(holder.binding) {
                tvName.text = insured.fullName()
                // Document type whose id matches the insured's (the health steps keep the id), or
                // null when none does
                val type = DocumentType.values().firstOrNull { it.id == insured.documentType }
                // The type is appended through its toString with the number after one space, so
                // type X with number 123 reads "X 123"; a document type with no match appears as
                // "null".
                tvDocument.text = StringBuilder().append(type).append(' ')
                    .append(insured.documentNumber)
                    .toString()
                // A null birth date skips formatDate and is appended as "FN null".
                tvBirthDate.text = StringBuilder().append("FN ")
                        .append(insured.birthDate?.formatDate())
                        .toString()
            }
        }

    inner class InsuredSummaryViewHolder(val binding: TripleTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
