/*
 * Shows the closing screen after a SOAT renewal. It hides the action bar and puts the user name
 * and email from the navigation arguments into the title and message. It then sends a tracking
 * event with the normalized plate. The home button finishes the host activity. An empty back-press
 * callback, tied to this fragment's lifecycle, stops back navigation from leaving the screen.
 * initData reads binding, so createContentView must have run first.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.congratulation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.seldetra.seldetra_belrodex.R
import app.databinding.ActionTextBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.trackEvent
import app.soat.args.SoatThankYouFragmentArgs

class RenewSoatThankYouFragment: BaseFragment() {

    /**
     * Set in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActionTextBinding
    private val args: SoatThankYouFragmentArgs by navArgs()
    /**
     * Both error lists are empty, so this screen watches no error subjects.
     */
    override fun getPrimaryErrorSubjects(): java.util.ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): java.util.ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun onViewDetached() {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Passing false returns the inflated root without adding it to the container, and the
        // fragment attaches it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_renew_soat_congratulations, container, false)
        return binding.root
    }

    override fun initViews() {
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        // The format arguments come from the navigation args, so both strings must hold one
        // placeholder each.
        binding.textCongratulationsTitle.text = getString(R.string.congratulations_renew_soat_title, args.userName)
        binding.textCongratulationsMessage.text = getString(R.string.congratulations_renew_soat_message, args.userEmail)

        // Finishing the activity closes the whole flow, not just this fragment.
        binding.buttonCongratsHome.setOnClickListener { requireActivity().finish() }

        // Consumes back presses so the screen can only be left through the button
        requireActivity().onBackPressedDispatcher.addCallback(this) {

        }

        // Only the normalized plate is tracked, under the plate-number key.
        val journey = args.adobeTraceInfo.plateSoat.normalizedPlate

        // Unlike the purchase screen's event, this one sends no journey name.
        trackEvent("Seguros:SOAT:Poliza:Renovar:Gracias", "Seguros", "Renovar SOAT",
                hashMapOf(
                        "app.plate.number" to journey
                )
        )
    }

}
