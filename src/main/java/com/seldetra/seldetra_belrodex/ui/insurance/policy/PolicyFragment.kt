/*
 * Shows the detail screen of one insurance policy. initViews subscribes to several view models:
 * the SOAT quote flow, the user, consumed kilometers, the last renewal and errors. initData sets
 * which views show for the product's insurance type and wires the click handlers. When a policy
 * was assigned before it runs, initData also calls bindPolicyData, which overrides many of those
 * visibilities from the policy's fields. The user arrives later from fetchUser and is read by the
 * renewal, quote and purchase paths. Policy documents go to the adapter, and a selected one opens
 * in PdfActivity.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policy

import com.seldetra.entities.soat.PlateSoat
import com.seldetra.components.cards.promotional.PromotionalCard
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setGone
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.setVisibilityByInsurance
import app.assistance.sel.question.setVisible
import app.assistance.sel.question.showError
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackState
import app.databinding.PolicyFragmentBinding
import app.document.adapter.DocumentsAdapter
import app.document.adapter.SoatBannerClickRunnable
import app.tracking.InsuranceTracking
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import com.adobe.marketing.mobile.MobileCore
import com.seldetra.entities.Document
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance.HEALTH
import com.seldetra.entities.TypeInsurance.LIFETIME
import com.seldetra.entities.TypeInsurance.LIFETIMEREP
import com.seldetra.entities.TypeInsurance.SOAT
import com.seldetra.entities.TypeInsurance.VEHICULAR
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.km.PaymentKmViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiActivity
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatPurchaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.SoatQuoteFragmentArgs
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements DocumentSelectedListener so the adapter built below can report taps back to
 * onDocumentSelected.
 */
