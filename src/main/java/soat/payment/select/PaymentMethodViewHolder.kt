/*
 * Holds one card row and copies a SelectablePaymentMethod into it: image, number and checked
 * state. bind records the row position and puts a PaymentMethodClickListener on the checkbox,
 * which reports clicks through the listener interface the adapter implements.
 */
package soat.payment.select

import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.loadImage
import app.databinding.CheckableItemBinding

class PaymentMethodViewHolder(
    val binding: CheckableItemBinding,
    val listener: OnPaymentMethodSelectedListener
): RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var position: Int = 0

    fun bind(paymentMethod: SelectablePaymentMethod, position: Int) {
        this.position = position

        binding.imageviewCard.loadImage(paymentMethod.cardImage)
        binding.textviewSoatCardNumber.text = paymentMethod.cardNumber
        binding.checkboxSoatCard.isChecked = paymentMethod.isSelected
        binding.checkboxSoatCard.setOnClickListener(PaymentMethodClickListener(this, position,  paymentMethod))

        // Applies the binding changes at once instead of on the next frame.
        binding.executePendingBindings()
    }

    interface OnPaymentMethodSelectedListener {
        fun onPaymentMethodSelected(paymentMethod: SelectablePaymentMethod, position: Int)
    }
}
