/*
 * Shows a paged list of clinics from ClinicListViewModel in a RecyclerView with a load-state
 * footer, and toggles the shimmer, footer and header views from Paging load states. Paging errors
 * and errors emitted by the view model are each shown as title and subtitle text in the layout and
 * as a dialog, and are also sent as error events. Choosing a clinic tracks an event and, after the
 * user confirms, opens the dialer with the clinic's number. initViewModel must run before
 * initLayout, because initLayout uses the binding and adapter that initViewModel wires up.
 */
package com.seldetra.seldetra_belrodex.ui.preventive_check.clinic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import app.model.unaccent
import app.data.assistance.hasInternetConnection
import app.data.assistance.isAirplaneModeOn
import app.sytetro.clinic.SyteTroClinic
import app.databinding.ActivityClinicListBinding
import app.assistance.sel.question.getErrorTriple as getErrorContent
import app.res.ids.setColouredSpan as highlightText
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.setOnClickButtonListener
import app.assistance.sel.question.showError as sendErrorEvent
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.showCustomDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.ui.clinic.list.ClinicListAdapter
import app.ui.clinic.list.ClinicLoadStateAdapter
import app.ui.clinic.list.ClinicPagingObserver
import app.ui.clinic.list.ClinicReloadClickListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.usecases.exceptions.EmptyDataException
import com.seldetra.usecases.exceptions.FilterException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.android.ext.android.inject

class ClinicListActivity : BaseActivity(), ClinicListAdapter.OnClinicPhoneSelectedListener {

    private lateinit var binding: ActivityClinicListBinding
    private val viewModel: ClinicListViewModel by inject()
    private val context: Context by inject()
    /**
     * Built lazily with this activity as its OnClinicPhoneSelectedListener, so the adapter's
     * callbacks land in onPhoneSelected and onClinicSelected.
     */
    val clinicListAdapter: ClinicListAdapter by lazy { ClinicListAdapter(this) }
    private val clinicListLoadingAdapter: ClinicLoadStateAdapter by lazy { ClinicLoadStateAdapter() }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_clinic_list)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // withLoadStateFooter returns a concatenated adapter whose footer item follows the list's
        // append load state.
        binding.recyclerView.adapter = clinicListAdapter.withLoadStateFooter(clinicListLoadingAdapter)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()


    override fun onResume() {
        super.onResume()
        trackScreen("Servicios:Chequeo Preventivo:Red Clinicas", "Servicios", "Chequeo preventivo")
    }

    override fun setupSessionValidation() {
        // Each emission of loading attaches another ClinicPagingObserver to clinics; while clinics
        // is null, nothing is observed.
        viewModel.loading.observe(this, Observer {
            viewModel.clinics?.observe(this, ClinicPagingObserver(this))
        })

        viewModel.error.observe(this, Observer { errorData ->
            showErrorMessage(errorData)
            showDialogError(errorData)
        })

    }

    override fun initLayout() {
        clinicListAdapter.addLoadStateListener { loadState ->
            val errorState = loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
                    ?: loadState.refresh as? LoadState.Error

            errorState?.let {
                // With no connection or with airplane mode on, a new NetworkException replaces the
                // paging error, so both the text and the dialog show the network message instead
                // of the underlying cause.
                if (!context.hasInternetConnection() || context.isAirplaneModeOn()) {
                    showErrorMessage(NetworkException())
                    showDialogError(NetworkException())
                } else {
                    showErrorMessage(it.error)
                    showDialogError(it.error)
                }
            } ?: { //else do
                binding.shimmerLayout.isVisible =
                    loadState.source.refresh is LoadState.Loading
                binding.footerLayout.isVisible =
                    loadState.source.refresh is LoadState.NotLoading
                binding.headerLayout.isVisible = false
            }()
        }

        viewModel.fetchClinicsPagination()
        codeFlowError = "ErrorChequeoPreventivo"

        binding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun onPhoneSelected(total: Int) {
        viewModel.totalClinics.set(total)
    }

    override fun onClinicSelected(clinic: SyteTroClinic) {
        // The tracked name is the clinic name and district joined by " - ", each passed through
        // unaccent.
        trackEvent(category = "Servicios", subCategory = null, action = "Chequeo preventivo", label = "Llamar", name = "${clinic.name.unaccent()} - ${clinic.district.unaccent()}")
        // A missing phone number becomes an empty string in both the message and the tel: URI.
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // declining does nothing.
        showConfirmDialog(description = getString(R.string.call_to, clinic.phone?.number?: ""), confirmBtn = R.string.okay, cancelBtn = R.string.not_now, showNegativeBtn = true, applySetup = { isConfirmLogout ->
            if (isConfirmLogout) {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${clinic.phone?.number ?: ""}")
                    )
                )
            }
        })
    }

    private fun showDialogError(e: Throwable) {
        // The error is mapped to an icon, title and message triple that fills the dialog's image
        // and its two text views.
        val (errorIcon, errorTitle, errorMessage) = e.getErrorContent(this)
        showCustomDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->

            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(ClinicReloadClickListener(dialog))


            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).run {
                setImageResource(errorIcon)
            }

            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).run {
                text = errorTitle
            }

            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).run {
                text = errorMessage
            }

            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).run{
                // For UnAuthorizedException, accept redirects to login and dismisses the dialog
                // 200 ms later; any other error just dismisses it.
                setOnClickButtonListener {
                    if (e is UnAuthorizedException) {
                        redirectToLogin(true)
                        runDelayed(200L) {
                            dialog.dismiss()
                        }
                    } else {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Writes the error into the layout's title and subtitle. FilterException and
     * EmptyDataException supply their own title and message, and a string resource inside the
     * title is then coloured with colorPrimary; if highlighting throws, the plain title is kept.
     */
    private fun showErrorMessage(e: Throwable) {
        when (e) {
            is FilterException -> {
                binding.run {
                    subtitleText.text = e.message
                    titleText.text = e.title
                    try {
                        titleText.highlightText(getString(R.string.text_result), ContextCompat.getColor(this@ClinicListActivity, R.color.colorPrimary))
                    } catch (ex : Exception) {
                        titleText.text = e.title
                    }
                }
            }
            is EmptyDataException -> {
                binding.run {
                    titleText.text = e.title
                    subtitleText.text = e.message
                    try {
                        titleText.highlightText(getString(R.string.refund_tracing_empty), ContextCompat.getColor(this@ClinicListActivity, R.color.colorPrimary))
                    } catch (ex : Exception) {
                        titleText.text = e.title
                    }
                }
            }
            else -> {
                // Other errors use the same title and message as the dialog, and the icon is
                // discarded.
                val (_, errorTitle, errorMessage) = e.getErrorContent(this)
                binding.run {
                    titleText.text = errorTitle

                    subtitleText.text = errorMessage

                }
            }
        }
        // Every error passed in, whatever its type, is also sent as an error event tagged
        // "ErrorChequeoPreventivo".
        e.sendErrorEvent(this, "ErrorChequeoPreventivo", true)
    }
}
