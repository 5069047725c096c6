/*
 * Shows a downloaded document in a WebView and lets the user turn it into a shareable PDF.
 * initViewModel copies the intent extras into ViewDocumentViewModel, and initLayout then reads the
 * title, share flag and document back from it. The toolbar item passes a print adapter of the
 * rendered page to the view model. The resulting file reaches the observer in
 * setupSessionValidation, which sends it through a share chooser.
 */
package com.seldetra.seldetra_belrodex.ui.pdf

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.MenuItem
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.DownloadedDocument
import com.seldetra.seldetra_belrodex.R
import app.databinding.WebPageBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewDocumentActivity : BaseActivity() {

    lateinit var viewDocumentBinding: WebPageBinding
    private val viewModel: ViewDocumentViewModel by viewModel()

    override fun getPrimaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        viewModel.title = intent.getStringExtra("PDF_TITLE").orEmpty()
        // Sharing stays enabled when the extra is absent.
        viewModel.shareEnabled = intent.getBooleanExtra("PDF_SHARE", true)
        // This is null when the extra is missing, and initLayout then loads an empty page.
        viewModel.document = intent.getParcelableExtra(DownloadedDocument::class.java.name)
        viewDocumentBinding = WebPageBinding.inflate(layoutInflater)
        setContentView(viewDocumentBinding.root)
    }

    override fun setupSessionValidation() {
        viewModel.mPDFDocument.observe(this, {
            it?.let {
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val share = Intent(Intent.ACTION_SEND)
                share.type = "application/pdf"
                share.putExtra(Intent.EXTRA_TEXT, viewModel.title)
                // From API 24 (N) the file is exposed as a content URI through the FileProvider
                // authority, while older versions get a plain file URI.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(
                        this,
                        "com.seldetra.seldetra_belrodex.fileProvider",
                        it
                    ) else Uri.fromFile(it)
                share.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(share, viewModel.title))
            }
        })
    }

    override fun initLayout() {
        viewDocumentBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        viewDocumentBinding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick)
        // The item that triggers printing and sharing is shown only when shareEnabled is true.
        viewDocumentBinding.toolbar.menu.findItem(R.id.view_document_trash).isVisible = viewModel.shareEnabled
        viewDocumentBinding.toolbar.title = viewModel.title
        with(viewDocumentBinding.webViewDocument.settings) {
            builtInZoomControls = true
            displayZoomControls = false
        }
        // The WebView decodes the document's base64 string and renders it as HTML.
        viewDocumentBinding.webViewDocument.loadData(viewModel.document?.base64 ?: "", "text/html", "base64")
    }

    private fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.view_document_trash -> {
                val adapter = viewDocumentBinding.webViewDocument.createPrintDocumentAdapter("pdfPrint")
                // No result comes back here, because the file arrives later through mPDFDocument
                // and the observer set up in setupSessionValidation.
                viewModel.printDocument(adapter)
                true
            }
            else -> false
        }
    }
}
