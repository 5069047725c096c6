/*
 * Shows a store screen that lists insurance product banners and sends a tapped banner into the
 * matching purchase flow. The fragment reads a User from its arguments in onCreate. initViews
 * subscribes to two StoreViewModel LiveData streams before asking that view model to load banners.
 * View states switch the binding's pageIndex and pageCount between loading and content and refill
 * the shared ProductBannerAdapter, while navigation events open dialogs or start purchase
 * activities. Banner taps reach goToProductPurchaseFlow through the adapter callback, which either
 * opens an activity directly or starts view-model work whose outcome arrives later as a navigation
 * event.
 */
package com.seldetra.seldetra_belrodex.ui.main.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.adobe.marketing.mobile.MobileCore
import com.seldetra.components.button.ProgressButton
import app.res.ids.setSpannableLink
import com.seldetra.entities.User
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import app.databinding.MenuStoreBinding
import app.ui.dialog.UpdateCellphoneSheet
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen as trackPage
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.MenuInsuranceActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexActivity
import com.seldetra.seldetra_belrodex.ui.main.store.StoreViewModel.NavigationEvent as StoreActionEvent
import com.seldetra.seldetra_belrodex.ui.main.store.StoreViewModel.ViewState as StoreViewState
import app.insurance.menu.navigation.MenuInsuredMembersFragmentArgs
import eldelix.EldeLixViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatPurchaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.UserPlates
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner
import com.seldetra.entities.sales.store.SalesTypeInsurance
import app.ui.store.productbanner.ProductBannerAdapter
import app.assistance.sel.question.userToInsured
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class StoreFragment : BaseFragment() {
    /**
     * Resolved from Koin with get rather than the viewModel delegate used for menuViewModel; NONE
     * skips synchronization on first access, and every shown access happens in lifecycle callbacks
     * or click handlers on the main thread.
     */
    val viewModel: StoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<StoreViewModel>()
    }

    /**
     * Both return a new empty list on each call, so this screen registers no error LiveData with
     * the base class.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    /**
     * Only used to supply suggestedProductMenu to loadBanner when the views are initialised.
     */
    val menuViewModel by viewModel<EldeLixViewModel>()

    private lateinit var binding: MenuStoreBinding
    /**
     * The bound method reference means each banner tap calls goToProductPurchaseFlow with that
     * banner and its flexible flag; the adapter is created once per fragment instance, not per
     * view.
     */
    private val adapter = ProductBannerAdapter(this::goToProductPurchaseFlow)
    /**
     * A single sheet instance is reused for every CaseOpened event, which is why that branch
     * checks isVisible before showing it again.
     */
    private val updateDialog = UpdateCellphoneSheet()
    /**
     * Assigned only in onCreate when arguments exist; initViews and every purchase branch read it,
     * and reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var user: User

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment framework, not here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false)
        return binding.root
    }

    override fun initViews() {
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // added again when initViews runs for a new view.
        viewModel.caseEvents.observe(viewLifecycleOwner, { data ->
            when (data) {
                // Both the close view and the accept button only dismiss this dialog; no other
                // action follows.
                StoreActionEvent.Unused ->
                    showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener { dialog.dismiss() }
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                            getString(R.string.dialog_we_call_you_title)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                            getString(R.string.dialog_we_call_you_body)
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setButtonText(getString(R.string.okay))
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener { dialog.dismiss() }
                    }

                // The same cross-dialog layout is filled with the existing-policy texts; here the
                // close control is looked up as an ImageView, while the other branches use View.
                StoreActionEvent.ExistingPolicy ->
                    showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        dialog.mView.findViewById<ImageView>(R.id.dialog_close)
                            .setOnClickListener { dialog.dismiss() }
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                            getString(R.string.dialog_has_policy_title)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                            getString(R.string.dialog_has_policy_body)
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener { dialog.dismiss() }
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setButtonText(getString(R.string.understood))
                    }

                // Reuses the cross-dialog layout with the insurance age error strings and an
                // accept button that only dismisses.
                StoreActionEvent.ClaimsRejected ->
                    showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener { dialog.dismiss() }
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                            getString(R.string.error_insurance_min_age_title)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                            getString(R.string.error_insurance_max_age_body)
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setButtonText(getString(R.string.understood))
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener { dialog.dismiss() }
                    }

                is StoreActionEvent.CaseOpened -> {
                    // Captured in the submit lambda so the phone entered later is registered
                    // against the case carried by this event.
                    val case = data.case
                    // Skips showing the shared sheet while it is already on screen, so a repeated
                    // CaseOpened event does not show the same instance twice.
                    if (updateDialog.isVisible.not()) {
                        // Once the user enters a cellphone, store it and register the lead
                        updateDialog.onUiTextSubmitted = { cel: String ->
                            viewModel.run {
                                // The phone must be stored on insured before registerLead runs,
                                // since the lead is registered from that view model state.
                                insured.phone = cel
                                registerLead(case)
                            }
                        }
                        // The tag is the sheet's simple class name followed by the
                        // vehicle_use_title string.
                        updateDialog.show(
                            childFragmentManager,
                            UpdateCellphoneSheet::class.simpleName + getString(R.string.vehicle_use_title)
                        )
                    }
                }

                is StoreActionEvent.InsuredReady -> {
                    // Builds a quote for 12 installments whose insured list holds exactly one
                    // entry, the holder from the event.
                    val quoteFormData = QuoteFormData(
                        installments = 12, insured = arrayListOf(data.holder)
                    )

                    val args = MenuInsuredMembersFragmentArgs(quoteFormData)

                    // The navigation args bundle and the Destination resource id travel together
                    // as extras of one intent.
                    requireActivity().startActivity(Intent(
                        requireContext(),
                        MenuInsuranceActivity::class.java
                    ).apply {
                        putExtras(args.toBundle())
                        putExtra(
                            "Destination",
                            R.id.authenticatedMenuInsuredMembersFragment
                        )
                    })
                }
                is StoreActionEvent.PlateSelection -> {
                    // The last argument to each SOAT intent is a fixed origin label that differs
                    // by case: several vehicle policies, one, or none.
                    startActivity(
                        SoatPurchaseActivity.createChooseVehicleIntent(
                            requireActivity(),
                            user,
                            UserPlates(user.code, data.plates),
                            "Home - Varias polizas vehiculares"
                        )
                    )
                }
                is StoreActionEvent.PartialVehicle -> {
                    startActivity(
                        SoatPurchaseActivity.createVehicleRegistrationIntent(
                            requireActivity(),
                            user,
                            data.partialVehicle,
                            "Home - Una poliza vehicular"
                        )

                    )
                }
                is StoreActionEvent.QuoteReady -> {
                    // Starts the quote screen with the vehicle and quote carried by the event plus
                    // the current user.
                    startActivity(
                        SoatPurchaseActivity.createSoatQuoteIntent(
                            requireActivity(),
                            data.vehicle,
                            data.quote,
                            user,
                            "Home - Una poliza vehicular"
                        )
                    )
                }

                is StoreActionEvent.ValidationError -> {
                    // The error details are logged only when present, but the blank registration
                    // screen below opens in either case.
                    data.error?.let { errorInfo ->
                        MobileCore.e(
                            "Error", hashMapOf(
                                "app.error.code" to errorInfo.code,
                                "app.error.message" to errorInfo.message,
                                "app.plate.number" to errorInfo.plate,
                                "app.user.digitalid" to user.digitalId
                            )
                        )
                    }
                    startActivity(
                        SoatPurchaseActivity.createBlankVehicleRegistrationIntent(
                            requireActivity(),
                            user,
                            "Home - Sin polizas vehiculares"
                        )
                    )
                }
                is StoreActionEvent.Failure -> showGeneralError(data.ex)

                is StoreActionEvent.GenericError ->
                    showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener {
                                dialog.dismiss()
                            }
                        // Uses the ui_kit person icon instead of ic_surprise_person used by the
                        // other dialogs.
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                            .text = getString(R.string.retry_title)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                            .text = getString(R.string.retry_subtitle)
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setButtonText(getString(R.string.retry_textbutton))
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener {
                                // The retry-labelled button only dismisses; nothing in this
                                // handler triggers a new load.
                                dialog.dismiss()
                            }
                    }

                StoreActionEvent.PreexistenceRejected ->
                    showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                            getString(R.string.can_not_continue_ami)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                            getString(R.string.can_not_continue_ami_description)
                        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                            dialog.dismiss()
                        }
                        // apply configures listener and text on a single lookup of the accept
                        // button.
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .apply {
                                setOnClickButtonListener { dialog.dismiss() }
                                setButtonText(getString(R.string.understood))
                            }
                    }
            }
        })

        // View states drive the pager indices and the adapter contents; each state sets only the
        // fields it needs, leaving the rest as the previous state left them.
        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            when (state) {
                // Hides the product list and shows the header; Loading reverses both visibilities,
                // so a later load brings the list back.
                StoreViewState.Empty -> {
                    trackError(name = "ErrorTienda", code = "", message = "Error al cargar productos")
                    binding.contentLayout.visibility = View.GONE
                    binding.headerLayout.visibility = View.VISIBLE
                }
                // Restores the content page values and clears button spinners without touching the
                // banner list.
                StoreViewState.Hidden -> {
                    adapter.clearButtonLoading()
                    // Content uses PAGE_COUNT (8) at PAGE_INDEX_CONTENT (0); Loading and
                    // Refreshing instead set count 0 and index 4.
                    binding.pageCount = PAGE_COUNT
                    binding.pageIndex = PAGE_INDEX_CONTENT
                }
                StoreViewState.Loading -> {
                    binding.pageCount = PAGE_COUNT_LOADING
                    binding.pageIndex = PAGE_INDEX_LOADING

                    binding.headerLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                }
                StoreViewState.Refreshing -> {
                    // map is used only for its side effect of setting shimmer on every current
                    // banner; the resulting list is discarded and notifyDataSetChanged redraws all
                    // rows.
                    adapter.banners.map { it.shimmer = true }.also {
                        adapter.notifyDataSetChanged()
                    }
                    binding.pageCount = PAGE_COUNT_LOADING
                    binding.pageIndex = PAGE_INDEX_LOADING
                }
                is StoreViewState.Banners -> {
                    // Clears any button spinner left from a previous tap before the list is
                    // replaced.
                    adapter.clearButtonLoading()
                    binding.pageCount = PAGE_COUNT
                    binding.pageIndex = PAGE_INDEX_CONTENT

                    // The adapter outlives the view, so its banners are cleared before the new
                    // ones are added.
                    adapter.banners.clear()
                    adapter.banners.addAll(state.menu)
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // Called after both observers are registered, so whatever the load posts is seen; it runs
        // on every initViews call, so each new view reloads the banners.
        viewModel.loadBanner(user, menuViewModel.suggestedProductMenu)
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.buy_new_products)
        // Sets the content page values up front, before any view state has arrived.
        binding.pageIndex = PAGE_INDEX_CONTENT
        binding.pageCount = PAGE_COUNT
        // The same adapter instance is attached to each new RecyclerView, keeping its banners
        // across view recreation.
        binding.itemList.adapter = adapter
        // The pair maps the link text to the listener that handles a tap on it inside titleText.
        binding.titleText.setSpannableLink(
            ("www.insurer.example" to
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The action string equals Intent.ACTION_VIEW, so the system chooses
                            // an app to open the URL.
                            val intent = Intent("android.intent.action.VIEW",
                                Uri.parse("http://www.insurer.example"))
                            startActivity(intent)
                        }
                    })
        )

        // Sent when data is initialised; onResume sends a separate page event each time the screen
        // resumes.
        trackPage(
            "Tienda",
            "Tienda",
            "Listado"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments neither user nor menuId is assigned.
        arguments?.let {
            // The non-null cast throws when the USER entry is missing or holds a different
            // Parcelable type.
            user = it.getParcelable<Parcelable>("USER") as User
            // getInt returns 0 when MENU_HOME_ID is absent.
            menuId = it.getInt("MENU_HOME_ID")
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the purchase screens this fragment starts.
        trackPage(
            "Comprar Seguros:Listado",
            "Seguros",
            "Comprar Seguros"
        )
    }

    /**
     * Intentionally empty; nothing is released when the view is detached.
     */
    override fun onViewDetached() {

    }

    /**
     * Dispatches on the banner's product type; branches either start an activity right away or
     * hand work to the view model and wait for a caseEvents event.
     */
    private fun goToProductPurchaseFlow(banner: ProductBanner, isFlexibleEnable: Boolean) {
        when (banner.typeProduct) {
            SalesTypeInsurance.SOAT -> {
                trackEvent(
                    name = "Action", category = "Comprar Seguros", subCategory = "Listado", action = "Click",
                    label = "SOAT"
                )

                // The current moment is passed as defaultDate for the plate lookup.
                val calendarBuySoat = Calendar.getInstance()

                // No navigation happens in this branch; SOAT screens are opened only by the
                // vehicle-related events handled in initViews.
                viewModel.getVehiclePlates(
                    consultAmi = false,
                    user = user,
                    defaultDate = calendarBuySoat.time
                )
                trackAction("Comprar SOAT")
            }

            SalesTypeInsurance.HEALTH -> {
                trackEvent(
                    name = "Action", category = "Comprar Seguros", subCategory = "Listado", action = "Click",
                    label = "Seguro de Salud"
                )

                trackAction("Comprar Seguro de Salud")

                // insured must be set before validateCaseAMI, and a later CaseOpened event writes
                // the entered phone onto this same object.
                viewModel.insured = userToInsured(user)
                viewModel.validateCaseAMI()
            }

            SalesTypeInsurance.VEHICULARFLEX, SalesTypeInsurance.VEHICULAR -> {

                // The flag picks between the address screen and VelleRexActivity; in the else
                // branch it is always false, yet it is still passed on.
                if (isFlexibleEnable) {
                    InformationAddressActivity.open(
                        requireActivity(),
                        "Seguros",
                        isFlexibleEnable
                    )
                } else {
                    VelleRexActivity.start(
                        requireActivity(),
                        "Seguros",
                        isFlexibleEnable
                    )
                }
                // The same action label is tracked for both vehicle types and both flag values.
                trackAction("Comprar Vehicular Flexible")
            }

            SalesTypeInsurance.FLEXHEALTH -> {
                // A null actionUrl becomes an empty string, and the four trailing arguments are
                // passed empty.
                WebViewActivity.start(
                    requireContext(),
                    banner.actionUrl.orEmpty(),
                    "Seguro Salud Flexible",
                    "",
                    "",
                    "",
                    ""
                )
            }

            else -> Unit
        }
    }

    /**
     * Page index and count pairs shared by initData and the view-state observer to switch between
     * the content and loading layouts.
     */
    companion object {
        private const val PAGE_INDEX_LOADING = 4
        private const val PAGE_INDEX_CONTENT = 0
        private const val PAGE_COUNT = 8
        private const val PAGE_COUNT_LOADING = 0
    }
}
