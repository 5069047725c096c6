/*
 * Shows tracing cards, or a message in their place when the list is empty. For a non-empty list,
 * initData submits the cards and sets a show-more listener that logs a tracking event. That
 * listener opens RefundTracingActivity with the shared view model's refundProducts for refund
 * cards, or WarrantyLetterActivity for REFUND_PDF cards. initData reads binding, so
 * createContentView must have run first or the lateinit access throws.
 */
package com.seldetra.seldetra_belrodex.ui.process.tracing

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.ui.process.adapter.ProcessCardAdapter
import app.model.ProcessItem
import app.model.callbacks.ModelFunctionHolder
import com.seldetra.seldetra_belrodex.R
import app.databinding.QuoteListBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.process.CardDetailEnum
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel
import com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterActivity
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingActivity
import app.assistance.sel.question.cardDetailEnum
import app.assistance.sel.question.gone
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.visible
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProcessTracingFragment(tracingList: List<ProcessItem>? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the tracing its screen loaded last.
    private val tracingList by lazy { tracingList ?: viewModel.mEventOnLoadedProcess.value?.content?.tracingList.orEmpty() }

    private lateinit var binding: QuoteListBinding
    private val viewModel by sharedViewModel<ProcessViewModel>()
    private val adapter by lazy { ProcessCardAdapter() }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with no parent and attachToParent false, so the returned root is attached by
        // whoever calls createContentView.
        binding = DataBindingUtil.inflate<QuoteListBinding>(inflater, R.layout.fragment_process_tracing, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listDetail = adapter
        return binding.root
    }

    override fun initViews() {}

    override fun initData() {
        // An empty list gets no listener, because no cards are shown to tap.
        if(tracingList.isNotEmpty()){
            // Copied into a new ArrayList, so the adapter holds its own mutable list.
            adapter.submitList(tracingList.toCollection(ArrayList()))
            adapter.showMoreListener = ModelFunctionHolder {
                when(it.cardDetailEnum()){

                    CardDetailEnum.REFUND -> {
                        trackEvent("Action", "Tramites", "Dashboard", "Seleccionar", "Consultar Reeembolso Salud")
                        // refundProducts is read at tap time, so the activity gets whatever the
                        // shared view model holds at that moment.
                        RefundTracingActivity.start(requireContext(),viewModel.refundProducts, null)
                    }

                    CardDetailEnum.REFUND_PDF -> {
                        trackEvent("Action", "Tramites", "Dashboard", "Seleccionar", "Consultar Carta de Garantia")
                        // Started from the fragment's context with no extras.
                        requireContext().startActivity(Intent(requireContext(),WarrantyLetterActivity::class.java))
                    }

                    else -> {}
                }
            }
            binding.itemsRecyclerView.visible()
            binding.epsMessage.gone()
        }else{
            // With no cards, epsMessage takes the list's place, and both visibilities are set in
            // each branch so neither view keeps a stale state.
            binding.itemsRecyclerView.gone()
            binding.epsMessage.visible()
        }
    }

    /**
     * There is no view-bound work to undo on detach.
     */
    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
