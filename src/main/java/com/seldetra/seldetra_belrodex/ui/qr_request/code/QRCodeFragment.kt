/*
 * Shows the user's QR codes as a list bound to a QRCodeViewModel, and reacts to that model's
 * LiveData with a CSAT banner, dialogs, bottom sheets and tracking calls. createContentView must
 * run first, because it inflates the binding and creates the view model that every later member
 * reads. initViews subscribes to the list, post result, selected position, email popup, email
 * result and exception streams, all tied to the view lifecycle. initData then starts loading the
 * codes and builds the permission requester. The email flow goes from the popup event, through the
 * EmailBottomSheet callback and sendEmail, to the success sheet shown on sendEmailResult.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.code

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.qr_request.main.QRRequestActivity
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.showToast
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.trackEvent
import app.csat.ui.CsatBannerController
import androidx.databinding.DataBindingUtil
import app.databinding.QrCodeFragmentBinding
import app.model.QRVehicle
import app.permission.PermissionRequester
import app.qrrequest.adapter.QrAdapter
import app.qrrequest.adapter.QrEventHandler
import app.ui.dialog2.EmailBottomSheet
import app.ui.dialog2.SuccessBottomSheet
import app.ui.util.AnalyticsTracker
import app.ui.util.EventObserver
import org.koin.android.ext.android.inject
import java.util.ArrayList
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showError

class QRCodeFragment(
    title: String? = null
) : BaseFragment() {
    // Re-created by the system without arguments, it takes the title its screen was opened with.
    val title by lazy { title ?: requireActivity().intent.getStringExtra("QR_REQUEST_TITLE") ?: "" }

    private lateinit var binding: QrCodeFragmentBinding
    /**
     * Assigned in createContentView, so reading it earlier, including through the error subject
     * getters, throws for an uninitialized lateinit property.
     */
    lateinit var viewModel: QRCodeViewModel
    /**
     * Stays null until initData runs.
     */
    var permissionRequester: PermissionRequester? = null
    /**
     * Stays null until a list arrives while csatCode is non-zero.
     */
    private var csat: CsatBannerController? = null
    private val analytics: AnalyticsTracker by inject()

    /**
     * Lazy, so the one adapter bound to the layout at setQrItem is the same one that receives
     * submitList; its event handler holds this fragment.
     */
    val qrCodeAdapter by lazy {
        QrAdapter(QrEventHandler(this@QRCodeFragment))
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code, container, false)
        // Scoped to the fragment, so the same view model outlives a recreated view.
        viewModel = ViewModelProvider(this).get(QRCodeViewModel::class.java)
        binding.run {
            // Binding expressions only follow the view model's LiveData once a lifecycle owner is
            // set.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@QRCodeFragment.viewModel)
            setQrItem(qrCodeAdapter)
        }
        return binding.root
    }

    override fun initViews() {
        viewModel.qrCodeItems.observe(viewLifecycleOwner, Observer {
            qrCodeAdapter.submitList(it)
            // The banner is created on the first list with a CSAT code; later lists only update and show it
            if (csat == null) {
                if (viewModel.csatCode != 0) {
                    csat = CsatBannerController(
                        (activity as QRRequestActivity),
                        viewModel.csatCode,
                        childFragmentManager,
                        this,
                        UserManager.getToken().orEmpty(),
                        mutableListOf<String>().apply {
                            // Collects policy numbers only for items whose QRCode is not an empty
                            // string: with three items, one having an empty code, two numbers are
                            // passed.
                            viewModel.qrCodeItems.value?.let {
                                if (it.isNotEmpty())
                                    for (item in it)
                                        if (item.qrVehicle.QRCode != "")
                                            add(item.qrVehicle.policyNumber.toString())
                            }
                        },
                        true)
                }
            } else if (viewModel.csatCode != 0) {
                // This branch is reached only once csat was created, and it reuses the banner with
                // the current code.
                csat!!.bannerType = viewModel.csatCode
                csat!!.show()
            }
        })
        viewModel.postResult.observe(viewLifecycleOwner, EventObserver { result ->
            if (result.first.code != 0) {
                trackEvent("QR Repsol",
                    hashMapOf(
                        "app.plate.number" to (result.second?.plateFormat ?: ""),
                        "app.event.name" to "trackRequestRepsolCard"
                    ))
            }
            // Fills the dialog's title and description from the result; both the accept button and
            // the close control only dismiss it.
            showLayoutDialog(R.layout.ui_kit_cross_dialog, false) { dialog ->
                val res = result.first
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ui_kit_ic_person_happy_success)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = res.title
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = res.body
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnSafeClickListener {
                    dialog.dismissAllowingStateLoss()
                }
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismissAllowingStateLoss() }
            }
        })
        viewModel.position.observe(viewLifecycleOwner, Observer {
            // Each emitted position toggles the selection of that row in the adapter.
            qrCodeAdapter.toggleSelected(it)
        })
        viewModel.emailPopupResult.observe(viewLifecycleOwner, EventObserver {
            // The same event name is tracked again at 153 after the email has been sent.
            trackEvent("Servicios:QR Repsol:Enviar mail","Servicios", "QR Repsol")
            EmailBottomSheet(
                it.first,
                getString(R.string.qr_email_title),
                getString(R.string.qr_email_subtitle),
                getString(R.string.qr_email_hint)
            ) { email ->
                trackPlateClick(it.second, "Enviar por mail - Confirmar")
                // it.second is the vehicle from the popup event, so the code that is sent is the
                // one whose popup was opened, together with the typed email.
                viewModel.executeWithoutDispatcher {
                    viewModel.sendEmail(email, it.second.QRCode)
                }
            }.show(requireActivity().supportFragmentManager, "QREmailBottomSheet")
        })
        viewModel.sendEmailResult.observe(viewLifecycleOwner, EventObserver {
            trackEvent("Servicios:QR Repsol:Enviar mail","Servicios", "QR Repsol")
            analytics.logTutorialCompletion("QR Repsol")
            SuccessBottomSheet(it.first.title, R.drawable.ui_kit_ic_person_happy_success).show(
                requireActivity().supportFragmentManager,
                "QRSuccessEmail"
            )
        })
        // The owner is the fragment's view, and nothing is handled once no context
        // is attached.
        viewModel.exceptions.observe(viewLifecycleOwner, Observer {
            context?.let { ctx -> showError(it, ctx, "ErrorQRRepsol", true) }
        })
    }

    override fun initData() {
        viewModel.executeWithoutDispatcher {
            // Only starts the load; results reach the screen through the qrCodeItems observer
            // registered in initViews.
            viewModel.getQRCodes()
        }
        // A new requester is built on every initData call; a denial shows a toast only while a
        // context is attached.
        permissionRequester = PermissionRequester(
            fragment = this,
            onDeny = {
                context?.let { showToast(it, getString(R.string.write_and_read_external_storage_required)) }
            }
        )
    }

    /**
     * Left empty, so nothing is released when the view detaches.
     */
    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends the given action value with the vehicle's formatted plate as the plate number
     * parameter.
     */
    fun trackPlateClick(qrVehicle: QRVehicle, value: String) {
        trackClick(
            "Action",
            "Servicios",
            "QR Repsol",
            "Click",
            value,
            hashMapOf("app.plate.number" to qrVehicle.plateFormat)
        )
    }
}
