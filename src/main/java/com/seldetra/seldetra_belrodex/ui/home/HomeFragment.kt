/*
 * Drives the home tab from an activity-shared HomeViewModel plus wellness, process and plate view
 * models. initData binds the adapters and starts the loads, and initViews observes what comes back
 * and routes it into adapters, bindings and dialogs. Loads chain through observers: each insurance
 * summary starts a services fetch, and each plate list starts an assistance-tracking load. The
 * plates list filled that way is what requestAssistance reads later. Dialogs are built by small
 * function classes that take this fragment and may store the dialog in modalDialog or
 * wellnessDialog. onCreate must run first, because user comes from the arguments there.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackClick
import app.assistance.sel.question.trackEvent
import app.ui.util.EventObserver
import app.csat.ui.CsatBannerController
import app.databinding.HomeBinding
import app.home.adapters.AssistanceTrackingAdapter
import app.home.adapters.AssistanceTrackingItemListener
import app.home.adapters.AssistanceTrackingOwner
import app.home.adapters.CallbackObserver
import app.home.adapters.CloseCardObserver
import app.home.adapters.PlateEnabledObserver
import app.home.adapters.ProcedureAdapter
import app.home.adapters.ServiceClickListener
import app.home.adapters.ServicesAdapter
import app.home.adapters.ToggleAssistanceClickListener
import app.home.adapters.WellnessSelectionObserver
import app.home.adapters.WellnessStartObserver
import app.insurance.cards.ItemsAdapter
import app.policy2.WellnessCardAction
import app.process.ui.RecommendationAdapter
import app.renewal.benefits.ProductState
import app.security.EncryptedStore
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.cards.informative.InformativeCovidCard
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure
import com.seldetra.entities.Product
import com.seldetra.entities.Service
import com.seldetra.entities.User
import com.seldetra.entities.sales.renewal.InsuranceTypeWithRenewal
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.renewal.ami.RenewalAmiActivity
import com.seldetra.seldetra_belrodex.ui.renewal.veh.RenewalVehActivity
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterActivity
import com.seldetra.seldetra_belrodex.ui.wellness.WellnessViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel
import eldelix.EldeLixFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home tab: insurance summary and assistance trackings, procedures, wellness cards and the
 * services grid, each a section of fragment_home fed by HomeViewModel.
 */
class HomeFragment : BaseFragment() {
    /**
     * Inflated in createContentView. Every observer and binding call goes through it, so nothing
     * may touch it before the view exists.
     */
    lateinit var binding: HomeBinding
    /**
     * Set in onCreate from the USER argument. Without arguments it stays unset, and the first read
     * throws.
     */
    lateinit var user: User
    /**
     * Written by the renewal and list dialog builders when they run. Reading it before any of them
     * has shown a dialog throws.
     */
    lateinit var modalDialog: LayoutDialogFragment
    /**
     * Set by ShowDialogCloseWellness, and null until that dialog has been built.
     */
    var wellnessDialog: LayoutDialogFragment? = null

    /**
     * sharedViewModel scopes it to the host activity, so other fragments of that activity get the
     * same instance and its loaded state.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    val wellnessViewModel: WellnessViewModel by viewModel()
    val processViewModel: ProcessViewModel by viewModel()
    /**
     * Held as a Lazy rather than delegated, so the plate view model is reached through value.
     */
    val plateViewModel = viewModel<PlateViewModel>()
    val appDependency = inject<EncryptedStore>()

