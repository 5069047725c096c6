package ui.sytetro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentBinding
import app.sytetro.clinic.SyteTroUnit
import app.res.ids.loadFromUrl
import app.res.ids.setMargins
import app.res.ids.setSpannableLink
import com.seldetra.seldetra_belrodex.R
import android.widget.ImageView
import android.widget.TextView

// Views of the row layout, found by id
private val View.imageBulletPoint: ImageView get() = findViewById(R.id.imageBulletPoint)
private val View.bulletPoint: View get() = findViewById(R.id.bulletPoint)
private val View.textDescription: TextView get() = findViewById(R.id.textDescription)
private val View.linearLayoutSyteTroUnit: View get() = findViewById(R.id.linearLayoutSyteTroUnit)

class SyteTroUnitAdapter(
    val layoutId: Int,
    val onProviderClinicsSelectedListener: OnClinicSelectedListener
) : RecyclerView.Adapter<SyteTroUnitAdapter.SyteTroUnitViewHolder>() {

    var items: List<SyteTroUnit> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SyteTroUnitViewHolder {
        val binding = DataBindingUtil.inflate<ContentBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        val holder = SyteTroUnitViewHolder(
            viewDataBinding = binding
        )

        return holder
    }

    override fun onBindViewHolder(holder: SyteTroUnitViewHolder, position: Int) {
        val item = items[position]
        // generated BR id of the layout's variable
        holder.viewDataBinding.setVariable(191, item)

        // The icon is requested only when a URL exists, with the placeholder drawable passed
        // alongside it.
        if (item.iconUrl != null) {
            holder.itemView.imageBulletPoint.loadFromUrl(
                item.iconUrl!!,
                R.drawable.ui_kit_placeholder_card_image
            )
        }
        holder.viewDataBinding.executePendingBindings()

        // Without an icon, a plain bullet replaces the image, and the text size and margins
        // change. Example: 42 px at a scaledDensity of 3.0 gives setTextSize(14f) in sp. With an
        // icon, a reused row gets the image back; the layout's text size and margins are the same.
        if (items[position].iconUrl == null) {
            holder.itemView.imageBulletPoint.visibility = View.GONE
            holder.itemView.bulletPoint.visibility = View.VISIBLE
            // pixel dimension converted to sp
            holder.itemView.textDescription.setTextSize(
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.txt_size_14).toFloat() / holder.itemView.context.resources.displayMetrics.scaledDensity
            )
            holder.itemView.linearLayoutSyteTroUnit.setMargins(0, 0, 0, 0)
        } else {
            holder.itemView.imageBulletPoint.visibility = View.VISIBLE
            holder.itemView.bulletPoint.visibility = View.GONE
        }

        // Only the textLink substring becomes clickable. Tapping it reports that same text as the
        // selected clinic.
        if (items[position].textLink != null) {
            holder.itemView.textDescription.setSpannableLink(
                Pair(
                    items[position].textLink!!,
                    UnitDescriptionClickListener(items[position].textLink!!, this, holder)
                )
            )
        }
    }


    // Holds no listener. Link clicks are wired on each bind instead.
    class SyteTroUnitViewHolder(
        val viewDataBinding: ContentBinding
    ) : RecyclerView.ViewHolder(viewDataBinding.root)
}
