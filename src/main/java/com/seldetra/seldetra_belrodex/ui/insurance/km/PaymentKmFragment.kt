/*
 * Shows a product's pay-per-kilometre plan and its recent trips. The fragment inflates a
 * data-bound layout, then observes two view models. PaymentKmViewModel supplies the plan details
 * that fill the binding, the progress arc and the plan icon. ConsumedHistoryViewModel supplies the
 * trip list that feeds TripHistoryAdapter. The loading flag from each view model is turned into
 * visibility values that the layout reads. Plan details are requested only once policy has been
 * set, and taps on cards and links open map, history, policy-detail or phone screens that carry
 * the product.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.km

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.assistance.sel.question.toVisibility as boolToVisibility
import app.assistance.sel.question.callPhone
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.ui.trips.history.TripHistoryAdapter
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import app.databinding.PaymentKmBindingImpl
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumeHistoryActivity
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumedHistoryViewModel
import com.seldetra.seldetra_belrodex.ui.consumehistory.map.ConsumeHistoryMapActivity
import com.seldetra.seldetra_belrodex.ui.location.LastLocationMapActivity
import com.seldetra.seldetra_belrodex.ui.policydetail.PolicyDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.MutableLiveData

class PaymentKmFragment(
    product: Product? = null,
    digitalId: String? = null
) : BaseFragment() {
    // Re-created by the system without arguments, it takes the product and digital id its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }
    /**
     * Without an argument or intent extra it falls back to an empty string, so the policy-detail
     * screen receives a non-null id.
     */
    private val digitalId by lazy { digitalId ?: requireActivity().intent.getStringExtra("USER_DIGITAL_ID") ?: "" }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Set in createContentView; initViews and initData read it, so they must run after the view is
     * created or the lateinit access throws.
     */
    private lateinit var binding: PaymentKmBindingImpl
    val paymentKmViewModel: PaymentKmViewModel by viewModel()
    private val consumedHistoryViewModel by viewModel<ConsumedHistoryViewModel>()
    private val adapter by lazy {
        // Each tapped trip is logged as an analytics event and opens its map screen; nothing
        // happens when the fragment has no context.
        TripHistoryAdapter { trip ->
            context?.let {
                trackEvent(
                    "Action",
                    "Seguros",
                    "Detalle",
                    "Poliza",
                    "Tus viajes - Ver Detalle"
                )
                println("PAGOXKM: ${trip.tripsId}")
                ConsumeHistoryMapActivity.start(it, this@PaymentKmFragment.product, trip)
            }
        }
    }
    /**
     * Must be assigned from outside before initData for this fragment to request plan details;
     * while it is null, the vehicle-info card ignores taps.
     */
    var policy: Policy? = null

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(paymentKmViewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(paymentKmViewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<PaymentKmBindingImpl>(inflater, R.layout.fragment_payment_km, null, false)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.kmViewModel = paymentKmViewModel
        return binding.root
    }

    override fun initViews() {
        paymentKmViewModel._consumedKmLiveData.observe(viewLifecycleOwner) { insurance ->
            binding.productInfo = insurance
            // The arc shows discount out of premium, both truncated to whole numbers; for example,
            // premium 1200.9 and discount 300.5 give max 1200 and progress 300.
            binding.arcProgress.max = insurance.premium.toInt()
            binding.arcProgress.progress = insurance.discount.toInt()
            val planName = insurance.planLabel

            val goldPattern = listOf("oro", "Oro", "ORO")
            val silverPattern = listOf("plata", "Plata", "PLATA")

            // Word boundaries let a label like "Plan Oro" match while "Oroplus" does not; only the
            // three listed spellings match, so mixed case such as "oRo" does not.
            val goldMatcher = Regex("\\b(?:${goldPattern.joinToString("|")})\\b")
            val silverMatcher = Regex("\\b(?:${silverPattern.joinToString("|")})\\b")

            val isGold = goldMatcher.containsMatchIn(planName)
            val isSilver = silverMatcher.containsMatchIn(planName)

            // Gold is checked first, so a label containing both words gets the gold icon; labels
            // with neither word get the generic icon.
            when {
                isGold -> {
                    binding.vehicleIcon.setImageResource(R.drawable.ic_plankm_gold)
                }
                isSilver -> {
                    binding.vehicleIcon.setImageResource(R.drawable.ic_plankm_silver)
                }
                else -> {
                    binding.vehicleIcon.setImageResource(R.drawable.ic_plankm_others)
                }
            }
        }
        // The spinner shows while loading and the no-data view shows otherwise, so the two are
        // always opposite.
        paymentKmViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            paymentKmViewModel.loadingVisibility.set(isLoading.boolToVisibility())
            paymentKmViewModel.noDataVisibility.set((!isLoading).boolToVisibility())
        }

        consumedHistoryViewModel.fetchKmConsumed(
            product
        )
            .observe(viewLifecycleOwner) {
                // Each emission replaces the whole trip list, so the full list is redrawn.
                adapter.tripResult = it
                adapter.notifyDataSetChanged()
            }
        consumedHistoryViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            consumedHistoryViewModel.loadingVisibility.set(isLoading.boolToVisibility())
            consumedHistoryViewModel.contentVisibility.set((!isLoading).boolToVisibility())
        }
        // Every click handler goes through setDebouncedClick; those that start activities skip the
        // action when the fragment has no context.
        binding.vehicleCardCardView.setDebouncedClick {
            context?.let {
                it.startActivity(
                    Intent(it, LastLocationMapActivity::class.java).putExtra(
                        "INSURANCE_PRODUCT",
                        product,
                    )
                )
            }
        }
        binding.headerRegistrationText.setDebouncedClick {
            val phone = getString(R.string.number_seldetra)
            trackEvent(
                "Action",
                "Seguros",
                "Detalle",
                "Poliza",
                "Obtener más kilometros"
            )
            callPhone(phone)
        }
        // This link and the one below both open the full history; only the one below also logs an
        // analytics event.
        binding.redirectionStatusTextView.setDebouncedClick {
            context?.let {
                ConsumeHistoryActivity.start(it, product)
            }
        }
        binding.uploadStatusTextView.setDebouncedClick {
            trackEvent(
                "Action",
                "Seguros",
                "Detalle",
                "Poliza",
                "Tus viajes - Ver todos"
            )
            context?.let {
                ConsumeHistoryActivity.start(it, product)
            }
        }
        binding.vehicleInfoCardView.setDebouncedClick {
            policy?.let {
                context?.let {
                    val intent = Intent(it, PolicyDetailActivity::class.java)
                    // Product and digital id use the same extra keys that this fragment reads its
                    // own values from.
                    intent.putExtra("POLICY", policy!!)
                    intent.putExtra("INSURANCE_PRODUCT", product)
                    intent.putExtra("USER_DIGITAL_ID", digitalId)
                    it.startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        binding.kmViewModel = paymentKmViewModel
        // Without a policy this fragment requests no plan details, so the plan observer set in
        // initViews receives nothing from here.
        policy?.let {
            paymentKmViewModel.loadPaymentKm(product)
        }
        binding.consumedHistoryViewModel = consumedHistoryViewModel
        binding.kmCoverage = adapter
        trackScreenView()
    }

    fun trackScreenView() {
        // With a product named "Auto", the screen name becomes "Seguros:Auto:Poliza".
        val screenName =
            "Seguros:&&:Poliza".replace(
                "&&",
                product.name
            )
        val folder = "Seguros"
        val action = "Poliza"
        trackScreen(screenName, folder, action)
    }

    override fun onViewDetached() {
    }
}
