/*
 * Switches the home assistance list between all services and the first three, changing the top-bar
 * button's text and arrow icon to match.
 */
package app.home.adapters

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import app.ui.button.OnProgressButtonListener

class ToggleAssistanceClickListener(
    private val fragment: HomeFragment,
    private val services: List<Service>
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        // When firstLoad is true, the tap shows every service with the "see less" text and an up
        // arrow; otherwise it shows the short list with "see more" and a down arrow.
        if (fragment.firstLoad) {
            fragment.serviceAdapter.setItems(services)
            fragment.binding.topBar.actionButton.setButtonText(
                fragment.getString(R.string.ui_kit_see_less_assistance)
            )
            fragment.binding.topBar.actionButton.setButtonIconRight(R.drawable.ui_kit_ic_arrow_up_blue)
        } else {
            // take(3) returns the whole list when it holds fewer than three services.
            fragment.serviceAdapter.setItems(services.take(3))
            fragment.binding.topBar.actionButton.setButtonText(
                fragment.getString(R.string.ui_kit_see_more_assistance)
            )
            fragment.binding.topBar.actionButton.setButtonIconRight(R.drawable.ui_kit_ic_arrow_down_blue)
        }
        // The flag flips on each tap. Example: with 5 services and firstLoad true, a tap shows 5
        // and sets it false, and the next tap shows 3.
        fragment.firstLoad = !fragment.firstLoad
    }
}
