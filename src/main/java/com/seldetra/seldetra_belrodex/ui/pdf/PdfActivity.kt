/*
 * Displays a PDF full screen, either from a local path handed in by the caller or after
 * PdfViewModel downloads it from a URL, and can let the user share the file. start() packs the
 * arguments into intent extras, and initLayout reads them back. initLayout also asks for storage
 * permission before any download and wires the share and back buttons. Downloaded paths arrive
 * through pdfLiveData and pass through showPdf, which also remembers the path for sharing.
 * Failures on the exceptions stream are logged to analytics under the caller's code, split into
 * timeout, network and general errors.
 */
package com.seldetra.seldetra_belrodex.ui.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.setThrottledClickListener
import app.assistance.sel.question.showToast
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.permission.PermissionRequester
import app.ui.util.PermissionConstants
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import app.databinding.PdfViewerBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.concurrent.TimeoutException

class PdfActivity : BaseActivity() {
    private val viewModel: PdfViewModel by viewModel()
    private lateinit var binding: PdfViewerBinding
    private lateinit var pdfUrl: String
    private lateinit var title: String
    /**
     * Stays empty until showPdf runs; while it is empty the share button does nothing.
     */
    private var filePath: String = ""
    private var shareEnabled: Boolean = true
    private var localPdf: Boolean = false
    private var analyticsCode: String  = ""
    /**
     * Null when the extra is absent; when it is null or empty, onResume sends no ticket event.
     */
    private var ticketAnalytics: String? = ""

    /**
     * On denial a toast says storage access is required and the screen closes, because a remote
     * PDF cannot be shown without the download.
     */
    private val permissionManager = PermissionRequester(
        activity = this,
        onDeny = {
            showToast(getString(R.string.write_and_read_external_storage_required))
            finish()
        }
    )

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun initViewModel() {
        // The binding is created here, so initLayout and setupSessionValidation, which both use
        // it, depend on this running first.
        binding = DataBindingUtil.setContentView<PdfViewerBinding>(this, R.layout.activity_pdf)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only the first, e.g. ticket Auto gives Seguros:Auto:Boletas
        // de pago:Boleta.
        if (!ticketAnalytics.isNullOrEmpty()) {
            trackEvent(
                "Seguros:&&:Boletas de pago:Boleta".replace("&&", ticketAnalytics ?: ""),
                "Seguros",
                "Detalle",
            )
        }
    }

    override fun setupSessionValidation() {
        viewModel.pdfLiveData.observe(this, Observer { pathStr ->
            showPdf(pathStr as String)
        })
        viewModel.exceptions.observe(this, Observer {
            // Timeouts are reported as TimeOut and NetworkException as SinInternet; any other
            // throwable is reported as ErrorGeneral.
            when(it){
                is TimeoutException -> trackError("Error", analyticsCode, "TimeOut")
                is NetworkException -> trackError("Error", analyticsCode, "SinInternet")
                else -> trackError("Error", analyticsCode, "ErrorGeneral")
            }
        })
    }

    override fun initLayout() {
        // Missing string extras become empty strings, so the lateinit fields are always
        // initialised before use.
        pdfUrl = intent.getStringExtra(EXTRA_PDF_URL).orEmpty()
        title = intent.getStringExtra(EXTRA_PDF_TITLE).orEmpty()
        shareEnabled = intent.getBooleanExtra(EXTRA_PDF_SHARE, true)
        localPdf = intent.getBooleanExtra(EXTRA_PDF_LOCAL, false)
        analyticsCode = intent.getStringExtra(EXTRA_PDF_CODE_ANALYTICS).orEmpty()
        ticketAnalytics = intent.getStringExtra(DATA_TICKET_PAY_ANALYTICS)
        // For a local PDF, pdfUrl is treated as a file path and shown without any permission
        // request; otherwise the download starts only after storage permission is granted.
        if(localPdf){
            showPdf(pdfUrl)
        }else{
            permissionManager.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS) {
                viewModel.downloadPdf(pdfUrl, title)
            }
        }

        binding.btnShare.setThrottledClickListener {
            // Copied into a local so the emptiness check and the File below see the same value.
            val path = filePath
            if (path.isEmpty()) return@setThrottledClickListener
            // Relaxes the VM policy so the file URI can be handed to other apps
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                putExtra(Intent.EXTRA_TEXT, title)
                val file = File(path)
                val pdfUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    FileProvider.getUriForFile(this@PdfActivity,
                        "com.seldetra.seldetra_belrodex.fileProvider", file)
                else
                    Uri.fromFile(file)
                putExtra(Intent.EXTRA_STREAM, pdfUri)
            }
            // The chooser asks the user each time which app receives the PDF, and is titled with
            // the PDF's title.
            startActivity(Intent.createChooser(sendIntent, title))
        }

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.apply {
            textTitle.text = title
            // GONE rather than INVISIBLE, so the hidden button takes no space when sharing is off.
            btnShare.visibility = if (shareEnabled) View.VISIBLE else View.GONE
        }
    }

    private fun showPdf(path: String) {
        // Stored before loading so sharing works for both local and downloaded files.
        filePath = path
        binding.pdfView.fromFile(File(path))
            .spacing(8)
            .load()
    }

    companion object {
        private const val EXTRA_PDF_URL = "PDF_URL"
        private const val EXTRA_PDF_TITLE = "PDF_TITLE"
        private const val EXTRA_PDF_SHARE = "PDF_SHARE"
        private const val EXTRA_PDF_LOCAL = "PDF_LOCAL"
        private const val EXTRA_PDF_CODE_ANALYTICS = "PDF_CODE_ANALYTICS"
        private const val DATA_TICKET_PAY_ANALYTICS = "DATA_TICKET_PAY_ANALYTICS"

        /**
         * The defaults give a shareable, downloaded PDF with no analytics code and no ticket; an
         * empty ticket suppresses the resume event.
         */
        fun start(
            context: Context,
            pdfUrl: String,
            title: String,
            shareEnabled: Boolean = true,
            localPdf: Boolean = false,
            codeAnalytics : String = "",
            ticket: String = ""
        ) {
            val intent = Intent(context, PdfActivity::class.java).apply {
                putExtra(EXTRA_PDF_URL, pdfUrl)
                putExtra(EXTRA_PDF_TITLE, title)
                putExtra(EXTRA_PDF_SHARE, shareEnabled)
                putExtra(EXTRA_PDF_LOCAL, localPdf)
                putExtra(EXTRA_PDF_CODE_ANALYTICS, codeAnalytics)
                putExtra(DATA_TICKET_PAY_ANALYTICS, ticket)
            }
            context.startActivity(intent)
        }
    }
}
