/*
 * Binds each PaymentPolicy from the submitted list to a payment_policy row. Lists are supplied
 * through submitList, and PolicyDiffCallback decides which rows are inserted, moved or rebound.
 */
package app.ui.payment.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentPolicyBinding
import com.seldetra.entities.payment.PaymentPolicy

class PolicyAdapter : ListAdapter<PaymentPolicy, PolicyAdapter.PolicyViewHolder>(PolicyDiffCallback()) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is inflated against the parent but not attached, because RecyclerView attaches
        // it itself.
        val binding = PaymentPolicyBinding.inflate(layoutInflater, parent, false)

        return PolicyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        val policy = getItem(position)

        holder.binding.policy = policy
        // Runs the binding immediately, so the row shows the new policy before it is measured
        // rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    class PolicyViewHolder(val binding: PaymentPolicyBinding) : RecyclerView.ViewHolder(binding.root)
}
