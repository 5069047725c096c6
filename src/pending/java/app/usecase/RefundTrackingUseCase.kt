package app.usecase

import app.data.RefundService
import app.data.TrackingRepository
import app.domain.RefundStateRepository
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

    // Providing repositories and services via Koin dependency injection
    private val trackingRepository: TrackingRepository by inject()
    private val refundStateRepository: RefundStateRepository by inject()
    private val refundService: RefundService by inject()
}
