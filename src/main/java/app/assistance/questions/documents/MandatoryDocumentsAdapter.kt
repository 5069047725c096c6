/*
 * Shows mandatory document names as RecyclerView rows. Each row is inflated from a data-binding
 * layout and shows one string as its title.
 */
package app.assistance.questions.documents

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowDocumentMandatoryBinding

class MandatoryDocumentsAdapter : RecyclerView.Adapter<MandatoryDocumentsAdapter.DocumentViewHolder>() {

    /**
     * Assigning a new list doesn't notify the adapter, so a notify call must follow the
     * assignment.
     */
    var items: List<String> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val title = items[position]
        holder.binding.titleText.text = title
        // Flushing bindings now sets the title before the row is measured, so a recycled holder
        // doesn't show stale text.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<RowDocumentMandatoryBinding>(inflater, R.layout.row_document_mandatory, parent, false)
        return DocumentViewHolder(binding)
    }

    class DocumentViewHolder(val binding: RowDocumentMandatoryBinding) : RecyclerView.ViewHolder(binding.root)

}
