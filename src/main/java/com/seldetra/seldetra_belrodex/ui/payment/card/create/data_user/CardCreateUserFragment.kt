/*
 * Shows the person-data step of card creation, binding a form view model scoped to this fragment
 * to its layout. The form's result is relayed to a card-creation view model that Koin shares
 * across the host activity, which enables the progress button and stores the person.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.create.data_user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import app.ui.affiliate.form.PersonFormViewModel

import app.databinding.CardSelectionBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardCreateUserFragment : BaseFragment() {

    private val viewModel: PersonFormViewModel by viewModel()

    private val sharedViewModel: CardCreateViewModel by sharedViewModel()

    lateinit var binding: CardSelectionBinding

    /**
     * Returns a new empty list, so this fragment supplies no error sources of its own.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_create_user, container, false)
        // Lets LiveData bound in the layout update the views while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCardType(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-runs validation on every resume so the shared button state matches the form's current
        // contents.
        viewModel.validate()
    }

    override fun onViewDetached() {}

    override fun initViews() {
        // Forwards the form's validity and, once valid, the entered person to the shared view model
        viewModel.personResult.observe(this, {
            it?.let {
                // For a result like (false, p), the button is disabled and the stored person is
                // left as it was.
                sharedViewModel.mProgressButtonEnabled.value = it.first
                if (it.first) sharedViewModel.person = it.second
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}
}
