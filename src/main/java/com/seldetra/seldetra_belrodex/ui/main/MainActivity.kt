/*
 * Hosts the bottom-navigation shell that swaps five top-level fragments in one container and shows
 * an NPS banner above them. Start extras are read in initViewModel and again in initLayout. The
 * user observer in setupSessionValidation builds the fragments and shows the first one, so the
 * lateinit fragment fields and user are unset until the user arrives. After that, showFragment,
 * setCurrentFragment and updateNpsBanner keep currentFragment, the selected menu item and the
 * banner visibility in step. initLayout also enqueues a batch of background workers and wires the
 * banner's open and close buttons.
 */
package com.seldetra.seldetra_belrodex.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.HomeBindingImpl
import app.assistance.sel.question.findPreviousFragment
import app.assistance.sel.question.replaceFragment
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.toVisibility
import app.insurance.tab.InsuranceFragment
import app.main.ui.MainNavigationListener
import app.main.ui.NpsBannerObserver
import app.main.ui.ReviewCompleteListener
import app.ui.util.AnalyticsTracker
import app.ui.util.ConsumableEvent
import ui.snackbar.StatusSnackbar.Companion.findParentView
import ui.snackbar.StatusSnackbar.Companion.makeStatusSnackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.config.ConfigFragment
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel
import com.seldetra.seldetra_belrodex.ui.main.store.StoreFragment
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsActivity
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel
import com.seldetra.seldetra_belrodex.ui.process.ProcessFragment
import com.seldetra.seldetra_belrodex.ui.review.ReviewViewModel
import com.seldetra.seldetra_belrodex.worker.ExternalCodeWorker
import com.seldetra.seldetra_belrodex.worker.FilterWorker
import com.seldetra.seldetra_belrodex.worker.LocationRegionWorker
import com.seldetra.seldetra_belrodex.worker.LocationViaWorker
import com.seldetra.seldetra_belrodex.worker.RefundParamsWorker
import com.seldetra.seldetra_belrodex.worker.RefundWorker
import com.seldetra.seldetra_belrodex.worker.VehicleWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class MainActivity : BaseActivity() {
    private val analytics: AnalyticsTracker by inject()
    private val npsViewModel: NpsViewModel by viewModel()
    private val policyViewModel: PolicyViewModel by viewModel()
    private val parametersViewModel: ParametersViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private val reviewViewModel: ReviewViewModel by viewModel()

    private var loginMode: String = "Nuevo"
    private var npsVisible = false
    private var openProfile = false
    private var currentFragment: BaseFragment? = null

    private lateinit var user: User
    lateinit var homeFragment: HomeFragment
    lateinit var processFragment: ProcessFragment
    lateinit var insuranceFragment: InsuranceFragment
    lateinit var configFragment: ConfigFragment
    lateinit var storeFragment: StoreFragment
    lateinit var homeBinding: HomeBindingImpl

    /**
     * Returns a single-element list holding the NPS view model's exceptions stream.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(npsViewModel.exceptions)

    /**
     * Returns a single-element list holding the NPS view model's errors stream.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(npsViewModel.errors)

    /**
     * A missing loginMode extra becomes an empty string here, not the field's initial value, so
     * only launches through start() get its "Nuevo" default.
     */
    override fun initViewModel() {
        openProfile = intent.getBooleanExtra("flagProfile", false)
        loginMode = intent.getStringExtra("loginMode") ?: ""

        // The binding is inflated without a parent and then set as the content view. Setting it as
        // lifecycle owner lets its bound LiveData expressions follow this activity.
        homeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        homeBinding.lifecycleOwner = this

        setContentView(homeBinding.root)
    }

    /**
     * With no current fragment this override does nothing. Otherwise the tab's own child stack is
     * unwound first, and only at its root does back move between top-level fragments or ask to
     * leave.
     */
    override fun onBackPressed() {
        currentFragment?.run {
            val fragmentManager = childFragmentManager
            if (!isAtRootLevel()) {
                fragmentManager.popBackStackImmediate()
                checkVisibleChildren()
            } else {
                // If the previous entry is not a BaseFragment, setCurrentFragment ignores it, so
                // only the leave prompt takes effect.
                val previousFragment = supportFragmentManager.findPreviousFragment(currentFragment)
                if (previousFragment != null) {
                    if (previousFragment !is BaseFragment) {
                        askToLeaveApplication(false)
                    }
                    setCurrentFragment(previousFragment)
                } else {
                    askToLeaveApplication(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        npsViewModel.showNps()
        policyViewModel.delete()

        // Posts a fresh one-shot event on each resume; wrapping Unit in ConsumableEvent lets each
        // observer handle it once.
        ResultManager.eventResult.value = ConsumableEvent(Unit)
    }

    override fun setupSessionValidation() {
        // The title falls back to the nps_question string when the NPS data has no display text.
        npsViewModel.showNpsLiveData.observe(this) {
            npsVisible = it.active
            updateNpsBanner()
            homeBinding.titleText.text =
                if (it.toDisplayText().isNotEmpty()) it.toDisplayText() else getString(R.string.nps_question)
        }

        parametersViewModel.parameters.observe(this) {
            // delaySeconds is multiplied by 60 000, so a delaySeconds of 5 gives a timeoutMillis
            // of 300 000. The timer restarts on every parameters emission.
            val timeoutMillis = it.delaySeconds * 60_000L
            SessionManager.apply {
                active = true
                this.timeoutMillis = timeoutMillis
                restartTimer()
            }
        }

        // A null user is ignored. Each non-null emission rebuilds all five fragments, stores the
        // user and shows a fragment again. Every fragment carries its bottom-nav item id under
        // MENU_HOME_ID, and ProcessFragment is the only one built without the USER parcelable.
        userViewModel.fetchUser().observe(this) { user ->
            user?.let {
                this.user = it
                homeFragment =
                    HomeFragment().apply {
                        arguments =
                            Bundle().apply {
                                putInt("MENU_HOME_ID", R.id.bottom_nav_home)
                                putParcelable("USER", it)
                            }
                    }
                processFragment =
                    ProcessFragment().apply {
                        arguments =
                            Bundle().apply {
                                putInt("MENU_HOME_ID", R.id.bottom_nav_process)
                            }
                    }
                insuranceFragment =
                    InsuranceFragment().apply {
                        arguments =
                            Bundle().apply {
                                putInt("MENU_HOME_ID", R.id.bottom_nav_insurance)
                                putParcelable("USER", it)
                            }
                    }
                storeFragment =
                    StoreFragment().apply {
                        arguments =
                            Bundle().apply {
                                putInt("MENU_HOME_ID", R.id.bottom_nav_store)
                                putParcelable("USER", it)
                            }
                    }

                // MainNavigationListener receives the activity itself. configFragment is assigned
                // just below on the same thread, before the initial showFragment call.
                homeBinding.bottomNavigation.setOnItemSelectedListener(MainNavigationListener(this))

                configFragment =
                    ConfigFragment().apply {
                        arguments =
                            Bundle().apply {
                                putInt("MENU_HOME_ID", R.id.bottom_nav_config)
                                putString("loginMode", loginMode)
                                putParcelable("USER", it)
                            }
                    }

                // openProfile true opens the config tab and checks its menu item; otherwise home
                // is shown.
                showFragment(if (openProfile) configFragment else homeFragment)

                if (openProfile) {
                    homeBinding.bottomNavigation
                        .menu
                        .findItem(R.id.bottom_nav_config)
                        .isChecked = true
                }

                val reloadProcedures = intent.getBooleanExtra("RELOAD_PROCEDURES", false)
                val reloadAssistance = intent.getBooleanExtra("RELOAD_ASSISTANCE", false)
                if (reloadProcedures) homeFragment.loadProcedures()
                if (reloadAssistance) {
                    val homeViewModel = homeFragment.homeViewModel
                    // Assistance tracking is loaded in a coroutine tied to this activity's
                    // lifecycle, using the home fragment's view model and plates.
                    lifecycleScope.launch { homeViewModel.loadAssistanceTracking(homeFragment.plates) }
                }
                // Clearing both flags on the intent keeps a later user emission from reloading
                // procedures or assistance tracking a second time.
                intent.putExtra("RELOAD_PROCEDURES", false)
                intent.putExtra("RELOAD_ASSISTANCE", false)
            }
        }

        // Only an explicit true starts the in-app review request; false or null is ignored.
        reviewViewModel.isShowReview().observe(this) { isReady ->
            if (isReady == true) {
                val manager = ReviewManagerFactory.create(this)
                manager.requestReviewFlow().addOnCompleteListener(
                    ReviewCompleteListener(this, manager)
                )
            }
        }
    }

    override fun initLayout() {
        openProfile = intent.getBooleanExtra("flagProfile", false)
        loginMode = intent.getStringExtra("loginMode") ?: ""
        // The status snackbar is shown for 3000 ms, and only when the extra is non-empty and a
        // parent view is found for the bottom navigation.
        val snackbarMessage = intent.getStringExtra("snackbar_message") ?: ""

        if (snackbarMessage.isNotEmpty()) {
            findParentView(homeBinding.bottomNavigation)?.also {
                makeStatusSnackbar(
                    it,
                    snackbarMessage,
                    3000,
                    R.drawable.ui_kit_ic_success,
                    R.color.SS300,
                    false
                ).show()
            }
        }

        scheduleWorkers()

        // The click reads user.digitalId, so it relies on the user observer having already set
        // user.
        homeBinding.container.setDebouncedClickListener {
            startActivity(
                Intent(this, NpsActivity::class.java)
                    .putExtra(
                        "USER_DIGITAL_ID",
                        user.digitalId
                    )
            )
        }

        // Hides the banner state first, then observes the close call's result through
        // NpsBannerObserver.
        homeBinding.backButton.setOnClickListener {
            npsVisible = false
            npsViewModel.closeNps().observe(this, NpsBannerObserver(this))
        }

        scheduleWorkers()
    }

    /**
     * Builds seven one-time requests, each delayed by one second. ExternalCodeWorker gets its own
     * constraints object with the same connected-network requirement. The batch is enqueued
     * without a unique name, so each call adds a new set of requests.
     */
    private fun scheduleWorkers() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val filterWorker =
            OneTimeWorkRequest.Builder(FilterWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        val locationViaWorker =
            OneTimeWorkRequest.Builder(LocationViaWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        val locationRegionWorker =
            OneTimeWorkRequest.Builder(LocationRegionWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        val refundWorker =
            OneTimeWorkRequest.Builder(RefundWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        val refundParamsWorker =
            OneTimeWorkRequest.Builder(RefundParamsWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
        val externalCodeWorker =
            OneTimeWorkRequest.Builder(ExternalCodeWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        val vehicleWorker =
            OneTimeWorkRequest.Builder(VehicleWorker::class.java)
                .setInitialDelay(1, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

        // beginWith with a list starts all seven requests in parallel, each after a 1-second delay
        // and only once a network is connected.
        WorkManagerImpl.getInstance(this)
            .beginWith(
                listOf(
                    externalCodeWorker,
                    filterWorker,
                    locationViaWorker,
                    locationRegionWorker,
                    refundWorker,
                    refundParamsWorker,
                    vehicleWorker
                )
            ).enqueue()
    }

    /**
     * A change coming from HomeFragment switches to the insurance tab and checks menu position 1.
     * This selects by position, not by item id. The banner is refreshed in every case.
     */
    fun onChildFragmentChanged(fragment: Fragment) {
        if (fragment is HomeFragment) {
            showFragment(insuranceFragment)
            homeBinding.bottomNavigation.menu.getItem(1).isChecked = true
        }
        updateNpsBanner()
    }

    /**
     * Switching to another fragment logs an analytics event for the insurance and process tabs
     * only. It then replaces the container content, passing the old current fragment, and records
     * the new one. Always returns true.
     */
    fun showFragment(fragment: BaseFragment): Boolean {
        if (currentFragment != fragment) {
            if (fragment == insuranceFragment) {
                analytics.logTutorialCompletion("Mis Seguros")
            } else if (fragment == processFragment) {
                analytics.logTutorialCompletion("Consulta tramites")
            }

            // The fragment's class name is used as its tag.
            supportFragmentManager.replaceFragment(fragment, fragment.javaClass.name, R.id.fragmentContent, currentFragment)
            setCurrentFragment(fragment)
        } else {
            // Re-selecting the current tab pops its child stack back to the first entry
            currentFragment?.run {
                if (isVisible) {
                    currentFragment?.let { current ->
                        val fragmentManager = current.childFragmentManager
                        // Nothing is popped when the tab is at its root level or holds only its
                        // first id.
                        if (!current.isAtRootLevel() && current.ids.size > 1) {
                            val id = current.ids[1]
                            // Flag 1 pops inclusively, so everything from the entry ids[1] upward
                            // goes. For example, with ids [a, b, c, d] the pop removes b, c and d,
                            // and the loop then drops indices 3, 2 and 1, leaving [a].
                            fragmentManager.popBackStack(id, 1)
                            for (index in current.ids.lastIndex downTo 1) {
                                current.ids.removeAt(index)
                            }
                            current.checkVisibleChildren()
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * The banner shows only while the home fragment is current and npsVisible is true; any other
     * fragment hides it with GONE.
     */
    fun updateNpsBanner() {
        if (currentFragment is HomeFragment) {
            homeBinding.container.visibility = npsVisible.toVisibility()
        } else {
            homeBinding.container.visibility = View.GONE
        }
    }

    /**
     * Non-BaseFragment arguments are ignored. currentFragment is assigned before updateNpsBanner
     * because the banner check reads it.
     */
    private fun setCurrentFragment(fragment: Fragment) {
        if (fragment is BaseFragment) {
            currentFragment = fragment
            updateNpsBanner()

            // Syncs the bottom navigation's selection to the fragment's menuId.
            homeBinding.bottomNavigation.selectedItemId = fragment.menuId
        }
    }

    companion object {
        /**
         * The activity is started from the application context, which requires
         * FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK then clears the existing task before this activity
         * starts. The three extras are the ones read back in initViewModel and initLayout.
         */
        fun start(
            context: Context,
            flagProfile: Boolean = false,
            loginMode: String = "Nuevo",
            snackbarMessage: String = ""
        ) {
            val intent = Intent(context.applicationContext, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("flagProfile", flagProfile)
                putExtra("loginMode", loginMode)
                putExtra("snackbar_message", snackbarMessage)
            }
            context.startActivity(intent)
        }
    }
}
