/*
 * Opens the health declaration flow. It shows an explanatory dialog from a text link and moves to
 * the has-insurance question with the insured persons from the navigation arguments. It also takes
 * over the system back press. The same args.insuredPersons object feeds the analytics data, the
 * forward navigation and the back-press result. The activity-scoped JourneyViewModel decides which
 * back behaviour applies. binding is set in createContentView, which has to run before initData
 * attaches its listeners.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ConfirmMessageBinding
import app.assistance.sel.question.setNavigationResult
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.insurance.model.JourneyViewModel
import app.belrodex.navigation.directions.ActionToHasInsuranceFragment
import app.belrodex.navigation.directions.HomeDpsFragmentArgs
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney

class HomeDpsFragment : BaseFragment() {
    companion object {
        private const val DEFAULT_ARG = 0
    }

    private lateinit var binding: ConfirmMessageBinding
    /**
     * Scoped to the activity, so its journey value is shared with the other flow fragments hosted
     * there.
     */
    private val viewModel: JourneyViewModel by activityViewModels()
    /**
     * Kept in a field so initData registers the back callback only once, even if the view is
     * created again while the fragment instance survives.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    private val navArgs: HomeDpsFragmentArgs by navArgs()
    /**
     * Plain alias of navArgs; every read goes through the same lazily parsed arguments.
     */
    private val args: HomeDpsFragmentArgs get() = navArgs

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ConfirmMessageBinding>(inflater, R.layout.fragment_ami_home_dps, container, false)
        return binding.root
    }

    override fun initData() {

        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_dps)
        // Logs the link tap before opening the dialog, so the event is recorded even if the dialog
        // fails to show.
        binding.textViewModal.setOnSafeClickListener {
            trackAction(
                name = null,
                category = "Comprar Seguros",
                subCategory = "Seguro Salud",
                action = "Declaracion Jurada - Link",
                label = "¿Que son las preexistencias?",
                data = mapOf(
                    "app.contact.leadid" to "",
                    "app.journey.name" to args.insuredPersons.journey
                )
            )
            // The callback receives the shown dialog fragment. It wires both the close button and
            // the accept button to dismiss, so neither one records a choice.
            showLayoutDialog(this, R.layout.dialog_preexistence, false) { dialog ->
                dialog.requireView().findViewById<View>(R.id.buttonDialogClose)
                    .setOnClickListener { dialog.dismiss() }
                dialog.requireView().findViewById<View>(R.id.dialog_button_accept)
                    .setOnClickListener { dialog.dismiss() }
            }
        }

        binding.buttonStart.setOnSafeClickListener {
            // Forwards the insured persons unchanged; no declaration answers exist yet at this
            // point.
            val action = ActionToHasInsuranceFragment(args.insuredPersons)
            findNavController().navigate(action)
        }
        if (backPressedCallback == null) {
            // Registered with this fragment as lifecycle owner, so the dispatcher drops the
            // callback when the fragment is destroyed.
            backPressedCallback =
                requireActivity().onBackPressedDispatcher.addCallback(this) {
                    // In the family journey, back only publishes the active insured persons under
                    // the "FamilyUpdates" key. The callback stays registered, so later presses
                    // repeat this branch.
                    if (viewModel.journey == AmiJourney.MeAndMyFamily) {

                        setNavigationResult(
                            args.insuredPersons.getActiveInsured(),
                            "FamilyUpdates"
                        )
                    } else {
                        // Removing the callback first means the dispatcher's default handling
                        // applies to any further back press instead of re-entering this block.
                        remove()
                        findNavController().popBackStack()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen from the next step logs the screen
        // view again.
        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Declaracion Jurada",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = mapOf(
                "app.contact.leadid" to "",
                "app.journey.name" to args.insuredPersons.journey
            )
        )

    }

    override fun initViews() {

    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
