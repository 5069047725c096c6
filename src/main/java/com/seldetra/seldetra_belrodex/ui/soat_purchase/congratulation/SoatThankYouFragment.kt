/*
 * Shows the closing screen after a SOAT purchase. It is built like the renewal screen but uses
 * purchase texts and its own layout. It hides the action bar, fills the title and message with the
 * user name and email, lets the home button finish the activity and ignores back presses. It then
 * sends a tracking event carrying both the normalized plate and the journey name, taken from the
 * trace info in the navigation arguments.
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
import app.databinding.ButtonTextsBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.trackEvent
import app.soat.args.SoatThankYouFragmentArgs

class SoatThankYouFragment: BaseFragment() {

    /**
     * Assigned in createContentView, which must run before initData.
     */
    private lateinit var binding: ButtonTextsBinding
    private val args: SoatThankYouFragmentArgs by navArgs()

    /**
     * Returns empty lists, so no error subjects are registered here.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }


    override fun onViewDetached() {}


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        // The fragment attaches the returned root itself, which is why attachToParent is false.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_soat_congratulations, container, false)

        return binding.root
    }

    override fun initViews() {

    }

    override fun initData() {

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        binding.textCongratulationsTitle.text = getString(R.string.congratulations_soat_title, args.userName)
        binding.textCongratulationsMessage.text = getString(R.string.congratulations_soat_message, args.userEmail)

        // Finishing the activity leaves the whole purchase flow at once.
        binding.buttonCongratsHome.setOnClickListener { requireActivity().finish() }

        // Consumes back presses so the screen can only be left through the button
        requireActivity().onBackPressedDispatcher.addCallback(this) {

        }

        // Both tracked values come from the same adobeTraceInfo argument.
        val plateNumber = args.adobeTraceInfo.plateSoat.normalizedPlate
        val journey = args.adobeTraceInfo.journey

        // The plate key matches the one the renewal screen sends, and this event also adds the
        // journey name.
        trackEvent("Seguros:Comprar SOAT:Gracias", "Seguros", "Comprar SOAT",
                hashMapOf(
                        "app.plate.number" to plateNumber,
                        "app.journey.name" to journey
                )
        )
    }
}
