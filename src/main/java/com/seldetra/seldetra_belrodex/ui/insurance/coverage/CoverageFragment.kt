/*
 * Shows the coverage screen of one insurance product. It resolves the product and digital id, then
 * links a CoverageViewModel and a PolicyViewModel to a data-bound layout and a coverage list
 * adapter. It reacts to LiveData for coverages, insured selection, loading state and errors. The
 * hooks it overrides from ProductFragment set up views, labels and click actions, with layout
 * rules that depend on the insurance type and group code. onCreate must create coverageViewModel
 * before the layout binds it or the error subject getters read it. Several actions first check
 * whether policy has been set.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.coverage

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.button.OnProgressButtonListener
import app.ui.dialog2.OptionsBottomSheet
import ui.scroll.ChatScrollListener
import app.res.ids.setMargins
import app.databinding.CoverageFragmentBinding
import app.assistance.sel.question.setDebouncedClickListener as setOnDebouncedClickListener
import app.assistance.sel.question.setVisible as setVisibleIf
import app.assistance.sel.question.showError as showErrorMessage
import app.assistance.sel.question.toInverseVisibility
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackEvent as trackEventWithMap
import app.ui.coverage.CoverageAdapter
import app.ui.coverage.CoverageListAdapter
import app.ui.coverage.InsuredListBottomSheet
import app.ui.coverage.ProductFragment
import app.ui.viewobject.CoverageViewObject
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Coverage
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.renrovia.ActivityChat
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.main.ClinicMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

/**
 * Implements both adapter click interfaces so that list taps and coverage content taps come back
 * here for analytics and navigation.
 */
