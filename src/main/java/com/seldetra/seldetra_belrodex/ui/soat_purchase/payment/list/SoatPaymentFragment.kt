/*
 * Runs the payment-method screen of the SOAT purchase and renewal flows. It asks
 * SoatPaymentViewModel for the user's saved payment methods and switches between a shimmer
 * placeholder and the card list as PaymentState changes. PaymentMethodViewModel separately reports
 * payment results, payment errors and a processing flag. The navigation arguments carry the user,
 * quote, flow type and trace info, and are passed on to the card-creation screen or to one of two
 * thank-you screens. initViews wires the observers and starts the list request, while initData
 * sends the screen event and sets up the title, button text, click handlers and back-press result.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.list

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.payment.repository.network.exceptions.ApiException
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.seldetra_belrodex.R
import app.databinding.TripListBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.clearFlag
import app.assistance.sel.question.getFlag
import app.assistance.sel.question.hide
import app.assistance.sel.question.setNavigationResult
import app.assistance.sel.question.setThrottledClickListener
import app.assistance.sel.question.show
import app.assistance.sel.question.showLayoutDialog
import com.seldetra.seldetra_belrodex.ui.common.extensions.toSelectableList
import soat.payment.select.PaymentMethodAdapter
import ui.soat.payment.navargs.ActionFragmentPaymentToCreatePaymentCardFragment
import ui.soat.payment.navargs.ActionFragmentPaymentToSoatThankYouFragment
import ui.soat.payment.navargs.ActionSoatPaymentFragmentToRenewSoatThankYouFragment
import ui.soat.payment.navargs.SoatPaymentFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoatPaymentFragment : BaseFragment() {

    /**
     * Assigned only in createContentView; any access before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: TripListBinding

    private val navArgs: SoatPaymentFragmentArgs by navArgs()
    private val paymentViewModel: SoatPaymentViewModel by viewModel()
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModel()

    /**
     * Created once per fragment instance, so the same adapter and its list survive a recreated
     * view and are reattached in initData.
     */
    private val cardAdapter by lazy { PaymentMethodAdapter() }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * Both view models' error streams are handed to BaseFragment as primary subjects; the
     * secondary list is always empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(
        paymentViewModel.errors,
        paymentMethodViewModel.errorLiveData,
    )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_soat_payment_methods,
            container,
            false
        )
        return binding.root
    }

    override fun initViews() {
        // Loading hides the list and the add-card text and disables paying until
        // PaymentMethodSuccess restores them; Failure only opens the error dialog and leaves
        // visibility as it was.
        paymentViewModel.viewState.observe(viewLifecycleOwner) { response ->
            when (response) {
                SoatPaymentViewModel.PaymentState.Loading -> {
                    binding.viewPaymentCardsShimmer.show()
                    binding.recyclerViewSoatPaymentCards.hide()
                    binding.textviewSoatAddCard.hide()
                    binding.buttonSoatPay.isEnabled = false
                }

                is SoatPaymentViewModel.PaymentState.Failure -> {
                    showError(response.exception)
                }

                is SoatPaymentViewModel.PaymentState.PaymentMethodSuccess -> {
                    binding.recyclerViewSoatPaymentCards.show()
                    binding.textviewSoatAddCard.show()
                    binding.buttonSoatPay.isEnabled = true
                    binding.viewPaymentCardsShimmer.hide()
                    updateList(response.paymentMethods)
                }
            }
        }

        // This toggles the same shimmer as the viewState observer, so its visibility follows
        // whichever of the two emitted last.
        paymentViewModel.loading.observe(viewLifecycleOwner) {
            if (it) binding.viewPaymentCardsShimmer.show() else binding.viewPaymentCardsShimmer.hide()
        }

        // The list is requested by the user's code, and the answer arrives through the viewState
        // observer above.
        paymentViewModel.getPaymentMethodList(navArgs.user.code)

        // An empty journey is treated as a renewal and a non-empty one as a purchase, the same
        // rule initData uses. The purchase branch also sends a Metadata event whose value is the
        // quote price's string form, a dash, and "Con renovacion" or "Sin renovacion" depending on
        // soatRenewed.
        paymentMethodViewModel.paymentResultLiveData.observe(viewLifecycleOwner) {
            val createNotNull = true
            if (navArgs.adobeTraceInfo.journey.isEmpty()) {
                val payData: HashMap<String, String?> = hashMapOf(
                    Pair("app.context.platform", "Android"),
                    Pair("app.context.version", 441.toString()),
                    Pair("app.event.name", "trackSoatRenewal"),
                    Pair("USER_DIGITAL_ID", navArgs.user.digitalId),
                    Pair("app.plate.number", navArgs.adobeTraceInfo.plateSoat.normalizedPlate),
                )
                MobileCore.e("Renovar SOAT", payData)
            } else {
                val payData = hashMapOf(
                    Pair("app.context.platform", "Android"),
                    Pair("app.context.version", 441.toString()),
                    Pair("app.event.name", "trackPurchaseSoat"),
                    Pair("USER_DIGITAL_ID", navArgs.user.digitalId),
                    Pair("app.plate.number", navArgs.adobeTraceInfo.plateSoat.normalizedPlate),
                    Pair("app.journey.name", navArgs.adobeTraceInfo.journey)
                )
                MobileCore.f("Comprar SOAT", payData)

                val eventData = HashMap<String, String?>()
                eventData["app.context.platform"] = "Android"
                eventData["app.context.version"] = 441.toString()
                eventData["app.journey.name"] = navArgs.adobeTraceInfo.journey
                eventData["app.metadata.key"] = "Comprar SOAT"
                eventData["app.metadata.value"] =
                        "${navArgs.soatQuoteInfo.quote.price} - ${if (navArgs.soatRenewed) "Con renovacion" else "Sin renovacion"}"
                MobileCore.e("Metadata", eventData)
            }
            // Runs after the tracking calls in either branch, so every successful payment leads to
            // a thank-you screen.
            goToThankYou(createNotNull)
        }
        // Re-enables the pay button so the user can try again after the error dialog.
        paymentMethodViewModel.paymentErrorLiveData.observe(viewLifecycleOwner) {
            binding.buttonSoatPay.isEnabled = true
            showError(it as ApiException)
        }

        // Requires the hosting activity to be a BaseActivity; the processing flag shows or hides
        // its dialog.
        paymentMethodViewModel.processingLiveData.observe(viewLifecycleOwner) { visible ->
            (requireActivity() as BaseActivity).run { if (visible) showErrorDialog() else hideErrorDialog() }
        }
        // Result left by the card creation screen; consumed once it has been read
        getFlag<Boolean>("CREATE_CARD")?.let { created ->
            if (created) {
                showSnackBarSuccess()
            }
            // Cleared whether the flag was true or false, so coming back to this screen later does
            // not show the snackbar again.
            clearFlag("CREATE_CARD")
        }
    }

    override fun initData() {
        // Screen event data; a non-empty journey adds the journey name and selects the purchase
        // event name and subcategory, otherwise the renewal ones are used.
        val payData: HashMap<String?, String?> = hashMapOf(
            Pair("app.context.platform", "Android"),
            Pair("app.context.version", 441.toString()),
            Pair("USER_DIGITAL_ID", navArgs.user.digitalId),
            Pair("app.plate.number", navArgs.adobeTraceInfo.plateSoat.normalizedPlate),
            Pair("app.screen.category", "Seguros"),
        )
        val eventName: String
        val subcategory: String
        if (navArgs.adobeTraceInfo.journey.isNotEmpty()) {
            payData["app.journey.name"] = navArgs.adobeTraceInfo.journey
            eventName = "Seguros:Comprar SOAT:Pago"
            subcategory = "Comprar SOAT"
        } else {
            eventName = "Seguros:SOAT:Poliza:Renovar:Pago"
            subcategory = "Renovar SOAT"
        }
        payData["app.screen.subcategory"] = subcategory
        payData["app.session.status"] = "LoggedIn"
        MobileCore.f(eventName, payData)

        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.payment_method_title)

        // The button label is built from the quote price, which is fixed by the navigation
        // arguments and not by the selected card.
        binding.buttonSoatPay.text = getString(
            R.string.soat_price_to_pay,
            navArgs.soatQuoteInfo.quote.price.toString()
        )

        // Reaches the card-creation route without needing a selected card.
        binding.textviewSoatAddCard.setOnClickListener {
            navigateToPaymentSummary()
        }

        binding.recyclerViewSoatPaymentCards.adapter = cardAdapter

        // Does nothing until the adapter has a selected method; once one exists it opens the same
        // route as the add-card text.
        binding.buttonSoatPay.setThrottledClickListener {
            cardAdapter.selectedMethod?.let {
                navigateToPaymentSummary()
            }
        }

        // Bound to this fragment's lifecycle, so it stops receiving back presses once the fragment
        // is destroyed. It publishes the quote under the "originalvehicle" key for the previous
        // screen to read.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            setNavigationResult(
                navArgs.soatQuoteInfo,
                "originalvehicle"
            )
        }
    }

    /**
     * Replaces the adapter's whole list and redraws every row; an empty input leaves the adapter
     * empty, and navigateToPaymentSummary then sends registerFlowType 2.
     */
    private fun updateList(dataCard: List<PaymentMethod>) {
        val cardList = dataCard.toSelectableList()
        cardAdapter.paymentMethods.clear()
        cardAdapter.paymentMethods.addAll(cardList)
        cardAdapter.notifyDataSetChanged()
    }

    /**
     * Title and description come only from an ApiException; for any other Throwable the safe cast
     * gives null and both texts end up empty.
     */
    private fun showError(error: Throwable) {
        showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.mView.findViewById<View>(R.id.dialog_close)
                .setOnClickListener { dialog.dismiss() }

            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ic_surprise_person)

            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = (error as? ApiException)?.title

            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = (error as? ApiException)?.description

            dialog.mView.findViewById<Button>(R.id.dialog_btn_accept)
                .setOnClickListener { dialog.dismiss() }
        }
    }

    private fun showSnackBarSuccess() {
        // The text is empty and the duration of 4000 ms replaces LENGTH_LONG. The transparent
        // background leaves the inflated custom layout, inserted as the first child, as the only
        // visible content.
        val snack = Snackbar.make(binding.emptyLayout, "", Snackbar.LENGTH_LONG)
            .setDuration(4000)
        val custom = layoutInflater.inflate(R.layout.payment_snack_info, null)
        snack.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarView = snack.view as Snackbar.SnackbarLayout
        custom.findViewById<AppCompatImageView>(R.id.psImageClose).setThrottledClickListener {
            snack.dismiss()
        }
        snackBarView.addView(custom, 0)
        // Shown at the top of the screen instead of the default bottom position
        val view = snack.view
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
        // Fades in place rather than using the default animation, to match the moved position.
        snack.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        snack.show()
    }

    private fun navigateToPaymentSummary() {
        // For example, with three cards in the adapter itemCount is 3, which is above
        // DEFAULT_VALUE, so registerFlowType is 1; with none it is 2.
        val args = ActionFragmentPaymentToCreatePaymentCardFragment(
            user = navArgs.user,
            startDate = navArgs.startDate,
            soatFlowType = navArgs.soatFlowType,
            adobeTraceInfo = navArgs.adobeTraceInfo,
            soatRenewed = navArgs.soatRenewed,
            // 1 when the user already has cards, 2 when the list is empty
            registerFlowType = if (cardAdapter.itemCount > DEFAULT_VALUE) {
                1
            } else {
                2
            },
            soatQuoteInfo = navArgs.soatQuoteInfo
        )
        findNavController().navigate(args)
    }

    private fun goToThankYou(createNotNull: Boolean) {
        // Flow type 1 goes to the purchase thank-you screen and any other value goes to the
        // renewal one; both receive the first name, email and trace info.
        if (navArgs.soatFlowType == 1) {
            val user = navArgs.user
            val actionFragmentPaymentToSoatThankYouFragment =
                ActionFragmentPaymentToSoatThankYouFragment(
                    userName = user.getFirstName(),
                    userEmail = user.email,
                    adobeTraceInfo = navArgs.adobeTraceInfo
                )
            findNavController().navigate(actionFragmentPaymentToSoatThankYouFragment)
        } else {
            val user = navArgs.user
            val actionSoatPaymentFragmentToRenewSoatThankYouFragment =
                ActionSoatPaymentFragmentToRenewSoatThankYouFragment(
                    UserName = user.getFirstName(),
                    UserEmail = user.email,
                    adobeTraceInfo = navArgs.adobeTraceInfo
                )
            findNavController().navigate(actionSoatPaymentFragmentToRenewSoatThankYouFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDetached() {
    }

    companion object {
        /**
         * Card-count threshold used by navigateToPaymentSummary to choose registerFlowType.
         */
        const val DEFAULT_VALUE = 0
    }
}
