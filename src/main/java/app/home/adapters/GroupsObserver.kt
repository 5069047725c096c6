/*
 * Turns a groups response into wellness cards and replaces the wellness adapter's contents.
 * Reminders come first as disabled cards, then groups as enabled ones, and a null list adds
 * nothing. The whole list is redrawn with notifyDataSetChanged.
 */
package app.home.adapters

import androidx.lifecycle.Observer
import app.policy2.WellnessCardAction
import com.seldetra.entities.home.GetGroups
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment

class GroupsObserver(private val fragment: HomeFragment) : Observer<GetGroups> {
    override fun onChanged(groups: GetGroups) {
        val data = mutableListOf<WellnessCardAction>().apply {
            groups.reminders?.forEach {
                // buttonAction is the label of the first PRIMARY action button, or empty when
                // there is none. A PRIMARY button with a null label throws here. Source fields
                // land under different names, for example the reminder's title fills iconUrl.
                add(
                    WellnessCardAction(
                        title = it.message,
                        subtitle = it.footer,
                        buttonAction = it.actionButtons.firstOrNull { it.type == "PRIMARY" }?.let { button -> button.label!! } ?: "",
                        buttonLabel = it.imageUrl,
                        iconUrl = it.title,
                        description = it.subtitle,
                        closeCard = it.closeCard,
                        enabled = false
                    )
                )
            }
            groups.groups?.forEach {
                add(
                    WellnessCardAction(
                        title = it.title,
                        subtitle = it.description,
                        buttonAction = it.buttonAction,
                        buttonLabel = it.image,
                        iconUrl = it.sortOrder.toString(),
                        enabled = true
                    )
                )
            }
        }
        fragment.wellnessAdapter.itemsCard.clear()
        fragment.wellnessAdapter.itemsCard.addAll(data)
        fragment.wellnessAdapter.notifyDataSetChanged()
    }
}
