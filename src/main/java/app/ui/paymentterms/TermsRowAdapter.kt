/*
 * Shows the payment terms as rows that expand one at a time. At most one row is open, the one
 * whose position equals selectedPosition while expanded is true. Each bind attaches a
 * TermsRowClickListener that updates these two fields and rebinds every row. An open row shows its
 * description and an up arrow. A closed row hides the description and shows a down arrow.
 */
package app.ui.paymentterms

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.financing.Term
import com.seldetra.seldetra_belrodex.R
import app.databinding.TermBinding

class TermsRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var termsList = arrayListOf<Term>()
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1
    /**
     * Only has an effect together with selectedPosition; with no selection, no row expands.
     */
    var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<TermBinding>(inflater, R.layout.row_terms_payment, parent, false)
        return TermsRowHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowHolder = viewHolder as TermsRowHolder
        // Both branches set the arrow and the description, so a recycled view never keeps the
        // state of its last row.
        if (selectedPosition == position && expanded) {
            rowHolder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(
                R.drawable.ui_kit_ic_arrow_up_blue
            )
            rowHolder.itemView.findViewById<AppCompatTextView>(R.id.description).run {
                visibility = View.VISIBLE
            }
        } else {
            rowHolder.itemView.findViewById<AppCompatImageView>(R.id.appCompatImageView7).setImageResource(
                R.drawable.ui_kit_ic_arrow_down_blue
            )
            rowHolder.itemView.findViewById<AppCompatTextView>(R.id.description).run {
                visibility = View.GONE
            }
        }
        // A new listener is made on each bind, so it carries the row's current position.
        rowHolder.itemView.findViewById<ConstraintLayout>(R.id.containerRow)
            .setOnClickListener(TermsRowClickListener(this, position))
        val term = termsList[position]
        // 265 is the data binding variable id of the row's term
        rowHolder.binding.setVariable(265, term)
        rowHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = termsList.size

    class TermsRowHolder(val binding: TermBinding) : RecyclerView.ViewHolder(binding.root)
}