    /** True while the services list shows only its first three entries. */
    var firstLoad = true
    /**
     * Refilled in place by the plate observer. It is empty until the first emission, and while
     * empty requestAssistance shows the no-plate dialog.
     */
    val plates = arrayListOf<Plate>()
    val serviceAdapter = ServicesAdapter(ServiceClickListener(ServiceAdapterLambda(this)))
    val wellnessAdapter = ItemsAdapter()
    /** The refund reminders that the service 106 dialog lists. */
    val rememberAdapter = RecommendationAdapter()
    private val trackingAdapter = AssistanceTrackingAdapter(AssistanceTrackingItemListener(AssistanceTrackingOwner(this)))
    private val procedureAdapter = ProcedureAdapter { openProcedure(it) }
    private var csat: CsatBannerController? = null

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(homeViewModel.errors)

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(homeViewModel.exceptions, wellnessViewModel.exceptions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // USER must be present and be a User, since a missing value makes the cast throw.
            user = getParcelable<Parcelable>("USER") as User
            menuId = getInt("MENU_HOME_ID")
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Lets LiveData used in the layout update the binding while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        homeViewModel.mInsuranceDetailLiveData.observe(viewLifecycleOwner) { summary ->
            binding.setSessionData(summary)
            // Each summary, not only the first, starts a new services fetch for its acquired
            // groups.
            lifecycleScope.launch { homeViewModel.fetchService(user.digitalId, summary.acquiredGroups) }
        }
        homeViewModel.mServiceDetailLiveData.observe(viewLifecycleOwner) { group ->
            firstLoad = true
            // Example: a group with eight services puts three in the grid, while the top bar
            // listener below receives all eight.
            serviceAdapter.setItems(group.services.take(3))
            binding.topBar.actionButton.setOnClickButtonListener(ToggleAssistanceClickListener(this, group.services))
        }
        // The insurance summary's button, shown with it, leads to the Insurance tab as the renewal list's Ver seguros does.
        binding.bodyView.actionButton.setOnClickButtonListener { (requireActivity() as MainActivity).onChildFragmentChanged(this) }
        homeViewModel.assistanceTrackingList.observe(viewLifecycleOwner) { trackingAdapter.submitList(it) }
        homeViewModel.insuranceResult.observe(viewLifecycleOwner) { showRenewal(it) }
        processViewModel.getReminders().observe(viewLifecycleOwner) { rememberAdapter.setRecommendations(it.reminders) }
        wellnessViewModel.showSelectionLiveData.observe(viewLifecycleOwner, WellnessSelectionObserver(this, wellnessAdapter.itemsCard))
        // The popup settings are read once the view model has loaded them.
        homeViewModel.mEventSuccessParameterFinished.observe(viewLifecycleOwner, EventObserver {
            // Each event builds a fresh LiveData that emits the popup setting once, plus a new
            // PlateEnabledObserver tied to the view lifecycle.
            liveData { emit(homeViewModel.getParameterPopup(INSURANCE_NOT_ACTIVE_POPUP)) }
                .observe(viewLifecycleOwner, PlateEnabledObserver<Boolean>(this))
        })
        plateViewModel.value.observePlates().observe(viewLifecycleOwner) {
            // The list is cleared and refilled rather than replaced, so the same instance stays
            // the one requestAssistance reads. Each emission then reloads the trackings for the
            // new plates.
            plates.clear()
            plates.addAll(it)
            lifecycleScope.launch { homeViewModel.loadAssistanceTracking(plates) }
        }
        // A reminder's card (not enabled) carries its reminder code, not a group's: its button puts the reminder away.
        wellnessAdapter.onButtonClick = click@{ item ->
            if (!item.enabled) { wellnessViewModel.setDisableRemiders(item); return@click }
            // Only a result whose title is non-empty reaches WellnessStartObserver. A null or
            // empty title leaves the screen as it is.
            lifecycleScope.launch { homeViewModel.loadStartEvaluationWellness(item.iconUrl).takeIf { it.title?.isNotEmpty() == true }
                ?.let { WellnessStartObserver<StartEvaluation>(this@HomeFragment, item).onChanged(it) } }
        }
        // Each cancel drops the earlier observers of closeCardLiveData, so only this card's
        // CloseCardObserver reacts. When the view is active, LiveData hands its current value to a
        // new observer during observe, while awaitingResult is still false. That value, left over
        // from an earlier card, is therefore ignored, and only the result of this load is passed
        // on. iconUrl must hold a number, because null or non-numeric text throws.
        wellnessAdapter.onCancelClick = { item ->
            val closeObserver = CloseCardObserver(this, item)
            var awaitingResult = false
            wellnessViewModel.closeCardLiveData.removeObservers(viewLifecycleOwner)
            wellnessViewModel.closeCardLiveData.observe(viewLifecycleOwner) { if (awaitingResult) closeObserver.onChanged(it) }
            awaitingResult = true
            wellnessViewModel.loadCloseCardWellness(item.iconUrl!!.toInt())
        }
        // Entendido, or a touch on the card, puts the covid card away: it shows only where the setting calls it dismissible.
        binding.topBar.covidCard.setOnButtonListener(object : InformativeCovidCard.CancelListener {
            // The hide goes through the view model's parametersVisibility rather than through the
            // card view.
            override fun onCancel(card: InformativeCovidCard) = homeViewModel.parametersVisibility.set(View.GONE)
        })
        // After recreation the child fragment manager restores the earlier EldeLixFragment. Adding
        // one only when the container is empty keeps a single instance.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainerEldeLix) == null) {
            childFragmentManager.commit {
                setReorderingAllowed(true)
                val bundle = Bundle()
                bundle.putParcelable("NBOUser", user)
                bundle.putString("NBOJourney", "Home")
                add<EldeLixFragment>(R.id.fragmentContainerEldeLix, args = bundle)
            }
        }
    }

    override fun initData() {
        binding.setHomeViewModel(homeViewModel)
        binding.setUser(user)
        binding.setHomeSection(serviceAdapter)
        binding.setHomeItem(trackingAdapter)
        binding.setHomeBanner(procedureAdapter)
        binding.setHomeAlert(wellnessAdapter)
        // Both calls share one coroutine, so loadParameters finishes before insuranceDetail
        // starts. The two launches below are not ordered against this one or against each other.
        lifecycleScope.launch {
            homeViewModel.loadParameters()
            homeViewModel.insuranceDetail(user.digitalId)
        }
        lifecycleScope.launch { homeViewModel.loadInsurance(user) }
        lifecycleScope.launch { homeViewModel.loadParametersPopup() }
        wellnessViewModel.loadValidateShowCardWellness(listOf())
        loadProcedures()
    }

    override fun onResume() {
        super.onResume()
        // Back from a service screen that left a banner code: each survey gets a banner controller, and so a view
        // model, of its own (a used one keeps its thanks state), unless the last survey is still on screen.
        val code = homeViewModel.pendingRequestCode
        // Trace: with no controller, csat?.viewModel?.closeEnabled?.get() is null, which differs
        // from false, so a controller is built. A controller whose closeEnabled is true is
        // replaced too. Only closeEnabled false keeps the current survey, and a code of 0 never
        // builds one.
        if (code != 0 && csat?.viewModel?.closeEnabled?.get() != false) {
            csat = CsatBannerController(requireActivity(), code, childFragmentManager, this, UserManager.getToken().orEmpty())
        }
    }

    fun loadProcedures() {
        lifecycleScope.launch {
            // Only Procedure items survive filterIsInstance. The adapter's list is replaced whole,
            // hence the full notifyDataSetChanged.
            procedureAdapter.procedures = homeViewModel.fetchProcedures(listOf()).filterIsInstance<Procedure>()
            procedureAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Assistance starts from the preferred plate, or the first one; with no plate the dialog
     * offers a call to the central instead.
     */
    fun requestAssistance(service: Service) {
        trackServiceClick(service.name)
        // Example: plates [A, B preferred] give B, [A, B] with none preferred give A, and an empty
        // list gives null.
        val plate = plates.firstOrNull { it.preferred } ?: plates.firstOrNull()
        if (plate == null) {
            showLayoutDialog(R.layout.ui_kit_cross_dialog, false, ShowDialogPlatesEmpty(this))
        } else {
            AddressMapActivity.start(requireContext(), service, plate, AssistanceOrigin.HOME)
        }
    }

    fun goToInsuranceRenewal(type: InsuranceTypeWithRenewal, product: Product) {
        when (type) {
            InsuranceTypeWithRenewal.HEALTH -> startActivity(RenewalAmiActivity.createIntent(requireActivity(), user, product))
            InsuranceTypeWithRenewal.VEHICULAR -> startActivity(RenewalVehActivity.createIntent(requireActivity(), user, product))
        }
    }

    fun showDialogCloseWellness(item: WellnessCardAction) {
        showLayoutDialog(R.layout.ui_kit_cross_dialog, false, ShowDialogCloseWellness(this, item))
    }

    fun trackServiceClick(label: String) {
        trackClick(name = "Action", category = "Home", subCategory = "Dashboard", action = "Click", label = label)
    }

    fun trackInspectionClick(plateNumber: String) {
        trackEvent("Home:Seguro Inactivo", "Home", "Inspeccion", mapOf("app.plate.number" to plateNumber))
    }

    private fun openProcedure(procedure: Procedure) {
        startActivity(
            Intent(requireContext(), SinisterActivity::class.java)
                .putExtra("PROCEDURE", procedure)
                .putExtra("USER", user)
        )
    }

    private fun showRenewal(state: ProductState) {
        // ShowBenefits picks the health dialog only for HEALTH and the vehicular one for any other
        // type. SameDate and DifferentDate share the list dialog, and Empty shows nothing.
        when (state) {
            is ProductState.ShowBenefits -> showLayoutDialog(
                R.layout.ui_kit_cross_dialog, false,
                if (state.product.typeInsurance == InsuranceTypeWithRenewal.HEALTH) ShowBenefitsHealthAction(this, state.product)
                else ShowBenefitsVehicularAction(this, state.product)
            )
            is ProductState.SameDate, is ProductState.DifferentDate ->
                showLayoutDialog(R.layout.ui_kit_cross_dialog, false, ShowListModalAction(this))
            ProductState.Empty -> Unit
        }
    }

    companion object {
        // The store finds a popup setting by its id, which the popup list numbers from 2 in the
        // backend's order; the inactive-insurance popup is the third.
        const val INSURANCE_NOT_ACTIVE_POPUP = "4"
    }
}
