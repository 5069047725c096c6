/*
 * Shows a group's products as InsuranceCard rows and reports a tap on a row, together with its
 * group, to OnProductSelectedListener. ParentInsuranceAdapter sets insurance and products before
 * notifying. While insurance is null, binding leaves rows as they were.
 */
package app.insurance.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setOnSafeClickListener as clickListener
import app.model.InsuranceGroup
import com.seldetra.components.cards.insurance.InsuranceCard
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import app.ui.icons.InsuranceIconMap

class ProductAdapter(
    private val onProductSelectedListener: OnProductSelectedListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var insurance: InsuranceGroup? = null
    var products = emptyList<Product>()


    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).let { holder ->
            insurance?.let { insurance ->
                val product = products[position]
                // Vehicle products show the pending inspection state
                if (product.businessType == "VEH") {
                    // This writes into the Product instance itself. The flag and message therefore
                    // stay on the object in the list and in what onProductSelected later puts into
                    // the intent.
                    product.expiringSoon = product.cancelable
                    product.stateMessage = "INSPECCIÓN PENDIENTE"
                }
                // Id 202 must match a variable in row_products. Binding runs before the card
                // fields below are set directly.
                holder.viewBinding.setVariable(202, product)
                holder.viewBinding.executePendingBindings()
                // The icon comes from InsuranceIconMap keyed by iconProduct, with
                // ui_kit_icon_isnurance_default passed as the fallback argument.
                holder.viewBinding.root.findViewById<InsuranceCard>(R.id.cardInsurance)
                    .uiDrawableCardIcon =
                        InsuranceIconMap.resolveIcon(
                            product.iconProduct,
                            R.drawable.ui_kit_icon_isnurance_default
                        )
                holder.viewBinding.root.findViewById<InsuranceCard>(R.id.cardInsurance)
                    .uiVisibilityTime = product.expiringSoon
                // Validity and date are shown only when startDate is non-empty.
                holder.viewBinding.root.findViewById<InsuranceCard>(R.id.cardInsurance)
                    .uiVisibilityValidity = product.startDate.isNotEmpty()
                holder.viewBinding.root.findViewById<InsuranceCard>(R.id.cardInsurance)
                    .uiVisibilityDate = product.startDate.isNotEmpty()
                // A new listener is set on every bind, capturing the current insurance and
                // product, so a recycled row reports its latest item.
                holder.viewBinding.root.clickListener {
                    onProductSelectedListener.onProductSelected(insurance, product)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ProductViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_products,
                parent,
                false
            )
        )
    }


    class ProductViewHolder(val viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Implemented by InsuranceFragment, which receives the tapped product together with its group.
     */
    interface OnProductSelectedListener {
        fun onProductSelected(insurance: InsuranceGroup, product: Product)
    }
}
