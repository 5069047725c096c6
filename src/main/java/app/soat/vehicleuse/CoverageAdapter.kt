/*
 * Lists coverage texts in a RecyclerView, one row per string, with the same optional icon on every
 * row.
 */
package app.soat.vehicleuse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PictureDescriptionBinding
import com.seldetra.seldetra_belrodex.R

class CoverageAdapter(private val coverageDetail: Array<String>, private val iconRes: Int?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CoverageViewHolder(val binding: PictureDescriptionBinding, val iconRes: Int?) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return coverageDetail.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CoverageViewHolder instances.
        val viewHolder = holder as CoverageViewHolder
        val text = coverageDetail[position]
        viewHolder.binding.rowSoatCoverageText.text = text
        // With a null iconRes, the icon keeps whatever the row layout defines. Every holder gets
        // the same iconRes, so recycled rows never show a different icon.
        viewHolder.iconRes?.let {
            viewHolder.binding.rowSoatCoverageIcon.setImageResource(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CoverageViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.row_soat_coverage, parent, false),
                iconRes)
    }

}
