/*
 * Shows a screen where the user picks who is to be insured from three cards, then either requests
 * plans or moves on to adding family members. Each card's click listener stores its option in
 * mJourney and restyles all three cards, so exactly one radio is checked and highlighted. The next
 * button copies mJourney into the activity-scoped JourneyViewModel and branches on it, using the
 * form data passed in through navigation arguments. While the quote request loads, a progress bar
 * shows and the button label is cleared. onResume rebuilds mJourney from whichever radio is still
 * checked and reports the screen state to analytics.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.without_login

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.seldetra_belrodex.R
import app.databinding.ChecklistBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.insurance.model.JourneyViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackState
import app.insurance.menu.navigation.ActionToAddFamilyMemberFragment
import app.insurance.menu.navigation.MenuInsuredMembersFragmentArgs
import app.insurance.menu.navigation.MenuQuoteObserver
import org.koin.android.ext.android.inject

class MenuInsuredMembersFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ChecklistBinding
    /**
     * Scoped to the hosting activity, so other fragments in the same activity share this instance
     * and can read the journey stored here.
     */
    private val activityViewModel: JourneyViewModel by activityViewModels()
    val navArgs: MenuInsuredMembersFragmentArgs by navArgs()
    /**
     * Injected through Koin. Its error stream is the only one returned as a primary error subject,
     * and its loading flag drives the progress bar.
     */
    private val quoteViewModel: QuoteViewModel by inject()

    lateinit var mJourney: AmiJourney

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(quoteViewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // initViews, initData and onResume all dereference binding, so this inflation must run
        // before any of them.
        binding = DataBindingUtil.inflate<ChecklistBinding>(inflater, R.layout.fragment_ami_menu_insured_members, null, false)
        return binding.root
    }

    override fun initViews() {
        quoteViewModel.loading.observe(viewLifecycleOwner) {
            // Example: when loading is true, the bar becomes VISIBLE and the button text "". When
            // it is false, the bar becomes INVISIBLE, still taking its space, and the text returns
            // to the start string.
            binding.pbQuote.visibility = if(it) View.VISIBLE else View.INVISIBLE
            binding.materialButtonNext.text = if(it) "" else getString(R.string.start)
        }
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_menu_insured_members)

        // The holder's first name comes from the navigation form data and is inserted into the
        // title string resource.
        binding.textViewTitle.text = getString(R.string.helouda, navArgs.formData.getHolder().firstName)

        binding.materialButtonNext.setOnSafeClickListener {
            // Stored on the activity-scoped model before branching, so later screens in this
            // activity can read the chosen journey. mJourney is lateinit and set by the row
            // listeners or when a checked row is restored, so reading it before any selection throws.
            activityViewModel.journey = mJourney
            // Only OnlyMe requests plans from here. MeAndMyFamily and OnlyDependent both take the
            // else path to the add-family-member screen.
            if(mJourney == AmiJourney.OnlyMe) {
                quoteViewModel.getPlans(navArgs.formData).observe(viewLifecycleOwner, MenuQuoteObserver(this))
            }else {
                val data = navArgs.formData
                // data refers to the same object as navArgs.formData, so this journey label is
                // also visible through navArgs.
                data.journey = "Inicio - Sin Login"
                findNavController().navigate(ActionToAddFamilyMemberFragment(data, false))
            }
        }

        binding.cardOnlyMe.setOnClickListener {
            mJourney = AmiJourney.OnlyMe
            selectOnlyMe()
            trackClick("Solo a mi")
        }
        binding.cardMeAndMyFamily.setOnClickListener {
            mJourney = AmiJourney.MeAndMyFamily
            selectMeAndFamily()
            trackClick("A mi y a mi familia")

        }
        // Unlike the other two cards, this one sends no analytics click.
        binding.cardOnlyDependent.setOnClickListener {
            mJourney = AmiJourney.OnlyDependent
            selectOnlyDependent()
        }
    }

    /**
     * All three select methods apply the same pattern: reset the other two cards to bg_border and
     * uncheck their radios, then check and highlight the chosen card and enable the button.
     * Exclusivity depends on every select method clearing both other options.
     */
    private fun selectMeAndFamily() {
        binding.cardOnlyDependent.setBackgroundResource(R.drawable.bg_border)
        binding.radioCheckOnlyDependent.isChecked = false
        binding.cardOnlyMe.setBackgroundResource(R.drawable.bg_border)
        binding.radioCheckOnlyMe.isChecked = false
        binding.radioCheckMeAndMyFamily.isChecked = true
        binding.cardMeAndMyFamily.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
        binding.materialButtonNext.isEnabled = true
    }

    private fun selectOnlyDependent() {
        binding.cardMeAndMyFamily.setBackgroundResource(R.drawable.bg_border)
        binding.radioCheckMeAndMyFamily.isChecked = false
        binding.cardOnlyMe.setBackgroundResource(R.drawable.bg_border)
        binding.radioCheckOnlyMe.isChecked = false
        binding.radioCheckOnlyDependent.isChecked = true
        binding.cardOnlyDependent.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
        binding.materialButtonNext.isEnabled = true
    }

    private fun selectOnlyMe() {
        binding.cardOnlyDependent.setBackgroundResource(R.drawable.bg_border)
        binding.radioCheckOnlyDependent.isChecked = false
        binding.cardMeAndMyFamily.setBackgroundResource(R.drawable.bg_border)
        binding.radioCheckMeAndMyFamily.isChecked = false

        binding.radioCheckOnlyMe.isChecked = true
        binding.cardOnlyMe.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
        binding.materialButtonNext.isEnabled = true
    }

    /**
     * The lead id is sent empty and the journey name is fixed, matching the map sent by trackState
     * in onResume.
     */
    private fun trackClick(label: String) {
        trackAction(null,"Comprar Seguros", "Seguro Salud", "Asegurados", label, mapOf(
            "app.contact.leadid" to "",
            "app.journey.name" to "Inicio - Sin Login",
        ))
    }

    override fun onResume() {
        super.onResume()
        // restore the styling of the option that is still checked
        when {
            binding.radioCheckOnlyMe.isChecked -> {
                mJourney = AmiJourney.OnlyMe
                selectOnlyMe()
            }
            binding.radioCheckOnlyDependent.isChecked -> {
                mJourney = AmiJourney.OnlyDependent
                selectOnlyDependent()
            }
            binding.radioCheckMeAndMyFamily.isChecked -> {
                mJourney = AmiJourney.MeAndMyFamily
                selectMeAndFamily()
            }
        }
        // Runs on every resume, including a return from the next screen, so the state event can be
        // sent more than once per visit.
        trackState("Comprar Seguros:Seguro Salud:Asegurados", "Comprar Seguros", "Seguro Salud",  mapOf(
            "app.contact.leadid" to "",
            "app.journey.name" to "Inicio - Sin Login",
        ))

    }

    override fun onViewDetached() {}


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
