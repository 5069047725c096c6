/*
 * Shows the insurance product catalogue in a recycler list and sends the user to the right
 * purchase flow when a product is picked. The view model's state LiveData drives the list: Loading
 * swaps the page bindings and shows the list, Loaded appends items to the adapter, and Empty shows
 * the empty view. Its events LiveData either closes a dialog or offers a retry dialog that loads
 * again. Adapter clicks go through goToProductPurchaseFlow, which opens a flow directly or, for
 * SOAT and HEALTH, first asks in a confirm dialog and then re-enters itself with isValidate true.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.store

import app.ui.button.OnProgressButtonListener
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.sales.store.SalesTypeInsurance
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentInsuranceMenuBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import org.koin.android.ext.android.inject
import insurance.purchase.navigation.ActionToWebSalesFlowFragment
import insurance.purchase.navigation.InsuranceProductAdapter
import androidx.lifecycle.MutableLiveData

class InsuranceMenuFragment : BaseFragment() {

    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    private lateinit var binding: FragmentInsuranceMenuBinding
    val viewModel by inject<InsuranceMenuViewModels>()
    /**
     * The adapter is a fragment property, so it and its items outlive the view; its click callback
     * hands the product type and url to goToProductPurchaseFlow.
     */
    private val menuAdapter = InsuranceProductAdapter { product, url  ->
        goToProductPurchaseFlow(product, url)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<FragmentInsuranceMenuBinding>(inflater, R.layout.fragment_insurance_menu, container, false)
        return binding.root
    }

    override fun initViews() {
        observeLiveData()
        // Loads only when the adapter has no items, since Loaded appends rather than replaces; a
        // view recreated after returning here would otherwise add the same products twice.
        if (menuAdapter.items.isEmpty()) viewModel.getAllInsuranceProducts()
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.our_insurances)
        // This is the same pair the Loaded state restores; Loading switches it to index 4 and size
        // 0.
        binding.setPageIndex(0)
        binding.setPageSize(8)
        binding.recyclerViewMenuInsurance.adapter = menuAdapter
    }

    /**
     * With isValidate false, SOAT and SELDETRA first show the client dialog, and accepting it calls
     * back with true. The other products navigate at once.
     */
    private fun goToProductPurchaseFlow(storeInsurance: SalesTypeInsurance, url: String, isValidate: Boolean = false) {
        // LiveData hands its latest value to each new observer, so leaving it at Loaded would
        // re-append the items when the view is rebuilt after navigation; Idle makes that
        // redelivery a no-op.
        viewModel.state.value = InsuranceMenuViewModels.ProductsViewState.Idle

        // Web flows get the enum's description as their title, except SOAT, which passes its name.
        // Example: tapping SOAT calls this with isValidate false, which opens the dialog;
        // accepting calls it again with true, which navigates.
        when (storeInsurance) {
            SalesTypeInsurance.FLEXHEALTH -> {
                trackClick("Seguro Salud Flexible")
                navigateToWebView(url, storeInsurance.description)
            }
            SalesTypeInsurance.SOAT -> {
                trackClick("SOAT")
                if (!isValidate) {
                    validateFlow(storeInsurance, url, "SOAT")
                } else {
                    navigateToWebView(url, storeInsurance.name)
                }
            }

            SalesTypeInsurance.HEALTH -> {
                trackClick("Seguro de Salud")
                if (!isValidate) {
                    validateFlow(storeInsurance, url, "Seguro de Salud")
                } else {
                    // A confirmed HEALTH choice goes to the registration screen instead of a web
                    // view, so url is not used here.
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_to_basicRegistrationFragment))
                }
            }
            SalesTypeInsurance.VEHICULARFLEX -> {
                trackClick("Vehicular Flexible")
                navigateToWebView(url, storeInsurance.description)
            }
            SalesTypeInsurance.VEHICULAR -> {
                trackClick("Seguro Vehicular")
                navigateToWebView(url, storeInsurance.description)
            }
            SalesTypeInsurance.PAYKILOMETER -> {
                trackClick("Pago por kilometros")
                navigateToWebView(url, storeInsurance.description)
            }
            SalesTypeInsurance.LIFETIME -> {
                trackClick("Seguro Vida Contigo")
                navigateToWebView(url, storeInsurance.description)
            }
        }

    }

    private fun navigateToWebView(url: String, insuranceTitle: String) {
        findNavController().navigate(ActionToWebSalesFlowFragment(url, insuranceTitle))
    }

    private fun trackClick(namePlan: String) {
        // All clicks share the same category and sub-category; only the label, the plan name,
        // varies.
        trackAction(name = null,
                   category ="Comprar Seguros",
                   subCategory = "Listado",
                   action = "Click",
                   label = namePlan)
    }

    private fun validateFlow(storeInsurance: SalesTypeInsurance, url: String, insuranceTitle : String ) {
        // For SOAT the screen name becomes "Comprar Seguros:SOAT:Ya eres cliente SELDETRA".
        trackScreen(
            screen = "Comprar Seguros:$insuranceTitle:Ya eres cliente SELDETRA",
            category = "Comprar Seguros",
            subCategory = "Nuestros Seguros")
        // Close and cancel only dismiss the dialog, leaving the user on the list; the accept
        // button is the way onward.
        showLayoutDialog(R.layout.ui_kit_confirm_dialog, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }

            dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.ui_validate_is_user_title)

            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(
                R.string.ui_validate_is_user_content,
                storeInsurance.description
            )

            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).apply {
                setButtonText(getString(R.string.ui_validate_is_user_bsuccess))
                setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                    // Dismisses before re-entering with isValidate true, so the dialog is gone
                    // when navigation starts.
                    dialog.dismiss()
                    goToProductPurchaseFlow(storeInsurance, url, true)
                } })
            }

            dialog.mView.findViewById<MaterialButton>(R.id.dialog_btn_cancel).apply {
                text = getString(R.string.ui_validate_is_user_bcancel)
                setOnClickListener { dialog.dismiss() }
            }
        }
    }

    private fun observeLiveData() {
        // Dismiss closes whatever dialog refers to and does nothing when it is null.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is InsuranceMenuViewModels.InsuranceMenuEvent.Dismiss -> dialog?.dismiss()
                InsuranceMenuViewModels.InsuranceMenuEvent.ShowError -> {
                    // Offers a retry: accepting dismisses the dialog and requests the product list
                    // again, and the result arrives through the state observer below.
                    showLayoutDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        with(dialog.mView) {
                            findViewById<View>(R.id.dialog_close).setOnClickListener {
                                dialog.dismiss()
                            }

                            findViewById<ImageView>(R.id.dialog_icon)
                                .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                            findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.retry_title)
                            findViewById<TextView>(R.id.dialog_text_description).text =
                                getString(R.string.retry_subtitle)

                            findViewById<ProgressButton>(R.id.dialog_btn_accept).apply {
                                setButtonText(getString(R.string.retry_textbutton))
                                setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
                                    dialog.dismiss()
                                    viewModel.getAllInsuranceProducts()
                                } })
                            }
                        }
                    }
                }
            }
        }
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                InsuranceMenuViewModels.ProductsViewState.Loading -> {
                    // Loading does not clear the adapter items; it only changes the page bindings
                    // and makes sure the list, not the empty view, is showing.
                    binding.setPageSize(0)
                    binding.setPageIndex(4)
                    binding.emptyState.isVisible = false
                    binding.menuStore.isVisible = true
                }
                is InsuranceMenuViewModels.ProductsViewState.Loaded -> {
                    // Items already in the adapter stay and have shimmer cleared; the loaded items
                    // are then appended after them and the list is redrawn again.
                    menuAdapter.items.forEach { insurance -> insurance.shimmer = false }
                    menuAdapter.notifyDataSetChanged()
                    binding.setPageSize(8)
                    binding.setPageIndex(0)

                    menuAdapter.items.addAll(it.items)
                    menuAdapter.notifyDataSetChanged()
                }
                // Hides the list but leaves the adapter items in place.
                InsuranceMenuViewModels.ProductsViewState.Empty -> {
                    binding.menuStore.isVisible = false
                    binding.emptyState.isVisible = true
                }
                // Idle, set by goToProductPurchaseFlow, changes nothing on screen.
                InsuranceMenuViewModels.ProductsViewState.Idle -> Unit
            }
        }
    }

    override fun onViewDetached() = Unit

    override fun onResume() {
        super.onResume()
        // Tracks the list screen on every resume, including when the user returns from a purchase
        // flow.
        trackScreen(
            screen = "Comprar Seguros:Listado",
            category = "Comprar Seguros",
            subCategory = "Nuestros Seguros")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
