/*
 * Shows a photo's reason strings, one text row each, limited to the first two unless expanded is
 * set. Neither property notifies the adapter, so ObservedPhotoAdapter and ReasonToggleListener set
 * them and then call notifyDataSetChanged themselves.
 */
package app.observed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding
import com.seldetra.seldetra_belrodex.R

class ReasonListAdapter : RecyclerView.Adapter<ReasonListAdapter.ReasonViewHolder>() {

    var expanded = false
    var reasons: List<String> = mutableListOf()

    override fun getItemCount(): Int {
        // Collapsed with five reasons, this gives two rows, and expanded gives five. With zero or
        // one reason, the count is the size either way.
        return if (expanded || reasons.size < 2)
            reasons.size
        else
            2
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons[position]
        holder.binding.setText(reason)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding: TextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_info_icon,
            parent,
            false
        )
        return ReasonViewHolder(binding)
    }

    class ReasonViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)
}
