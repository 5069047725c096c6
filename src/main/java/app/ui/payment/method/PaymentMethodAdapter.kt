/*
 * Shows payment methods as a single-choice list and keeps track of which one is chosen. The
 * adapter is also the PaymentMethodListener handed to every row holder, so a tap on a row comes
 * back to onMethodSelected here. That method moves the selection and then forwards the choice to
 * the outer listener. While no method is held yet, binding position 0 selects the first method and
 * reports it, so the screen starts with a choice. PaymentMethodDiffCallback tells it which rows
 * changed.
 */
package app.ui.payment.method

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoiceItemBinding
import androidx.databinding.DataBindingUtil
import com.seldetra.seldetra_belrodex.R
import app.ui.viewobject.PaymentMethodObject

class PaymentMethodAdapter(
    private val listener: PaymentMethodListener
) : ListAdapter<PaymentMethodObject, PaymentMethodAdapter.MethodHolder>(
    PaymentMethodDiffCallback()
), PaymentMethodListener {

    /**
     * Toggles the held method, holds the new one and toggles that, then reports it. Picking the
     * method already held toggles the same object twice and still reports it.
     */
    override fun onMethodSelected(method: PaymentMethodObject) {
        paymentMethod?.toggleSelected()
        paymentMethod = method
        paymentMethod?.toggleSelected()
        listener.onMethodSelected(method)
    }

    /**
     * The single chosen method, or null before position 0 is first bound. It is never cleared, so
     * a new list keeps the old object held.
     */
    private var paymentMethod: PaymentMethodObject? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each holder gets this adapter as its listener, so a row click always passes through
        // onMethodSelected.
        val binding: ChoiceItemBinding = DataBindingUtil.inflate(inflater, R.layout.payment_row_pay_method, parent, false)
        return MethodHolder(binding, this)
    }

    override fun onBindViewHolder(holder: MethodHolder, position: Int) {
        getItem(position).also {
            // Binding position 0 selects the first method and reports it, so a method is set
            // before any pick; this happens only while no method is held.
            if (position == 0 && paymentMethod == null) {
                it.toggleSelected()
                paymentMethod = it
                listener.onMethodSelected(it)
            }
            holder.binding.setSelectionOption(it)
            holder.binding.setChoiceItem(holder.listener)
        }
        // Applies the bound values at once, so a recycled row does not show the previous method
        // for a frame.
        holder.binding.executePendingBindings()
    }

    class MethodHolder(
        val binding: ChoiceItemBinding,
        val listener: PaymentMethodListener
    ) : RecyclerView.ViewHolder(binding.root)
}
