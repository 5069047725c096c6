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
        // Stored so that a click reads the position from the latest bind after the holder is
        // recycled.
        this.position = position

        binding.iconImage.loadImage(paymentMethod.cardImage)
        binding.labelText.text = paymentMethod.cardNumber
        binding.selectCheckBox.isChecked = paymentMethod.isSelected
        // Each bind replaces the previous listener, so a recycled row never reports its old item.
        binding.selectCheckBox.setOnClickListener(PaymentMethodClickListener(this, position,  paymentMethod))

        binding.executePendingBindings()
    }

    interface OnPaymentMethodSelectedListener {
        fun onPaymentMethodSelected(paymentMethod: SelectablePaymentMethod, position: Int)
    }
}
