/*
 * Lists DocumentInformation entries as data-bound rows; MainDocumentAdapter builds one of these
 * for each section. Each bind sets the row's document information, flushes the bindings, and then
 * shows or hides the instructions view. informationList is read on every bind, so replacing it
 * needs an adapter notification.
 */
package app.refund.documents.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.RowRefundDocumentsRequiredBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.entities.DocumentInformation

class DocumentInfoAdapter(var informationList: List<DocumentInformation>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = informationList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as DocumentInfoViewHolder
        val item = informationList[position]
        holder.binding.apply {
            setDocumentInformation(item)
            // Flushed before the visibility is set, so no pending binding pass runs after the
            // direct setting below.
            executePendingBindings()
            // Rows are recycled, so both branches matter: an empty instructions string gives GONE,
            // and any other string gives VISIBLE, which undoes an earlier hide.
            instructionsView.visibility = if (item.instructions.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DocumentInfoViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_refund_documents_required,
            parent,
            false
        )
    )

    class DocumentInfoViewHolder(val binding: RowRefundDocumentsRequiredBinding) : RecyclerView.ViewHolder(binding.root)
}
