/*
 * Shows QR vehicle rows, diffing list updates with QrDiffCallback. Each bind sets the row's data,
 * loads its QR image with Glide and wires click listeners that reach the QrAdapterListener held by
 * the view holder.
 */
package app.qrrequest.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewobject.QRVehicleObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import app.databinding.ServiceInfoBinding
import unnamed.ServiceRequestClickListener

class QrAdapter(
    private val listener: QrAdapterListener
) : ListAdapter<QRVehicleObject, QrAdapter.QrViewHolder>(QrDiffCallback()) {

    class QrViewHolder private constructor(
        val context: Context?,
        val binding: ServiceInfoBinding,
        val listener: QrAdapterListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates without attaching to the parent, since RecyclerView attaches the row
             * itself; the listener is passed on so row clicks can reach it.
             */
            fun from(parent: ViewGroup, listener: QrAdapterListener): QrViewHolder =
                QrViewHolder(
                    parent.context,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.recycler_item_qr_code, parent, false
                    ),
                    listener
                )
        }
    }

    override fun onBindViewHolder(holder: QrViewHolder, position: Int) {
        getItem(position).apply {
            holder.binding.setDetailItem(this)
            val imageText = qrVehicle.QRCode
            // Rows with an empty code string load no image, and a null context also skips the
            // load.
            if (imageText != "") {
                val uri = Uri.parse(imageText)
                val https = uri.buildUpon().scheme("https").build()
                holder.context?.let {
                    Glide.with(it)
                        .asDrawable()
                        .load(https)
                        .apply(RequestOptions().placeholder(R.drawable.ic_product_place_holder))
                        .listener(QrImageLoadListener(holder, https, this))
                        .into(holder.binding.iconImage)
                }
            }
            // Both text views get the same listener type, told apart only by index 0 or 1.
            holder.binding.thirdText.setOnClickListener(
                ServiceRequestClickListener(
                    0,
                    holder,
                    this
                )
            )
            holder.binding.secondText.setOnClickListener(
                ServiceRequestClickListener(
                    1,
                    holder,
                    this
                )
            )
            holder.binding.actionButton.setOnClickButtonListener(QrRequestClickListener(
                holder,
                this,
                position
            ))
            // Applies the binding now rather than on the next frame, so recycled rows don't show
            // the old item.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrViewHolder =
        QrViewHolder.from(parent, listener)

    /**
     * Mutates the item in place and notifies directly, because QrDiffCallback does not compare the
     * selected flag; position must be within the current list.
     */
    fun toggleSelected(position: Int) {
        getItem(position).selected = !getItem(position).selected
        notifyItemChanged(position)
    }

}
