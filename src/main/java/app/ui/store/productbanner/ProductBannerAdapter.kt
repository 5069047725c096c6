/*
 * Lists product banners as promotional cards and routes a card tap to the purchase-flow callback
 * given to the constructor. Each bind copies a banner's image URL, title and subtitle onto the
 * card, using empty strings for null fields. It also sets the card button's loading state from the
 * banner's shimmer flag. clearButtonLoading sets that flag to false on every banner and redraws
 * the whole list.
 */
package app.ui.store.productbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowInsuranceProductBindingImpl
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner

class ProductBannerAdapter(
    private val goToProductPurchaseFlow: (ProductBanner, Boolean) -> Unit
) : RecyclerView.Adapter<ProductBannerAdapter.ProductBannerViewHolder>() {
    /**
     * The adapter reads this list directly, so a caller that adds or removes banners must also
     * call a notify method to refresh the rows.
     */
    val banners = mutableListOf<ProductBanner>()

    override fun getItemCount() = banners.size

    override fun onBindViewHolder(holder: ProductBannerViewHolder, position: Int) {
        val banner = banners[position]
        holder.binding.promoCard.uiImageUrl = banner.urlImage.orEmpty()
        holder.binding.promoCard.titleCardText = banner.title.orEmpty()
        holder.binding.promoCard.subtitleCardText = banner.subtitle.orEmpty()
        holder.binding.promoCard.onClickCardListener = PromoCardClickListener(holder, banner)
        holder.binding.promoCard.setButtonLoading(banner.shimmer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductBannerViewHolder {
        return ProductBannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_insurance_product,
                parent,
                false
            ),
            goToProductPurchaseFlow
        )
    }

    fun clearButtonLoading() {
        banners.map { it.shimmer = false }
        notifyDataSetChanged()
    }

    class ProductBannerViewHolder(
        val binding: RowInsuranceProductBindingImpl,
        val goToProductPurchaseFlow: (ProductBanner, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)
}
