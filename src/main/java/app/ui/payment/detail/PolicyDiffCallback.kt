/*
 * Matches policies across list updates by certificate number and compares their contents with
 * equals().
 */
package app.ui.payment.detail

import androidx.recyclerview.widget.DiffUtil
import com.seldetra.entities.payment.PaymentPolicy

class PolicyDiffCallback : DiffUtil.ItemCallback<PaymentPolicy>() {

    override fun areItemsTheSame(oldItem: PaymentPolicy, newItem: PaymentPolicy) =
            oldItem.certificateNumber == newItem.certificateNumber


    override fun areContentsTheSame(oldItem: PaymentPolicy, newItem: PaymentPolicy) =
            oldItem == newItem
}
