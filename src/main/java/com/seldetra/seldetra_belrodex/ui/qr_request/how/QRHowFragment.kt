/*
 * Shows the QR steps and a button that opens the terms and conditions. createContentView inflates
 * the layout, gets QRHowViewModel and binds it and the step adapter. initViews observes three
 * streams: the how-it-works content fills the adapter and button, the terms event opens the terms
 * screen, and exceptions show an error dialog. initData starts the load and sets the button's
 * click handler, which raises the terms event.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.how

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.assistance.sel.question.showError
import app.assistance.sel.question.trackScreen
import androidx.databinding.DataBindingUtil
import app.databinding.QRHowBinding
import com.seldetra.seldetra_belrodex.R
import app.ui.button.OnProgressButtonListener
import app.ui.qr.how.QrHowAdapter
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.TermConditionFlow
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity

class QRHowFragment : BaseFragment() {

    private val qrHowAdapter by lazy { QrHowAdapter() }

    lateinit var binding: QRHowBinding
    lateinit var viewModel: QRHowViewModel

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun onViewDetached() {

    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_how, container, false)

        viewModel = ViewModelProvider(this).get(QRHowViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHowItem(qrHowAdapter)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun initViews() {
        // Each new QRHow replaces the adapter's steps with its steps and the button text with its
        // footer.
        viewModel.howWorks.observe(viewLifecycleOwner, Observer {
            qrHowAdapter.submitList(it.steps)
            binding.actionButton.setButtonText(it.footer)
            with(binding.actionButton) {
                // The button becomes visible only once content has arrived.
                visibility = View.VISIBLE
            }
        })

        viewModel.termsEvent.observe(viewLifecycleOwner, EventObserver {
            // With no context the event is dropped, so no screen is tracked or started.
            context?.let { ctx ->
                trackScreen("Servicios:QR Repsol:Como funciona:Terminos y Condiciones", "Servicios", "QR Repsol")
                // Opens the terms screen in the QR request flow.
                TermConditionActivity.start(ctx, TermConditionFlow.QR_REQUEST)
            }
        })

        viewModel.exceptions.observe(viewLifecycleOwner, Observer {
            context?.let { ctx ->
                showError(it, ctx, "ErrorQRRepsol", true)
            }
        })
    }

    override fun initData() {
        viewModel.getHowWorks()
        // The click handler only sets termsEvent; the termsEvent observer registered in initViews
        // does the tracking and navigation.
        binding.actionButton.setOnClickButtonListener((object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // A new wrapper is set on each click, so every tap raises a fresh event even
                // though the payload is always Unit.
                viewModel.termsEvent.value = ConsumableEvent(Unit)
            }
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val defaultIndex = 0
    }
}
