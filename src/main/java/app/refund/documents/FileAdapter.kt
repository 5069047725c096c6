/*
 * Binds the FileViewObject list to document rows and wires each row's controls. One button gets a
 * safe-click bind action, and the delete button and arrow get listeners that report the row
 * position. The FileActionListener passed in is stored on each FileViewHolder. getItemCount reads
 * the current size of files, so callers that replace or change it must notify the adapter.
 */
package app.refund.documents

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBinding as RowRefundDocumentsBinding
import app.ui.viewobject.FileViewObject
import app.assistance.sel.question.setOnSafeClickListener
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.FileViewHolderBindAction
import unnamed.ItemClickListener

class FileAdapter(var listener: FileActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var files: ArrayList<FileViewObject> = ArrayList()
    /**
     * Set from the parent in each onCreateViewHolder call, so it stays null until the first row is
     * created.
     */
    var context: Context? = null

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FileViewHolder
        // Throws if files has shrunk since the adapter was last notified.
        val item = files[position]
        holder.binding.apply {
            setToolbarItem(item)
            // The bind action gets the holder and the position captured now, not a live adapter
            // position.
            backButton.setOnSafeClickListener(FileViewHolderBindAction(holder, position))

            // The delete button and the arrow get listeners that differ only in their first
            // argument, 0 and 1. Both carry this position and this adapter.
            holder.itemView.findViewById<AppCompatImageButton>(R.id.rowProcessDelete).setOnClickListener(
                ItemClickListener(0, position, this@FileAdapter)
            )
            holder.itemView.findViewById<AppCompatImageView>(R.id.rowProcessArrow).setOnClickListener(
                ItemClickListener(1, position, this@FileAdapter)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return FileViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_refund_documents,
                parent,
                false
            ),
            listener
        )
    }

    class FileViewHolder(val binding: RowRefundDocumentsBinding, val listener: FileActionListener) : RecyclerView.ViewHolder(binding.root)
}
