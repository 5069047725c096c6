/*
 * Drives a step-by-step refund form in which the user picks a product type, then an affiliate, an
 * attention place, a coverage and, for some coverages, a treatment. Suspend loaders fetch each
 * list from RefundUseCase and toggle progress and content visibility in try/finally blocks. Each
 * selection is a small Function0 handed to execute: it stores the chosen index, publishes the
 * chosen entity, clears every later step through resetFromStep and recomputes continueEnabled. An
 * index of -1 means nothing is chosen, and the continue button depends only on those indexes and
 * on whether the treatment section is GONE.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.products

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Affiliate
import com.seldetra.entities.CoverageRefund
import com.seldetra.entities.PlaceAttention
import com.seldetra.entities.ProductRefund
import com.seldetra.entities.Refund
import com.seldetra.entities.Treatment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.RefundUseCase
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Implements KoinComponent so the get() calls below can resolve dependencies from the Koin
 * container.
 */
class RefundProductViewModel : BaseViewModel(), KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first access must not happen from two
     * threads at the same time.
     */
    val useCase: RefundUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RefundUseCase>() }
    /**
     * Used only to read the coverage and affiliate error strings.
     */
    private val context: Context by lazy(LazyThreadSafetyMode.NONE) { get<Context>() }

    // Lists
    var products = arrayListOf<ProductRefund>()
    var affiliate: Affiliate? = null
    /**
     * The Select* classes index these lists, and affiliates, directly by position, so each list
     * must already hold the entries the UI positions refer to; a position past the end throws
     * IndexOutOfBoundsException.
     */
    val places = arrayListOf<PlaceAttention>()
    val treatments = arrayListOf<Treatment>()
    val coverages = arrayListOf<CoverageRefund>()

    // Observables fields
    val productObservable: ObservableField<ProductRefund> by lazy { ObservableField<ProductRefund>() }
    val affiliateObservable: ObservableField<Affiliate> by lazy { ObservableField<Affiliate>() }
    /**
     * Indexed by selectedAffiliateIndex in SelectAffiliate; the loader does not fill it.
     */
    val affiliates = arrayListOf<Affiliate>()
    val placeObservable: ObservableField<PlaceAttention> by lazy { ObservableField<PlaceAttention>() }
    val coverageObservable: ObservableField<CoverageRefund> by lazy { ObservableField<CoverageRefund>() }
    val treatmentObservable: ObservableField<Treatment> by lazy { ObservableField<Treatment>() }
    /**
     * Recomputed only by activateBottomContinue.
     */
    val continueEnabled: ObservableBoolean by lazy { ObservableBoolean(false) }
    val productTypeSelected: ObservableBoolean by lazy { ObservableBoolean(false) }
    val coverageEnabled: ObservableBoolean by lazy { ObservableBoolean(true) }
    val affiliateSelected: ObservableBoolean by lazy { ObservableBoolean(false) }
    /**
     * Set true by a non-empty coverage load and by resetFromStep(4); set false by an empty load
     * and by resets 1 to 3.
     */
    val coverageSelected : ObservableBoolean by lazy { ObservableBoolean(false) }
    val placeSelected : ObservableBoolean by lazy { ObservableBoolean(false) }

    //Steps observables
    // step 1,2,3,4,5 visible observables
    val productTypeView: ObservableInt by lazy { ObservableInt(View.INVISIBLE) }
    val attentionPlaceView: ObservableInt by lazy { ObservableInt(View.GONE) }
    val coverageView: ObservableInt by lazy { ObservableInt(View.VISIBLE) }
    val affiliateView: ObservableInt by lazy { ObservableInt(View.GONE) }
    val productView: ObservableInt by lazy { ObservableInt(View.GONE) }
    val placeView: ObservableInt by lazy { ObservableInt(View.GONE) }
    val treatmentDetailView: ObservableInt by lazy { ObservableInt(View.GONE) }
    val treatmentSectionView: ObservableInt by lazy { ObservableInt(View.GONE) }
    /**
     * Set true after each coverage load, whether the list is empty or not; it is also exposed as
     * coverageHelperEnabled.
     */
    val coverageListLoaded = ObservableBoolean(false)
    // step 1,2,3,4,5 live data change
    var productTypeLiveData = MutableLiveData<Int>()
    /**
     * Written only by resetFromStep(4), through value, which LiveData allows only on the main
     * thread.
     */
    var refreshEvent = MutableLiveData<Boolean>()
    /**
     * Posted true when the selected coverage's code equals "D00".
     */
    var deductibleRequiredEvent = MutableLiveData<Boolean>()

    // Step and loading visibility
    val productStepVisibility = ObservableInt(View.VISIBLE)
    /**
     * Set GONE by updateStepVisibility step 2.
     */
    val affiliateStepVisibility = ObservableInt(View.INVISIBLE)
    val coverageProgressVisibility = ObservableInt(View.INVISIBLE)
    val placeProgressVisibility = ObservableInt(View.INVISIBLE)
    val affiliateProgressVisibility = ObservableInt(View.INVISIBLE)
    val treatmentProgressVisibility = ObservableInt(View.INVISIBLE)

    //Steps errors
    // inline errors
    val affiliateError = ObservableField<String>("")
    /**
     * Read by SelectAffiliate at selection time to decide between marking the affiliate selected
     * and setting affiliateError.
     */
    val affiliateValid= ObservableBoolean(true)
    /**
     * An empty string means no error. It holds R.string.error_coverage after an empty coverage
     * load, and resetFromStep 1 to 4 clear it.
     */
    var coverageError = ObservableField<String>("")

    // Steps indexes
    var selectedProductIndex = -1
    var selectedPlaceIndex = -1
    var selectedCoverageIndex = -1
    var selectedAffiliateIndex = -1
    var selectedTreatmentIndex = -1

    val placeError = ObservableField<String>("")

    /**
     * The same instance is also reachable as loadingVisibility and progressVisibility.
     */
    val loadingView: ObservableInt by lazy { ObservableInt(View.GONE) }
    /**
     * Holds whatever registerRefund returns, which may be null.
     */
    val refundResult = MutableLiveData<String?>()

    // The names the product form (RefundProductBindingImpl) and ProductsFragment read: each stands
    // for the observable above that holds the same state. placeName is the attention date's text.
    val product get() = productObservable
    val placeAttention get() = placeObservable
    val coverage get() = coverageObservable
    val treatment get() = treatmentObservable
    val productVisibility get() = productTypeView
    val productDetailVisibility get() = productView
    val affiliateVisibility get() = affiliateView
    val placeVisibility get() = placeView
    val coverageVisibility get() = coverageView
    val treatmentVisibility get() = treatmentSectionView
    val treatmentDetailVisibility get() = treatmentDetailView
    /**
     * formVisibility and productVisibility both return productTypeView, so the form and the
     * product type picker show and hide together.
     */
    val formVisibility get() = productTypeView
    val loadingVisibility get() = loadingView
    /**
     * The place-name field unlocks with placeSelected, and the attention-place picker unlocks once
     * a valid affiliate has set affiliateSelected.
     */
    val placeNameEnabled get() = placeSelected
    val placeAttentionEnabled get() = affiliateSelected
    /**
     * These four flags start true and are not linked to any other state in this class.
     */
    val affiliateEnabled = ObservableBoolean(true)
    val patientError get() = affiliateError
    /**
     * Reads affiliate anew on each access, so it reflects the current value rather than one
     * captured earlier.
     */
    val mainAffiliate get() = affiliate
    val buttonEnabled = ObservableBoolean(true)
    val productValid = ObservableBoolean(true)
    val placeValid = ObservableBoolean(true)
    val coverageValid = ObservableBoolean(true)
    @JvmField val placeName = ObservableField<String>("")
    val dateAttentionText get() = placeName
    @JvmField val productEnabled = ObservableBoolean(true)
    @JvmField val progressVisibility: ObservableInt = loadingView
    @JvmField val productShimmerVisibility: ObservableInt = productStepVisibility
    @JvmField val affiliateShimmerVisibility: ObservableInt = affiliateProgressVisibility
    @JvmField val placeAttentionShimmerVisibility: ObservableInt = placeProgressVisibility
    /**
     * Both place shimmers share placeProgressVisibility, so they always toggle together.
     */
    @JvmField val placeNameShimmerVisibility: ObservableInt = placeProgressVisibility
    @JvmField val coverageShimmerVisibility: ObservableInt = coverageProgressVisibility
    @JvmField val treatmentShimmerVisibility: ObservableInt = treatmentProgressVisibility
    /**
     * The coverage helper turns on after the first coverage load and shows coverageError as its
     * text.
     */
    @JvmField val coverageHelperEnabled: ObservableBoolean = coverageListLoaded
    @JvmField val coverageHelperText: ObservableField<String> = coverageError

    /** The form is complete when a product, place and coverage (and a treatment if asked) are chosen. */
    fun validateForm() = activateBottomContinue()

    /**
     * These helpers take the model as a parameter because they live in the companion; being
     * private, they are reachable only from this class's loaders.
     */
    companion object {
        /**
         * Updates the UI progress by hiding progress bars after a task is completed.
         *
         * @param step the step identifier that indicates which steps to update.
         *
         * The behaviour based on the step is as follows:
         * - 1: Hides progress for place, affiliate, and coverage; shows the product type.
         * - 2: Hides progress for place, affiliate, and coverage; shows the product.
         * - 3: Hides progress for place, affiliate, and coverage.
         */
        private fun updateStepVisibility(model: RefundProductViewModel, step: Int) {
            // Steps other than 1, 2 and 3 fall through the when and change nothing.
            when(step) {
                1 -> {
                    // Swaps the product placeholder for the product type picker.
                    model.productStepVisibility.set(View.GONE)
                    model.productTypeView.set(View.VISIBLE)
                    model.hidePlaceProgress()
                    model.hideAffiliateProgress()
                    model.hideCoverageProgress()
                }
                2 -> {
                    // Shows productView again, which loadAffiliateList hid before its call.
                    model.affiliateStepVisibility.set(View.GONE)
                    model.productView.set(View.VISIBLE)
                    model.hidePlaceProgress()
                    model.hideAffiliateProgress()
                    model.hideCoverageProgress()
                }
                3 -> {
                    model.hidePlaceProgress()
                    model.hideAffiliateProgress()
                    model.hideCoverageProgress()
                }
            }
        }

        /**
         * Shows the progress indicators while a step is loading.
         *
         * @param step the step identifier that indicates which steps to update.
         *
         * The behaviour based on the step is as follows:
         * - 1: Shows the product step and hides the product type; shows progress for affiliate, coverage, and place.
         * - 2, 3: Shows progress for affiliate, coverage, and place.
         */
        private fun updateLoadingVisibility(model: RefundProductViewModel, step: Int) {
            // Step 3 does the same as step 2; any other step changes nothing.
            when(step) {
                1 -> {
                    // Reverses updateStepVisibility step 1: the placeholder returns, and the
                    // picker keeps its space but is hidden.
                    model.productStepVisibility.set(View.VISIBLE)
                    model.productTypeView.set(View.INVISIBLE)
                    model.showAffiliateProgress()
                    model.showCoverageProgress()
                    model.showPlaceProgress()
                }

                2 -> {
                    model.showAffiliateProgress()
                    model.showCoverageProgress()
                    model.showPlaceProgress()
                }
                3 -> {
                    model.showAffiliateProgress()
                    model.showCoverageProgress()
                    model.showPlaceProgress()
                }
            }
        }
    }



    /**
     * Each show/hide pair sets progress and content to opposite states. Showing progress makes the
     * content INVISIBLE, so it keeps its space; hiding progress makes the spinner GONE.
     */
    fun showCoverageProgress() {
        coverageProgressVisibility.set(View.VISIBLE)
        coverageView.set(View.INVISIBLE)
    }

    fun showAffiliateProgress() {
        affiliateProgressVisibility.set(View.VISIBLE)
        affiliateView.set(View.INVISIBLE)
    }

    fun showPlaceProgress() {
        placeProgressVisibility.set(View.VISIBLE)
        attentionPlaceView.set(View.INVISIBLE)
    }

    fun hideCoverageProgress() {
        coverageProgressVisibility.set(View.GONE)
        coverageView.set(View.VISIBLE)
    }

    fun hideAffiliateProgress() {
        affiliateProgressVisibility.set(View.GONE)
        affiliateView.set(View.VISIBLE)
    }

    fun hidePlaceProgress() {
        placeProgressVisibility.set(View.GONE)
        attentionPlaceView.set(View.VISIBLE)
    }

    fun activateBottomContinue() {
        execute({
            // Example: product 0, place 2, coverage 1 and treatment -1 give true while the
            // treatment section is GONE and false once it is VISIBLE or INVISIBLE, until a
            // treatment is picked. During loadTreatment the section is INVISIBLE, which counts as
            // not GONE.
            if (treatmentSectionView.get() == View.GONE) {
                continueEnabled.set(selectedProductIndex >= 0 && selectedPlaceIndex >= 0 && selectedCoverageIndex >= 0)
            } else {
                continueEnabled.set(selectedProductIndex >= 0 && selectedPlaceIndex >= 0 && selectedCoverageIndex >=0 && selectedTreatmentIndex >= 0)
            }
        })
    }

    /**
     * The lower the position, the more this clears: 1 clears the affiliate and everything after
     * it, 2 the place onward, 3 the coverage onward, 4 the coverage and treatment, and 5 only the
     * treatment. Only step 4 recomputes continueEnabled, so the Select* callers call
     * activateBottomContinue afterward.
     */
    fun resetFromStep(position: Int) {
        when(position) {
            1 -> {
                // The product choice is left alone because SelectProductType sets it before
                // calling this.
                affiliateObservable.set(null)
                selectedAffiliateIndex = -1
                // Clean attention place info
                placeObservable.set(null)
                selectedPlaceIndex = -1
                affiliateSelected.set(false)
                selectedPlaceIndex = -1
                placeError.set("")
                placeSelected.set(false)
                // Clean coverage info
                coverageObservable.set(null)
                selectedCoverageIndex = -1
                coverageError.set("")
                coverageSelected.set(false)
                // Clean treatment selected
                treatmentSectionView.set(View.GONE)
                treatmentDetailView.set(View.GONE)
                treatmentObservable.set(null)
                selectedTreatmentIndex = -1
            }

            // Keeps the affiliate choice and affiliateSelected, which SelectAffiliate has just
            // set.
            2 -> {
                selectedPlaceIndex = -1
                placeObservable.set(null)
                placeError.set("")
                placeSelected.set(false)
                // Clean coverage info
                coverageObservable.set(null)
                selectedCoverageIndex = -1
                coverageError.set("")
                coverageSelected.set(false)
                treatmentSectionView.set(View.GONE)
                treatmentDetailView.set(View.GONE)
                treatmentObservable.set(null)
                selectedTreatmentIndex = -1
            }

            // The place choice survives; only its inline error is cleared.
            3 -> {
                // Clean inline error
                placeError.set("")
                // Clean coverage info
                coverageObservable.set(null)
                selectedCoverageIndex = -1
                coverageError.set("")
                coverageSelected.set(false)
                // Clean treatment selected
                treatmentSectionView.set(View.GONE)
                treatmentDetailView.set(View.GONE)
                treatmentObservable.set(null)
                selectedTreatmentIndex = -1
            }

            4 -> {
                // Activate bottom continue button
                activateBottomContinue()
                // Clean coverage info
                selectedCoverageIndex = -1
                coverageObservable.set(null)
                coverageError.set("")
                // Unlike steps 1 to 3, this leaves coverageSelected true while it clears the
                // chosen coverage. The refreshEvent write below uses value, so step 4 must run on
                // the main thread.
                coverageSelected.set(true)
                // Notify refresh
                refreshEvent.value = true
                // Clean treatment selected
                treatmentDetailView.set(View.GONE)
                treatmentSectionView.set(View.GONE)
                treatmentObservable.set(null)
                selectedTreatmentIndex = -1
            }

            // Called first by SelectCoverage, so an old treatment never outlives a coverage
            // change.
            5 -> {
                // Clean treatment selected
                selectedTreatmentIndex = -1
                treatmentDetailView.set(View.GONE)
                treatmentSectionView.set(View.GONE)
                treatmentObservable.set(null)
            }
        }
    }
    /**
     * Loads the refund product type data by managing progress indicators and fetching the data.
     */
    suspend fun loadProductTypeRefund(): List<ProductRefund> = try {
        // A non-empty products list is returned without calling the use case. The loaded result is
        // not stored here, yet SelectProductType indexes products, so the caller must assign it.
        updateLoadingVisibility(this, 1)
        if (products.isNotEmpty()) {
            products
        } else {
            useCase.loadProductsRefund()
        }
    } finally {
        // A finally block runs even when the load throws, so the placeholder is swapped for the
        // picker either way; the exception still propagates to the caller.
        updateStepVisibility(this, 1)
        // Hide loading
    }

    suspend fun loadAffiliateList(selectedProduct: ProductRefund): List<Affiliate> = try {
        updateLoadingVisibility(this, 2)
        // productView stays hidden while affiliates load, and updateStepVisibility(2) shows it
        // again.
        productView.set(View.GONE)
        useCase.loadAffiliateRefund(selectedProduct)
    } finally {
        updateStepVisibility(this, 2)
    }

    suspend fun loadCoverageList(
        selectedProduct: ProductRefund,
        productType: String?,
        affiliate: Affiliate,
        programType: String?
    ): List<CoverageRefund> {
        // Sets the same two fields as showCoverageProgress and hideCoverageProgress, directly.
        val response = try {
            coverageProgressVisibility.set(View.VISIBLE)
            coverageView.set(View.INVISIBLE)
            // A null productType or programType is sent as an empty string through orEmpty.
            useCase.loadCoverageRefund(
                product = selectedProduct,
                firstCode = productType.orEmpty(),
                affiliate = affiliate,
                secondCode = programType.orEmpty()
            )
        } finally {
            coverageProgressVisibility.set(View.GONE)
            coverageView.set(View.VISIBLE)
        }
        // Reached only if the load succeeded; a thrown error leaves coverageError and
        // coverageSelected as they were. An empty list sets the error text and coverageSelected
        // false, and a non-empty list clears the error.
        if (response.isEmpty()) {
            coverageListLoaded.set(true)
            coverageError.set(context.getString(R.string.error_coverage))
            coverageSelected.set(false)
        } else {
            coverageListLoaded.set(true)
            coverageError.set("")

            coverageSelected.set(true)
        }
        return response
    }

    /**
     * After this, the section is VISIBLE whatever the outcome, so activateBottomContinue then
     * requires a treatment.
     */
    suspend fun loadTreatment(): List<Treatment> = try {
        treatmentProgressVisibility.set(View.VISIBLE)
        treatmentSectionView.set(View.INVISIBLE)
        useCase.loadTreatments()
    } finally {
        treatmentProgressVisibility.set(View.GONE)
        treatmentSectionView.set(View.VISIBLE)
    }

    suspend fun sendRefund(refund: Refund) {
        // registerRefund suspends; because the result is assigned through value, the coroutine
        // must resume on the main thread.
        refundResult.value = useCase.registerRefund(refund)
    }

    /**
     * Each selection is wrapped in a Function0 and handed to execute, which runs it on the IO
     * dispatcher; so the selections post their LiveData values.
     */
    fun selectedProductType(position: Int) {
        execute(SelectProductType(this, position))
    }

    fun selectedAffiliate(position: Int) {
        execute(SelectAffiliate(this, position))
    }

    fun selectedAttentionPlace(position: Int) {
        execute(SelectAttentionPlace(this, position))
    }

    fun selectedCoverage(position: Int) {
        execute(SelectCoverage(this, position))
    }

    fun selectedTreatment(position: Int) {
        execute(SelectTreatment(this, position))
    }

    /**
     * Example: index 2 selects products[2], shows the place view and posts 2. Index -1 clears the
     * product and hides the place view. In both cases resetFromStep(1) then clears every later
     * step.
     */
    private class SelectProductType(private val model: RefundProductViewModel, private val index: Int) : Function0<Unit> {
        override fun invoke() {
            model.selectedProductIndex = index
            if (model.selectedProductIndex >= 0) {
                model.productObservable.set(model.products[model.selectedProductIndex])
                model.placeView.set(View.VISIBLE)
                model.productTypeLiveData.postValue(index)
            } else {
                model.productObservable.set(null)
                model.placeView.set(View.GONE)
                model.productTypeSelected.set(false)
                // resetFromStep(1) also sets selectedAffiliateIndex to -1 right after this.
                model.selectedAffiliateIndex = -1
            }
            model.resetFromStep(1)
            model.activateBottomContinue()
        }
    }

    private class SelectAffiliate(private val model: RefundProductViewModel, private val index: Int) : Function0<Unit> {
        override fun invoke() {
            model.selectedAffiliateIndex = index
            if (model.selectedAffiliateIndex >= 0) {
                model.affiliateObservable.set(model.affiliates[model.selectedAffiliateIndex])
                if (model.affiliateValid.get()) {
                    model.affiliateSelected.set(true)
                } else {
                    model.affiliateSelected.set(false)
                    model.affiliateError.set(model.context.getString(R.string.error_affiliate))
                }
            } else {
                model.affiliateObservable.set(null)
                model.affiliateSelected.set(false)
                model.selectedPlaceIndex = -1
            }
            // Clears the place and the steps after it once the new affiliate is set.
            model.resetFromStep(2)
            model.activateBottomContinue()
        }
    }

    private class SelectAttentionPlace(private val model: RefundProductViewModel, private val index: Int) : Function0<Unit> {
        override fun invoke() {
            model.selectedPlaceIndex = index
            if (model.selectedPlaceIndex >= 0) {
                model.placeObservable.set(model.places[model.selectedPlaceIndex])
                model.placeSelected.set(true)
            } else {
                model.placeObservable.set(null)
                model.placeSelected.set(false)
            }
            // Keeps the new place but clears its error, the coverage and the treatment.
            model.resetFromStep(3)
            model.activateBottomContinue()
        }
    }

    private class SelectCoverage(private val model: RefundProductViewModel, private val index: Int) : Function0<Unit> {
        override fun invoke() {
            // This must run before the code check below: resetFromStep(5) sets the treatment
            // section GONE, and running it afterward would hide the section that a "D00" coverage
            // just showed.
            model.resetFromStep(5)
            model.selectedCoverageIndex = index
            if (model.selectedCoverageIndex >= 0) {
                model.coverageObservable.set(model.coverages[model.selectedCoverageIndex])
                // A code equal to "D00" shows the treatment section and posts
                // deductibleRequiredEvent, after which continue needs a treatment index. Any other
                // code keeps the section GONE.
                if (model.coverages[model.selectedCoverageIndex].code != "D00") {
                    model.treatmentSectionView.set(View.GONE)
                } else {
                    model.treatmentSectionView.set(View.VISIBLE)
                    model.deductibleRequiredEvent.postValue(true)
                }
            }
            model.activateBottomContinue()
        }
    }

    private class SelectTreatment(private val model: RefundProductViewModel, private val index: Int) : Function0<Unit> {
        override fun invoke() {
            model.selectedTreatmentIndex = index
            if (model.selectedTreatmentIndex >= 0) {
                model.treatmentObservable.set(model.treatments[model.selectedTreatmentIndex])
                // A null observable or null instructions become an empty string through orEmpty,
                // so the detail view stays GONE in both cases.
                if (model.treatmentObservable.get()?.instructions.orEmpty().isEmpty()) {
                    model.treatmentDetailView.set(View.GONE)
                } else {
                    model.treatmentDetailView.set(View.VISIBLE)
                }
            } else {
                model.treatmentObservable.set(null)
                model.treatmentDetailView.set(View.GONE)
            }
            model.activateBottomContinue()
        }
    }
}
