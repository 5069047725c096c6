package android.print

import app.storage.DocumentFileStore
import org.koin.core.KoinComponent
import org.koin.core.get

internal class PdfPrintUseCase : KoinComponent {

    /**
     * Lazy without synchronization: resolve and read it from one thread only.
     */
    private val lazyService = lazy(LazyThreadSafetyMode.NONE) {
        get<DocumentFileStore>()
    }
}
