/*
 * Shows the thank-you screen after a quote and routes its single continue button. The navigation
 * arguments choose between identity verification and registration, and the same form data goes to
 * either one. createContentView builds the binding, which initData needs to wire the button.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.thanks

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.assistance.sel.question.setOnSafeClickListener
import app.databinding.MaterialButtonBinding
import app.ui.quote.directions.ActionToCompleteRegistrationFragment
import app.ui.quote.directions.ActionToVerifyIdentityFragment
import app.ui.quote.directions.ThanksForQuoteFragmentArgs
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment

/**
 * Thanks for the quote, after the plan is bought on the plan detail screen. Continue goes on to
 * the purchase: a logged-in holder straight to identity verification, any other one first to
 * complete the registration.
 */
class ThanksForQuoteFragment : BaseFragment() {
    /**
     * Carries isAuthenticated, which picks the destination, and formData, which is passed on
     * unchanged.
     */
    private val navArgs by navArgs<ThanksForQuoteFragmentArgs>()
    lateinit var binding: MaterialButtonBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<MaterialButtonBinding>(inflater, R.layout.fragment_ami_thanks_for_quote, container, false)
        return binding.root
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        // The button is found by id under the binding's root rather than through a binding field.
        binding.root.findViewById<View>(R.id.materialButtonContinue).setOnSafeClickListener {
            findNavController().navigate(
                if (navArgs.isAuthenticated) ActionToVerifyIdentityFragment(navArgs.formData)
                else ActionToCompleteRegistrationFragment(navArgs.formData, false)
            )
        }
    }

    override fun initViews() {
    }

    /**
     * Both error lists are empty, so the base fragment watches no view model errors on this
     * screen.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
}
