/*
 * Holds the result screen's observable state: progress starts at 0, visible starts true and
 * visibility starts at View.GONE.
 */
package app.wellness.result

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler

class ResultViewModel : BaseViewModel(), KoinComponent {

    val progress = ObservableInt(0)
    val visible = ObservableBoolean(true)
    val visibility = ObservableInt(View.GONE)

    /**
     * Uses the global Koin context, so injection comes from the app-wide container.
     */
    override fun getKoin(): Koin = KoinContextHandler.get()
}
