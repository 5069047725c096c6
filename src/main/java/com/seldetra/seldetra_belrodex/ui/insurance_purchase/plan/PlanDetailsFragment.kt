/*
 * Shows a chosen health plan's details before purchase, using the plan and form data passed as
 * navigation arguments. createContentView inflates the layout into binding, and initData then
 * fills it: it picks a holder-only or family layout from the active insured, loads the insured and
 * coverage lists, and wires the buy button and two info dialogs. Every click and each resume send
 * analytics carrying the same properties from trackingProperties. initData reads the lateinit
 * binding, so createContentView must run first.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.data.assistance.capitalizeUppercaseLetters
import app.databinding.DashboardBinding
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.plan.summary.ActionToThanksForQuoteFragment
import app.plan.summary.InsuredNoEditAdapter
import app.plan.summary.PlanDetailsFragmentArgs
import app.soat.vehicleuse.CoverageAdapter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import androidx.lifecycle.MutableLiveData

class PlanDetailsFragment : BaseFragment() {

    /**
     * Set only in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DashboardBinding

    val args: PlanDetailsFragmentArgs by navArgs()

    private val insuredAdapter = InsuredNoEditAdapter()
    /**
     * Reassigned on each initData call, with its contents chosen by the plan id.
     */
    lateinit var coverageAdapter: CoverageAdapter

    /**
     * Both error lists are empty, so this fragment supplies no LiveData error sources.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViews() {
    }

    override fun onViewDetached() {

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the returned root is added by the caller, and container
        // only supplies layout params.
        binding = DataBindingUtil.inflate<DashboardBinding>(inflater, R.layout.fragment_ami_plan_details, container, false)
        return binding.root
    }

    override fun initData() {
        // The cast throws if the host is not an AppCompatActivity, and ?. skips the title when
        // there is no action bar.
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        supportActionBar?.run {
            setTitle(R.string.ami_plan_detail)
        }

        // Family layout when insured persons were added, holder-only layout otherwise
        val hasActiveInsured = args.formData.getActiveInsured().isNotEmpty()

        binding.run {
            // The four visibilities mirror each other. The count and the family price show only
            // when insured exist, and the holder info and only-me price show only when none do.
            tvInsuredCount.visibility = if (hasActiveInsured) View.VISIBLE else View.GONE
            viewHolderInfo.visibility = if (hasActiveInsured) View.GONE else View.VISIBLE
            cardPriceOnlyMe.visibility = if (hasActiveInsured) View.GONE else View.VISIBLE
            cardPriceFamily.visibility = if (hasActiveInsured) View.VISIBLE else View.GONE
            // Set even when the view is hidden, so the text is always current.
            tvInsuredCount.text = getString(R.string.you_have_n_insured, args.formData.getActiveInsured().size.toString())
            tvHolderName.text = args.formData.getHolder().fullName()
            tvHolderBirthDate.text = args.formData.getHolder().birthDate?.formatDate()
            // toInt truncates, so a monthlyPrice of 89.9 shows as "S/89". Both price cards show
            // the same figure.
            tvPriceFamily.text = "S/${args.plan.monthlyPrice.toInt()}"
            tvPriceOnlyMe.text = "S/${args.plan.monthlyPrice.toInt()}"
            tvSelectedPlan.text = args.plan.name.capitalizeUppercaseLetters()

            if (hasActiveInsured) {
                rvInsured.adapter = insuredAdapter
                val insured = args.formData.getActiveInsured()
                // Clearing before addAll keeps a repeated initData from duplicating rows, and
                // notifyDataSetChanged then redraws the whole list.
                insuredAdapter.insureds.clear()
                insuredAdapter.insureds.addAll(insured)
                insuredAdapter.notifyDataSetChanged()
            }

            // Any unrecognised planIdApp falls back to the basic coverage list.
            coverageAdapter = when (args.plan.planIdApp) {
                "BASICO" -> CoverageAdapter(resources.getStringArray(R.array.ami_coverage_basic), null)
                "AVANZADO" -> CoverageAdapter(resources.getStringArray(R.array.ami_coverage_advanced), null)
                "PREMIUM" -> CoverageAdapter(resources.getStringArray(R.array.ami_coverage_premium), null)
                "INTERNACIONAL" -> CoverageAdapter(resources.getStringArray(R.array.ami_coverage_international), null)
                else -> CoverageAdapter(resources.getStringArray(R.array.ami_coverage_basic), null)
            }
            rvCoverage.adapter = coverageAdapter

            // Navigation happens before tracking. The label joins the tag and truncated price, for
            // example "tag - S/89".
            buttonBuyPlan.setSafeClickListener {
                findNavController().navigate(
                    ActionToThanksForQuoteFragment(
                        args.formData,
                        args.isAuthenticated
                    )
                )

                trackAction(
                    name = null,
                    category = "Comprar Seguros",
                    subCategory = "Seguro Salud",
                    action = "Comprar Plan",
                    label = "${args.plan.adobeTagName} - S/${args.plan.monthlyPrice.toInt()}",
                    data = trackingProperties()
                )
            }

            // Tracks the tap, then opens the wait-time dialog, whose close button dismisses it.
            tvAboutWaitTime.setDebouncedClickListener {
                trackAction(
                    name = null,
                    category = "Comprar Seguros",
                    subCategory = "Seguro Salud",
                    action = "Tiempos de espera y carencia",
                    label = "Que es tiempo de espera",
                    data = trackingProperties()
                )
                showDialog(R.layout.dialog_ami_wait_time) {
                    it.mView.findViewById<View>(R.id.btnCloseDialog).setDebouncedClickListener {
                        it.dismiss()
                    }
                }
            }
            // Same flow as the wait-time link, with a different label and dialog layout.
            tvAboutGracePeriod.setDebouncedClickListener {
                trackAction(
                    name = null,
                    category = "Comprar Seguros",
                    subCategory = "Seguro Salud",
                    action = "Tiempos de espera y carencia",
                    label = "Que es carencia",
                    data = trackingProperties()
                )
                showDialog(R.layout.dialog_ami_grace_period) {
                    it.mView.findViewById<View>(R.id.btnCloseDialog).setDebouncedClickListener {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Shared by the screen event and all three click events. The lead id is always sent as an
     * empty string.
     */
    fun trackingProperties(): Map<String, String> {
        return mapOf(
            "app.contact.leadid" to "",
            "app.journey.name" to args.formData.journey
        )
    }

    /**
     * Runs on every resume, so returning to this screen from the back stack logs the screen again.
     */
    override fun onResume() {
        super.onResume()

        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Detalle Plan",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = trackingProperties()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
