/*
 * Shows a thank-you screen after a health insurance purchase: it fills a list with the coverage
 * detail strings from a resource array, puts the plan name from the navigation arguments into the
 * message, and closes the host activity from the finish button. The navigation arguments also
 * supply the journey, which goes into the state-tracking call on every resume. createContentView
 * sets the binding that initData then reads.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.thanks

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.databinding.ItemListBinding
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.trackState
import app.ui.quote.directions.WelcomeFragmentArgs
import app.soat.vehicleuse.CoverageAdapter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment

class WelcomeFragment: BaseFragment() {
    /**
     * Resolved from the fragment's arguments on first access; planName and journey are the only
     * fields read.
     */
    private val navArgs by navArgs<WelcomeFragmentArgs>()
    /**
     * Set in createContentView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: ItemListBinding
    /**
     * Lazy because resources need the fragment to be attached to a context, so the adapter is
     * built on its first use in initData.
     */
    private val adapter by lazy {
        CoverageAdapter(resources.getStringArray(R.array.ami_coverage_detail), null)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ItemListBinding>(inflater, R.layout.fragment_ami_welcome, container, false)
        return binding.root
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        with(binding) {
            recyclerView2.adapter = adapter
            // planName is the single format argument of the subtitle string.
            tvMessage.text = getString(R.string.subtitle_welcome_ami, navArgs.planName)
            // Finishes the whole host activity, not only this fragment.
            ButtonFinish.setOnSingleClickListener {
                requireActivity().finish()
            }
        }
        // Back presses are consumed; the screen is left through the finish button
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
    }

    override fun onResume() {
        super.onResume()
        // The journey from the navigation arguments travels in the context map.
        trackState(
            "Comprar Seguros:Seguro Salud:Gracias",
            "Comprar Seguros",
            "Seguro Salud",
            mapOf("app.contact.leadid" to "", "app.journey.name" to navArgs.journey)
        )
    }

    override fun onViewDetached() {
    }

    /**
     * Fresh empty lists: this screen gives the base class no error LiveData to observe.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
