/*
 * Shows the innermost level of the take-care program list, one row per unit. SubContentAdapter
 * fills it by assigning units and calling notifyDataSetChanged. Each row is bound through data
 * binding, and then its views are adjusted directly. A unit whose title is null or empty gets a
 * plain bullet, a fixed text size and no container margins. Every row then gets its description
 * text, with the unit's textsBold fragments styled bold.
 */
package app.takecare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TakeCareProgramUnitBinding
import app.res.ids.loadFromUrl
import app.res.ids.setBoldPartsSpan
import app.res.ids.setMargins
import com.seldetra.entities.take_care_program.TakeCareProgramUnit
import com.seldetra.seldetra_belrodex.R

/**
 * The layout id is supplied by the caller, but it must inflate to a TakeCareProgramUnitBinding.
 */
class BulletUnitAdapter(private val layoutId: Int) : RecyclerView.Adapter<BulletUnitAdapter.BulletViewHolder>() {

    /**
     * Replacing this list does not refresh the view, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    var units: List<TakeCareProgramUnit> = ArrayList()

    override fun getItemCount(): Int {
        return units.size
    }

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        val unit = units[position]
        // Hands the unit to the layout under binding variable id 262, then loads the icon before
        // the pending bindings are flushed.
        holder.binding.setVariable(262, unit)
        unit.title?.let { holder.binding.icon.loadFromUrl(it, R.drawable.ui_kit_placeholder_card_image) }
        holder.binding.executePendingBindings()
        // A missing title and an empty title take the same path. In both cases the image bullet is
        // swapped for the plain bullet view.
        if (units[position].title == null || units[position].title!!.isEmpty()) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.imageBulletPoint).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.bulletPoint).visibility = View.VISIBLE
            // the dimension is in pixels, setTextSize expects sp
            holder.itemView.findViewById<AppCompatTextView>(R.id.textDescription).setTextSize(holder.itemView.context.resources.getDimensionPixelSize(R.dimen.txt_size_14).toFloat() / holder.itemView.context.resources.displayMetrics.scaledDensity)
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutTakeCareProgramUnit).setMargins(0, 0, 0, 0)
        }

        // This runs for every row, whatever the title, so the description is always rewritten on
        // rebind.
        holder.itemView.findViewById<AppCompatTextView>(R.id.textDescription).setBoldPartsSpan(units[position].description, units[position].textsBold.toTypedArray())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
        val binding = DataBindingUtil.inflate<TakeCareProgramUnitBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BulletViewHolder(binding)
    }

    class BulletViewHolder(val binding: TakeCareProgramUnitBinding) : RecyclerView.ViewHolder(binding.root)
}
