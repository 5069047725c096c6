package app.usecase

import app.network.PreventiveRemote
import com.seldetra.usecases.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.inject

/**
 * The dispatcher defaults to Dispatchers.IO, and tests can pass their own instead.
 */
class SyteTroUseCase(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseUseCase() {
    // Injected lazily through Koin; the fetch functions beside this class read it
    internal val checkRepository: PreventiveRemote by inject()
}
