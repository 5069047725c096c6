/*
 * Lists observed inspection photos, and each row shows a photo with a nested list of its reasons.
 * Each holder owns one ReasonListAdapter that is reused as rows recycle. Binding replaces that
 * adapter's reasons and collapses it, and a ReasonToggleListener on the display toggle expands or
 * collapses it afterwards. Taps on the picture guide report a removal through the shared
 * ObservedPhotoActions, which the adapter passes to every holder it creates.
 */
package app.observed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.booleanToVisibility
import app.assistance.sel.question.setDelayedClickListener
import app.databinding.RowInspectionObservedBinding
import com.seldetra.entities.inspection.InspectionObservedPhoto
import com.seldetra.seldetra_belrodex.R

class ObservedPhotoAdapter(val actionsListener: ObservedPhotoActions) :
    RecyclerView.Adapter<ObservedPhotoAdapter.ObservedPhotoViewHolder>() {

    /**
     * This list is not observed, so after replacing or editing it the caller must notify the
     * adapter.
     */
    var photos: MutableList<InspectionObservedPhoto> = mutableListOf()

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: ObservedPhotoViewHolder, position: Int) {
        val photo = photos[position]
        with(holder.binding) {
            setPhoto(photo)
            setState(holder.reasonAdapter)
            // Each view holder keeps one reason adapter across rebinds, so its reasons must be
            // replaced and refreshed on every bind, and a row expanded for another photo starts
            // collapsed again, with the toggle's label and arrow saying so.
            holder.reasonAdapter.reasons = photo.reasons
            holder.reasonAdapter.expanded = false
            holder.reasonAdapter.notifyDataSetChanged()
            rowObservedDisplay.text = root.context.getString(R.string.watch_more)
            rowObservedDisplay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_down, 0)
            // The toggle appears only when there are more than two reasons. With two or fewer, the
            // collapsed list already shows them all. With three reasons, the row shows two of them
            // plus the toggle.
            rowObservedDisplay.visibility = (photo.reasons.size > 2).booleanToVisibility()
            rowObservedDisplay.setOnClickListener(ReasonToggleListener(holder, photo))
            rowObservedPictureGuide.setDelayedClickListener { holder.actionsListener.onPhotoRemoved(photo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObservedPhotoViewHolder {
        val binding: RowInspectionObservedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_inspection_observed,
            parent,
            false
        )
        return ObservedPhotoViewHolder(binding, actionsListener)
    }

    class ObservedPhotoViewHolder(
        val binding: RowInspectionObservedBinding,
        val actionsListener: ObservedPhotoActions
    ) : RecyclerView.ViewHolder(binding.root) {

        val reasonAdapter = ReasonListAdapter()

    }
}
