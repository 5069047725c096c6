/*
 * Shows DocumentSection items as rows, each with its own nested list. Every bind builds a
 * DocumentInfoAdapter from the section's documentsList and hands it, together with the section, to
 * the row's data binding. items starts empty and is read directly by getItemCount and binding, so
 * replacing it needs an adapter notification.
 */
package app.refund.documents.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressBinding as RowRefundDocumentsMainBinding
import com.seldetra.seldetra_belrodex.R
import app.model.DocumentSection

class MainDocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DocumentSection> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MainDocumentViewHolder
        // A fresh nested adapter is made on every bind, even when a recycled row shows the same
        // section again.
        val adapterDocument = DocumentInfoAdapter(items[position].documentsList)
        val section = items[position]
        holder.binding.apply {
            // data binding variable ids of the document adapter and the section
            setVariable(6, adapterDocument)
            setVariable(79, section)
            // Flushed before the title visibility is set, so that direct setting is applied last.
            executePendingBindings()
            // Hidden only when descriptionTitle is empty; otherwise it is made visible again on
            // recycled rows.
            documentTitle.visibility = if (section.descriptionTitle.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MainDocumentViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_refund_documents_main,
            parent,
            false
        )
    )

    class MainDocumentViewHolder(val binding: RowRefundDocumentsMainBinding) : RecyclerView.ViewHolder(binding.root)
}
