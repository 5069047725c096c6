/*
 * Exposes the menu's view state as MutableLiveData and menu events through a SingleLiveEvent.
 * ViewState is sealed with Loading, Idle and Ready. MenuEvent declares NavigateToFamily.
 */
package app.insurance.model.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.util.SingleLiveEvent
import org.koin.core.KoinComponent

class MenuViewModel : ViewModel(), KoinComponent {
    val state = MutableLiveData<ViewState>()
    val events = SingleLiveEvent<MenuEvent>()

    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
        object Ready : ViewState()
    }

    abstract class MenuEvent {
        class NavigateToFamily : MenuEvent()
    }
}
