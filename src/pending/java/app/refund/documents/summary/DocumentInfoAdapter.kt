package app.refund.documents.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowRefundDocumentsRequiredBinding
import com.seldetra.entities.DocumentInformation

/**
 * One instance is created for each bound section row in MainDocumentAdapter. Reassigning
 * informationList does not notify the adapter.
 */
class DocumentInfoAdapter(var informationList: List<DocumentInformation>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = informationList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as DocumentInfoViewHolder
        val item = informationList[position]
        holder.binding.apply {
            documentInformation = item
            executePendingBindings()
            // A row with empty instructions hides the description view rather than showing it
            // blank.
            rowRefundDocumentsDescription.visibility = if (item.instructions.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = DocumentInfoViewHolder(
        RowRefundDocumentsRequiredBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class DocumentInfoViewHolder(val binding: RowRefundDocumentsRequiredBinding) : RecyclerView.ViewHolder(binding.root)
}
