package app.insurance.family.args

import androidx.lifecycle.ViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler

class KoinViewModel : ViewModel(), KoinComponent {
    /**
     * Each call delegates to KoinContextHandler.get(); nothing is cached here.
     */
    override fun getKoin(): Koin {
        return KoinContextHandler.get()
    }
}
