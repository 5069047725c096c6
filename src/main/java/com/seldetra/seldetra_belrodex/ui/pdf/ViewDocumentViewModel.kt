package com.seldetra.seldetra_belrodex.ui.pdf

import android.print.PdfPrintUseCase
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.DownloadedDocument
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import java.io.File
import org.koin.core.KoinComponent
import org.koin.core.inject

class ViewDocumentViewModel : BaseViewModel(), KoinComponent {

    private val printUseCase: PdfPrintUseCase by inject()

    val mPDFDocument by lazy { MutableLiveData<File>() }

    var document: DownloadedDocument? = null
    var shareEnabled = true
    var title = ""

    // Prints the rendered page to an A4 PDF and publishes the resulting file
    fun printDocument(adapter: PrintDocumentAdapter) {
        // Any failure while printing or locating the file goes to errors instead of
        // crashing the screen.
        try {
            // Without a document nothing is printed and no file is published.
            document?.let {
                val attributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
                printUseCase.print(attributes, adapter, it.fileName)
                // Looked up by the same fileName passed to print, so both calls must use identical
                // names.
                val file = printUseCase.getPdfFile(it.fileName)
                mPDFDocument.value = file
            }
        } catch (e: Exception) {
            errors.value = e
        }
    }
}
