/*
 * Shows one insurance product as a tabbed pager. The product, user, digital id and inspection flag
 * come from the launching intent. The product's renewable flag, group code and code then choose
 * the tab titles and the matching page fragments, and a TabLayoutMediator ties the tabs to a
 * ViewPager2. The policy loaded through PolicyViewModel is handed to every page fragment, and
 * pages already added get it pushed straight into their views. Selecting a tab reports a screen
 * view and arms or shows a CSAT banner around the coverage page. The page fragments are lateinit
 * fields set in initLayout, so they must exist before the first policy is delivered.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.main

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance.coverage.CoverageFragment
import com.seldetra.seldetra_belrodex.ui.insurance.km.PaymentKmFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.domiciliary.PaymentDomiciliaryFragment
import com.seldetra.seldetra_belrodex.ui.insurance.payment.lifeschedule.PaymentScheduleFragment
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyFragment
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import u.f.a.a.q as ActionTracker
import u.f.a.a.o as TrackedAction
import app.ui.icons.InsuranceIconMap
import app.databinding.InsuranceTabsBindingImpl
import app.assistance.sel.question.hide
import app.assistance.sel.question.trackScreen as sendScreenView
import app.assistance.sel.question.show
import app.assistance.sel.question.setViewsVisibility as showContent
import app.assistance.sel.question.showError as showErrorDialog
import app.assistance.sel.question.showError as showErrorScreen
import app.csat.ui.CsatBannerController
import app.inspection.insurance.InsuranceNotActiveFragment
import app.ui.beneficiary.BeneficiaryFragment
import app.ui.briefcase.BriefcaseFragment
import app.product.fragment.ProductFragment
import app.insurance.lifeflex.investment.InvestmentFragment
import app.insurance.lifeflex.coverage.CoverageLifeFlexFragment
import app.policy.life.fragment.PolicyLifeFragment
import app.ui.insurance.pager.FragmentListAdapter
import app.ui.insurance.payment.InsurancePaymentFragment
import app.service.list.ServiceFragment
import app.service.list.ServicesObserver

class InsuranceActivity : BaseActivity() {

    /**
     * Zero means no CSAT banner is armed. A nonzero value is the banner type chosen when the
     * coverage tab was selected. A policy load error sets it back to zero.
     */
    private var errorCode: Int = 0
    /**
     * Inflated in initViewModel; every other method reads views through it, so nothing may touch
     * it before that call.
     */
    private lateinit var activityInsuranceBinding: InsuranceTabsBindingImpl

    private val npsViewModel: NpsViewModel by viewModel()
    private val policyViewModel: PolicyViewModel by viewModel()

    /**
     * Set only when the intent carries a Product under "INSURANCE_PRODUCT"; without one, the first
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var product: Product
    /**
     * Assigned only inside the policy observer, so it is unset until PolicyViewModel delivers a
     * value.
     */
    private lateinit var policy: Policy
    private lateinit var user: User
    private lateinit var digitalId: String
    /**
     * When true, every page is replaced by an InsuranceNotActiveFragment placeholder.
     */
    private var inspectionPending: Boolean = false
    // Adapter
    private lateinit var insuranceAdapter: FragmentListAdapter

    /**
     * Index i here labels the page at index i of the adapter's fragment list; the mediator reads
     * it by position.
     */
    private val tabTitles = ArrayList<String>()

    // Insurance fragments
    private lateinit var coverageFragment: CoverageFragment

    /**
     * Like the other page fields, created in initLayout and then filled with the policy by the
     * observer in setupSessionValidation.
     */
    private lateinit var policyFragment: PolicyFragment

    private lateinit var serviceFragment: ServiceFragment

    private lateinit var policyLifeFlexFragment: PolicyLifeFragment
    private lateinit var coverageLifeFlexFragment: CoverageLifeFlexFragment
    private lateinit var beneficiaryFragment: BeneficiaryFragment
    private lateinit var investmentFragment: InvestmentFragment

    private lateinit var policyDomiciliaryFragment: ProductFragment
    /**
     * Created only for renewable products; the policy observer touches it only under the same
     * renewable check, which keeps the lateinit access valid.
     */
    private lateinit var paymentKmFragment: PaymentKmFragment
    private lateinit var insurancePaymentFragment: InsurancePaymentFragment

    /**
     * Created the first time a banner is due after leaving the coverage tab, then reused with an
     * updated bannerType.
     */
    private var errorDialog2: CsatBannerController? = null

    /**
     * Reports the page at the given adapter position as a screen view. An index outside the
     * adapter's fragment list throws. Types not listed, such as InsurancePaymentFragment or
     * InsuranceNotActiveFragment, report nothing.
     */
    fun trackScreen(position: Int) {
        when (val fragment = insuranceAdapter.fragments[position]) {
            is PaymentKmFragment -> fragment.trackScreenView()
            is ServiceFragment -> {
                // The && placeholder takes the product's display name, so a product shown as
                // "Auto" gives "Seguros:Auto:Servicios". The last argument is "Servicios" for
                // renewable products and "Detalle" otherwise.
                if (fragment.product.renewable) {
                    sendScreenView("Seguros:&&:Servicios".replace("&&", fragment.product.displayName()), "Seguros", "Servicios")
                } else {
                    sendScreenView("Seguros:&&:Servicios".replace("&&", fragment.product.displayName()), "Seguros", "Detalle")
                }

            }
            is PolicyFragment -> fragment.trackScreen()
            is CoverageFragment -> {
                // Same pattern as the service page: renewable products report "Cobertura" as the
                // last argument, the rest report "Detalle".
                if (fragment.getProduct().renewable) {
                    sendScreenView("Seguros:&&:Cobertura".replace("&&", fragment.getProduct().displayName()), "Seguros", "Cobertura")
                } else {
                    sendScreenView("Seguros:&&:Cobertura".replace("&&", fragment.getProduct().displayName()), "Seguros", "Detalle")
                }

            }
            is CoverageLifeFlexFragment -> {
                // Unlike the branches above, this one and those below insert product.name rather
                // than displayName().
                sendScreenView("Seguros:&&:Cobertura".replace("&&", fragment.product.name), "Seguros", "Detalle")
            }
            is PaymentFragment -> {
                // The product is read through the fragment's view model, not a field on the
                // fragment.
                if (fragment.viewModel.product.renewable)
                    sendScreenView("Seguros:&&:Pagos".replace("&&", fragment.viewModel.product.name), "Seguros", "Pagos")
                else
                    sendScreenView("Seguros:&&:Pagos".replace("&&", fragment.viewModel.product.name), "Seguros", "Detalle")
            }
            is PaymentDomiciliaryFragment -> fragment.trackScreen()
            is PaymentScheduleFragment -> sendScreenView("Seguros:&&:Pagos".replace("&&", fragment.viewModel.product.name), "Seguros", "Detalle")
            is PolicyLifeFragment -> sendScreenView("Seguros:&&:Poliza".replace("&&", fragment.product.name), "Seguros", "Detalle")
            is ProductFragment -> sendScreenView("Seguros:&&:Poliza".replace("&&", fragment.product.name), "Seguros", "Detalle")
            is InvestmentFragment -> sendScreenView("Seguros:&&:Inversion".replace("&&", fragment.product.name), "Seguros", "Detalle")
            is BriefcaseFragment -> sendScreenView("Seguros:&&:Rentabilidad".replace("&&", fragment.product.name), "Seguros", "Detalle")
            is BeneficiaryFragment -> sendScreenView("Seguros:&&:Beneficiarios".replace("&&", fragment.product.name), "Seguros", "Detalle")
        }
    }

    /**
     * Both view models' exception streams are handed to the base class as secondary errors.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf<MutableLiveData<Throwable>>(npsViewModel.exceptions, policyViewModel.exceptions)
    }

    /**
     * The errors streams returned here are the same LiveData that setupSessionValidation also
     * observes for policyViewModel.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf<MutableLiveData<Throwable>>(npsViewModel.errors, policyViewModel.errors)
    }

    /**
     * Reads the launch extras and sets the content view; it must run before setupSessionValidation
     * and initLayout, which read product and the binding.
     */
    override fun initViewModel() {
        intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")?.let {
            product = it
        }
        intent.extras?.getParcelable<User>("User")?.let {
            user = it
        }
        // A missing extra leaves an empty digital id rather than failing.
        digitalId = intent.getStringExtra("USER_DIGITAL_ID") ?: ""
        inspectionPending = intent.getBooleanExtra("INSPECCIÓN_PENDIENTE_STATE", false)
        // Inflated with no parent and no attach, then installed as the whole content view.
        activityInsuranceBinding = DataBindingUtil.inflate<InsuranceTabsBindingImpl>(layoutInflater, R.layout.activity_insurance, null, false)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        activityInsuranceBinding.lifecycleOwner = this
        setContentView(activityInsuranceBinding.root)
    }

    /**
     * Starts the policy load and registers the handlers for its result and its errors.
     */
    override fun setupSessionValidation() {
        val policyResult = policyViewModel.loadPolicy(product)
        // The observer dereferences the page fragment fields, so initLayout must have created them
        // before the first policy value arrives.
        policyResult.observe(this, Observer {
            policy = it
            // Only renewable products have a kilometre payment page; it reloads its data once it
            // is attached.
            if (product.renewable) {
                paymentKmFragment.policy = policy
                if (paymentKmFragment.isAdded) {
                    paymentKmFragment.paymentKmViewModel.loadPaymentKm(paymentKmFragment.product)
                }
            }
            serviceFragment.policy = policy
            if (serviceFragment.isAdded) {
                // An added service page gets a fresh services LiveData observed with its own view
                // lifecycle.
                serviceFragment.viewModel.servicesLiveData(serviceFragment.product).observe(serviceFragment.viewLifecycleOwner, ServicesObserver(serviceFragment))
            }

            policyFragment.policy = policy
            if (policyFragment.isAdded) {
                // An added policy page rebinds its views at once; a page created later is assumed
                // to read the policy field set just above.
                policyFragment.bindPolicyData()
            }

            coverageFragment.policy = policy
            if (coverageFragment.isAdded) {
                // Coverages are rebuilt from the product, the policy's insured list and the policy
                // just assigned.
                coverageFragment.coverageViewModel.configureCoverages(
                    coverageFragment.getProduct(),
                    policy.insuredList,
                    coverageFragment.policy
                )
            }
            // A page not added yet reads this field when its view is created.
            policyLifeFlexFragment.policy = policy
            if(policyLifeFlexFragment.isAdded) {
                // The life-flex page gets the policy in its binding, and its loading shimmer is
                // swapped for the content.
                policyLifeFlexFragment.fragmentBinding.policy = policy
                policyLifeFlexFragment.fragmentBinding.shimmerLayout.hide()
                policyLifeFlexFragment.fragmentBinding.contentLayout.show()
            }
            policyDomiciliaryFragment.policy = policy
            if(policyDomiciliaryFragment.isAdded) {
                policyDomiciliaryFragment.fragmentBinding.setPolicy(policy)
                // A null banner or icon sends an empty icon name, with the health vector drawable
                // as the second argument.
                policyDomiciliaryFragment.fragmentBinding.seeMoreCard.uiImageSeeMore = InsuranceIconMap.resolveIcon(policy.banner?.icon ?: "", R.drawable.ui_kit_vector_health)
                policyDomiciliaryFragment.fragmentBinding.headerContainer.showContent(true, policyDomiciliaryFragment.fragmentBinding.loadingShimmer)
                // An active policy gets the N200 background, an inactive one N100.
                policyDomiciliaryFragment.fragmentBinding.scrollView.setBackgroundColor(ContextCompat.getColor(policyDomiciliaryFragment.requireContext(), if(policy.active) R.color.N200 else R.color.N100))
            }

        })

        // Any policy error first disarms the CSAT banner, then picks how to present the error from
        // the product group.
        policyViewModel.errors.observe(this, Observer {
            errorCode = 0
            // Life products, and REP products with code 8917, get the two-argument dialog form
            // with "ErrorVida". showErrorDialog and showErrorScreen are both aliases of the same
            // imported showError.
            if (product.groupCode == "VID" || (product.groupCode == "REP" && product.code == "8917")) {
                it.showErrorDialog(this, "ErrorVida")
            }else {
                // In this branch REP codes other than 8917 get the ErrorVida screen, VEH gets
                // ErrorVehicular and SOA gets ErrorSOAT. Any other group shows nothing.
                when (product.groupCode) {
                    "VEH" -> {
                        it.showErrorScreen(
                            this@InsuranceActivity,
                            "ErrorVehicular",
                            true
                        )
                    }
                    "VID", "REP" -> {
                        it.showErrorScreen(
                            this@InsuranceActivity,
                            "ErrorVida",
                            true
                        )
                    }
                    "SOA" -> {
                        it.showErrorScreen(
                            this@InsuranceActivity,
                            "ErrorSOAT",
                            true
                        )
                    }
                }
            }
        })
    }

    /**
     * Builds the tab titles, the page fragments, the adapter and the tab listeners. The titles and
     * the fragment list are chosen by separate branches on the same product fields.
     */
    override fun initLayout() {
        // Renewable products start with the consumption and services tabs. Non-renewable REP, VID
        // and DOM products start with the policy tab, and any other group starts with services
        // followed by policy.
        if (product.renewable) {
            tabTitles.add(getString(R.string.consume))
            tabTitles.add(getString(R.string.services))
        } else {
            when (product.groupCode) {
                "REP" -> {
                    tabTitles.add(getString(R.string.policy))
                }

                "VID" -> {
                    tabTitles.add(getString(R.string.policy))
                }

                "DOM" -> {
                    tabTitles.add(getString(R.string.policy))
                }

                else -> {
                    tabTitles.add(getString(R.string.services))
                    tabTitles.add(getString(R.string.policy))
                }

            }
        }
        // Coverage is added for every product.
        tabTitles.add(getString(R.string.ui_kit_coverage))

        when (product.groupCode) {
            "REP" -> {
                // Only code 8917 in the REP and VID groups adds the beneficiary and investment
                // tabs.
                if (product.code == "8917") {
                    tabTitles.add(getString(R.string.beneficiary))
                    tabTitles.add(getString(R.string.investment))
                }
            }

            "VID" -> {
                if (product.code == "8917") {
                    tabTitles.add(getString(R.string.beneficiary))
                    tabTitles.add(getString(R.string.investment))
                }
            }
        }

        // Product codes that get the three-page policy, coverage and payment layout in the VID and
        // REP branches below.
        val newProductList = listOf<String>("8003", "8823", "8786", "8787", "8788", "8789", "8798", "8825", "8826", "8201", "8202", "8307", "8708", "8819", "8301", "8305", "9016", "8814", "8820")
        if (!(product.groupCode == "VID" && product.groupCode == "REP" && product.code !in newProductList)) {
            tabTitles.add(getString(R.string.payments))
        }

        // Tabs are rebuilt from tabTitles; the tab added while tabCount is 0 is the one marked
        // selected.
        activityInsuranceBinding.tabLayout.removeAllTabs()
        for (title in tabTitles) {
            val newTab: TabLayout.Tab = activityInsuranceBinding.tabLayout.newTab()
            newTab.text = title
            activityInsuranceBinding.tabLayout.addTab(newTab, activityInsuranceBinding.tabLayout.tabCount == DEFAULT_POSITION)
        }

        // Initialize fragments
        serviceFragment = ServiceFragment(product, user)
        coverageFragment = CoverageFragment(product, digitalId)
        policyFragment = PolicyFragment(product, digitalId)
        policyLifeFlexFragment = PolicyLifeFragment(product)
        policyDomiciliaryFragment = ProductFragment(product)
        coverageLifeFlexFragment = CoverageLifeFlexFragment(product)
        beneficiaryFragment = BeneficiaryFragment(product)
        investmentFragment = InvestmentFragment(product)
        BriefcaseFragment(product)
        // The payment page takes the user and product through arguments rather than a constructor.
        insurancePaymentFragment = InsurancePaymentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("USER", user)
                putParcelable("INSURANCE_PRODUCT", product)
            }
        }
        if (product.renewable) {
            paymentKmFragment = PaymentKmFragment(product, digitalId)
        }

        // Set up data adapter for ViewPager2
        val insuranceFragments = ArrayList<BaseFragment>()
        // A pending inspection shows placeholder pages, one per title, up to four.
        if (inspectionPending) {
            insuranceFragments.addAll(
                arrayListOf(
                    InsuranceNotActiveFragment.newInstance(product.description, product),
                    InsuranceNotActiveFragment.newInstance(product.description, product),
                    InsuranceNotActiveFragment.newInstance(product.description, product),
                    InsuranceNotActiveFragment.newInstance(product.description, product)
                ).take(tabTitles.size)
            )
        } else {
            // Renewable products show kilometre payment, services, coverage and payments, in the
            // same order as their titles.
            if (product.renewable) {
                insuranceFragments.addAll(
                    arrayListOf(
                        paymentKmFragment,
                        serviceFragment,
                        coverageFragment,
                        insurancePaymentFragment
                    )
                )
            } else {
                when (product.groupCode) {
                    "VID" -> {
                        val fragments: ArrayList<BaseFragment>
                        fragments =
                            when {
                                // The first matching condition wins. Code 8917 gets the life-flex
                                // pages, listed codes get policy, coverage and payment, 8901 gets
                                // the domiciliary policy page with coverage, and other codes get
                                // policy and coverage.
                                product.code == "8917" -> {
                                    arrayListOf(
                                        policyLifeFlexFragment, coverageLifeFlexFragment, beneficiaryFragment, investmentFragment
                                    )
                                }

                                product.code in newProductList -> {
                                    arrayListOf(policyFragment, coverageFragment, insurancePaymentFragment)
                                }

                                product.code == "8901" -> {
                                    arrayListOf<BaseFragment>(policyDomiciliaryFragment, coverageFragment)
                                }

                                else -> {
                                    arrayListOf(policyFragment, coverageFragment)
                                }
                            }
                        insuranceFragments.addAll(fragments)
                        // Sets the error flow name for life products; initialError below does not
                        // replace it unless the type ordinal is 1 or 2.
                        codeFlowError = "ErrorVida"
                    }

                    "REP" -> {
                        val fragments: java.util.ArrayList<BaseFragment>
                        fragments =
                            when {
                                product.code == "8917" -> {
                                    arrayListOf(
                                        policyLifeFlexFragment, coverageLifeFlexFragment, beneficiaryFragment, investmentFragment
                                    )
                                }

                                product.code in newProductList -> {
                                    arrayListOf(policyFragment, coverageFragment, insurancePaymentFragment)
                                }

                                product.code == "8901" -> {
                                    arrayListOf<BaseFragment>(policyDomiciliaryFragment, coverageFragment)
                                }

                                else -> {
                                    arrayListOf(policyFragment, coverageFragment)
                                }
                            }
                        insuranceFragments.addAll(fragments)
                        codeFlowError = "ErrorVida"
                    }

                    "SOA" -> {
                        insuranceFragments.addAll(
                            arrayListOf(
                                serviceFragment,
                                policyFragment,
                                coverageFragment,
                                insurancePaymentFragment
                            )
                        )
                    }

                    "DOM" -> {
                        // Only DOM code 1402 swaps in the domiciliary product page for the policy
                        // page.
                        val polFrag = if (product.code == "1402") policyDomiciliaryFragment
                        else policyFragment
                        insuranceFragments.addAll(
                            arrayListOf(
                                polFrag,
                                coverageFragment,
                                insurancePaymentFragment
                            )
                        )
                    }

                    else -> {
                        insuranceFragments.addAll(
                            arrayListOf(
                                serviceFragment,
                                policyFragment,
                                coverageFragment,
                                insurancePaymentFragment
                            )
                        )
                    }
                }
            }
        }
        // The adapter owns the chosen list; trackScreen and the tab listener index it by tab
        // position.
        insuranceAdapter = FragmentListAdapter(
            supportFragmentManager, lifecycle, insuranceFragments
        )
        activityInsuranceBinding.toolbarBinding.close.setOnClickListener {
            onBackPressed()
        }
        activityInsuranceBinding.toolbarBinding.title.text = product.name
        // One page on each side is kept created, so neighbouring pages can already be added when
        // the policy arrives.
        activityInsuranceBinding.pager.offscreenPageLimit = 1
        activityInsuranceBinding.pager.adapter = insuranceAdapter
        activityInsuranceBinding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Attaching the mediator rebuilds the tabs from the adapter's page count and labels each
        // one from tabTitles at the same position.
        TabLayoutMediator(
            activityInsuranceBinding.tabLayout, activityInsuranceBinding.pager
        ) { tab, position -> tab.text = tabTitles[position] }.attach()

        activityInsuranceBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab's visible text becomes part of the tracked label.
                    val nameElement = tab.text.toString()
                    (ActionTracker.a("Touch on $nameElement") as TrackedAction).q(true)

                    //track current screen
                    trackScreen(it.position)

                    //banner csat
                    val fragment = insuranceAdapter.fragments[it.position]
                    // Selecting the coverage page arms the banner once. The type ordinal maps 0 or
                    // 4 to 10008, 1 to 10009 and anything else to 10010. While a code is armed it
                    // is not recomputed.
                    if(fragment is CoverageFragment) {
                        if(errorCode == 0) {
                            // CSAT banner type chosen by the insurance type's position in TypeInsurance
                            errorCode = when(product.typeInsurance.ordinal) {
                                0, 4 -> 10008
                                1 -> 10009
                                else -> 10010
                            }
                        }
                    }else if(errorCode != 0){
                        if(errorDialog2 == null){
                            errorDialog2 = CsatBannerController(this@InsuranceActivity, errorCode , supportFragmentManager, this@InsuranceActivity, UserManager.getToken().orEmpty())
                        }else{
                            errorDialog2!!.bannerType = errorCode
                            errorDialog2!!.show()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Reports the first page directly, since it is selected before this listener is
        // registered.
        trackScreen(DEFAULT_POSITION)

        npsViewModel.tracking(10006)

        // Error flow name chosen by the insurance type's position in TypeInsurance
        val initialError = when (product.typeInsurance.ordinal) {
            1 -> {
                "ErrorVehicular"
            }
            2 -> {
                "ErrorSOAT"
            }

            else -> {
                ""
            }
        }
        // Any other ordinal leaves the codeFlowError already set in the page selection above
        // untouched.
        if(initialError != "")
            codeFlowError = initialError

    }

    companion object {
        /**
         * Index of the tab and page shown first.
         */
        const val DEFAULT_POSITION = 0
    }
}
