/*
 * Shows a user's saved payment methods and lets them add, open, delete or, in affiliate mode, pick
 * one to confirm for a product payment. Intent extras decide the mode, and the mode is fixed once
 * the adapter is built. initViewModel reads the extras and binds the layout.
 * setupSessionValidation observes view model events to show delete dialogs, queue the background
 * deletion and render the list. initLayout loads the list, sets up the controls for the mode and
 * registers the create and detail result launchers, which the click handlers need before they
 * fire.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.ui.button.OnProgressButtonListener
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core.kit.extensions.recycler.addButtonsSwipe
import app.cards.swipe.SwipeAction
import ui.snackbar.StatusSnackbar
import app.ui.dialog.MapExtrasContract
import app.databinding.ActivityCardListBinding
import app.ui.util.EventObserver
import app.assistance.sel.question.hide
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.show
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackScreen
import app.payment.cardlist.CancelDialogClickListener
import app.payment.cardlist.ConfirmDeleteClickListener
import app.payment.cardlist.DismissDialogClickListener
import app.payment.cardlist.NotDeleteDialogListener
import app.payment.cardlist.PaymentMethodChangedWrapper
import app.payment.cardlist.PaymentMethodSelectedWrapper
import app.payment.cardlist.SelectedFirstComparator
import app.payment.cardlist.SwipeDeleteListener
import app.payment.cardlist.adapter.PaymentMethodAdapter
import app.ui.viewobject.PaymentMethodObject
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailActivity
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardActivity
import com.seldetra.seldetra_belrodex.worker.DeletePaymentMethodWorker
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PaymentMethodResultHandler

class PaymentMethodListActivity : BaseActivity() {

    companion object {
        /**
         * Opens the screen in default list mode, passing the user and the origin code. No product
         * or payment extras are added, so the affiliate paths stay inactive for screens opened
         * here.
         */
        fun start(activity: Activity, user: User, origin: AffiliationOrigin) {
            Intent(activity, PaymentMethodListActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putParcelable(User::class.java.name, user)
                    putSerializable(
                        "PAYMENT_METHOD_LIST",
                        StrategyPaymentMethod.CARD_LIST_DEFAULT,
                    )
                    putInt("PAYMENT_AFFILIATION_ORIGIN", origin.code)
                }
                putExtras(bundle)
                activity.startActivity(this)
            }
        }

        /**
         * Shows a success snackbar for 7000 ms, anchored to the parent view found from the
         * binding's snackBar view. If no parent is found, nothing is shown.
         */
        @JvmStatic
        fun showSnackBar(activity: PaymentMethodListActivity, message: String) {
            val rootView = StatusSnackbar.findParentView(activity.binding.snackBar)
            if (rootView != null) {
                StatusSnackbar.makeStatusSnackbar(
                    rootView,
                    message,
                    7000,
                    R.drawable.ui_kit_ic_success,
                    R.color.SS300,
                    false
                ).show()
            }
        }

        /**
         * In default mode the create screen opens through cardCreateResult, so its result reaches
         * the handler registered in initLayout. In affiliate mode the create screen is started
         * directly with product, payment and origin, so no result comes back here.
         */
        private fun openCardCreate(activity: PaymentMethodListActivity) {
            when (activity.strategy) {
                StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
                    activity.cardCreateResult.launch(
                        mapOf(
                            "PAYMENT_METHOD_LIST" to activity.strategy,
                        )
                    )
                }

                StrategyPaymentMethod.CARD_AFFILIATE -> {
                    // The affiliate branch does nothing when either product or payment is null.
                    activity.product?.let { product ->
                        activity.payment?.let { payment ->
                            val origin = activity.origin
                            Intent(
                                activity,
                                CardCreateActivity::class.java
                            ).apply {
                                val bundle = Bundle().apply {
                                    putSerializable(
                                        "PAYMENT_METHOD_LIST",
                                        activity.strategy,
                                    )
                                    putParcelable(
                                        Product::class.java.name,
                                        product,
                                    )
                                    putSerializable(
                                        Payment::class.java.name,
                                        payment,
                                    )
                                    putInt(
                                        "PAYMENT_AFFILIATION_ORIGIN",
                                        origin.code,
                                    )
                                }
                                putExtras(bundle)
                                activity.startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound layout, created in initViewModel. The companion methods and listeners read it, so they
     * must not run before that.
     */
    lateinit var binding: ActivityCardListBinding
    val viewModel: CardListViewModel by viewModel()

    lateinit var user: User
    private lateinit var cardCreateResult: ActivityResultLauncher<Any?>
    private lateinit var cardDetailDeleteResult: ActivityResultLauncher<Any?>

    /**
     * Starts as CARD_LIST_DEFAULT and is replaced in initViewModel by the strategy passed in the
     * intent.
     */
    var strategy = StrategyPaymentMethod.CARD_LIST_DEFAULT
    private var product: Product? = null
    var payment: Payment? = null
    lateinit var origin: AffiliationOrigin

    /**
     * Built on first access with the strategy at that moment. initViewModel sets strategy before
     * binding.card first reads the adapter, so the adapter gets the intent's mode, and later
     * changes to strategy do not reach it.
     */
    val adapter: PaymentMethodAdapter by lazy { PaymentMethodAdapter(strategy) }

    override fun getSecondaryErrors() = arrayListOf(viewModel.exceptions)
    override fun getPrimaryErrors() = arrayListOf(viewModel.errors)

    /**
     * Does nothing until initViewModel has set user. Every call in this file passes null for both
     * hints.
     */
    fun fetchPaymentMethods(
        sizeListPaymentMethod: Int?,
        addedPaymentMethod: Boolean?
    ) {
        if (::user.isInitialized) {
            viewModel.executeWithoutDispatcher {
                viewModel.fetchPayment(
                    user.code,
                    sizeListPaymentMethod,
                    addedPaymentMethod
                )
            }
        }
    }

    override fun initViewModel() {
        // The user and strategy extras are required, because their non-null casts throw when
        // either is missing. Product and payment may be absent and then stay null.
        user = intent.getParcelableExtra<Parcelable>(User::class.java.name) as User
        strategy = intent.getSerializableExtra("PAYMENT_METHOD_LIST") as StrategyPaymentMethod
        product = intent.getParcelableExtra(Product::class.java.name)
        payment = intent.getSerializableExtra(Payment::class.java.name) as? Payment

        // A missing extra gives -1. Any code that matches no AffiliationOrigin falls back to
        // CONFIG.
        val originCode = intent.getIntExtra("PAYMENT_AFFILIATION_ORIGIN", -1)

        origin = AffiliationOrigin.values().firstOrNull {
            it.code == originCode
        } ?: AffiliationOrigin.CONFIG

        // Binding the view model and the adapter to the layout triggers the lazy adapter creation
        // described above.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_list)
        binding.viewModel = viewModel
        binding.card = adapter
        setContentView(binding.root)
    }

    override fun setupSessionValidation() {
        // When an affiliate debit succeeds elsewhere, the list is reloaded without size or added
        // hints.
        ResultManager.eventSuccessAffiliateDebit.observe(
            this,
            EventObserver<Unit> {
                fetchPaymentMethods(null, null)
            }
        )

        // When a card is chosen for deletion, a confirmation dialog shows its cleaned card number.
        // The accept button passes the activity, the card and the dialog to
        // ConfirmDeleteClickListener, and the close icon only dismisses the dialog.
        viewModel.onDeleteMethodSelected.observe(
            this,
            EventObserver { paymentMethod: PaymentMethod ->
                showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                    val btnClose = dialog.mView.findViewById<ImageView>(R.id.dialog_close)
                    btnClose.setOnClickListener(DismissDialogClickListener(dialog))

                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                        getString(R.string.payment_method_detail_popup_delete_title)

                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(
                            R.string.payment_method_detail_popup_delete_description,
                            paymentMethod.getCleanCardNumber()
                        )

                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).run {
                        buttonText = getString(R.string.payment_method_detail_popup_delete_button)
                        setOnClickButtonListener(
                            ConfirmDeleteClickListener(this@PaymentMethodListActivity, paymentMethod, dialog)
                        )
                    }
                }
            }
        )

        // Shown when the delete validation fails. The dialog only informs the user: close goes to
        // CancelDialogClickListener and accept goes to NotDeleteDialogListener.
        viewModel.onFailureValidateDelete.observe(
            this,
            EventObserver {
                showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                    val btnClose = dialog.mView.findViewById<ImageView>(R.id.dialog_close)
                    btnClose.setOnClickListener(
                        CancelDialogClickListener(dialog)
                    )

                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ui_kit_ic_person_surprise)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                        getString(R.string.payment_method_detail_popup_error_title)

                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(R.string.payment_method_detail_popup_error_description)

                    val dialogBtnAccept = dialog.mView.findViewById<ProgressButton>(
                        R.id.dialog_btn_accept
                    )

                    dialogBtnAccept.run {
                        buttonText =
                            getString(R.string.understood)
                        setOnClickButtonListener(
                            NotDeleteDialogListener(
                                this@PaymentMethodListActivity,
                                dialog,
                            )
                        )
                    }
                }
            }
        )

        // After validation succeeds, the deletion runs as a one-time WorkManager job. WorkManager
        // holds the job until a network connection is available and passes the card's
        // easyPayNumber as input.
        viewModel.onValidateSuccess.observe(
            this,
            EventObserver { paymentMethod: PaymentMethod ->
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val textRequest = OneTimeWorkRequestBuilder<DeletePaymentMethodWorker>()
                    .setConstraints(constraints)
                    .setInputData(
                        workDataOf(
                            "WORKER_PARAM_EASY_PAYMENT_NUMBER" to paymentMethod.easyPayNumber,
                        )
                    )
                    .build()
                // The success snackbar appears as soon as the job is enqueued, before the worker
                // has run. This observer does not reload the list.
                WorkManager.getInstance(this).enqueue(textRequest)

                showSnackBar(this, getString(R.string.payment_card_delete_success))
            }
        )

        // Each new list is sorted, wrapped in view objects and sent to the adapter. A null
        // emission is ignored.
        viewModel.getPaymentMethodList().observe(
            this,
        ) {
            it?.let { list ->
                val sortedList = try {
                    // Any exception from SelectedFirstComparator leaves the list in the order it
                    // was received.
                    list.sortedWith(SelectedFirstComparator(this))
                } catch (e: Exception) {
                    // Fall back to the unsorted list if sorting fails
                    list
                }
                adapter.submitList(sortedList.map { pm -> PaymentMethodObject(pm) })

                // A non-empty list hides the empty state and sets isDeleting to true, and an empty
                // list does the reverse. For example, an empty list gives isEmptyVisible true and
                // isDeleting false.
                when (list.isNotEmpty()) {
                    true -> {
                        viewModel.isEmptyVisible.set(false)
                        viewModel.isDeleting.set(true)
                    }

                    else -> {
                        viewModel.isEmptyVisible.set(true)
                        viewModel.isDeleting.set(false)
                    }
                }

                // Runs for both empty and non-empty lists. The loading shimmer is replaced by the
                // recycler, and isListVisible is cleared each time.
                viewModel.isListVisible.set(false)
                binding.shimmerItemCard.hide()
                binding.cardListRecyclerCards.show()
            }
        }
    }

    override fun initLayout() {
        trackScreen("Pagos:Medios pago", "Pagos", "Medios de pago")

        // Initial load. The list observer registered in setupSessionValidation renders the result.
        fetchPaymentMethods(null, null)

        when (strategy) {
            // Only default mode offers swipe-to-delete: each row gets a trash action handled by
            // SwipeDeleteListener, and the associate button is hidden.
            StrategyPaymentMethod.CARD_LIST_DEFAULT -> {
                binding.buttonAssociate.hide()
                binding.cardListRecyclerCards.addButtonsSwipe(this) { buffer ->
                    buffer.add(
                        SwipeAction(
                            this@PaymentMethodListActivity,
                            iconRes = R.drawable.ui_kit_ic_trash,
                            listener = SwipeDeleteListener(this@PaymentMethodListActivity),
                        )
                    )
                }
            }

            // Affiliate mode shows the associate button and adds no swipe action. Its enabled
            // state then follows the selection listener below.
            StrategyPaymentMethod.CARD_AFFILIATE -> {
                binding.buttonAssociate.show()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Both the add-card text and the empty-state button open card creation, and the text click
        // is debounced.
        binding.cardListTextAddNewCard.setDebouncedClick {
            openCardCreate(this)
        }

        binding.cardListButtonAddCardEmpty.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) = openCardCreate(this@PaymentMethodListActivity)
        })

        // Tapping a card opens its detail screen through cardDetailDeleteResult, with the card
        // keyed by the PaymentMethod class name.
        adapter.selectionListener = (
            PaymentMethodSelectedWrapper {
                cardDetailDeleteResult.launch(
                    mapOf(
                        PaymentMethod::class.java.name to it,
                    ),
                )
            }
        )

        adapter.changeListener = (
            PaymentMethodChangedWrapper {
                // The associate button is enabled only when the chosen card's number differs from
                // the card already on the payment. For example, picking the card the payment
                // already uses disables it. With no payment or payment method, the comparison is
                // against null, so any card with a number enables it.
                binding.buttonAssociate.buttonEnabled = it.cardNumber != payment?.paymentMethod?.cardNumber
                // Stored for the associate button handler, which reads it when clicked.
                viewModel.selectedPaymentMethod = it
            }
        )

        // The create and detail launchers both preset the origin code on their intent. Their
        // handlers differ only in the first argument, 0 for create and 1 for detail.
        cardCreateResult = registerForActivityResult(
            MapExtrasContract(
                Intent(this, CardCreateActivity::class.java).apply {
                    putExtra("PAYMENT_AFFILIATION_ORIGIN", origin.code)
                }
            ),
            PaymentMethodResultHandler(0, this)
        )

        cardDetailDeleteResult = registerForActivityResult(
            MapExtrasContract(
                Intent(this, PaymentMethodDetailActivity::class.java).apply {
                    putExtra("PAYMENT_AFFILIATION_ORIGIN", origin.code)
                }
            ),
            PaymentMethodResultHandler(1, this)
        )

        // Starts the affiliate confirmation only when a card has been selected and both product
        // and payment are present; otherwise the click does nothing.
        binding.buttonAssociate.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
            viewModel.selectedPaymentMethod?.let { pm ->
                product?.let { product ->
                    payment?.let { payment ->
                        ConfirmAffiliateCardActivity.start(
                            this@PaymentMethodListActivity,
                            user,
                            product,
                            payment,
                            pm,
                            StrategyPaymentMethod.CARD_AFFILIATE,
                            origin,
                        )
                    }
                }
            }
            }
        })
    }
}
