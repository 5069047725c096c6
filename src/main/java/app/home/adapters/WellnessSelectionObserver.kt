/*
 * When a selection arrives with selected set to true, this loads the wellness list into
 * GroupsObserver and watches disabled cards, including those CloseCardObserver posts, with a
 * PlateRemovedObserver. It also logs metadata when the load error flag is set. A false or null
 * selected does nothing.
 */
package app.home.adapters

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import app.assistance.sel.question.trackMetadata
import app.policy2.WellnessCardAction
import com.seldetra.entities.wellness.ShowSelection
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment

class WellnessSelectionObserver<T>(
    private val fragment: HomeFragment,
    private val items: List<T>
) : Observer<ShowSelection> {

    /**
     * One lazy instance is reused, so LiveData ignores a repeat observe with the same view
     * lifecycle owner instead of adding a second observer. A new liveData and GroupsObserver are
     * still created on every selection.
     */
    private val plateRemovedObserver by lazy { PlateRemovedObserver<WellnessCardAction>(fragment) }

    override fun onChanged(show: ShowSelection) {
        if (show.selected == true) {
            fragment.apply {
                liveData { emit(homeViewModel.loadWellnessList()) }.observe(fragment, GroupsObserver(fragment))

                wellnessViewModel.disabledCardLiveData.observe(fragment.viewLifecycleOwner, this@WellnessSelectionObserver.plateRemovedObserver)

                // The flag is read right after the load starts here, so it holds whatever value it
                // has at that moment.
                if (homeViewModel.wellnessLoadError.get()) {
                    trackMetadata(
                        "Metadata",
                        mapOf(
                            "app.metadata.key" to "Error",
                            "app.metadata.value" to "Perfilamiento Bienestar"
                        )
                    )
                }
            }
        }
    }
}
