/*
 * Lists payment terms as plain text rows, one row per term showing its description. Callers fill
 * or replace the public terms list. Each row binds a label layout held by ConsiderationRowHolder.
 */
package app.ui.paymentterms

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.financing.Term
import app.databinding.LabelBinding

class ConsiderationPaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is public and mutable, so the view does not refresh by itself; the code that
     * changes it must notify the adapter.
     */
    var terms = mutableListOf<Term>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LabelBinding = DataBindingUtil.inflate(inflater, R.layout.row_consideration_payment, parent, false)
        return ConsiderationRowHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ConsiderationRowHolder.
        val rowHolder = viewHolder as ConsiderationRowHolder
        val item = terms[position]
        rowHolder.binding.labelText.text = item.description
        rowHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = terms.size

    /**
     * Keeps the binding so rows can be rebound without looking views up again.
     */
    class ConsiderationRowHolder(val binding: LabelBinding) : RecyclerView.ViewHolder(binding.root)
}
