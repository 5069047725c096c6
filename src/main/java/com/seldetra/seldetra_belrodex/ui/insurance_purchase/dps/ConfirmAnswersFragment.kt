/*
 * Shows the answer-confirmation step of the health declaration flow. createContentView inflates
 * the layout through a ButtonRadioBinding and stores it, and initData then reads that binding, so
 * the base class must call them in that order. initData also sets the action bar title and
 * attaches a guarded click listener to the summary button.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.databinding.ButtonRadioBinding
import app.assistance.sel.question.setOnSafeClickListener
import app.belrodex.navigation.directions.ConfirmAnswersFragmentArgs
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class ConfirmAnswersFragment : BaseFragment() {
    companion object {
        private const val DEFAULT_ARG = 0
    }

    private lateinit var binding: ButtonRadioBinding
    private val navArgs: ConfirmAnswersFragmentArgs by navArgs()

    /**
     * Both error-subject getters return a new empty list on each call, so this screen supplies no
     * LiveData error sources.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ButtonRadioBinding>(inflater, R.layout.fragment_ami_dps_confirm_answers, container, false)

        return binding.root
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity; a missing support action
     * bar just skips the title.
     */
    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)
        binding.buttonGoToSummary.setOnSafeClickListener {
        }

    }

    override fun initViews() {
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
