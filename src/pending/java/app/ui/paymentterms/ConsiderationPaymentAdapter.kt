package app.ui.paymentterms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.financing.Term
import com.seldetra.seldetra_belrodex.databinding.RowConsiderationPaymentBinding

class ConsiderationPaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing or changing this list does not notify the adapter. The owner must call a notify
     * method itself.
     */
    var terms = mutableListOf<Term>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowConsiderationPaymentBinding.inflate(inflater, parent, false)
        return ConsiderationRowHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only ConsiderationRowHolder is ever created here, so this cast holds.
        val rowHolder = viewHolder as ConsiderationRowHolder
        val item = terms[position]
        rowHolder.binding.description.text = item.description
        rowHolder.binding.m()
    }

    override fun getItemCount(): Int = terms.size

    class ConsiderationRowHolder(val binding: RowConsiderationPaymentBinding) : RecyclerView.ViewHolder(binding.root)
}
