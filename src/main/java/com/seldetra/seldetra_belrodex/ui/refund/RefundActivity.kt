/*
 * Hosts a seven-page refund request wizard in a ViewPager2 built from fixed fragment instances.
 * Swiping is off, so the page only moves through goToNextStep, onBackPressed or the success signal
 * from RefundEditViewModel. start passes the product refunds and a Refund as intent extras, and
 * initLayout copies them into the activity and into RefundEditViewModel. setupSessionValidation
 * copies bank, account type and currency lookups into public lists on the activity. updateProgress
 * maps the current page to a step number, which it shows in the progress bar and title.
 */
package com.seldetra.seldetra_belrodex.ui.refund

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.viewpager2.widget.ViewPager2
import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank
import com.seldetra.entities.Currency
import com.seldetra.entities.DocumentInformation
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentsFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.information.DocumentInformationFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import app.databinding.ViewPagerBinding
import app.refund.pager.RefundPagerAdapter
import ui.refund.instructions.RefundInstructionsFragment
import app.refund.account.ui.RefundAccountFragment
import app.refund.pager.comment.CommentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefundActivity : BaseActivity() {
    lateinit var binding: ViewPagerBinding

    private val refundInstructionFragment by lazy { RefundInstructionsFragment() }
    private val productFragment by lazy { ProductsFragment() }
    private val personalDataFragment by lazy { PersonalDataReviewFragment() }
    private val documentInformationFragment by lazy { DocumentInformationFragment() }
    private val documentFragment by lazy { DocumentsFragment() }
    private val accountFragment by lazy { RefundAccountFragment() }
    private val commentsFragment by lazy { CommentFragment() }

    /**
     * The order of this list fixes the page indices: 0 instructions, 1 products, 2 personal data,
     * 3 document information, 4 documents, 5 account, 6 comments. updateProgress and the success
     * observer both depend on these indices.
     */
    private val pagerAdapter by lazy {
        RefundPagerAdapter(
            supportFragmentManager,
            lifecycle,
            arrayListOf(
                refundInstructionFragment,
                productFragment,
                personalDataFragment,
                documentInformationFragment,
                documentFragment,
                accountFragment,
                commentsFragment,
            )
        )
    }

    private val userViewModel: UserViewModel by viewModel()
    val refundAccountViewModel: RefundAccountViewModel by viewModel()
    val refundEditViewModel: RefundEditViewModel by viewModel()

    val documentInformations = arrayListOf<DocumentInformation>()
    val banks = arrayListOf<Bank>()
    val accountTypes = arrayListOf<AccountType>()
    val currencies = arrayListOf<Currency>()
    var messages = listOf<String>()
    var productRefunds = ArrayList<ProductRefund>()
    var refund = Refund()
    /** The documents the chosen coverage asks for (the required-documents step fills it). */
    val documents = ArrayList<com.seldetra.entities.DocumentInformation>()
    /**
     * Returns the same list object as documents, not a copy, so a change made through either name
     * is seen through both.
     */
    val documentsRequired get() = documents
    /** Remarks of the files the documents step marks as failed uploads. */
    val invalidFileNames = ArrayList<String>()
    var shouldReload = false

    companion object {
        /**
         * Index of the instructions page. On this page the progress container is hidden and Back
         * leaves the activity.
         */
        private const val DEFAULT_INDEX = 0

        fun start(
            context: Context,
            productList: ArrayList<ProductRefund>,
            refund: Refund
        ) = with(Intent(context, RefundActivity::class.java)) {
            // These keys must match the ones initLayout reads. The product list and the refund
            // travel as parcelables.
            putExtra("INSURANCE_PRODUCT", productList)
            putExtra("REFUND", refund)
            context.startActivity(this)
        }

        /** Opens the request on its first step, the product choice (the tracing screen's reminder). */
        fun openProductTypeActivity(
            context: Context,
            products: ArrayList<ProductRefund>,
            refundRequest: Refund
        ) = start(context, products, refundRequest)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund)
    }

    /**
     * Clears validated before moving on, so each step starts with the refund unvalidated. It then
     * advances one page and refreshes the progress display.
     */
    fun goToNextStep() {
        with(refund) {
            validated = false
        }
        binding.pager.currentItem += 1
        updateProgress()
    }

    fun updateProgress() {

        binding.container.visibility =
            if (binding.pager.currentItem == DEFAULT_INDEX) View.GONE else View.VISIBLE
        // Maps the fragment at the current index to a displayed step. Both document pages share
        // step 3. Anything not listed, which means the comments and instructions pages, falls to
        // 5. For example, index 4 (documents) gives 3, so the title shows step 3 out of the
        // progress bar's max.
        val item = when (pagerAdapter.fragments[binding.pager.currentItem]) {
            is ProductsFragment -> {
                1
            }
            is PersonalDataReviewFragment -> {
                2
            }
            is DocumentInformationFragment,
            is DocumentsFragment -> {
                3
            }
            is RefundAccountFragment -> {
                4
            }
            else -> {
                5
            }
        }
        binding.progressBar.progress = item
        binding.titleText.text =
            getString(R.string.inspection_steps, item.toString(), binding.progressBar.max.toString())
    }

    override fun onBackPressed() {
        if (binding.pager.currentItem == DEFAULT_INDEX) {
            super.onBackPressed()
        } else {
            // Back steps one page instead of finishing the activity, because with swiping off this
            // is the only way to move backwards.
            binding.pager.currentItem -= 1
            updateProgress()
        }
    }

    override fun setupSessionValidation() {
        refundEditViewModel._successLiveData.observe(this) {
            if (it) {
                // Jumps to the page given by refund.amount, shifted up by one for 3 and 4. Amount
                // 3 opens index 4, amount 4 opens index 5 and amount 2 opens index 2, so index 3
                // is never chosen here.
                binding.pager.currentItem =
                    if (refund.amount == 3 || refund.amount == 4) {
                        refund.amount + 1
                    } else {
                        refund.amount
                    }
                updateProgress()
            }
            // Runs on every emission, success or not, which closes the dialog that initLayout
            // shows before loadData.
            hideErrorDialog()
        }

        userViewModel.fetchUser().observe(this) {
        }

        refundAccountViewModel.loadFinancialBanks().observe(this) {
            // Clearing before adding keeps each list equal to the latest emission instead of
            // piling up repeats.
            banks.clear()
            banks.addAll(it)
        }

        refundAccountViewModel.refundUseCase.instructions.observeAccountTypes().asLiveData().observe(this) {
            accountTypes.clear()
            accountTypes.addAll(it)
        }

        refundAccountViewModel.refundUseCase.parametersHandler.observeCurrencies().asLiveData()
            .observe(this) {
                currencies.clear()
                currencies.addAll(it)
            }
    }

    override fun initLayout() {

        intent.extras?.getParcelableArrayList<ProductRefund>("INSURANCE_PRODUCT")?.let {
            // The products are kept both here and in the view model's list, which is cleared first
            // so a second run does not duplicate them.
            productRefunds = it
            refundEditViewModel.productRefunds.clear()
            refundEditViewModel.productRefunds.addAll(it)
        }
        intent.extras?.getParcelable<Refund>("REFUND")?.let {
            refund = it
            refund.documents = it.documents
            // The view model is handed the same Refund instance that the activity holds.
            refundEditViewModel.refund = it
        }

        with(binding) {
            // Instantiates every step fragment up front
            refundInstructionFragment
            productFragment
            personalDataFragment
            documentInformationFragment
            documentFragment
            accountFragment
            commentsFragment

            with(pager) {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                clipToPadding = false
                setPadding(0, 0, 0, 0)

                adapter = pagerAdapter
                // With user input off, only code changes the page.
                isUserInputEnabled = false
            }

            // A refund that already has an amount above zero and is validated gets reloaded. The
            // view model's lists are cleared and loadData runs while the dialog is shown. The
            // success observer then moves the pager to the matching page.
            if (refund.amount > 0 && refund.validated) {
                showErrorDialog()
                with(refundEditViewModel) {
                    placeAttentions.clear()
                    treatments.clear()
                    coverageRefunds.clear()
                    affiliates.clear()
                    loadData(this@RefundActivity.refund)
                }
            }

            // The toolbar arrow takes the same page-by-page path as the system Back.
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }

    }
}
