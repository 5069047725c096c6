/*
 * Shows the health-insurance plans from a quote passed in the navigation arguments, together with
 * the insured people, and starts plan selection. initData fills both lists from the arguments.
 * Adding or deleting a member changes formData.insured and asks quoteViewModel for new plans; each
 * result is copied into navArgs.quoteDetail and initData runs again. The fragment, the add-member
 * screen and the plan-details screen all work on that one formData object. Picking a plan waits
 * for quoteViewModel.planSelected to turn true before it navigates.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan

import app.assistance.sel.question.clearResult
import app.assistance.sel.question.getResult
import ui.insurance.plan.choose.ActionToPlanDetailsFragment
import ui.insurance.plan.choose.ActionToAddNewMember
import ui.insurance.plan.choose.ChoosePlanFragmentArgs
import ui.insurance.plan.choose.PlanAdapter
import ui.insurance.plan.choose.PlanComparator
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.gone
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.setNavigationResult
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.visible
import app.res.ids.dpToPx
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.ami.Plan
import com.seldetra.seldetra_belrodex.R
import app.databinding.ContentListBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.insurance.model.JourneyViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.InsuredAdapter
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import org.koin.android.ext.android.inject

/**
 * Receives plan-card callbacks through PlanAdapter.PlanListener: refund info taps and plan
 * selection.
 */
