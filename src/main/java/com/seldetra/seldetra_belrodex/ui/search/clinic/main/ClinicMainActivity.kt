/*
 * Reads a Policy and a digital ID from the launching intent, shows the insured at selectedPosition
 * through the data binding, and sends card taps to the clinic history screen or the Beldavo
 * services screen. clinicMainBinding is assigned in initViewModel and read by initLayout and
 * selectInsured, so it must be set before either runs. Picking an insured in the bottom sheet
 * updates selectedPosition, which the first card later reads to choose the external code. The CSAT
 * banner controller is created on a restart and kept for the rest of the activity's life.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.main

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.csat.ui.CsatBannerController
import app.databinding.InsuredDetailBinding
import app.ui.coverage.InsuredListBottomSheet
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.entities.Insured
import com.seldetra.entities.Policy
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity

/**
 * Shows the policy's currently selected insured and opens either the clinic search or the Beldavo
 * services screen.
 */
class ClinicMainActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_CODE = 0
        private const val POLICY = "POLICY"
        private const val USER_DIGITAL_ID = "USER_DIGITAL_ID"
        private const val PLATFORM = "ANDROID"

        /**
         * Puts the policy and digital ID into the intent under the same keys that initLayout reads
         * back.
         */
        fun start(context: Context, product : Policy, digitalId : String) {

            // Only the Android platform opens this screen
            if (PLATFORM != "ANDROID") return

            val intent = Intent(context, ClinicMainActivity::class.java)
            intent.putExtra(POLICY, product)
            intent.putExtra(USER_DIGITAL_ID, digitalId)
            context.startActivity(intent)
        }
    }

    private lateinit var clinicMainBinding : InsuredDetailBinding
    private var insuredDialog: OptionsBottomSheet<Insured>? = null
    /**
     * Index into policy.insuredList; it starts at 0, so the first insured is shown until the user
     * picks another.
     */
    private var selectedPosition: Int = DEFAULT_CODE
    private lateinit var policy: Policy
    private lateinit var digitalId: String
    private var optionsDialog: CsatBannerController? = null

    /**
     * No error LiveData sources are registered for this screen, so both lists are empty.
     */
    override fun getPrimaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        clinicMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_clinic_main)
    }

    override fun setupSessionValidation() {
    }

    override fun onRestart() {
        super.onRestart()
        // The elvis check builds the controller only on the first restart, and later restarts
        // reuse it.
        optionsDialog ?: run {
            optionsDialog = CsatBannerController(this, 10003, supportFragmentManager, this, digitalId)
        }
    }

    override fun initLayout() {

        (intent.getSerializableExtra(POLICY))?.let { this.policy = it as Policy }
        (intent.getStringExtra(USER_DIGITAL_ID))?.let { this.digitalId = it }

        trackScreen("Servicios:Buscador clinicas", "Servicios", "Buscador de clinicas")

        // Shows the first insured at launch; selectInsured returns early if the policy extra was
        // absent or has no insureds.
        selectInsured(selectedPosition)
        clinicMainBinding.executePendingBindings()

        setSafeClickListener(clinicMainBinding.firstCard) {
            if (::policy.isInitialized) {
                val sharedView: View? = clinicMainBinding.firstCard
                // Uses the position last chosen in the bottom sheet, so the history screen opens
                // for the insured currently shown.
                val externalCode = policy.insuredList[selectedPosition].externalCode
                if (PLATFORM == "ANDROID") {
                    val intent = Intent(this, ClinicHistoryActivity::class.java)
                    intent.putExtra("EXTERNAL_CODE", externalCode)
                    intent.putExtra(USER_DIGITAL_ID, digitalId)
                    intent.putExtra("SEARCH_CLINICS_SHOW_PERMISSIONS", true)
                    if (sharedView != null) {
                        // The first card's transitionName is passed as the shared element so the
                        // next screen can animate from it.
                        startActivity(
                            intent,
                            ActivityOptions.makeSceneTransitionAnimation(
                                this,
                                Pair.create(sharedView, sharedView.transitionName)
                            ).toBundle()
                        )
                    } else {
                        startActivity(intent)
                    }
                }
            }
        }

        clinicMainBinding.editLayout.uiEditClickListener = {
            if (policy.insuredList.size > 1) {
                insuredDialog = OptionsBottomSheet.create(
                    getString(R.string.coverage_to),
                    policy.getSelectedInsureds(),
                    selectedPosition,
                    true
                ) {
                    // The sheet's callback gives the picked index, which becomes the new
                    // selectedPosition and rebinds the card.
                    selectInsured(it)
                }
                // The tag check keeps a second tap from showing another sheet while one is already
                // attached.
                if (supportFragmentManager.findFragmentByTag(InsuredListBottomSheet::class.java.name) == null) {
                    insuredDialog?.show(supportFragmentManager, InsuredListBottomSheet::class.java.name)
                }

            }
        }

        clinicMainBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // With exactly one selected insured the edit control is hidden; with 0 or 3 it stays
        // visible.
        clinicMainBinding.editLayout.visibility = if (policy.getSelectedInsureds().size == 1) View.GONE else View.VISIBLE
        clinicMainBinding.editLayout.visibility =
            if (policy.getSelectedInsureds().size != 1) View.VISIBLE else View.GONE

        setSafeClickListener(clinicMainBinding.secondCard) {
            trackEvent(name = null, category = "Servicios", subCategory = "Buscador de clinicas", action = "Click", label = "Beldavo")
            startActivity(Intent(this, BeldavoServicesActivity::class.java))
        }
    }

    /**
     * Stores the position and rebinds; executePendingBindings applies the new insured right away
     * instead of on the next frame.
     */
    private fun selectInsured(position: Int) {
        if (!::policy.isInitialized || policy.insuredList.isEmpty()) return
        selectedPosition = position
        clinicMainBinding.setInsured(this.policy.insuredList[selectedPosition])
        clinicMainBinding.executePendingBindings()
    }
}
