/*
 * Shows the user's warranty letters as a scrollable list under a summary header, and lets them
 * download a response letter as a PDF. initViewModel binds the view model to the layout.
 * setupSessionValidation then observes the view model's list, header status and download events,
 * and feeds them into two adapters joined in one RecyclerView. initLayout wires the letter
 * adapter's row callbacks to a storage permission request, an info dialog and smooth scrolling.
 * Denying storage access closes the screen.
 */
package com.seldetra.seldetra_belrodex.ui.process.tracing.letters

import androidx.databinding.DataBindingUtil
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter

import com.dynatrace.android.callback.CallbackCore
import com.seldetra.components.button.ProgressButton
import app.model.WarrantyLetter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity

import app.databinding.WarrantyLetterBindingImpl
import app.permission.PermissionRequester
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.showToast as showMessage
import app.assistance.sel.question.scrollToPositionSpeed as smoothScrollTo
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.warranty.list.DownloadListenerFunction
import app.warranty.list.ExpandedListenerFunction
import app.warranty.list.ProgressButtonResetListener
import app.warranty.list.ResetOnClickListener
import app.warranty.list.WarrantyInfoListenerFunction
import app.warranty.list.WarrantyLetterAdapter
import app.ui.util.EventObserver as LiveEvent
import app.ui.util.PermissionConstants
import app.ui.adapter.RefundTracingHeaderAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent

class WarrantyLetterActivity : BaseActivity(), KoinComponent {

    /**
     * Both overrides hand the view model's error LiveData to BaseActivity, with exceptions as
     * secondary and errors as primary.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    val viewModel: WarrantyLetterViewModel by viewModel()

    private lateinit var binding: WarrantyLetterBindingImpl

    val adapter: WarrantyLetterAdapter by lazy { WarrantyLetterAdapter() }

    val tracingHeaderAdapter: RefundTracingHeaderAdapter by lazy { RefundTracingHeaderAdapter(getString(R.string.warranty_letter_card_info)) }

    /**
     * Created along with the activity. On denial it shows a message and finishes, so a download
     * never proceeds without storage access.
     */
    val permissionManager = PermissionRequester(this, onDeny = {
        showMessage(this, this.getString(R.string.write_and_read_external_storage_required))
        finish()
    })

    override fun initViewModel() {
        // Inflated with a null parent and left unattached, because setContentView below installs
        // the root. setLifecycleOwner is needed for LiveData expressions in the layout to refresh.
        this.binding = DataBindingUtil.inflate<WarrantyLetterBindingImpl>(this.getLayoutInflater(), R.layout.activity_warranty_letter, null, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Tramites:Consultar Carta Garantia", "Tramites", "Dashboard")
    }

    override fun setupSessionValidation() {
        viewModel.listWarrantyLetter.observe(this, object : Observer<List<WarrantyLetter>> {
            // Each new list is reported to analytics before it is shown. For states "A" and "B"
            // the value is "A - B", and an empty list reports "Sin solicitudes" instead.
            override fun onChanged(list: List<WarrantyLetter>) {
                // Document states joined with " - " for the analytics metadata
                val listMetadata = arrayOf(Pair("app.metadata.key", "Consultar Carta Garantia"), Pair("app.metadata.value", if (list.isNotEmpty()) list.fold("") { result, el -> if (result.isEmpty()) StringBuilder().append(result).append(el.state).toString() else StringBuilder().append(result).append(" - ").append(el.state).toString() } else "Sin solicitudes"))
                trackEvent("Metadata", mapOf(*listMetadata))
                adapter.submitList(list)
            }
        })
        viewModel.statusHeader.observe(this, object : Observer<Pair<String, Int>> {
            override fun onChanged(status: Pair<String, Int>) {
                tracingHeaderAdapter.labelNameSize = status.first
                tracingHeaderAdapter.sizeCount = status.second
                // The header's fields are assigned directly, so a full refresh is needed for the
                // new label and count to appear.
                tracingHeaderAdapter.notifyDataSetChanged()
            }
        })
        // Fires when a download starts, before the PDF is ready.
        viewModel.onDownloadDocument.observe(this, LiveEvent {
            Toast.makeText(this, "Descargando...", Toast.LENGTH_LONG).show()
        })
        viewModel.downloadDocumentSuccess.observe(this, LiveEvent {
            trackAction(null, "Tramites", "Consultar Carta Garantia", "Descargar", "Carta de Respuesta")
            // The event's payload is passed straight to PdfActivity as the document to display.
            PdfActivity.start(this, it, "Carta de respuesta", true, true)
        })
    }

    override fun initLayout() {
        adapter.warrantyDownloadListener = DownloadListenerFunction {
            // The download call runs only inside the grant callback, so nothing is fetched until
            // storage permission is held.
            permissionManager.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS) {
                viewModel.downloadWarrantyDocument(it)
            }
        }
        adapter.warrantyInfoListener = WarrantyInfoListenerFunction {
            trackAction(null, "Tramites", "Consultar Carta Garantia", "Click", "Monto inicial")
            // The dialog is built from a shared layout and filled in here. Both the accept button
            // and the close icon get listeners that receive the dialog.
            showCustomDialog(R.layout.ui_kit_cross_dialog, false) {
                it.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                it.mView.findViewById<TextView>(R.id.dialog_text_title).setText(getString(R.string.warranty_letter_dialog_title))
                it.mView.findViewById<TextView>(R.id.dialog_text_description).setText(getString(R.string.warranty_letter_dialog_description))
                it.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(ProgressButtonResetListener(it))
                it.mView.findViewById<android.view.View>(R.id.dialog_close).setOnClickListener(ResetOnClickListener(it))
            }
        }
        adapter.expandedListener = ExpandedListenerFunction {
            // Scrolls the list to the expanded row's position at a speed of 150.
            smoothScrollTo(binding.recyclerList, it, 150.0f)
        }
        binding.toolbar.setNavigationOnClickListener { view ->
            val type = CallbackCore.ListenerActionType.Clicked
            CallbackCore.c(type, view)
            // The same closing call runs whether back navigation succeeds or throws. Any error is
            // rethrown, so it is not swallowed.
            try {
                onBackPressed()
                CallbackCore.e(type)
            } catch (e: Throwable) {
                CallbackCore.e(type)
                throw e
            }
        }
        // The header adapter comes first, so the header scrolls with the list as its first row.
        binding.recyclerList.setAdapter(ConcatAdapter(tracingHeaderAdapter, adapter))
    }
}
