/*
 * Shows the paid entries of a payment received through the intent and lets the user download the
 * payment history as a document. initViewModel copies the payment and product extras into the view
 * model and inflates the layout. initLayout fills the adapter, chooses between the data and empty
 * containers, and routes the download button through a storage permission request to the view
 * model. When the view model posts a downloaded document, the observer set up in
 * setupSessionValidation clears the button's loading state and opens the document viewer.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.record

import android.content.Intent
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.DownloadedDocument
import com.seldetra.entities.Payment
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import app.databinding.ProductDownloadBinding
import app.permission.PermissionRequester
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import app.assistance.sel.question.showToast
import app.assistance.sel.question.trackScreen
import app.ui.payment.record.PaymentRecordAdapter
import com.seldetra.seldetra_belrodex.ui.pdf.ViewDocumentActivity
import app.ui.util.EventObserver
import app.ui.util.PermissionConstants
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentRecordActivity : BaseActivity() {

    /**
     * The base class is given the view model's exceptions as secondary errors and its errors as
     * primary errors.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    val viewModel: PaymentRecordViewModel by viewModel()

    /**
     * Assigned in initLayout, so the download click handler can only use it after that method has
     * run.
     */
    lateinit var permissionManager: PermissionRequester

    private val adapter: PaymentRecordAdapter by lazy {
        PaymentRecordAdapter()
    }

    lateinit var binding: ProductDownloadBinding

    override fun setupSessionValidation() {
        // Fires when the view model posts a downloaded document and turns off the loading state
        // that the download click turned on.
        viewModel.mEventOnDownloadSuccess.observe(this, EventObserver {
            binding.downloadButton.setDownloadButtonLoading(false)
            val title = getString(R.string.payment_option_record)
            val intent = Intent(this, ViewDocumentActivity::class.java)
            // The document is keyed by its class name, so the viewer must read it back with the
            // same key.
            intent.putExtra(DownloadedDocument::class.java.name, it)
            intent.putExtra("PDF_TITLE", title)
            intent.putExtra("PDF_SHARE", true)
            this@PaymentRecordActivity.startActivity(intent)
        })
    }

    override fun initViewModel() {
        // Both extras are keyed by class names, and the cast throws if the stored object is of
        // another type.
        intent?.extras?.let {
            viewModel.payment = it.getSerializable(PaymentDetail::class.java.name) as Payment
        }
        intent.extras?.let {
            viewModel.product = it.getParcelable<Parcelable>(Product::class.java.name) as Product
        }
        // binding is only assigned here, and initLayout and the download observer both read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_record)
        binding.item = adapter
        binding.executePendingBindings()
    }

    override fun initLayout() {
        // With no product or no name, the screen name becomes "Seguros::Pagos:Historial pagos".
        val safeProductName = viewModel.product?.name ?: ""
        // "&&" is the placeholder for the product name in the screen name
        trackScreen("Seguros:&&:Pagos".replace("&&", safeProductName) + ":Historial pagos", "Seguros", "Detalle")
        // onDeny only shows a toast, so a denied request leaves the button as it was and starts no
        // download.
        permissionManager = PermissionRequester(this, onDeny = {
            val mensaje = getString(R.string.write_and_read_external_storage_required)
            showToast(this, mensaje)
        })
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // A missing payment gives an empty list, so the empty container is shown instead of the
        // list.
        val payments = viewModel.payment?.filterPaidDetails() ?: emptyList()
        if (payments.isNotEmpty()) {
            adapter.paymentDetails = payments
            adapter.notifyDataSetChanged()
            binding.prConstraintContainerData.show()
            binding.prConstraintContainerEmpty.hide()
        } else {
            binding.prConstraintContainerData.hide()
            binding.prConstraintContainerEmpty.show()
        }
        binding.downloadButton.setOnDownloadButtonListener {
            // The block sets the button to loading and then calls the view model. A denial goes to
            // the onDeny handler above instead.
            permissionManager.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS) {
                binding.downloadButton.setDownloadButtonLoading(true)
                viewModel.onClickDownloadHistory()
            }
        }
    }

}
