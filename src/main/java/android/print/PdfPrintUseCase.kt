/*
 * Calls a PrintDocumentAdapter's layout and write steps directly, so its pages go into a file
 * opened from the Koin-provided DocumentFileStore. In print, the write starts only after layout
 * finishes, and the descriptor is closed on any of the three write outcomes. getPdfFile reads back
 * a file by the same name.
 */
package android.print

import android.os.CancellationSignal
import app.storage.DocumentFileStore
import java.io.File
import org.koin.core.KoinComponent
import org.koin.core.get

internal class PdfPrintUseCase : KoinComponent {

    /**
     * The store is looked up from Koin on first use, not at construction, and NONE puts no lock
     * around that lookup.
     */
    private val lazyService = lazy(LazyThreadSafetyMode.NONE) {
        get<DocumentFileStore>()
    }

    /**
     * Lays the document out with the attributes and writes all its pages into a new file of the
     * store named fileName. The callbacks' constructors are package-private, hence this package.
     */
    fun print(attributes: PrintAttributes, adapter: PrintDocumentAdapter, fileName: String) {
        adapter.onLayout(null, attributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                // A null descriptor ends printing silently, before onWrite is called.
                val descriptor = lazyService.value.openDocument(fileName) ?: return
                // ALL_PAGES requests every page, and nothing here ever cancels the fresh
                // CancellationSignal.
                adapter.onWrite(
                    arrayOf(PageRange.ALL_PAGES),
                    descriptor,
                    CancellationSignal(),
                    object : PrintDocumentAdapter.WriteResultCallback() {
                        override fun onWriteFinished(pages: Array<PageRange>) {
                            descriptor.close()
                        }

                        override fun onWriteFailed(error: CharSequence?) {
                            descriptor.close()
                        }

                        override fun onWriteCancelled() {
                            descriptor.close()
                        }
                    }
                )
            }
        }, null)
    }

    fun getPdfFile(fileName: String): File? = lazyService.value.getDocumentFile(fileName)
}
