/*
 * Shows a list of Document rows in a RecyclerView through data binding. Each row inflates
 * row_documents with a generic binding, and each bind pushes the document and the shared selection
 * listener into the layout's variables by BR id. This class never calls onDocumentSelected itself;
 * only the layout's bindings can.
 */
package app.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.Document
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class DocumentsAdapter(private val listener: DocumentSelectedListener) : RecyclerView.Adapter<DocumentsAdapter.DocumentHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards or the rows stay stale.
     */
    var documents: List<Document> = ArrayList()

    override fun getItemCount() = documents.size

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val document = documents[position]
        holder.binding.setVariable(BR.document, document)
        holder.binding.setVariable(BR.listener, holder.listener)
        // Applies both variables at once rather than on the next frame, so a recycled row does not
        // briefly show its previous document.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.row_documents, parent, false)
        return DocumentHolder(binding, listener)
    }

    class DocumentHolder(val binding: ViewDataBinding, val listener: DocumentSelectedListener) : RecyclerView.ViewHolder(binding.root)

    interface DocumentSelectedListener {
        fun onDocumentSelected(document: Document)
    }

}
