/*
 * Shows the screen confirming that automatic renewal succeeded, with a title built from the user
 * name passed in the navigation arguments. The layout is inflated through data binding in
 * createContentView, and initViews fills it in. The host activity's action bar is hidden. The only
 * way out is the button, which finishes the whole activity.
 */
package com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.congratulation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentSoatAutomaticRenewalSuccessBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.soat.renewal.args.SoatAutoRenewalSuccessFragmentArgs

class SoatAutoRenewalSuccessFragment : BaseFragment() {
    /**
     * Assigned in createContentView, so initViews must run after it or reading this lateinit
     * property throws.
     */
    private lateinit var binding: FragmentSoatAutomaticRenewalSuccessBinding
    private val args:SoatAutoRenewalSuccessFragmentArgs by navArgs()
    /**
     * Both lists are empty, so no LiveData error sources are handed to BaseFragment for this
     * screen.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =  arrayListOf()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_soat_automatic_renewal_success,
                container,
                false
            )
        return binding.root
    }

    override fun initData() {}

    override fun initViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        binding.automaticRenewalSuccessTitle.text = getString(R.string.automatic_renewal_success_title, args.userName)

        // This finishes the host activity rather than popping this fragment, so the whole flow
        // closes.
        binding.automaticRenewalSuccessButton.setOnClickListener { requireActivity().finish() }
        // Back presses are consumed without any action on this screen
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = {

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDetached() {}
}
