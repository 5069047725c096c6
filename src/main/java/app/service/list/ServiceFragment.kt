/*
 * Shows the services available for an insurance product and starts the screen for the one the user
 * picks. Once a policy is set, initViews observes the view model's service list and feeds it to
 * the adapter, which calls back onServiceSelected. That method routes on the service code, tracks
 * the choice, and may leave a non-zero selectedIndex. onResume turns that value into a
 * satisfaction banner. Loading and error live data drive view visibility and error dialogs keyed
 * by the product's group code.
 */
package app.service.list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.dialNumber
import app.assistance.sel.question.showError as handleVehicularErrors
import app.assistance.sel.question.logEvent
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.toAnalyticsLabel
import app.assistance.sel.question.trackEvent
import app.csat.ui.CsatBannerController
import app.databinding.ServiceBindingImpl
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.entities.Refund
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesActivity
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.insurance.services.ServiceViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.services.PlatesEmptyDialogSetup
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import com.seldetra.seldetra_belrodex.ui.qr_request.main.QRRequestActivity
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.main.ClinicMainActivity
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareProgramActivity
import com.seldetra.seldetra_belrodex.ui.workshop.preview.WorkshopPreviewActivity
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class ServiceFragment(product: Product? = null, user: User? = null) :
    BaseFragment(),
    ServiceAdapter.OnServiceSelectedListener {

    // Re-created by the system without arguments, it takes the product and user its screen was opened with.
    val product by lazy { product ?: requireActivity().intent.extras?.getParcelable<Product>("INSURANCE_PRODUCT")!! }
    val user by lazy { user ?: requireActivity().intent.extras?.getParcelable<User>("User")!! }

    /**
     * Set in createContentView; initViews and initData read it, so they must run after it.
     */
    private lateinit var fragmentServiceBinding: ServiceBindingImpl
    val viewModel: ServiceViewModel by viewModel()

    /**
     * Must be assigned before initViews for services to load, and the service branches that read
     * it also need it set.
     */
    lateinit var policy: Policy

    /**
     * Created with the fragment as its selection listener; ServicesObserver reaches it through
     * this public property.
     */
    val adapter = ServiceAdapter(this)
    /**
     * Created on the first resume after a selection that left selectedIndex positive, then reused
     * to show later banners.
     */
    private lateinit var csat: CsatBannerController

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentServiceBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_service,
            null,
            false
        )
        fragmentServiceBinding.lifecycleOwner = viewLifecycleOwner
        fragmentServiceBinding.viewModel = viewModel
        return fragmentServiceBinding.root
    }

    override fun initViews() {

        // Services are only loaded once a policy has been set
        if (::policy.isInitialized) {
            viewModel.servicesLiveData( product
                    ).observe(viewLifecycleOwner, {
                val services: List<Service> = it
                adapter.setServices(services)
                // The title uses request_some_services unless the product is in the persona
                // segment, which gets request_one_service.
                fragmentServiceBinding.titleText.text = if(!this.product.isPersonaSegment) getString(R.string.request_some_services) else getString(R.string.request_one_service)
            })
        }

        viewModel.loading.observe(viewLifecycleOwner, {
            val loading = it
            val pb = viewModel.goneState
            // While loading, goneState becomes GONE and visibleState VISIBLE, and the reverse when
            // loading ends.
            pb.set(if (loading) View.GONE else View.VISIBLE)
            val loader = viewModel.visibleState
            loader.set(if (loading) View.VISIBLE else View.GONE)
        })

        viewModel.errors.observe(viewLifecycleOwner, {
            // Only the VEH, REP, VID and SOA groups show an error; any other group code leaves the
            // error unshown.
            when(product.groupCode) {
                "VEH" ->  it.handleVehicularErrors(requireContext(),"ErrorVehicular",true)
                "REP","VID" ->  it.handleVehicularErrors(requireContext(),"ErrorVida",true)
                "SOA" ->  it.handleVehicularErrors(requireContext(),"ErrorSOAT",true)
            }
        })
    }

    override fun initData() {
        // The adapter reaches the layout through its detail variable rather than being set on a
        // RecyclerView here.
        fragmentServiceBinding.detail = adapter
    }


    private fun startServiceAssistance(context: Context, service: Service) {
        // With no vehicle on the policy nothing happens; an empty normalized plate opens the
        // plates dialog instead of the map.
        policy.vehicle?.let {vehicle->
            if (vehicle.normalizedPlate().isEmpty()) {
                showDialog(R.layout.dialog_seldetra,true,PlatesEmptyDialogSetup(this))
            } else {
                AddressMapActivity.start(
                        context,
                        service,
                        Plate(vehicle.normalizedPlate()),
                        when (service.serviceType) {
                            // These four assistance types are marked as started from the product
                            // page; every other type is passed as HOME.
                            ServiceType.SHOCK_ASSISTANCE,
                            ServiceType.THEFT_ASSISTANCE,
                            ServiceType.CRANE_ASSISTANCE,
                            ServiceType.MECHANICAL_ASSISTANCE -> AssistanceOrigin.PRODUCT_PAGE
                            else -> AssistanceOrigin.HOME
                        }
                )
            }
        }
    }

    override fun onServiceSelected(service: Service) {
        // Reset on each selection, so only a branch that sets it leaves a banner for onResume; in
        // this file that is only "107".
        viewModel.selectedIndex = 0
        try {
            // Codes 108, 109, 110, 111 and 115 label the service type and share the plate-checked
            // assistance path. The other listed codes open their own screens, and unlisted codes
            // open nothing.
            when (service.code) {
                "108" -> {
                    service.type = "auxilio"
                    startServiceAssistance(requireContext(), service)
                }
                "116" -> BeldavoServicesActivity.start(requireContext())
                "109" -> {
                    service.type = "grua"
                    startServiceAssistance(requireContext(), service)
                }
                "110" -> {
                    service.type = "choque"
                    startServiceAssistance(requireContext(), service)
                }
                "111" -> {
                    service.type = "chofer"
                    startServiceAssistance(requireContext(), service)
                }
                "115" -> {
                    service.type = "robo"
                    startServiceAssistance(requireContext(), service)
                }
                "107" -> {
                    // Dashes are stripped from the plate, e.g. "ABC-123" becomes "ABC123".
                    WorkshopPreviewActivity.start(requireContext(),service.name,policy.vehicle?.plate?.replace("-","") ?: "")
                    // onResume hands this value to CsatBannerController, either at creation or as
                    // its bannerType.
                    viewModel.selectedIndex = 10007
                }
                "100" -> ClinicMainActivity.start(requireContext(), policy, user.digitalId)
                "301" -> SyteTroActivity.start(requireContext())
                "113" -> QRRequestActivity.start(requireContext(),service.name,user.digitalId)
                "106" -> RefundActivity.start(requireContext(),arrayListOf(),Refund())
                "302" -> requireContext().startActivity(
                    Intent(
                        requireContext(),
                        TakeCareProgramActivity::class.java
                    )
                )
            }
        }catch (e: Exception){
            // Failures while opening a service screen are ignored
        }
        // The service type with ordinal 1 has its label formatted before tracking
        val analyticsServiceName = if(service.serviceType.ordinal == 1) service.typeName.toAnalyticsLabel() else service.typeName
        // Tracking runs after the try, so it is sent even when opening the screen failed or the
        // code matched nothing.
        trackEvent("Action","Seguros", "Detalle", "Servicios", analyticsServiceName)
    }

    override fun onResume() {
        super.onResume()
        // The first resume with a pending selection creates the controller. Later resumes with a
        // non-zero index reuse it and show the banner, and an index of 0 shows nothing.
        if(!::csat.isInitialized && viewModel.selectedIndex>0) {
            val activity = (this.activity as InsuranceActivity)
            csat = CsatBannerController(activity, viewModel.selectedIndex,childFragmentManager,this,UserManager.getToken().orEmpty())
        } else if(viewModel.selectedIndex != 0){
            csat.bannerType = viewModel.selectedIndex
            csat.show()
        }
    }

    override fun onViewDetached() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dials the number, then logs a fixed Home / Emergencia Vehicular call event, whichever screen
     * triggered it.
     */
    fun callPhone(number: String) {
        dialNumber(number)
        val map = HashMap<String, String>()
        map["app.journey.name"] = "Home"
        map["app.action.group"] = "Emergencia Vehicular"
        map["app.action.category"] = "Inicio"
        map["app.action.name"] = "Llamar"
        map["app.action.label"] = ""
        logEvent("Action", map)
    }
}