class ChoosePlanFragment : BaseFragment(),
    PlanAdapter.PlanListener {

    /**
     * Scoped to the activity, so the journey set in onPlanSelected is still there for the screens
     * that follow.
     */
    private val journeyViewModel: JourneyViewModel by activityViewModels()
    private val navArgs by navArgs<ChoosePlanFragmentArgs>()
    /**
     * Comes from Koin, not from the fragment's ViewModel store.
     */
    private val quoteViewModel: QuoteViewModel by inject()

    lateinit var binding: ContentListBinding

    /**
     * Its plans list is cleared and refilled each time initData runs.
     */
    private val planAdapter = PlanAdapter(this)
    /**
     * The callback gets the tapped member and its adapter position, and shows a confirm dialog.
     * Only the confirm button deletes the member; the cancel and close buttons just dismiss the
     * dialog.
     */
    private val insuredAdapter = InsuredAdapter { insured, position ->
        showDialog(R.layout.dialog_confirm_delete_family_member, true) { dialog ->
            dialog.mView.findViewById<AppCompatButton>(R.id.btnConfirmDelete).setOnClickListener {
                deleteMember(position, insured)
                dialog.dismiss()
            }

            dialog.mView.findViewById<AppCompatButton>(R.id.btnCancelDelete).setOnClickListener {
                dialog.dismiss()
            }

            dialog.mView.findViewById<ImageView>(R.id.btnCloseDialog).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Hands quoteViewModel's exception LiveData to the base class as the secondary error source.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf<MutableLiveData<Throwable>>(
                            quoteViewModel.exceptions
                        )
    }

    /**
     * Hands quoteViewModel's errors LiveData to the base class as the primary error source.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf<MutableLiveData<Throwable>>(
                            quoteViewModel.errors
                        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is kept in the lateinit field because initData and the click handlers reach
        // the views through it.
        binding = DataBindingUtil.inflate<ContentListBinding>(inflater, R.layout.fragment_ami_choose_plan, container, false)
        return binding.root
    }

    override fun onViewDetached() {}

    /**
     * The plan card supplies isNational, which chooses between the national and international
     * title and body strings. Both buttons only close the dialog.
     */
    override fun onClickRefund(isNational: Boolean) {
        showDialog(R.layout.dialog_refund, true){ dialog ->
            dialog.mView.findViewById<TextView>(R.id.tvDialogTitle).text =
                getString(
                    if (isNational) R.string.refund_national
                    else R.string.refund_international
                )
            dialog.mView.findViewById<TextView>(R.id.tvDialogBody).text =
                getString(
                    if (isNational) R.string.refund_national_description
                    else R.string.refund_international_description
                )
            dialog.mView.findViewById<View>(R.id.btnCloseDialog).setDebouncedClick {
                dialog.dismiss()
            }
            dialog.mView.findViewById<View>(R.id.btnAccept).setDebouncedClick {
                dialog.dismiss()
            }
        }
    }

    override fun initViews() {
        quoteViewModel.loading.observe(viewLifecycleOwner) {
            (activity as BaseActivity).run { if (it) showErrorDialog() else hideErrorDialog() }
        }
    }

    /**
     * Runs again after every requote from observeQuoteDetail, so everything below must cope with
     * being applied more than once to the same views.
     */
    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_choose_plan)

        // Add a listener for back button
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            setNavigationResult(navArgs.formData.insured, "result_members")
        }

        // If the quote has no plans, the fragment logs an error and shows a two-button dialog in
        // place of the lists. Its main button sends the user back to basic registration.
        if(navArgs.quoteDetail.plans.isNullOrEmpty()) {
            trackError("ErrorSeguroSalud", "", "Hubo un error al cargar los planes", attributes)
            showDialog(R.layout.dialog_double_option, false){ dialog ->
                dialog.mView.findViewById<ImageButton>(R.id.btnCloseDialog)
                    .setDebouncedClick { dialog.dismiss() }
                dialog.mView.findViewById<ImageView>(R.id.ivDialogImage).setImageResource(R.drawable.ic_sad_person)
                dialog.mView.findViewById<TextView>(R.id.tvDialogTitle).text = getString(R.string.error_ami_plans_title)
                dialog.mView.findViewById<TextView>(R.id.tvDialogBody).text = getString(R.string.error_ami_plans_body)
                dialog.mView.findViewById<AppCompatButton>(R.id.btnOk).text = getString(R.string.start_over)
                dialog.mView.findViewById<AppCompatButton>(R.id.btnOk).setDebouncedClick {
                    dialog.dismiss()
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_basicRegistrationFragment))
                }
                dialog.mView.findViewById<AppCompatButton>(R.id.btnCancel).text = getString(R.string.call)
                dialog.mView.findViewById<AppCompatButton>(R.id.btnCancel).setDebouncedClick { }
            }
        }else {
            with(binding) {
                rvInsured.adapter = insuredAdapter
                // Clearing first matters because initData runs again after a requote, and the old
                // entries would otherwise stay in the list.
                insuredAdapter.insureds.clear()
                // insureds is filled from the active insured list, not from all members.
                insuredAdapter.insureds.addAll(navArgs.formData.getActiveInsured())
                insuredAdapter.notifyDataSetChanged()

                recyclerViewPlans.adapter = planAdapter
                // The else branch only runs after the null-or-empty check, so the !! here and
                // below can rely on that check.
                val sortedPlans = navArgs.quoteDetail.plans!!.sortedWith(PlanComparator<Plan>())
                planAdapter.plans.clear()
                planAdapter.plans.addAll(sortedPlans)
                planAdapter.notifyDataSetChanged()

                val mlm = recyclerViewPlans.layoutManager as LinearLayoutManager
                // The target position is five times the number of plans: with 3 plans it scrolls
                // to position 15. The offset is 44dp converted to pixels for the current screen
                // density.
                mlm.scrollToPositionWithOffset(
                    /* position = */ navArgs.quoteDetail.plans!!.size * 5,
                    /* offset = */ dpToPx(44f, resources.displayMetrics).toInt()
                )

                // Family mode means at least one active insured. In family mode the count and the
                // edit toggle show, and the holder card and the add link hide; with no active
                // insured it is the other way round.
                val isFamily = navArgs.formData.getActiveInsured().isNotEmpty()
                tvInsuredCount.isVisible = isFamily
                // The member list starts collapsed after every run, even in family mode, until
                // tvEditFamily is tapped.
                rvInsured.gone()
                tvAddFamilyMember.isGone = isFamily
                // The limit counts every entry in insured, not only the active ones. With 7
                // entries the link is enabled; with 8 it is disabled.
                tvAddFamilyMember.isEnabled = navArgs.formData.insured.size < 8
                tvEditFamily.isGone = !isFamily
                viewHolderInfo.isVisible = !isFamily

                tvInsuredCount.text =
                    getString(
                        R.string.you_have_n_insured,
                        navArgs.formData.getActiveInsured().size.toString()
                    )

                // The price comes from the plan with the lowest order value. Its monthly price is
                // cut to an integer, so 129.9 shows as 129.
                tvPrice.text = getString(
                    R.string.ami_price,
                    navArgs.quoteDetail.plans!!.sortedBy { it.order }.first().monthlyPrice.toInt()
                        .toString()
                )

                tvHolderName.text = navArgs.formData.getHolder().fullName()
                tvHolderBirthDate.text = navArgs.formData.getHolder().birthDate?.formatDate()
                tvEditFamily.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_red, 0)
                tvEditFamily.setDebouncedClick {

                    // Each tap flips the member list and the add link together, and swaps the
                    // arrow icon. The tracking event fires only when the list is opened.
                    if (rvInsured.isVisible) {
                        binding.rvInsured.gone()
                        binding.tvAddFamilyMember.gone()
                        binding.tvEditFamily.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_red, 0)
                    } else {
                        trackAction(null, "Comprar Seguros","Seguro Salud","Editar","Asegurados", attributes)
                        binding.rvInsured.visible()
                        binding.tvAddFamilyMember.visible()
                        binding.tvEditFamily.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_acian, 0)
                    }

                }

                tvAddFamilyMember.setDebouncedClick {
                    findNavController().navigate(
                        ActionToAddNewMember(navArgs.formData)
                    )
                }

                tvDownloadPlans.setDebouncedClick {
                    // Any exception from startActivity, such as having no app to open the link, is
                    // caught. In that case the tracking call after it never runs.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    getString(R.string.link_ami_plans_pdf)
                                )
                            )
                        )
                        trackAction(null, "Comprar Seguros","Seguro Salud","Descargar", "Comparar Planes", attributes)
                    } catch (_: Exception) { }
                }
            }
        }
    }

    /**
     * Built again on every read, so it always holds the current formData.indicator.
     */
    private val attributes: Map<String, String>
        get() = mapOf(
            "app.contact.leadid" to "",
            "app.journey.name" to navArgs.formData.indicator,
        )

    /**
     * Called after a member is added or deleted. Every emission copies id, plans and
     * paymentSession from the new quote into the arguments, then rebuilds the screen.
     */
    private fun observeQuoteDetail() {
        quoteViewModel.getPlans(navArgs.formData)
            .observe(viewLifecycleOwner) {
                // The refreshed quote overwrites the navigation args in place, so setUpView
                // (initData) rebuilds the plan list and price from the new data.
                navArgs.quoteDetail.apply {
                    id = it.id
                    plans = it.plans
                    paymentSession = it.paymentSession
                }
                initData()
            }
    }

    /**
     * The member is removed from insured by equality, but from the adapter by position.
     */
    private fun deleteMember(position: Int, member: Insured) {
        // The position indexes the active-insured list, which filled the adapter in the same
        // order; the member leaves both the form data and the adapter.
        navArgs.formData.insured.remove(member)
        insuredAdapter.insureds.removeAt(position)
        insuredAdapter.notifyDataSetChanged()
        // The quote depends on who is insured, so the plans and prices are fetched again.
        observeQuoteDetail()
    }

    /**
     * The journey follows the same active-insured test as family mode in initData.
     */
    override fun onPlanSelected(plan: Plan) {
        if (navArgs.formData.getActiveInsured().isNotEmpty())
            journeyViewModel.journey = AmiJourney.MeAndMyFamily
        else
            journeyViewModel.journey = AmiJourney.OnlyMe
        // Clearing old observers stops a quick second tap from stacking a second navigation.
        quoteViewModel.planSelected.removeObservers(viewLifecycleOwner)
        var waiting = false
        // LiveData hands its current value to a new observer as soon as the owner is active. A
        // true left over from an earlier selection therefore arrives while waiting is still false
        // and is ignored. Only a true seen after waiting is set can navigate.
        quoteViewModel.planSelected.observe(viewLifecycleOwner) {
            if (it && waiting) {
                quoteViewModel.planSelected.removeObservers(viewLifecycleOwner)
                findNavController().navigate(
                    ActionToPlanDetailsFragment(
                        navArgs.formData.apply {
                            this.plan = plan
                            planId = plan.id
                            quoteId = navArgs.quoteDetail.id
                        },
                        plan,
                        navArgs.isAuthenticated
                    )
                )
            }
        }
        waiting = true
        // The launch is tied to the view's lifecycle scope, so it is cancelled if the view is
        // destroyed before selectPlan returns.
        viewLifecycleOwner.lifecycleScope.launch {
            quoteViewModel.selectPlan(navArgs.formData, plan.id.toString())
        }
        // The label joins the plan tag with the price cut to an integer. A tag "Basic" at 89.5
        // gives "Basic - S/89".
        trackAction(null, "Comprar Seguros","Seguro Salud","Plan Seleccionado","${plan.adobeTagName} - S/${plan.monthlyPrice.toInt()}", attributes)
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Comprar Seguros:Seguro Salud:Plan","Comprar Seguros","Seguro Salud", attributes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A member returned by the add-member screen is appended and a new quote is requested. The
        // result is then cleared so that recreating the view does not add the member twice.
        getResult<Insured>("result_new_member")?.let { newMember ->
            navArgs.formData.insured.add(newMember)
            observeQuoteDetail()
            clearResult<Insured>("result_new_member")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
