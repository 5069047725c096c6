package app.usecase

import app.data.RefundService
import app.network.RefundSearchRemote
import app.storage.UserStore
import com.seldetra.usecases.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.inject

/**
 * The dispatcher defaults to Dispatchers.IO. Each repository is resolved lazily on first access,
 * so a missing Koin definition fails then, not at construction.
 */
class RefundTrackingUseCase(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseUseCase() {

    // Providing repositories and services via Koin dependency injection; the actions beside this
    // class read them
    internal val trackingRepository = inject<RefundSearchRemote>()
    internal val refundStateRepository = inject<UserStore>()
    internal val refundService = inject<RefundService>()
}
