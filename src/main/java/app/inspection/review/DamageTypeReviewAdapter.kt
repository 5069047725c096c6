/*
 * Renders one text row per zone in the review: the zone description, a colon, then its ticked
 * damage types joined into a phrase. Reassigning zones does not refresh the list by itself.
 */
package app.inspection.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding
import app.ui.viewobject.ZoneViewObject
import com.seldetra.seldetra_belrodex.R

class DamageTypeReviewAdapter : RecyclerView.Adapter<DamageTypeReviewAdapter.DamageTypeReviewViewHolder>() {

    var zones: List<ZoneViewObject> = mutableListOf()

    override fun getItemCount(): Int = zones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageTypeReviewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: TextOnlyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_type_damage_review, parent, false)
        return DamageTypeReviewViewHolder(binding)
    }

    class DamageTypeReviewViewHolder(val binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: DamageTypeReviewViewHolder, position: Int) {
        val zoneObject = zones[position]
        val builder = StringBuilder(zoneObject.zone.description + ": ")
        // Joins the checked damage types as "a, b y c"
        val description = zoneObject.zone.zoneReason.run {
            // Trace for ticked A, B, C: fold gives ", A", then ", A, B", then ", A, B y C", and
            // removePrefix leaves "A, B y C"; a single tick gives "A". The empty check looks at
            // all reasons, so a zone that has reasons but none ticked shows only "Desc: ". Because
            // last() is matched by equality, an earlier duplicate of the last item is also joined
            // with " y ".
            if (isEmpty()) holder.itemView.context.getString(R.string.review_changes_description_no)
            else filter { it.mandatory }.run { fold("") { previous, current -> if (current == last() && size > 1) StringBuilder(previous).append(" y ").append(current.description).toString() else StringBuilder(previous).append(", ").append(current.description).toString() } }.removePrefix(", ")
        }
        holder.binding.messageText.text = builder.append(description).toString()
    }
}
