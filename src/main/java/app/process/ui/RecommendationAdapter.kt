/*
 * Lists recommendation strings in a RecyclerView, one row_information row per string, with the
 * text placed in textDescription. setRecommendations swaps in a whole new list and redraws every
 * row.
 */
package app.process.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DotDescriptionBindingBaseImpl
import com.seldetra.seldetra_belrodex.R

class RecommendationAdapter : RecyclerView.Adapter<RecommendationAdapter.RecommendationViewHolder>() {

    /**
     * Starts empty, so no rows show until setRecommendations is called.
     */
    private var recommendations: List<String> = ArrayList()

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.rowInformationBinding.run { textDescription.text = recommendations[position] }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; the parent is used
        // only for layout params.
        val binding = DataBindingUtil.inflate<DotDescriptionBindingBaseImpl>(
            LayoutInflater.from(parent.context),
            R.layout.row_information,
            parent,
            false
        )
        return RecommendationViewHolder(binding)
    }

    override fun getItemCount(): Int = recommendations.size

    fun setRecommendations(value: List<String>) {
        recommendations = value
        // A full refresh, since no difference between the old and new lists is computed. The list
        // is kept by reference, not copied.
        notifyDataSetChanged()
    }

    class RecommendationViewHolder(val rowInformationBinding: DotDescriptionBindingBaseImpl) : RecyclerView.ViewHolder(rowInformationBinding.root)
}
