/*
 * Shows the first insured person's name, document and birth date, and lets the user pick one of
 * three coverage options before continuing. Each section's OptionClickListener stores the choice
 * in mJourney and restyles the sections, and onResume does the same from whichever radio is
 * checked. The Next button reads mJourney: for OnlyMe it asks QuoteViewModel for plans, and for
 * the other two options it marks the menu Ready and navigates to the add-family-member screen.
 * QuoteViewModel's loading flag drives the progress bar and the button text. binding must be set
 * by createContentView before any other method uses it.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.with_login

import app.insurance.model.menu.ActionToAddFamilyMemberFragment
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.R
import app.databinding.ShimmerCheckBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.insurance.model.JourneyViewModel
import app.insurance.model.menu.MenuViewModel
import app.insurance.model.menu.QuoteDetailObserver
import app.insurance.menu.navigation.MenuInsuredMembersFragmentArgs
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import org.koin.android.ext.android.inject

class AuthenticatedMenuInsuredMembersFragment : BaseFragment() {

    val formData by navArgs<MenuInsuredMembersFragmentArgs>()
    val activityViewModel by activityViewModels<JourneyViewModel>()
    private val quoteViewModel by inject<QuoteViewModel>()
    val viewModel by inject<MenuViewModel>()
    private lateinit var mJourney : AmiJourney
    /**
     * Only quote errors are handed to BaseFragment as primary error sources, and the secondary
     * list is empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(quoteViewModel.errors)
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    private lateinit var binding : ShimmerCheckBinding


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout is inflated without attaching it to the container, and the binding is kept so
        // the observers and click handlers can reach the views.
        return DataBindingUtil.inflate<ShimmerCheckBinding>(inflater, R.layout.fragment_auth_ami_menu_insured_members, null, false).also {
            binding = it
        }.root
    }

    override fun initViews() {

        quoteViewModel.loading.observe(viewLifecycleOwner) { visibility ->
            binding.apply {
                // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the
                // layout does not shift when loading toggles.
                pbQuote.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
                // While loading is true the button text is blanked so only the progress bar shows.
                // When loading is false the text goes back to the start string.
                materialButtonNext.text = if (visibility) "" else getString(R.string.start)
            }
        }

        viewModel.state.observe(viewLifecycleOwner, this@AuthenticatedMenuInsuredMembersFragment::onViewSateChanged)

        viewModel.events.observe(viewLifecycleOwner) {
            // A NavigateToFamily event shows the general error dialog with an empty Exception, and
            // the dialog's callback backs out of this screen.
            when (it) {
                is MenuViewModel.MenuEvent.NavigateToFamily -> showGeneralError(
                    Exception()
                ) {
                    requireActivity().onBackPressed()
                }
            }
        }

        formData.formData.getHolder()
    }

    private fun onViewSateChanged(state: MenuViewModel.ViewState) {
        // The two binding variables are set as opposites in the two handled states: Loading gives
        // max 8 and checked 0, and Idle gives max 0 and checked 8. Ready leaves them unchanged.
        binding.apply {
            when (state) {
                MenuViewModel.ViewState.Loading -> {
                    setMaxCount(8)
                    setCheckedCount(0)
                }

                MenuViewModel.ViewState.Ready -> {

                }

                MenuViewModel.ViewState.Idle -> {
                    setMaxCount(0)
                    setCheckedCount(8)
                }
            }
        }
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.purchase_insurance)

        binding.apply {
            setMaxCount(8)
            // Joins first, last and mother's last name with single spaces. Only insured[0] is
            // read, so the insured list must contain at least one entry or this throws.
            textViewSubtitle.text =
                "${formData.formData.insured[0].firstName} ${formData.formData.insured[0].lastName} ${formData.formData.insured[0].mothersLastName}"
            textViewParagraph.text = getString(
                R.string.ami_without_info,
                formData.formData.insured[0].documentNumber,
                formData.formData.insured[0].formatBirthDate("dd/MM/yyyy")
            )

            // mJourney is lateinit and only a section click or onResume assigns it, so pressing
            // Next before any option is chosen throws.
            materialButtonNext.setDebouncedClickListener {
                // The choice is copied into the activity-scoped JourneyViewModel so later screens
                // in the same activity can read it.
                activityViewModel.journey = mJourney
                if(mJourney == AmiJourney.OnlyMe)
                {
                    // Plans are only fetched for OnlyMe, and QuoteDetailObserver handles the
                    // result using this fragment.
                    quoteViewModel.getPlans(formData.formData).observe(
                        viewLifecycleOwner,
                        QuoteDetailObserver(this@AuthenticatedMenuInsuredMembersFragment)
                    )
                }
                else{
                    viewModel.state.value = MenuViewModel.ViewState.Ready
                    // apply sets the journey label on the same formData object that is then passed
                    // into the navigation action.
                    val data = formData.formData.apply {
                        journey = "Inicio - Con Login"
                    }
                    val action = ActionToAddFamilyMemberFragment(
                        data,
                        true
                    )
                    findNavController().navigate(action)
                }
            }


            // Index mapping: secondSection is 0 (OnlyMe), thirdSection is 1 (MeAndMyFamily), and
            // firstSection is 2 (OnlyDependent). The show* methods highlight the same sections.
            secondSection.setOnClickListener(
                OptionClickListener(0, this@AuthenticatedMenuInsuredMembersFragment))
            thirdSection.setOnClickListener(
                OptionClickListener(1, this@AuthenticatedMenuInsuredMembersFragment))
            firstSection.setOnClickListener(
                OptionClickListener(2, this@AuthenticatedMenuInsuredMembersFragment))
        }
    }

    /**
     * Holds the option index and the fragment, and switches on the index to set the journey,
     * restyle the sections and, for two of the options, send a tracking event.
     */
    class OptionClickListener(val index: Int,val activity: AuthenticatedMenuInsuredMembersFragment): View.OnClickListener {

        override fun onClick(v: View?) {
            val type = CallbackCore.ListenerActionType.Clicked
            // Only the indexes 0..2 are ever assigned to a listener
            if (index !in 0..2) throw NullPointerException()
            // CallbackCore.c opens the click callback, and the finally block makes sure
            // CallbackCore.e closes it even if a branch throws.
            CallbackCore.c(type, v)
            try {
                when (index) {
                    0 -> {
                        activity.mJourney = AmiJourney.OnlyMe
                        activity.showOnlyMeSelected()
                        // OnlyDependent, in branch 2, has no trackSelection call, so only the
                        // first two choices are reported.
                        trackSelection(activity,"Solo a mi")
                    }

                    1 -> {
                        activity.mJourney = AmiJourney.MeAndMyFamily
                        activity.showMeAndFamilySelected()
                        trackSelection(activity,"A mi y a mi familia")
                    }

                    2 -> {
                        activity.mJourney = AmiJourney.OnlyDependent
                        activity.showOnlyDependentSelected()
                    }
                }
            } finally {
                CallbackCore.e(type)
            }
        }

    }

    /**
     * Each show* method gives the chosen section the selected background and the other two
     * bg_border, checks only its own radio, and enables Next. This keeps exactly one option
     * checked after any click.
     */
    fun showOnlyMeSelected(){
        binding.apply {
            firstSection.setBackgroundResource(R.drawable.bg_border)
            radioCheckOnlyDependent.isChecked = false
            thirdSection.setBackgroundResource(R.drawable.bg_border)
            radioCheckMeAndMyFamily.isChecked = false
            radioCheckOnlyMe.isChecked = true
            secondSection.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
            materialButtonNext.isEnabled = true
        }

    }

    fun showOnlyDependentSelected(){
        binding.apply {
            thirdSection.setBackgroundResource(R.drawable.bg_border)
            radioCheckMeAndMyFamily.isChecked = false
            secondSection.setBackgroundResource(R.drawable.bg_border)
            radioCheckOnlyMe.isChecked = false
            radioCheckOnlyDependent.isChecked = true
            firstSection.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
            materialButtonNext.isEnabled = true
        }
    }

    fun showMeAndFamilySelected(){
        binding.apply {
            firstSection.setBackgroundResource(R.drawable.bg_border)
            radioCheckOnlyDependent.isChecked = false
            secondSection.setBackgroundResource(R.drawable.bg_border)
            radioCheckOnlyMe.isChecked = false
            radioCheckMeAndMyFamily.isChecked = true
            thirdSection.setBackgroundResource(R.drawable.shape_check_full_radius_selected)
            materialButtonNext.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // Rebuilds mJourney from whichever radio is still checked when the screen comes back.
            // If none is checked, mJourney stays unset.
            if (radioCheckOnlyMe.isChecked) { mJourney = AmiJourney.OnlyMe; showOnlyMeSelected() }
            else if (radioCheckOnlyDependent.isChecked) { mJourney = AmiJourney.OnlyDependent; showOnlyDependentSelected() }
            else if (radioCheckMeAndMyFamily.isChecked) { mJourney = AmiJourney.MeAndMyFamily; showMeAndFamilySelected() }
        }
        // Reports the screen view on every resume with an empty lead id and the logged-in journey
        // name.
        trackScreen(
            "Comprar Seguros:Seguro Salud:Asegurados",
            "Comprar Seguros",
            "Seguro Salud",
            mapOf(
                Pair(
                    "app.contact.leadid",
                    ""
                ),
                Pair(
                    "app.journey.name",
                    "Inicio - Con Login"
                )
            )
        )
    }

    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val initialCode = 0

        /**
         * Sends one action event under the same category and subcategory as the screen. The label
         * carries the option text chosen in onClick.
         */
        fun trackSelection(fragment:AuthenticatedMenuInsuredMembersFragment, selection:String){
            trackAction(
                name = null,
                category = "Comprar Seguros",
                subCategory = "Seguro Salud",
                action = "Asegurados",
                label = selection,
                data = mapOf(
                    Pair(
                        "app.journey.name",
                        "Inicio - Con Login"
                    ),
                    Pair(
                        "app.event.name",
                        "trackLeadHealthInsurance"
                    )
                )
            )
        }
    }
}
