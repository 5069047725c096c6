/*
 * Shows the documents a refund needs, using a DocumentViewModel and the refund held by the hosting
 * RefundActivity. initData wires the binding and click handlers. It then either applies
 * refundEditViewModel.documentRequired, when the refund is validated with an amount above 2, or
 * asks the view model to load the information from the refund's coverage, product, place of
 * attention and affiliate. initViews puts the loaded groups into the adapter, copies their
 * flattened documents into the activity, and switches the pending and file views from the loading
 * flag. onResume loads again when the refund's selections differ from the ones the view model last
 * used, or when a treatment is set. The host must be a RefundActivity, because every use of
 * activity casts it to that type.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.documents.information

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.seldetra.entities.Treatment
import com.seldetra.seldetra_belrodex.R
import app.databinding.DocumentsBinding
import app.permission.PermissionRequester
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showToast
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel
import app.refund.documents.summary.MainDocumentAdapter
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentInformationFragment : BaseFragment() {
    private lateinit var binding: DocumentsBinding
    private val documentViewModel: DocumentViewModel by viewModel()
    private val refundEditViewModel: RefundEditViewModel by sharedViewModel()
    private val documentInformationAdapter: MainDocumentAdapter by lazy { MainDocumentAdapter() }
    private lateinit var permissionManager: PermissionRequester
    private val userViewModel: UserViewModel by viewModel()


    companion object {
        const val FRAGMENT_INDEX = 0
    }

    /**
     * Only documentViewModel.errors is given as a primary error source, and there are no secondary
     * ones.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()


    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(documentViewModel.errors)
    }



    /**
     * binding is lateinit, so initData can touch it only after this has inflated
     * fragment_document_information.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_document_information, container, false
        )
        return binding.root
    }

    override fun initViews() {
        userViewModel.fetchUser().observe(this, Observer {
    })
        documentViewModel.documentsLiveData.observe(this, Observer {
            // An empty list only disables the button, so the adapter and the activity's documents
            // keep their earlier contents.
            if (it.isEmpty()) {
                documentViewModel.buttonEnable.set(false)
            } else {
                documentViewModel.buttonEnable.set(true)
                documentInformationAdapter.apply {
                    items = it
                    notifyDataSetChanged()
                }

                // Groups holding 2 and 3 documents flatten to 5 entries. Clearing first replaces
                // the activity's list, so repeated emissions do not append duplicates.
                val allDocument = ArrayList(it.flatMap { it.documentsList })
                val refundActivity = activity as RefundActivity
                refundActivity.documents.clear()
                refundActivity.documents.addAll(allDocument)
            }
        })

        // While loading is true, the pending view is hidden and the files view is shown; when it
        // is false, the two swap.
        documentViewModel.loading.observe(this, Observer {
            documentViewModel.pendingVisibility.set(if (it) View.GONE else View.VISIBLE)
            documentViewModel.filesVisibility.set(if (it) View.VISIBLE else View.GONE)
        })
    }

    override fun initData() {
        // The rationale toast is skipped when the fragment has no context.
        permissionManager = PermissionRequester(fragment = this, onRationale = {
            context?.let {
                showToast(
                    it,
                    getString(R.string.write_and_read_external_storage_required)
                )
            }

        })

        binding.apply {
            documentItem = documentInformationAdapter
            viewModel = documentViewModel

            footerText.setSafeClickListener {
                // Reading coverage with !! throws if the view model has no coverage when the
                // footer is clicked.
                trackEvent("Action", "Tramites", "Realizar Reembolso Salud", "Documentos Requeridos - Descargar", documentViewModel.coverage!!.description
                )
                    // The download request is built inside the trailing block passed to
                    // requestPermissions for WRITE_EXTERNAL_STORAGE.
                    permissionManager.requestPermissions(
                        arrayOf(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) {
                    val uri = Uri.parse(documentViewModel.urlDownloadInformation)
                    val request = DownloadManager.Request(uri)
                    request.setTitle(getString(R.string.documents_required))
                    // The file name is the last segment of the URL. For example, "a/b/form.pdf"
                    // splits into three parts and gives "form.pdf", while a trailing slash gives
                    // an empty name. Because split always returns at least one element, the
                    // isEmpty branch is never taken.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        documentViewModel.urlDownloadInformation.split("/")
                            .let { arg -> if (arg.isEmpty()) "" else arg[arg.size - 1] }
                    )
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // With no activity, the safe cast yields null and enqueue is skipped, but the
                    // toast is still attempted.
                    val manager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                    manager?.enqueue(request)
                    Toast.makeText(activity, getString(R.string.download), Toast.LENGTH_SHORT).show()
                }
            }

            // The button moves the refund flow on to its next step.
            button.setSafeClickListener {
                (activity as RefundActivity).goToNextStep()
            }
        }

        val refund = (activity as RefundActivity).refund
        // An amount of 3 with validated set reuses the data already held by refundEditViewModel
        // and shows the pending view. An amount of 2, or an unvalidated refund, loads the
        // documents from the view model.
        if(refund.amount > 2 && refund.validated) {
            documentViewModel.treatmentObservable.set(refundEditViewModel.refund.treatment)
            documentViewModel.coverageObservable.set(refundEditViewModel.refund.coverageRefund)
            updateTreatment(refundEditViewModel.refund.treatment)
            documentViewModel.applyDocumentInfo(refundEditViewModel.documentRequired)
            documentViewModel.pendingVisibility.set(View.VISIBLE)
            documentViewModel.filesVisibility.set(View.GONE)
        }else
            loadDocumentInformation()
    }
    /**
     * Each missing piece of the refund ends the method early, and nothing is loaded. Observables
     * set before that point keep their values: with a coverage but no product, only
     * coverageObservable is set.
     */
    private fun loadDocumentInformation() {
        val refund = (activity as RefundActivity).refund
        val coverageRefund = refund.coverageRefund?.apply {
            documentViewModel.coverageObservable.set(this)
        } ?: return

        val productRefund = refund.product?.apply {
            documentViewModel.productObservable.set(this)
        } ?: return

        val placeAttention = refund.attention ?: return

        val affiliate = refund.affiliate?.apply {
            documentViewModel.affiliateObservable.set(this)
        } ?: return

        updateTreatment(refund.treatment)

        // A refund without a treatment is sent with a default Treatment("0", "", "").
        documentViewModel.loadDocumentInformation(
                coverageRefund,
                productRefund,
                placeAttention,
                affiliate,
                refund.treatment ?: Treatment("0", "", ""))
    }

    /**
     * A null treatment leaves treatmentObservable at its previous value, hides the submit view and
     * shows the document number view. A non-null treatment does the reverse.
     */
    private fun updateTreatment(treatment: Treatment?) {
        if (treatment != null) {
            documentViewModel.treatmentObservable.set(treatment)
        }
        documentViewModel.submitVisibility.set(if (treatment != null) View.VISIBLE else View.GONE)
        documentViewModel.documentNumberVisibility.set(if(treatment != null) View.GONE else View.VISIBLE)
    }


    override fun onResume() {
        super.onResume()
        val subtGroup = "Tramites:Realizar Reembolso Salud:" + "Documentos Requeridos"
        trackScreen(subtGroup,"Tramites", "Realizar Reembolso Salud")

        val refund = (activity as RefundActivity).refund
        var reload = true
        val coverage = documentViewModel.coverage
        val product = documentViewModel.product
        val placeAttention = documentViewModel.placeAttention
        val affiliate = documentViewModel.affiliate
        // The check runs only when all four values from a previous load exist. Before the first
        // load completes, onResume loads nothing.
        if (coverage != null
            && product != null
            && placeAttention != null
            && affiliate != null) {
            // Reload when the coverage, product or place of attention of the refund changed
            reload = refund.coverageRefund?.code != coverage.code
                    || product.productCode != refund.product?.productCode
                    || placeAttention.code != refund.attention?.code
            // If only the product code changed, reload is true and the documents are fetched
            // again. A refund with a treatment is reloaded even when nothing else changed.
            if (reload || refund.treatment != null) {
                loadDocumentInformation()
            }
        }
    }

}
