package app.csat.ui

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.model.CsatBanner
import com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

/**
 * Controla el caso cuando la encuesta se muestra a través de diálogos.
 */
class CsatBannerController(
    val activity: Activity,
    var bannerType: Int,
    val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
    val digitalId: String,
    private val identifiers: List<String> = emptyList(),
    val forced: Boolean = false
) {
    var csatBanner: CsatBanner? = null
    val viewModel: CsatViewModel by inject(CsatViewModel::class.java)

    init {
        // show() runs before the observer is attached, and the result arrives through
        // bannerLiveData, which hands the latest value to a newly active observer.
        show()
        viewModel._csatLiveData.observe(lifecycleOwner, CsatBannerObserver<CsatBanner>(this))
    }

    fun show() = with(viewModel) {
        // Nothing is requested while closeEnabled is off (a survey is on screen); otherwise the
        // request runs in the view model's scope, on the main thread its LiveData needs.
        if (closeEnabled.get()) {
            viewModelScope.launch {
                show(bannerType, identifiers, forced)
            }
        }
    }

}
