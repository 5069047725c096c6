/*
 * Shows a single continue button that passes the dps navigation argument, unchanged, to the
 * additional questions step through AdditionalQuestionsAction. Unlike the question screens, it
 * adds no answer and passes no insured persons. The fragment_ami_almost_done layout is inflated
 * into a LoadingButtonBinding. initData uses that binding, so createContentView must run first.
 * The error-subject and lifecycle hooks required by BaseFragment are left empty.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.assistance.sel.question.setOnSafeClick
import app.databinding.LoadingButtonBinding
import app.belrodex.navigation.directions.AdditionalQuestionsAction
import app.belrodex.navigation.directions.AlmostDoneFragmentArgs
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class AlmostDoneFragment : BaseFragment() {
    lateinit var binding: LoadingButtonBinding
    private val navArgs: AlmostDoneFragmentArgs by navArgs()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<LoadingButtonBinding>(inflater, R.layout.fragment_ami_almost_done, container, false)
        return binding.root
    }
    override fun initData() {
        // navArgs.dps is forwarded as it arrived, without copying or appending.
        binding.materialButtonContinue.setOnSafeClick {
            findNavController().navigate(
                AdditionalQuestionsAction(navArgs.dps)
            )
        }
    }
    override fun initViews() {

    }
    /**
     * Both lists are empty, so this screen gives BaseFragment nothing to report errors through.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }
    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
