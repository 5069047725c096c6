/*
 * Shows the list of establishments loaded by EstablishmentViewModel. createContentView inflates
 * the layout, gets the view model and hands it and the adapter to the binding. initViews then
 * sends each new list to the adapter and each exception to an error dialog, and initData starts
 * the load. The lateinit viewModel must be set by createContentView before the error-subject
 * getters, initViews or initData read it.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.establishment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.assistance.sel.question.showError
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentEstablishmentBinding
import com.seldetra.seldetra_belrodex.R
import app.ui.qr.establishment.EstablishmentAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class EstablishmentFragment : BaseFragment() {

    private val qrEstablishmentAdapter by lazy { EstablishmentAdapter() }

    lateinit var binding: FragmentEstablishmentBinding
    lateinit var viewModel: EstablishmentViewModel

    /**
     * Exceptions go to the secondary subjects and errors to the primary ones; both getters read
     * viewModel, so they throw if called before createContentView.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun onViewDetached() {

    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_establishment, container, false)

        // Scoped to the fragment rather than its view, so the same instance is returned when the
        // view is recreated.
        viewModel = ViewModelProvider(this).get(EstablishmentViewModel::class.java)

        // Lets the layout observe the view model's LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setDetail(qrEstablishmentAdapter)

        return binding.root
    }

    override fun initViews() {
        viewModel.establishments.observe(
            viewLifecycleOwner,
            Observer { qrEstablishmentAdapter.submitList(it) })

        viewModel.exceptions.observe(viewLifecycleOwner, Observer {
            // The dialog needs a context, so an exception that arrives while the fragment is
            // detached is dropped.
            context?.let { ctx ->
                showError(it, ctx, "ErrorQRRepsol", true)
            }
        })
    }

    override fun initData() {
        viewModel.getEstablishments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
