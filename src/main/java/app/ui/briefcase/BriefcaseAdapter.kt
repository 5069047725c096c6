/*
 * Supplies RecyclerView rows from a list of strings. Each row is inflated from the briefcase row
 * layout, and the row count follows items.size.
 */
package app.ui.briefcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgesBinding
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil

class BriefcaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must trigger the
     * refresh.
     */
    var items : List<String> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BriefcaseViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ui_kit_row_briefcase,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BriefcaseAdapter.BriefcaseViewHolder
    }

    class BriefcaseViewHolder(dataBinding: BadgesBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
