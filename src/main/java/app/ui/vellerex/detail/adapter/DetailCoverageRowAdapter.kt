/*
 * Binds DetailCoverage items into row_insurance_flex rows and serves as the inner list of
 * VelleRexListAdapter. setDetailCoverages replaces the list and redraws every row. When the first
 * row's flag is false, it shows a decoration line and a larger black description. Every other row
 * gets the cached default description size back.
 */
package app.ui.vellerex.detail.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setVisible
import app.databinding.RowInsuranceFlexBinding
import com.seldetra.entities.vellerex.detail.DetailCoverage
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

/**
 *Adapter of Detail Coverages
 */
class DetailCoverageRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var coverages: List<DetailCoverage> = ArrayList()

    /**
     * Description size in pixels, taken from the first row ever bound; 0f means it has not been
     * captured yet.
     */
    private var defaultDescriptionTextSize = 0f

    fun setDetailCoverages(value: List<DetailCoverage>) {
        coverages = value
        notifyDataSetChanged()
    }

    class DetailCoverageViewHolder(val binding: RowInsuranceFlexBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DetailCoverageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_insurance_flex,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return coverages.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DetailCoverageViewHolder).run {
            val coverage = coverages[position]
            binding.setVariable(BR.detailCoverage, coverage)
            binding.executePendingBindings()

            binding.viewLineDecorate.setVisible(!coverage.flag && bindingAdapterPosition == 0)

            // The capture runs before the enlargement below, so the cached value is the layout's
            // own size and never the 20sp set later.
            if (defaultDescriptionTextSize == 0f) {
                defaultDescriptionTextSize = binding.txtRowDescription.textSize
            }
            if (!coverage.flag && bindingAdapterPosition == 0) {
                // This setter takes sp, while the cached size is in pixels, which is why the else
                // branch restores it with COMPLEX_UNIT_PX.
                binding.txtRowDescription.textSize = 20.0f
                val description = coverage.description
                // Enlarge characters 8 to 11 and paint the whole text black
                val spannable = SpannableString(description)
                // The end index is exclusive, so indices 8, 9 and 10 get 1.5 times the size;
                // description needs at least 11 characters.
                spannable.setSpan(RelativeSizeSpan(1.5f), 8, 11, 0)
                spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, description.length, 0)
                binding.txtRowDescription.text = spannable
            } else {
                binding.txtRowDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultDescriptionTextSize)
                binding.txtRowDescription.text = coverage.description
            }

            binding.txtRowTitleFlex.setVisible(coverage.title.isNotEmpty())
        }
    }
}
