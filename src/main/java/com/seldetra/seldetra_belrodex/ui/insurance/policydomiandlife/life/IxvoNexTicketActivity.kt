/*
 * Lists the life-policy payment tickets of one product, filtered by year, and opens a chosen
 * ticket as a PDF. initLayout reads the product from the intent and requests the first load, and
 * the ticket observer binds each result and decides between list and empty state. A pay click
 * shows a full-screen progress dialog kept in the shared DialogHolder, then asks the view model
 * for the PDF. The PDF observer or an error closes that dialog. binding is assigned in
 * initViewModel and used by initLayout and the observers, so initViewModel must run first.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.assistance.sel.question.setViewsVisibility
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.policy.life.ticket.TicketPayAdapter
import app.ui.coverage.InsuredListBottomSheet
import app.ui.dialog2.OptionDialogFragment
import com.seldetra.entities.Product
import com.seldetra.entities.ixvonex.FilterYear
import com.seldetra.seldetra_belrodex.R
import app.databinding.TicketListBindingImpl
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.progress.dialog.DialogHolder
import ui.progress.dialog.FullScreenProgressDialog

class IxvoNexTicketActivity : BaseActivity() {
    private val policyViewModel : PolicyViewModel by viewModel()
    private var ticketPayAdapter = TicketPayAdapter()

    lateinit var binding: TicketListBindingImpl
    var selectedYearIndex = DEFAULT_INDEX
    var filterYears: List<FilterYear> = ArrayList()
    var ticketsLoaded = false

    var product: Product? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Shared single instance that ignores the emitted throwable and only closes any pending
     * progress dialog. Clearing the holder keeps a later dismiss from running on an already closed
     * dialog.
     */
    private object DismissDialogObserver: Observer<Throwable?> {
        override fun onChanged(t: Throwable?) {
            // Close the progress dialog if one is showing
            DialogHolder.dialog?.let {
                it.dismiss()
                DialogHolder.dialog = null
            }
        }
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(policyViewModel.exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(policyViewModel.errors)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_life)
        // Lets LiveData-backed expressions in the layout refresh while this activity is active.
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // With a product named "Vida" the screen name becomes "Seguros:Vida:Boletas de pago". With
        // no product it becomes "Seguros::Boletas de pago".
        trackScreen(
            "Seguros:&&:Boletas de pago".replace("&&", product?.name ?: ""),
            "Seguros", "Detalle"
        )
    }

    override fun setupSessionValidation() {
        policyViewModel._policyTicketLifeLiveData.observe(this, Observer { ticket ->
            ticket?.let {
                binding.setTicket(it)
                filterYears = it.filterYear
                // An empty result leaves the adapter holding its previous tickets. The visibility
                // rules below decide whether that list is shown.
                if (it.tickets.isNotEmpty()) {
                    ticketPayAdapter.tickets = it.tickets
                    ticketPayAdapter.notifyDataSetChanged()
                    // Reassigned on every emission, so the latest click handler always wins. The
                    // progress dialog opened here is closed by the PDF observer or by
                    // DismissDialogObserver.
                    ticketPayAdapter.onPayClick = { ixvoNex ->
                        trackClick(name = "Action", category = "Seguros", subCategory = "Detalle",
                            label = "Boletas de pago", action = "Descargar")

                        val progressDialog = FullScreenProgressDialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                        DialogHolder.dialog = progressDialog
                        progressDialog.show()
                        policyViewModel.downloadPdfTicketPay(
                            ixvoNex,
                            getString(R.string.ui_kit_text_title_ticket_singular)
                        )
                    }
                }
                // Called with true once data arrives, while openDialog calls it with false before
                // a reload.
                binding.contentLayout.setViewsVisibility(true, binding.shimmerLayout)
                // Only the first emission judges emptiness by both tickets and years. An empty
                // ticket and year list there means the user has no tickets yet. A year-filtered
                // reload checks only tickets and shows the "no results" text. On the first load,
                // tickets empty with years present changes visibility but sets no message.
                if (!ticketsLoaded) {
                    binding.contentLayout.setViewsVisibility(it.tickets.isNotEmpty() && it.filterYear.isNotEmpty(), binding.emptyLayout)
                    if (it.tickets.isEmpty() && it.filterYear.isEmpty()) {
                        showEmptyMessage(true)
                    }
                } else {
                   binding.ticketList.setViewsVisibility(it.tickets.isNotEmpty(), binding.emptyLayout)
                    if (it.tickets.isEmpty()) {
                        showEmptyMessage(false)
                    }
                }
                // Marks every later emission as coming from a year selection.
                ticketsLoaded = true
            }
        })

        // Closes the dialog before launching so it does not stay above the PDF screen.
        policyViewModel._policyTicketPay.observe(this, Observer { pdfUrl ->
            DialogHolder.dialog?.let {
                it.dismiss()
                DialogHolder.dialog = null
            }

            val pdfTitle = getString(R.string.ui_kit_text_title_ticket_singular)
            val pdfIntent = Intent(this, PdfActivity::class.java).apply {
                putExtra("PDF_URL", pdfUrl)
                putExtra("PDF_TITLE", pdfTitle)
                putExtra("PDF_SHARE", true)
                putExtra("PDF_LOCAL", true)
                // No analytics code is sent for this screen. The product name is passed
                // separately.
                putExtra("PDF_CODE_ANALYTICS", "")
                putExtra("DATA_TICKET_PAY_ANALYTICS", product?.name ?: "")
            }
            startActivity(pdfIntent)
        })

        // A failed download through errors also closes the progress dialog.
        policyViewModel.errors.observe(this, DismissDialogObserver)
    }

    override fun initLayout() {
        intent?.let {
            // If the extra is missing, product stays null and loadTickets never reaches the view
            // model.
            product = it.getParcelableExtra("DATA_PRODUCT_INSURANCE_ANALYTICS")
        }
        binding.includeLayout.title.text = getString(R.string.ui_kit_text_title_banner_life)
        binding.itemModel = ticketPayAdapter
        binding.valueText.setOnClickListener { openDialog() }
        binding.includeLayout.close.setOnClickListener { onBackPressed() }

        // The first load passes an empty year. Later loads pass the year picked in openDialog.
        loadTickets("")
    }

    private fun openDialog() {
        val title = getString(R.string.ui_kit_text_title_list_option_life_year)
        // The dialog opens on the current selection. Its callback receives the new index, which
        // must fall within filterYears for the lookups below.
        OptionDialogFragment(title, filterYears, selectedYearIndex) { index ->
            selectedYearIndex = index
            binding.valueText.text = filterYears[selectedYearIndex].year
            // Shows the loading placeholder again until the ticket observer receives the new
            // result.
            binding.contentLayout.setViewsVisibility(false, binding.shimmerLayout)
            loadTickets(filterYears[selectedYearIndex].year)
        }.show(supportFragmentManager, InsuredListBottomSheet::class.simpleName)
    }

    fun loadTickets(year: String) {
        // Does nothing while product is null.
        product?.let { policyViewModel.loadPolicyTicketLife(year, it) }
    }

    private fun showEmptyMessage(error: Boolean) {
        // true means nothing exists at all and is tracked as "Aun no cuentas con boletas". false
        // means a year filter matched nothing and is tracked as "No se encontraron resultados".
        trackEvent(name = "Action", category = "Seguros", subCategory = "Detalle", action = "ErrorBoletaPensionistas", label = if (error) "Aun no cuentas con boletas" else "No se encontraron resultados")
        binding.subtitleText.text = getString(if (error) R.string.ui_kit_title_error_list_ticket else R.string.ui_kit_title_error_list_ticket_two)
        binding.titleText.text = getString(if (error) R.string.ui_kit_sub_title_error_list_ticket else R.string.ui_kit_sub_title_error_list_ticket_two)
    }
}