class CoverageFragment(
    product: Product? = null,
    digitalId: String? = null
) : ProductFragment(), CoverageListAdapter.OnCoverageClickListener, CoverageAdapter.OnCoverageContentClickListener {
    // Re-created by the system without arguments, it takes the product and digital id its screen was opened with.
    // Its getter is named apart from getProduct(), which hands the product to ProductFragment.
    @get:JvmName("product")
    private val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }
    /**
     * Falls back to an empty string when neither the constructor nor the intent supplies an id; it
     * resolves on first use, so the fragment must be attached to an activity at that time.
     */
    private val digitalId by lazy { digitalId ?: requireActivity().intent.getStringExtra("USER_DIGITAL_ID") ?: "" }

    /**
     * Assigned in onCreate, before createContentView, setupViews or the error subject getters run.
     */
    lateinit var coverageViewModel: CoverageViewModel
    private lateinit var fragmentCoverageBinding: CoverageFragmentBinding
    /**
     * Public and lateinit; the PDF, clinic and configure paths test isInitialized before they read
     * it.
     */
    lateinit var policy: Policy

    /**
     * Passes this fragment as both constructor arguments, since it implements both listener
     * interfaces.
     */
    private val coverageAdapter: CoverageListAdapter by lazy {
        return@lazy CoverageListAdapter(this, this)
    }

    /**
     * Obtained through Koin, while coverageViewModel comes from ViewModelProvider in onCreate.
     */
    private val policyViewModel: PolicyViewModel by viewModel()

    /**
     * Only the coverage view model's errors count as primary error sources.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(
            coverageViewModel.errors
        )

    /**
     * VID and REP products report no secondary error sources; every other product reports both
     * view models' exceptions.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        val product = product
        return if (coverageViewModel.isVidOrRepProduct(product)) {
            arrayListOf()
        } else arrayListOf(
            coverageViewModel.exceptions,
            policyViewModel.exceptions
        )
    }

    /**
     * Picks the analytics tag from the group code; any other code, such as "SAL", shows no message
     * at all.
     */
    private fun showError(fragment: CoverageFragment, product: Product, exception: Throwable) {
        when(product.groupCode) {
            "VID", "REP" -> showErrorMessage(exception, fragment.requireContext(), "ErrorVida", tracked = true)
            "SOA" -> showErrorMessage(exception, fragment.requireContext(), "ErrorSOAT", tracked = true)
            "VEH" -> showErrorMessage(exception, fragment.requireContext(), "ErrorVehicular", tracked = true)
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates with no parent and does not attach, so the base fragment can place the returned
        // root itself.
        fragmentCoverageBinding = DataBindingUtil.inflate<CoverageFragmentBinding>(inflater, R.layout.fragment_coverage, null, false)
        // Uses the view lifecycle so that LiveData bound in the layout stops updating once the
        // view is destroyed.
        fragmentCoverageBinding.lifecycleOwner = this.viewLifecycleOwner
        fragmentCoverageBinding.viewModel = coverageViewModel
        return fragmentCoverageBinding.root
    }

    override fun setupViews() {

        // Each new list replaces the adapter's items and redraws the whole list.
        coverageViewModel._coverageListMutableLiveData.observe(viewLifecycleOwner) { listCoverage ->
            coverageAdapter.viewObjects = listCoverage
            coverageAdapter.notifyDataSetChanged()
        }

        // Any emission opens the insured picker, including the null set by the search input.
        // Picking a position reloads coverages for that insured against the current policy.
        coverageViewModel.selectedInsuredLiveDate.observe(viewLifecycleOwner) {
            val bottomSheetDialog = OptionsBottomSheet(
                getString(R.string.coverage_to),
                coverageViewModel.insuredList,
                coverageViewModel.loadedPosition,
                { position ->
                    val product = product
                    coverageViewModel.loadCoverages(product, position, policy)
                },
                true
            )
            bottomSheetDialog.show(
                childFragmentManager,
                InsuredListBottomSheet::class.java.simpleName
            )
        }

        // Shows each exception through showError, keyed by the product's group code.
        coverageViewModel.exceptions.observe(viewLifecycleOwner, {
            with(product) {
                showError(this@CoverageFragment, this, it!!)
            }
        })

        policyViewModel.exceptions.observe(viewLifecycleOwner, {
            with(product) {
                showError(this@CoverageFragment, this, it!!)
            }
        })

    }

    override fun initData() {
        fragmentCoverageBinding.coverageItem = coverageAdapter
        // SOAT products get SOAT wording on the button and label; every other type gets the
        // generic policy wording.
        fragmentCoverageBinding.actionButton.setText(
            getString(if (product.typeInsurance == TypeInsurance.SOAT) R.string.download_digital_soat else R.string.download_digital_policy)
        )

        fragmentCoverageBinding.coverageLabel.text =
            getString(if (product.typeInsurance == TypeInsurance.SOAT) R.string.detail_download_soat else R.string.detail_download_policy)

        fragmentCoverageBinding.actionButton.setOnDebouncedClickListener {
            if (product.typeInsurance == TypeInsurance.SOAT) {
                trackEvent("Action", "Seguros", "Detalle", "Cobertura", "Descargar SOAT Digital")
            } else {
                trackEvent("Action", "Seguros", "Detalle", "Cobertura", "Descargar poliza digital")
            }

            // Opens only the first document. Without a policy or documents, a tap only records the
            // tracking event.
            if (::policy.isInitialized && policy.documents.isNotEmpty()) {
                activity?.let {act ->
                    // Insurance types at ordinals 1 and 2 report viewer errors as vehicular
                    PdfActivity.start(act, policy.documents[0].url, policy.documents[0].name, codeAnalytics = when(product.typeInsurance.ordinal){
                        1, 2 -> "ErrorVehicular"
                        else -> ""
                    })
                }
            }
        }

        // Setting the selection to null emits on selectedInsuredLiveDate, and the observer in
        // setupViews then reopens the insured picker.
        fragmentCoverageBinding.searchInput.uiEditClickListener = {
            coverageViewModel.selectedInsuredLiveDate.value = null
        }

        fragmentCoverageBinding.chatImage.setOnDebouncedClickListener {
            startActivity(Intent(requireContext(), ActivityChat::class.java))
        }

        // The chat shortcut is visible only for the "SAL" group; the scroll listener gets both the
        // button and the container it scrolls with.
        fragmentCoverageBinding.chatImage.setVisibleIf(product.groupCode == "SAL")
        fragmentCoverageBinding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(
            ChatScrollListener(fragmentCoverageBinding.chatImage, fragmentCoverageBinding.scrollContainer)
        )

        fragmentCoverageBinding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                context?.let {
                    // Opens clinic search with the policy and digital id, and only once the policy
                    // has been set.
                    if (::policy.isInitialized) ClinicMainActivity.start(it, policy, digitalId)
                }
            }
        })

        // Health products show the health section; all other types hide it.
        coverageViewModel.healthVisibility.set(if(product.typeInsurance == TypeInsurance.HEALTH) View.VISIBLE else View.GONE)

        // Builds the coverage list from the policy's own insured list, and only when a policy is
        // present.
        if (::policy.isInitialized) {
            coverageViewModel.configureCoverages(product, policy.insuredList, policy)
        }

        // HEALTH, LIFETIME and LIFETIMEREP show the insured data footer; the other types show the
        // coverages footer.
        fragmentCoverageBinding.coverageFooter.text = getString(if (product.typeInsurance == TypeInsurance.HEALTH || product.typeInsurance == TypeInsurance.LIFETIME || product.typeInsurance == TypeInsurance.LIFETIMEREP){
            R.string.insured_data
        }else{
            R.string.know_your_coverages
        })

    }

    /**
     * While loading, the title shows and the detail hides; after loading the reverse holds, and
     * the status view appears only for HEALTH and LIFETIME.
     */
    override fun setupDefaultInsurance() {
        coverageViewModel.loading.observe(viewLifecycleOwner) {
            coverageViewModel.titleVisibility.set(if (it) View.VISIBLE else View.GONE)
            coverageViewModel.detailVisibility.set(if (it) View.GONE else View.VISIBLE)
            if (!it) {
                fragmentCoverageBinding.coverageStatus.visibility =
                    if (product.typeInsurance == TypeInsurance.HEALTH || product.typeInsurance == TypeInsurance.LIFETIME) View.VISIBLE else View.GONE
            } else {
                fragmentCoverageBinding.coverageStatus.visibility = View.GONE
            }
        }
    }

    /**
     * The benefit section follows loading and the detail section shows its opposite. The extra
     * layout changes apply only when the type code is VID or REP, and they are reapplied on every
     * loading emission.
     */
    override fun setupSpecialInsurance() {
        coverageViewModel.loading.observe(viewLifecycleOwner) { loading ->
            coverageViewModel.benefitVisibility.set(loading.toVisibility())
            coverageViewModel.detailVisibility.set(loading.toInverseVisibility())

            val visible = !loading
            val type = product.typeInsurance.code

            if (type == "VID" || type == "REP") {
                fragmentCoverageBinding.titleText.setVisibleIf(visible)
                fragmentCoverageBinding.coverageStatus.setVisibleIf(visible)
                fragmentCoverageBinding.iconImage.setVisibleIf(loading)

                // Takes the dimensions from resources as pixels and truncates them to Int.
                fragmentCoverageBinding.coverageNote.setMargins(
                    requireActivity().resources.getDimension(R.dimen.margin_top_32).toInt(),
                    requireActivity().resources.getDimension(R.dimen.margin_top_32).toInt(),
                    requireActivity().resources.getDimension(R.dimen.margin_top_16).toInt(),
                    0
                )

                fragmentCoverageBinding.coverageAmount.setPadding(
                    0, 0, 0,
                    requireActivity().resources.getDimension(R.dimen.margin_top_32).toInt()
                )

                fragmentCoverageBinding.coverageList.setMargins(0, 0, 0, 0)

            }

        }

        // A coverage error hides the insured detail before the message is shown.
        coverageViewModel.errors.observe(viewLifecycleOwner, {
            coverageViewModel.insuredDetailVisibility.set(View.GONE)
            with(product) {
                showError(this@CoverageFragment, this, it!!)
            }
        })

        policyViewModel.loadPolicy(product).observe(this, Observer {
            // Initials of the first insured, or "-" when they cannot be built
            fragmentCoverageBinding.titleText.text = run {
                // Prefers the first characters of the first two name parts in nameComplete.second,
                // so ["Ab", "Cd"] gives "AC". If either part is missing or empty, it splits
                // nameComplete.first on spaces and drops empty pieces, so "Ab  Cd Ef" gives "AC".
                // A single-word name gives "-".
                if (it.insuredList.isNotEmpty()) {
                    val insured = it.insuredList[0].nameComplete
                    if(insured.second.size >= 2 && insured.second[0].isNotEmpty() && insured.second[1].isNotEmpty()){
                        "${insured.second[0][0]}${insured.second[1][0]}"
                    }else {
                        val fullName = insured.first.split(" ").filter { item -> item.isNotEmpty() }
                        if(fullName.isNotEmpty() && fullName.size >= 2){
                            "${fullName[0][0]}${fullName[1][0]}"
                        }else{
                            "-"
                        }
                    }
                } else {
                    "-"
                }
            }
        })
    }

    /**
     * Hands the lazily resolved product to ProductFragment.
     */
    override fun getProduct() = product

    override fun onViewDetached() {
        //Empty
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Only coverage code "R00" is handled: it is tracked and opens the preventive check screen.
     * Other codes do nothing.
     */
    override fun onCoverageContentClick(coverage: Coverage) {
        when (coverage.code) {
            "R00" ->  {
                trackEvent("Action", "Seguros", "Detalle", "Cobertura", "Chequeos preventivos y controles - Chequeo preventivo")
                SyteTroActivity.start(requireActivity())
            }
        }
    }

    /**
     * For VID and REP, the coverage name is tracked only when the item is not yet expanded. Other
     * products send a map event whose label is "SOAT" for SOAT types and the coverage name
     * otherwise. Both paths then pass the position to the view model.
     */
    override fun onCoverageClick(position: Int, coverageViewObject: CoverageViewObject) {
        if(coverageViewModel.isVidOrRepProduct(product)){
            coverageViewObject.coverage.let {
                if(!coverageViewObject._expanded){
                    trackEvent("Action", "Seguros", "Detalle", "Cobertura", it.name)
                }
            }
        }else{
            coverageViewObject.coverage.let {
                val map = HashMap<String, String>()
                map["app.action.group"] = "Seguros"
                map["app.action.category"] = "Detalle"
                map["app.action.name"] = "Cobertura"
                map["app.action.label"] = if(product.typeInsurance == TypeInsurance.SOAT) "SOAT" else it.name
                trackEventWithMap("Action", map)
            }
        }
        coverageViewModel.selectCoverage(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, and created here so it exists before the view is inflated and
        // bound.
        coverageViewModel = ViewModelProvider(this).get(CoverageViewModel::class.java)
    }
}
