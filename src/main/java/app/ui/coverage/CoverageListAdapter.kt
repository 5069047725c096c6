/*
 * Lists coverage groups, and each row holds its own nested CoverageAdapter for the group's
 * coverages. A tap on a row goes to the OnCoverageClickListener with the bound position and view
 * object. Taps on coverage links inside a row go to the content listener, which each nested
 * adapter receives through the view holder.
 */
package app.ui.coverage

import android.view.LayoutInflater
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PickerBinding
import app.ui.viewobject.CoverageViewObject

class CoverageListAdapter(
    private val clickListener: OnCoverageClickListener,
    private val contentClickListener: CoverageAdapter.OnCoverageContentClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify the RecyclerView.
     */
    var viewObjects: List<CoverageViewObject> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CoverageListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_coverage, parent, false), clickListener, contentClickListener)

    override fun getItemCount() = viewObjects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CoverageListViewHolder
        val viewObject = this.viewObjects[position]
        // A new nested adapter is built on every bind, so a recycled row never keeps the previous
        // group's coverages.
        val adapter = CoverageAdapter(holder.contentClickListener)

        holder.binding.pickerOption = viewObject
        holder.binding.pickerItem = adapter

        holder.binding.root.setOnClickListener(CoverageItemClickListener(holder, position, viewObject))
        adapter.coverages = viewObject.coverage.coverages
        // The nested adapter is already attached to the binding, so it must be told its data
        // changed after coverages is set.
        adapter.notifyDataSetChanged()
    }

    class CoverageListViewHolder(
        val binding: PickerBinding,
        val clickListener: OnCoverageClickListener,
        val contentClickListener: CoverageAdapter.OnCoverageContentClickListener
    ): RecyclerView.ViewHolder(binding.root)

    interface OnCoverageClickListener {
        fun onCoverageClick(position: Int, viewObject: CoverageViewObject)
    }

}
