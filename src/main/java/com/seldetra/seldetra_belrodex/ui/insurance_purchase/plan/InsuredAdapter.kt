/*
 * Lists insured people in a RecyclerView with a delete icon on each row. The owner fills the
 * public insureds list and notifies the adapter itself. Tapping a row's icon reports the item and
 * its position through onDelete, which must remove the entry, because the adapter never does.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.R
import app.databinding.SimpleItemBinding
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.setDebouncedClickListener

class InsuredAdapter(
    private val onDelete: (Insured, position: Int) -> Unit
) : RecyclerView.Adapter<InsuredAdapter.ViewHolder>() {

    val insureds = ArrayList<Insured>()

    override fun getItemCount(): Int {
        return insureds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<SimpleItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_insured_simple,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = insureds[position]
        // A row whose bond is 0 gets no delete icon, so that entry cannot be removed from this
        // list.
        holder.binding.ivDelete.visibility = if (item.bond == 0) View.GONE else View.VISIBLE
        holder.binding.tvFamilyBond.text = item.bondDescription
        holder.binding.tvBirthDate.text = holder.itemView.context.getString(
            R.string.birth_date_short,
            item.birthDate?.let {
                it.formatDate(
                    "dd/MM/yyyy"
                )
            }
        )
    }

    inner class ViewHolder(val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set once per holder and reads the position at click time, because a
         * recycled holder shows different rows. A position of -1 means the holder is no longer
         * bound, and such clicks are ignored.
         */
        init {
            binding.ivDelete.setDebouncedClickListener {
                if (bindingAdapterPosition > -1) onDelete(
                    insureds[bindingAdapterPosition],
                    bindingAdapterPosition
                )
            }
        }
    }
}
