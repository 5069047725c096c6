/*
 * Shows a paged list of refund records and lets the user expand one row at a time, edit or delete
 * a record, download its document, sort the list and filter it. initLayout builds the first
 * ProductRefundRecord filter from the intent extras and calls viewModel.callService. Each signal
 * on _observeListLiveData makes the screen drop its old page stream and feed the new
 * dataRefundLiveData into the adapter. The adapter's load states then drive the loader, the error
 * layout and showError. The sort sheet and the filters screen change sortOrder or currentFilter
 * and call callService again. binding is set only in initViewModel, so that method must run before
 * any other code here reads binding.
 */
package com.seldetra.seldetra_belrodex.ui.refund.tracing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.refund.ProductRefundRecord
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.com.seldetra.entities.ProcedureRefund
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.MapExtrasContract
import app.databinding.RefundTracingBinding
import app.permission.PermissionRequester
import app.ui.viewobject.RefundTracingObject
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.gone
import app.assistance.sel.question.setColoredText as highlight
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.showToast as showMessage
import app.assistance.sel.question.smoothScrollToItem
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.visible
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.FiltersOptionsActivity
import app.process.ui.RecommendationAdapter
import app.ui.util.EventObserver
import app.ui.util.PermissionConstants
import app.refund.tracing.adapter.RefundItemEvent
import app.refund.tracing.adapter.RefundLoadStateAdapter
import app.refund.tracing.adapter.RefundTracingAdapter
import app.refund.tracing.adapter.RefundTracingListener
import com.seldetra.usecases.exceptions.EmptyDataException
import com.seldetra.usecases.exceptions.FilterException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundTracingActivity : BaseActivity() {
    companion object {
        /**
         * Puts the product list and the optional procedure under the keys that initLayout reads
         * back. A non-null procedure makes the first query use that procedure's period and status
         * instead of the first product.
         */
        @JvmStatic
        fun start(
            context: Context,
            productList: ArrayList<ProductRefund>,
            refundItem: ProcedureRefund?
        ) {
            context.startActivity(
                Intent(context, RefundTracingActivity::class.java).apply {
                    putExtra("INSURANCE_PRODUCT", productList)
                    putExtra("REFUND_PROCEDURE", refundItem)
                }
            )
        }
    }

    val viewModel by inject<RefundTracingViewModel>()
    private val processViewModel by viewModel<ProcessViewModel>()
    /**
     * Gets its reminders from processViewModel.processData in setupSessionValidation and is reused
     * by every remember dialog.
     */
    private val rememberAdapter by lazy { RecommendationAdapter() }
    private val refundLoadingAdapter by lazy { RefundLoadStateAdapter() }
    private lateinit var binding: RefundTracingBinding

    /**
     * Built when the activity is constructed. If the user refuses storage access, a message is
     * shown and the screen closes.
     */
    private val permissionManager = PermissionRequester(
        activity = this,
        onDeny = {
            showMessage(getString(R.string.write_and_read_external_storage_required))
            finish()
        }
    )
    /**
     * Created lazily on first use, which happens in initViewModel. It receives the view model and
     * a listener that turns row callbacks into expansion, download, count, edit and delete
     * actions.
     */
    private val refundTracingAdapter: RefundTracingAdapter by lazy {
        RefundTracingAdapter(
            viewModel,
            object : RefundTracingListener {
                override fun onItemChanged(
                    position: Int,
                    item: RefundTracingObject
                ) {
                    // Only one row stays expanded. Example: row 2 is open and row 5 is tapped, so
                    // row 5 opens, 2 is posted to unExpandedLiveData to close row 2, and
                    // expandedPosition becomes 5. Tapping row 5 again only toggles it shut. A
                    // negative position changes no row but is still stored.
                    if (position == viewModel.expandedPosition) {
                        item.refundIsExpanded = !item.refundIsExpanded
                        item.notifyPropertyChanged(226)
                    } else if (position >= 0) {
                        item.refundIsExpanded = true
                        item.notifyPropertyChanged(226)
                        // Collapse the item that was expanded before
                        if (viewModel.expandedPosition != -1) {
                            viewModel.unExpandedLiveData.value = viewModel.expandedPosition
                        }
                    }
                    viewModel.expandedPosition = position
                    binding.recyclerRefundTracing.smoothScrollToItem(position, 150F)
                }

                override fun onTracking(
                    bpm: String,
                    fileName: String
                ) {
                    // The download starts only after the storage permission is granted. It runs in
                    // lifecycleScope, so it is cancelled when the activity is destroyed.
                    permissionManager.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS) {
                        lifecycleScope.launch { viewModel.downloadDocument(fileName, bpm) }
                    }
                }

                override fun onListSizeChanged(size: Int) {
                    // The first total a load reports is the count; rows bound again after a delete
                    // still carry it, so they leave the count deleteRefund lowered.
                    if (!viewModel.isTotalSizeSet) {
                        binding.refundTracingTextFilter.text = size.toString()
                        viewModel.refundCount = size
                        viewModel.totalSize = size
                        viewModel.isTotalSizeSet = true
                    }
                }

                override fun onItemEvent(event: RefundItemEvent) {
                    when (event) {
                        is RefundItemEvent.OnUpdate -> {
                            // The edit screen opens later, from the selectedRefund observer in
                            // setupSessionValidation, not here.
                            lifecycleScope.launch { viewModel.editRefund(event.item.refundTracing.idRefund) }
                            trackEvent("Action", "Tramites", "Consultar Reembolso Salud", "Editar", event.item.refundTracing.state.label)
                        }
                        is RefundItemEvent.OnDelete -> {
                            // The id is read before the dialog opens, so the confirm button
                            // deletes this row even if the list changes while the dialog is shown.
                            val idRefund = event.item.refundTracing.idRefund
                            showLayoutDialog(R.layout.dialog_insurance_not_active, false) { dialog ->
                                dialog.mView.findViewById<ImageButton>(R.id.dialogCloseButton).setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.mView.findViewById<TextView>(R.id.appCompatTextView).text = getString(R.string.question_delete_detail)
                                dialog.mView.findViewById<TextView>(R.id.dialogTitleText).text = getString(R.string.question_delete)
                                dialog.mView.findViewById<Button>(R.id.dialogButton).text = getString(R.string.delete)
                                // Deletion happens only through this button. The close button only
                                // dismisses the dialog.
                                dialog.mView.findViewById<Button>(R.id.dialogButton).setOnClickListener {
                                    dialog.dismiss()
                                    viewModel.afterDelete(idRefund)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The four indices use the same keys that the result handler in initLayout reads back.
     * filtersLauncher is null until initLayout registers it, and until then a click does nothing.
     */
    private fun applyFilters() {
        filtersLauncher?.launch(
            mapOf<String, Any>(
                "OPTION_SELECTED_INSURANCE" to viewModel.selectedPeriodIndex,
                "OPTION_SELECTED_TIME" to viewModel.expandedIndex,
                "OPTION_SELECTED_INSURED" to viewModel.selectedStatusIndex,
                "OPTION_SELECTED_STATUS" to viewModel.pendingIndex
            ),
            null
        )
    }

    /**
     * Reacts to only two error types and ignores all others. A FilterException keeps the filters
     * visible and shows the action button, which opens the remember dialog. An EmptyDataException
     * hides both, because the user has nothing to filter.
     */
    private fun showError(error: Throwable) {
        when (error) {
            is FilterException -> {
                trackEvent("Action", "Tramites", "Consultar Reembolso Salud", "Mensajes", "No obtuvimos resultados")
                viewModel.filtersVisibility.set(View.VISIBLE)
                binding.layoutError.actionButton.visible()
                binding.layoutError.iconImage.setImageResource(R.drawable.ic_icon_doctor)
                binding.layoutError.descriptionText.text = error.message
                binding.layoutError.titleText.text = error.title

                // If highlighting the title throws for any reason, the title falls back to the
                // plain error title.
                try {
                    binding.layoutError.titleText.highlight(
                        getString(R.string.text_result),
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                } catch (exception: Exception) {
                    binding.layoutError.titleText.text = error.title
                }
            }
            is EmptyDataException -> {
                trackEvent("Action", "Tramites", "Consultar Reembolso Salud", "Mensajes", "No tiene reembolsos")
                viewModel.filtersVisibility.set(View.GONE)
                binding.layoutError.actionButton.gone()
                binding.layoutError.iconImage.setImageResource(R.drawable.ic_icon_doctor)
                binding.layoutError.titleText.text = error.title
                binding.layoutError.descriptionText.text = error.message
                try {
                    binding.layoutError.titleText.highlight(
                        getString(R.string.refund_tracing_empty),
                        ContextCompat.getColor(this, R.color.colorPrimary)
                    )
                } catch (exception: Exception) {
                    binding.layoutError.titleText.text = error.title
                }
            }
            else -> return
        }
    }
    /**
     * Registered in initLayout, after which applyFilters can launch it.
     */
    private var filtersLauncher: ActivityResultLauncher<Any?>? = null
    override fun onResume() {
        super.onResume()
        trackScreen("Tramites:Consultar Reembolso Salud", "Tramites", "Consultar Reembolso Salud")
    }

    /**
     * Sheet position 0 maps to sortOrder 1 and position 1 maps to sortOrder 2. Example: with
     * sortOrder 1, picking position 1 gives 0 != 1, so sortOrder becomes 2 and the list reloads.
     * Picking position 0 gives 0 == 0, so nothing reloads.
     */
    private fun openSorting() {
        val sortOptions = ArrayList<String>()
        sortOptions.add("Más recientes")
        sortOptions.add("Más antiguos")
        val bottom = InsuredListBottomSheet.newInstance(
            getString(R.string.sort_by), sortOptions, viewModel.selectedSortPosition
        ) {
            lifecycleScope.launch {
                viewModel.selectedSortPosition = it
                // Reload only when the chosen order differs from the current one
                if (viewModel.sortOrder - 1 != it) {
                    if (it == 0) {
                        viewModel.sortOrder = 1
                        viewModel.isRefreshing.set(true)
                        // The list is fetched again only once a filter exists. Without one, only
                        // the stored order and the refreshing flag change.
                        if (viewModel.currentFilter != null) {
                            viewModel.callService()
                        }
                    } else if (it == 1) {
                        viewModel.sortOrder = 2
                        viewModel.isRefreshing.set(true)
                        if (viewModel.currentFilter != null) {
                            viewModel.callService()
                        }
                    }
                }
            }
            // Runs at once, outside the coroutine, and logs the label of the option that was
            // picked.
            trackEvent(
                "Action", "Tramites", "Consultar Reembolso Salud",
                "Ordenar", if (it == 0) sortOptions[0] else sortOptions[1]
            )
        }
        bottom.show(supportFragmentManager, InsuredListBottomSheet::class.simpleName)
    }

    private fun openRememberDialog() {
        showLayoutDialog(R.layout.dialog_remember, false) { dialog ->
            val titleView = dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
            // Uses the activity title when present and falls back to the dialog title string.
            titleView.text = title ?: getString(R.string.refund_title_dialog)
            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).setOnClickListener {
                dialog.dismiss()
            }
            dialog.mView.findViewById<RecyclerView>(R.id.dialogRecycler).adapter = rememberAdapter
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Only the view model's errors stream is handed over as a primary error source. No secondary
     * sources are given.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_tracing)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // The load-state footer is added around the refund adapter, and the combined adapter is
        // what the RecyclerView shows.
        val viewAdapter = refundTracingAdapter.withLoadStateFooter(refundLoadingAdapter)
        binding.recyclerRefundTracing.adapter = viewAdapter
    }

    var procedureRefund: ProcedureRefund? = null
    /**
     * Gives access to the lazily built adapter. Reading it builds the adapter if that has not
     * happened yet.
     */
    val refundAdapter: RefundTracingAdapter get() = refundTracingAdapter
    /**
     * Holds the page stream that is currently observed, so it can be unsubscribed before the next
     * stream is observed. Without this, every reload would add another observer submitting data.
     */
    private var pagedSource: LiveData<*>? = null

    override fun setupSessionValidation() {
        // A null selection returns from the observer without opening the edit screen. The product
        // list is passed on as an ArrayList cast.
        viewModel.selectedRefund.observe(
            this,
            Observer {
                RefundActivity.start(
                    this,
                    viewModel.productRefunds as ArrayList<ProductRefund>,
                    it ?: return@Observer
                )
            }
        )
        viewModel.isLoading.observe(
            this,
            Observer {
                // When the flag is true, every row is rebound and the delete message is shown in a
                // snackbar. The snackbar appears only if a parent view for it is found.
                if(it){
                    refundTracingAdapter.notifyDataSetChanged()
                    CustomSnackbar.findParentView(binding.recyclerRefundTracing)?.let {snackbar->
                        CustomSnackbar.make(
                            snackbar,
                            getString(R.string.message_delete),
                            4000,
                            R.drawable.ui_kit_ic_checkbox_card_on,
                            this,
                            "",
                            null,
                            R.color.color_toast_background,
                            R.color.SS300,
                            R.color.dell,
                            8)
                            .show()
                    }
                }

            }
        )

        viewModel.errorLiveData.observe(
            this,
            Observer(::showError)
        )

        // When the first value equals the literal downloading text, it is shown as a toast. Any
        // other pair opens PdfActivity with the first and second values.
        viewModel.messageLiveData.observe(
            this,
            EventObserver {
                if (it.first == "Descargando...") {
                    showMessage(it.first)
                } else {
                    PdfActivity.start(
                        this, it.first, it.second, false, true
                    )
                }
            }
        )

        refundTracingAdapter.selectedPosition.observe(this, Observer {
            binding.recyclerRefundTracing.scrollToPosition(it)
        })

        processViewModel.processData.observe(this, Observer {
            rememberAdapter.setRecommendations(it?.reminders ?: listOf())
        })

        // One flag drives the loader and, negated, the filters and the content, so the two never
        // show at the same time.
        viewModel.listLoadingLiveData.observe(this, Observer {
            viewModel.loadingVisibility.set(it.toVisibility())
            viewModel.filtersVisibility.set((!it).toVisibility())
            viewModel.contentVisibility.set((!it).toVisibility())
        })

        // Each signal swaps the observed page stream: the old source loses its observers and the
        // view model's current dataRefundLiveData is observed. Null page data is skipped.
        viewModel._observeListLiveData.observe(this, Observer {
            pagedSource?.removeObservers(this)
            pagedSource = viewModel.dataRefundLiveData
            viewModel.dataRefundLiveData?.observe(this, Observer { pagingData ->
                refundTracingAdapter.submitData(lifecycle, pagingData ?: return@Observer)
            })
        })

        // peek reads the row already loaded at that index without starting a page load. A row that
        // is not loaded gives null and nothing is collapsed.
        viewModel.unExpandedLiveData.observe(this, Observer{
            val listItem = refundTracingAdapter.peek(it)
            listItem?.let {
                it.refundIsExpanded = false
                it.notifyPropertyChanged(226)
            }


        })

    }

    override fun initLayout() {
        refundTracingAdapter.addLoadStateListener { state ->
            // The first load drives the loader and the visibility of the filters and the list.
            viewModel.listLoadingLiveData.value = state.refresh is LoadState.Loading
            // Errors are checked in the order append, prepend, refresh, and the first one found
            // wins. Example: if refresh succeeded and append failed, the append error is shown and
            // the list stays visible.
            val errorState = when {
                state.append is LoadState.Error -> state.append as LoadState.Error
                state.prepend is LoadState.Error -> state.prepend as LoadState.Error
                state.refresh is LoadState.Error -> state.refresh as LoadState.Error
                else -> null
            }
            if (errorState != null) {
                viewModel.errorVisibility.set(View.VISIBLE)
                showError(errorState.error)
            } else {
                viewModel.errorVisibility.set(View.GONE)
            }
            // A failed first page lists nothing: paging keeps the previous result, so its rows and count go.
            binding.recyclerRefundTracing.visibility = (state.refresh !is LoadState.Error).toVisibility()
            if (state.refresh is LoadState.Error) binding.refundTracingTextFilter.text = "0"
        }

        // -1 means no option is selected in any of the four filter indices. These values are set
        // before the filters Intent below reads them.
        viewModel.selectedPeriodIndex = -1
        viewModel.pendingIndex = -1
        viewModel.selectedStatusIndex = -1
        viewModel.expandedIndex = -1
        intent.extras?.getParcelableArrayList<ProductRefund>("INSURANCE_PRODUCT")?.let {
            viewModel.productRefunds = it
        }

        intent.extras?.getParcelable<ProcedureRefund>("REFUND_PROCEDURE")?.let {
            procedureRefund = it
        }

         // There are three starting filters. A procedure from the caller gives a disabled filter
         // with its period and status, falling back to 0 and the literal code when missing. With
         // no procedure and no products, the filter is enabled with no product. Otherwise it is
         // enabled with the first product.
         if (procedureRefund != null) {
            viewModel.currentFilter = ProductRefundRecord(
                enabled = false,
                timestamp = procedureRefund?.codePeriod?.toLong() ?: 0L,
                statusCode = procedureRefund?.status?.code ?: "6",
                productRefund = procedureRefund?.productRefund,
                affiliate = procedureRefund?.affiliate,
            )
        } else if (viewModel.productRefunds.isEmpty()) {
            viewModel.currentFilter = ProductRefundRecord(
                enabled = true,
                timestamp = 0L,
                statusCode = "",
                productRefund = null,
                affiliate = null
            )
        } else {
            viewModel.currentFilter = ProductRefundRecord(
                enabled = true,
                timestamp = 0L,
                statusCode = "",
                productRefund = viewModel.productRefunds[0],
                affiliate = null
            )
        }

        // The first query starts as soon as currentFilter is set.
        lifecycleScope.launch {
            viewModel.callService()
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.layoutError.actionButton.setOnClickListener {
            openRememberDialog()
        }

        binding.filterButton.setOnClickListener{
            applyFilters()
        }

        binding.sortButton.setOnClickListener{
            openSorting()
        }

        // Filter options load in their own coroutine, separately from the first query.
        lifecycleScope.launch { viewModel.loadFilters() }

        // These values are read when initLayout runs, so the four selected indices put into the
        // Intent are the -1 values set above.
        val title = getString(R.string.filters)
        val filteres = viewModel.productFilters
        val periods = viewModel.periods
        val statuses = viewModel.statuses
        val pendingIndex = viewModel.pendingIndex
        val expandedIndex = viewModel.expandedIndex
        val selectedStatusIndex = viewModel.selectedStatusIndex
        val selectedPeriod = viewModel.selectedPeriodIndex

        val dateForm = Intent(this, FiltersOptionsActivity::class.java).apply {
            putExtra("OPTION_LIST", filteres)
            putExtra("title_toolbar", title)
            putExtra("OPTION_PERIOD", periods)
            putExtra("OPTION_STATUS", statuses)
            putExtra("OPTION_SELECTED_STATUS", pendingIndex)
            putExtra("OPTION_SELECTED_TIME", expandedIndex)
            putExtra("OPTION_SELECTED_INSURED", selectedStatusIndex)
            putExtra("OPTION_SELECTED_INSURANCE", selectedPeriod)
        }

        // The Bundle comes back null when there is no result, and then nothing changes. Each index
        // that is missing or not an Int falls back to -1.
        filtersLauncher =  registerForActivityResult(
            MapExtrasContract(dateForm)
        ) { result ->
            (result as Bundle?)?.apply {
                viewModel.selectedPeriodIndex = (get("OPTION_SELECTED_INSURANCE") as? Int) ?: -1
                viewModel.expandedIndex = (get("OPTION_SELECTED_TIME") as? Int) ?: -1
                viewModel.selectedStatusIndex = (get("OPTION_SELECTED_INSURED") as? Int) ?: -1
                viewModel.pendingIndex = (get("OPTION_SELECTED_STATUS") as? Int) ?: -1
                lifecycleScope.launch {
                    // A period below 0 becomes 0, and the status index starts at 0. Example: time
                    // 2 chosen and no status gives periods[2].periodId and statuses[0].code. Both
                    // of these are indexed directly, so periods and statuses must not be empty.
                    var periodIndex = viewModel.expandedIndex
                    var statusIndex = 0
                    if (periodIndex <= -1) {
                        periodIndex = 0
                    }
                    if (viewModel.pendingIndex > -1) {
                        statusIndex = viewModel.pendingIndex
                    }
                    // Without products from the caller, build them from the loaded filters
                    if (viewModel.productRefunds.isEmpty()) {
                        // Copies each loaded filter field by field into ProductRefund, in the
                        // constructor's argument order.
                        val list = ArrayList<ProductRefund>()
                        for (filter in viewModel.productFilters) {
                            list.add(
                                ProductRefund(
                                    filter.typeEntityCode, filter.descriptionTypeEntity, filter.entityCode, filter.descriptionEntity,
                                    filter.productCode, filter.descriptionProduct, filter.codeBasicProduct, filter.descriptionBasicProduct,
                                    filter.clientId, filter.clientBusinessName, filter.rucClient,
                                    filter.policyNumber, filter.timestamp, filter.statusRegister, filter.instructions,
                                    filter.dateStart, filter.dateEnd
                                )
                            )
                        }
                        viewModel.productRefunds = list
                    }
                    // The product and the affiliate use getOrNull, so an index out of range gives
                    // null instead of throwing. With selectedStatusIndex at -1 the affiliate is
                    // always null.
                    viewModel.currentFilter = ProductRefundRecord(
                        false,
                        viewModel.periods[periodIndex].periodId,
                        viewModel.statuses[statusIndex].code,
                        viewModel.productRefunds.getOrNull(viewModel.selectedPeriodIndex.coerceAtLeast(0)),
                        viewModel.productFilters.getOrNull(viewModel.selectedPeriodIndex.coerceAtLeast(0))?.affiliate?.getOrNull(viewModel.selectedStatusIndex)
                    )
                    // The refreshing flag is set before the query, the same way the sort sheet
                    // does it.
                    viewModel.isRefreshing.set(true)
                    viewModel.callService()
                }
            }
        }
    }
}
