/*
 * Renders one row per Coverage entry and turns the name of some rows into a tappable link. Binding
 * sets the row's data-binding variable, shows or hides the price and icon, and sets the name size
 * for active rows. Link taps go through CoverageClickListener back to this adapter's
 * clickListener. That listener is null when the adapter is built with the no-argument constructor,
 * so taps then do nothing.
 */
package app.ui.coverage

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.toVisibility
import app.databinding.RowCoverageItemBinding
import app.res.ids.setSpannableLink
import com.seldetra.entities.Coverage
import com.seldetra.seldetra_belrodex.R

class CoverageAdapter constructor(val clickListener: OnCoverageContentClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var coverages : List<Coverage> = arrayListOf()

    constructor() : this(null)

    override fun getItemCount() = coverages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CoverageViewHolder
        with(coverages[position]) {
            holder.binding.setVariable(61, this)

            // The price view is hidden only when price is exactly "0,00", because the combined
            // string is then empty. Any other price, e.g. "15,00", gives a non-empty string, so
            // the view is shown whatever currency holds.
            holder.itemView.findViewById<AppCompatTextView>(R.id.rowCoveragePrice).visibility =
                when (if (this.price != "0,00") "$currency $price" else "" ) {
                    "" -> View.GONE
                    else ->  View.VISIBLE
                }

            holder.itemView.findViewById<AppCompatImageView>(R.id.rowCoverageIcon).visibility =
                active.toVisibility()

            // Active rows take their name size from text_size_12. getDimension already returns
            // pixels, so the PX unit keeps the size from being scaled again.
            if(active) {
                holder.itemView.findViewById<AppCompatTextView>(R.id.rowCoverageName).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, holder.itemView.context.resources.getDimension(R.dimen.text_size_12)
                )
            }
        }

        with(coverages[position]) {
            // Only rows coded "R00" get a link. The full name is shown, and the part without
            // bullet markers becomes clickable; for "• Dental" the link text is "Dental".
            if(this.code == "R00") {
                val stringWithoutCategories = this.name.replace("• ","")
                holder.itemView.findViewById<AppCompatTextView>(R.id.rowCoverageName)
                .setText(this.name)

                holder.itemView.findViewById<AppCompatTextView>(R.id.rowCoverageName).setSpannableLink(Pair(stringWithoutCategories, CoverageClickListener(this@CoverageAdapter, coverages[position])))
            }
        }

    }

    class CoverageViewHolder(viewBinding: RowCoverageItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CoverageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_coverage_item, parent, false))

    interface OnCoverageContentClickListener {
        fun onCoverageContentClick(coverage: Coverage)
    }
}