class PolicyFragment(
    product: Product? = null,
    digitalId: String? = null,
) : BaseFragment(), DocumentsAdapter.DocumentSelectedListener {
    // Re-created by the system without arguments, it takes the product its screen was opened with.
    private val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }

    /**
     * Fragment-scoped Koin view models, created on first access; renewalViewModel is instead
     * injected as a plain dependency.
     */
    private val policyViewModel by viewModel<PolicyViewModel>()
    private val soatBannerViewModel by viewModel<SoatBannerViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    private val paymentKmViewModel by viewModel<PaymentKmViewModel>()
    private val renewalViewModel: RenewalViewModel by inject()

    /**
     * Assigned in createContentView, which has to run before initViews or initData touch the
     * binding.
     */
    private lateinit var fragmentPolicyBinding: PolicyFragmentBinding
    /**
     * Public and assigned from outside; initViews' observer and initData both test isInitialized,
     * so the screen still configures itself from the product alone when no policy was set.
     */
    lateinit var policy: Policy

    /**
     * Built when the fragment is constructed; its document list stays as created until
     * bindPolicyData fills it.
     */
    private val documentsAdapter = DocumentsAdapter(this)
    /**
     * Null until fetchUser emits; the renewal and quote card handlers do nothing while it is null.
     */
    private var user: User? = null

    /**
     * The same errors LiveData is also observed in initViews to show a message chosen by product
     * group.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(policyViewModel.errors)

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(policyViewModel.exceptions, userViewModel.exceptions)

    override fun onViewDetached() = Unit

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a parent; the returned root is handed back to the base class.
        fragmentPolicyBinding = DataBindingUtil.inflate<PolicyFragmentBinding>(inflater, R.layout.fragment_policy, null, false)
        // Gives the layout's LiveData expressions the view lifecycle, so they stop updating when
        // the view is destroyed.
        fragmentPolicyBinding.lifecycleOwner = viewLifecycleOwner
        fragmentPolicyBinding.setPolicyViewModel(policyViewModel)
        return fragmentPolicyBinding.root
    }

    override fun initViews() {
        // Receives the event posted by materialBtnCustom and opens the first document; nothing
        // happens if no policy was assigned or it has no documents.
        policyViewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            if (this::policy.isInitialized && policy.documents.isNotEmpty()) {
                onDocumentSelected(policy.documents.first())
            }
        })

        // Loading and Ready call showErrorDialog and hideErrorDialog on the host activity; an
        // Error state posts a SoatBannerClickRunnable to the main looper after 1300 ms.
        soatBannerViewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                SoatBannerViewModel.UiState.Loading -> (requireActivity() as BaseActivity).showErrorDialog()
                SoatBannerViewModel.UiState.Ready -> (requireActivity() as BaseActivity).hideErrorDialog()
                is SoatBannerViewModel.UiState.Error ->
                    Handler(Looper.getMainLooper()).postDelayed(SoatBannerClickRunnable(this, it), 1300L)
            }
        }
        // A successful quote opens SoatPurchaseActivity with the vehicle, quote and user as
        // navigation args, and R.id.soatQuoteFragment under the "Destination" extra.
        soatBannerViewModel.quoteInfoEvent.observe(viewLifecycleOwner) {
            InsuranceTracking.trackSoatRenewClick(it.vehicle.plateSoat.normalizedPlate)
            val intent = Intent(requireActivity(), SoatPurchaseActivity::class.java)
            intent.putExtras(SoatQuoteFragmentArgs(it.vehicle, it.quote, user!!, 2, "").toBundle())
            intent.putExtra("Destination", R.id.soatQuoteFragment)
            startActivity(intent)
        }
        // A plate result opens the vehicle registration flow prefilled with that plate.
        soatBannerViewModel.plateEvent.observe(viewLifecycleOwner) {
            InsuranceTracking.trackSoatRenewClick(it.plate.normalizedPlate)
            startActivity(SoatPurchaseActivity.createVehicleRegistrationIntent(requireActivity(), user!!, it, "Póliza - Error al cotizar"))
        }
        // Tracks the renew click with an empty plate; when trace info is present it also sends a
        // MobileCore error event with code, message, plate and the user's digital id. The blank
        // registration screen opens in both cases.
        soatBannerViewModel.errorEvent.observe(viewLifecycleOwner) { adobeTraceInfo ->
            InsuranceTracking.trackSoatRenewClick("")
            if (adobeTraceInfo != null) {
                val userDigitalId = user!!.digitalId
                val eventData = HashMap<String, String>()
                eventData["app.error.code"] = adobeTraceInfo.code
                eventData["app.error.message"] = adobeTraceInfo.message
                eventData["app.plate.number"] = adobeTraceInfo.plate
                eventData["app.user.digitalid"] = userDigitalId

                MobileCore.e("Error", eventData)
            }
            startActivity(SoatPurchaseActivity.createBlankVehicleRegistrationIntent(requireActivity(), user!!, "Póliza - Sin resultado vehiculo"))
        }

        // Keeps the latest user for the click handlers and navigation below.
        userViewModel.fetchUser().observe(viewLifecycleOwner) {
            user = it
        }

        // Each consumed-kilometer value is pushed into the layout's coverage variable.
        paymentKmViewModel._consumedKmLiveData.observe(viewLifecycleOwner) {
            fragmentPolicyBinding.setCoverage(it)
        }

        // Shows ItemVendModal only when the stored last renewal equals this product's idPolicy;
        // btnback hides it and overwrites the stored value.
        renewalViewModel.getLastRenewal().observe(viewLifecycleOwner) {
            if (it == product.idPolicy)
                fragmentPolicyBinding.ItemVendModal.setVisible()
        }
        // VID and REP map to "ErrorVida", SOA to "ErrorSOAT" and VEH to "ErrorVehicular"; errors
        // for any other group code show nothing here.
        policyViewModel.errors.observe(viewLifecycleOwner) {
            if(product.groupCode == "VID" || product.groupCode == "REP") {
                it.showError(requireContext(), "ErrorVida", true)
            } else if(product.groupCode == "SOA") {
                it.showError(requireContext(), "ErrorSOAT", true)
            } else if(product.groupCode == "VEH") {
                it.showError(requireContext(), "ErrorVehicular", true)
            }
        }
    }

    override fun initData() {
        // Each view receives the insurance types it applies to; cardStatus lists five types, while
        // materialBtnCustom lists only SOAT.
        fragmentPolicyBinding.cardStatus.setVisibilityByInsurance(
            product,
            SOAT,
            VEHICULAR,
            HEALTH,
            LIFETIME,
            LIFETIMEREP
        )
        fragmentPolicyBinding.materialBtnCustom.setVisibilityByInsurance(product, SOAT)
        fragmentPolicyBinding.cardId.setVisibilityByInsurance(product, SOAT, VEHICULAR)
        fragmentPolicyBinding.percentage.setVisibilityByInsurance(product, VEHICULAR)
        fragmentPolicyBinding.nameCity.setVisibilityByInsurance(product, VEHICULAR)
        fragmentPolicyBinding.cardServiceProviders.setVisibilityByInsurance(product, HEALTH, VEHICULAR, LIFETIME)

        // Screen tracking is skipped when InsuranceActivity hosts the fragment.
        if (activity !is InsuranceActivity) {
            trackScreen()
        }

        // Hands the adapter to the layout through its plan variable.
        fragmentPolicyBinding.setPlan(documentsAdapter)

        // Policy fields and kilometer loading both wait for an assigned policy; without one, only
        // the product-based setup above applies.
        if (this::policy.isInitialized) {
            bindPolicyData()
            paymentKmViewModel.loadPaymentKm(product)
        }
        // && binds tighter than ||, so SaleId shows for a refundable VEHICULAR product, or a
        // refundable HEALTH product whose businessType is "AMI"; a refundable HEALTH product of
        // another business type hides it.
        fragmentPolicyBinding.SaleId.visibility = if (product.refundable && (product.typeInsurance == VEHICULAR || product.typeInsurance == HEALTH && product.businessType == "AMI")) View.VISIBLE else View.GONE

        // Shows the badge with the product's insurance-time text only when showInsuranceTime is
        // set.
        if (product.showInsuranceTime) {
            fragmentPolicyBinding.idPolicy.visibility = if (product.showInsuranceTime) View.VISIBLE else View.GONE
            fragmentPolicyBinding.idPolicy.badgeText = product.insuranceTimeText
        }

        // Works only when the policy has a vehicle and the user has loaded. It shows the dialog
        // and requests a SOAT quote for the normalized plate, dated now, with the user code and
        // policy number. The answer comes back through uiState and the quote, plate and error
        // events observed in initViews.
        fragmentPolicyBinding.SelectResId.onClickCardListener = object : PromotionalCard.OnClickCardListener {
            override fun onCardClick(card: PromotionalCard) {
            policy.vehicle?.let { vehicle ->
                val localUser = user ?: return
                val calendar = Calendar.getInstance()
                (requireActivity() as BaseActivity).showErrorDialog()
                soatBannerViewModel.getQuoteSoatByPlate(calendar.time, VehicleInsurancePlate(PlateSoat(vehicle.normalizedPlate()), localUser.code, policy.number))
            }
            }
        }

        // HEALTH opens the AMI renewal and VEHICULAR the vehicular renewal, each tracked first;
        // other types and a missing user do nothing.
        fragmentPolicyBinding.SaleId.setOnSafeClickListener {
            user?.let { currentUser ->
                when (product.typeInsurance) {
                    HEALTH -> {
                        InsuranceTracking.trackPolicyDetail("Renovar Salud Red Preferente")
                        startActivity(RenewalAmiActivity.createIntent(requireActivity(), currentUser, product))
                    }
                    VEHICULAR -> {
                        InsuranceTracking.trackPolicyDetail("Renovar Seguro Vehicular")
                        startActivity(RenewalVehActivity.createIntent(requireActivity(), currentUser, product))
                    }
                    else -> Unit
                }
            }
        }


        // Posts a fresh event to resultLiveData; the observer in initViews then opens the first
        // document.
        fragmentPolicyBinding.materialBtnCustom.setOnSafeClickListener {
            policyViewModel.resultLiveData.value = ConsumableEvent(Unit)
        }

        // Hides the renewal modal and replaces the stored last renewal, which is the value the
        // getLastRenewal observer compares.
        fragmentPolicyBinding.btnback.setOnSafeClickListener {
            fragmentPolicyBinding.ItemVendModal.setGone()
            renewalViewModel.saveLastRenewal("")
        }
    }

    fun trackScreen() {
        // With displayName "Auto", a renewable product tracks state "Seguros:Auto:Poliza:Detalle"
        // with "Poliza"; a non-renewable one tracks "Seguros:Auto:Poliza" with "Detalle". Both use
        // "Seguros".
        trackState("Seguros:&&:Poliza".replace("&&", product.displayName()) + if (product.renewable) ":Detalle" else "", "Seguros", if (product.renewable) "Poliza" else "Detalle")
    }

    /**
     * Visibilities are set from policy fields and later overridden by type- and renewal-specific
     * steps, so order matters. For example, txtCoverageId first follows policy.number. HEALTH, VID
     * and REP then hide it, and a renewable product with an empty number shows it again with "-".
     */
    fun bindPolicyData() {
        fragmentPolicyBinding.setPolicy(this.policy)
        fragmentPolicyBinding.priceWithDiscount.visibility = policy.joinInsuredNames().isNotEmpty().toVisibility()
        fragmentPolicyBinding.priceWithOutDiscount.visibility = policy.joinInsuredNames().isNotEmpty().toVisibility()
        fragmentPolicyBinding.serviceProviders.visibility = (policy.intermidiary.isNotEmpty()).toVisibility()
        fragmentPolicyBinding.reminderChildMessage.visibility = (policy.intermidiary.isNotEmpty()).toVisibility()
        fragmentPolicyBinding.termCoverage.visibility =  (policy.getManagerName().isNotEmpty()).toVisibility()
        fragmentPolicyBinding.statusPolicy.visibility = (policy.getManagerName().isNotEmpty()).toVisibility()
        // A date of "-" or " - " counts as missing and hides both date rows.
        val showIt = policy.date.isNotEmpty() && policy.date.trim() != "-"
        fragmentPolicyBinding.voucherPolicy.visibility = (showIt).toVisibility()
        fragmentPolicyBinding.vehicle.visibility = (showIt).toVisibility()
        fragmentPolicyBinding.txtCoverageId.visibility = (policy.number.isNotEmpty()).toVisibility()
        fragmentPolicyBinding.txtCondition.visibility = (policy.number.isNotEmpty()).toVisibility()
        fragmentPolicyBinding.macBank.visibility = (!(policy.vehicle?.case.isNullOrEmpty())).toVisibility()
        fragmentPolicyBinding.lender.visibility = (!(policy.vehicle?.case.isNullOrEmpty())).toVisibility()
        fragmentPolicyBinding.termCoverage3.visibility = (!(policy.vehicle?.motor.isNullOrEmpty())).toVisibility()
        fragmentPolicyBinding.termCoverage2.visibility = (!(policy.vehicle?.motor.isNullOrEmpty())).toVisibility()
        // Hidden when policyId is null or empty; the renewable block below may show these again
        // with a "-" placeholder.
        if (policy.policyId.isNullOrEmpty()) {
            fragmentPolicyBinding.percentage.setGone()
        }
        if (policy.policyId.isNullOrEmpty()) {
            fragmentPolicyBinding.nameCity.setGone()
        }
        // The plate divider is hidden when no header field of the policy has content
        val headerEmpty = policy.number.isEmpty() && (policy.date.isEmpty() || policy.date.trim() == "-") && policy.manager.isEmpty() && policy.intermidiary.isEmpty() && policy.joinInsuredNames().isEmpty()
        fragmentPolicyBinding.exampleOneValue.visibility = (!headerEmpty).toVisibility()

        // exampleTwoValue shows only when the policy has no vehicle.
        fragmentPolicyBinding.exampleTwoValue.visibility = (policy.vehicle == null).toVisibility()

        // Applies pending binding expressions now, before the adapter update and the direct view
        // changes that follow.
        fragmentPolicyBinding.executePendingBindings()

        // The whole document list is replaced, so the full refresh redraws every row.
        documentsAdapter.documents = policy.documents
        documentsAdapter.notifyDataSetChanged()

        // Without documents, neither the document card nor the button that opens the first
        // document stays visible.
        if (policy.documents.isEmpty()) {
            fragmentPolicyBinding.cardServiceProviders.setGone()
            fragmentPolicyBinding.materialBtnCustom.setGone()
        }

        // Once policy data is bound, idTop is hidden and the coverages card is shown.
        fragmentPolicyBinding.idTop.setGone()
        fragmentPolicyBinding.cardwarrantycoverages.setVisible()

        // Rechecks intermidiary with isBlank, so a whitespace-only value such as " " was shown
        // earlier by isNotEmpty and is hidden here.
        if (policy.intermidiary.isBlank()) {
            fragmentPolicyBinding.serviceProviders.setGone()
            fragmentPolicyBinding.reminderChildMessage.setGone()
        } else {
            fragmentPolicyBinding.serviceProviders.setVisible()
            fragmentPolicyBinding.reminderChildMessage.setVisible()
        }

        context?.resources?.let {
            // The count selects the plural form and also fills the text; for example, three
            // insured people pick the "other" form with 3.
            fragmentPolicyBinding.priceWithOutDiscount.text = it.getQuantityString(R.plurals.insurances_count, policy.insuredList.size, policy.insuredList.size)
        }

        // For SOAT, 44 remaining days makes the loading view visible and 45 hides it; other types
        // always hide it.
        policyViewModel.loadingVisibility.set(if (product.typeInsurance == SOAT && product.remainingDays() < 45) View.VISIBLE else View.GONE)

        // For health policies the header shows the policy number in place of the plate, and the
        // coverage-id rows are hidden.
        if (product.typeInsurance == HEALTH) {
            fragmentPolicyBinding.idLv.setImageResource(R.drawable.ui_kit_vector_health)
            fragmentPolicyBinding.txtSummary.text = getString(R.string.policy_number)
            fragmentPolicyBinding.txtRealPlateNumber.text = policy.number

            fragmentPolicyBinding.txtCoverageId.visibility = View.GONE
            fragmentPolicyBinding.txtCondition.visibility = View.GONE
        }

        // SOAT and VEHICULAR both use the car icon.
        if (product.typeInsurance == SOAT || product.typeInsurance == VEHICULAR) {
            fragmentPolicyBinding.idLv.setImageResource(R.drawable.ui_kit_ic_car)
        }

        // Life groups reuse the health icon and policy-number header; termCoverage reads "manager"
        // when a manager is present and "responsible payment" otherwise.
        if (product.groupCode == "VID" || product.groupCode == "REP") {
            fragmentPolicyBinding.idLv.setImageResource(R.drawable.ui_kit_vector_health)
            fragmentPolicyBinding.txtCoverageId.setGone()
            fragmentPolicyBinding.txtCondition.setGone()

            fragmentPolicyBinding.txtSummary.text = getString(R.string.policy_number)
            fragmentPolicyBinding.txtRealPlateNumber.text = policy.number

            fragmentPolicyBinding.termCoverage.text = getString(
                if (policy.manager.isNotEmpty())
                    R.string.manager
                else R.string.responsible_payment
            )
        }

        // Renewable products always show the plate and email rows, and fill an empty policy number
        // or policyId with a "-" placeholder.
        if (product.renewable) {
            fragmentPolicyBinding.txtPlateNumber.setVisible()
            fragmentPolicyBinding.txtDescriptionEmail.setVisible()
            if (policy.number.isEmpty()) {
                fragmentPolicyBinding.txtCoverageId.setVisible()
                fragmentPolicyBinding.txtCondition.setVisible()
                fragmentPolicyBinding.txtCondition.text = "-"
            }

            if (policy.policyId.isNullOrEmpty()) {
                fragmentPolicyBinding.percentage.setVisible()
                fragmentPolicyBinding.nameCity.setVisible()
                fragmentPolicyBinding.nameCity.text = "-"
            }
        }
    }

    /**
     * The action is tracked even when context is null, but no PDF opens then. The label depends on
     * whether the type is SOAT; codeAnalytics is "ErrorVehicular" for VEHICULAR and LIFETIMEREP,
     * and empty for every other type.
     */
    override fun onDocumentSelected(document: Document) {
        val actionData = hashMapOf(
            "app.action.group" to  "Seguros",
            "app.action.category" to  "Detalle",
            "app.action.name" to "Poliza",
            "app.action.label" to if(product.typeInsurance == SOAT) "Descargar SOAT Digital" else "Póliza digital",
        )
        trackEvent("Action", actionData)
        context?.let {
            PdfActivity.start(
                it,
                document.url,
                document.name,
                codeAnalytics = when (product.typeInsurance) {
                    VEHICULAR -> "ErrorVehicular"
                    LIFETIMEREP -> "ErrorVehicular"
                    else -> ""
                }
            )
        }
    }

    /**
     * Only forwards to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
