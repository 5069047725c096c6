package app.csat.ui

import androidx.lifecycle.Observer
import app.model.CsatBanner
import com.seldetra.seldetra_belrodex.ui.csat.CsatBottomSheet

/**
 *  Funciones que se activan cuando de acuerdo al estado de las encuestas, se debe habilitar a mostrar la misma.
 */
class CsatBannerObserver<T : Any?>(private val manager: CsatBannerController) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Expects a CsatBanner. It is stored on the controller even when showBanner is false, and
        // the sheet is created only when showBanner is true.
        manager.csatBanner = value as CsatBanner
        manager.csatBanner?.let {
            if (it.showBanner) {
                val model = manager.viewModel
                val fragment = CsatBottomSheet(manager.bannerType, it,model,manager.digitalId)
                fragment.show(
                    manager.fragmentManager,
                    manager.activity::class.java.canonicalName
                )
            }
        }
    }
}
