/*
 * Shows the summary of a health-plan quote before payment. initViews asks QuoteViewModel for a
 * quote built from the formData navigation argument and copies the quote id, first plan and
 * payment-session keys back into that same formData. Only then does it call initData, which fills
 * the views from formData and wires the two info dialogs and the pay button. The view model's
 * errors and exceptions LiveData are passed to the base class as its error sources.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan

import app.plan.summary.ActionToPaymentMethodsFragment
import app.plan.summary.FinalPlanSummaryFragmentArgs
import app.plan.summary.InsuredSummaryAdapter
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.seldetra_belrodex.R
import app.databinding.WorkshopListBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setOnSafeClick
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackScreen
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import app.soat.vehicleuse.CoverageAdapter
import org.koin.android.ext.android.get
import java.text.SimpleDateFormat
import java.util.Locale

class FinalPlanSummaryFragment : BaseFragment() {

    /**
     * Resolved from Koin on first access; NONE skips lazy synchronization, and the property is
     * read only from main-thread lifecycle callbacks here.
     */
    private val viewModel: QuoteViewModel by lazy(LazyThreadSafetyMode.NONE) { get<QuoteViewModel>() }
    private lateinit var binding: WorkshopListBinding

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    private val args: FinalPlanSummaryFragmentArgs by navArgs()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // initData reads this lateinit binding, so it must not run before this inflation.
        binding = DataBindingUtil.inflate<WorkshopListBinding>(inflater, R.layout.fragment_ami_final_plan_summary, container, false)
        return binding.root
    }

    override fun initViews() {
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (requireActivity() as BaseActivity).run { if (loading) showErrorDialog() else hideErrorDialog() }
        }

        // Each emission of the quote LiveData reruns this block, so initData can run more than
        // once and rebuild the adapters and click listeners each time.
        viewModel.quote(args.formData)
            .observe(viewLifecycleOwner) { data ->
                args.formData.quoteId = data.id
                // The quote must hold at least one plan, since first() throws on an empty list.
                // These fields must be written before initData, which reads formData.plan; the pay
                // button then passes formData on with the session id and public key.
                args.formData.plan = data.plans.first()
                args.formData.sessionId = data.paymentSession.sessionId
                args.formData.publicKey = data.paymentSession.publicKey
                initData()
            }
    }

    override fun onViewDetached() {
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_summary)

        val plan = args.formData.plan
        if (plan != null) {
            binding.tvProtectionTitle.text = getString(
                when (args.formData.getActiveInsured().isEmpty()) {
                    true -> R.string.protection_only_me
                    else -> R.string.protection_family
                }
            )

            binding.rvInsured.adapter = InsuredSummaryAdapter().apply {
                insureds.clear()
                insureds.addAll(args.formData.insured)
                notifyDataSetChanged()
            }
            // Coverage text comes from one string array per plan id, and an unrecognised id falls
            // back to the basic list.
            binding.rvCoverage.adapter =
                CoverageAdapter(
                    when (plan.planIdApp) {
                        "BASICO" -> resources.getStringArray(R.array.ami_coverage_basic)
                        "AVANZADO" -> resources.getStringArray(R.array.ami_coverage_advanced)
                        "PREMIUM" -> resources.getStringArray(R.array.ami_coverage_premium)
                        "INTERNACIONAL" -> resources.getStringArray(R.array.ami_coverage_international)
                        else -> resources.getStringArray(R.array.ami_coverage_basic)
                    }, null
                )


            binding.tvPlanName.text = plan.name
            // Quoted parts of the pattern are literal text; dd is the day and MMMM the full month
            // name in the device locale.
            binding.tvStartDate.text = SimpleDateFormat(
                "'Tu plan comenzará el' dd 'de' MMMM",
                Locale.getDefault()
            ).format(plan.startDate)
            // toInt drops any fraction, so a monthly price of 89.9 shows as S/89.
            binding.tvPlanPrice.text = "S/${plan.monthlyPrice.toInt()}"
        }

        binding.tvAboutWaitTime.setDebouncedClickListener {
            showLayoutDialog(R.layout.dialog_ami_wait_time) { dialog ->
                dialog.mView.findViewById<View>(R.id.btnCloseDialog).setDebouncedClickListener {
                    dialog.dismiss()
                }
            }
        }

        binding.tvAboutGracePeriod.setDebouncedClickListener {
            showLayoutDialog(R.layout.dialog_ami_grace_period) { dialog ->
                dialog.mView.findViewById<View>(R.id.btnCloseDialog).setDebouncedClickListener {
                    dialog.dismiss()
                }
            }
        }

        binding.buttonGoToPayMethod.setOnSafeClick {
            findNavController().navigate(
                ActionToPaymentMethodsFragment(
                    args.formData,
                    args.personalHealthStatement
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the payment screen reports this screen again;
        // the journey value comes from formData.
        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Resumen",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = mapOf("app.contact.leadid" to "", "app.journey.name" to args.formData.journey)
        )
    }
}
