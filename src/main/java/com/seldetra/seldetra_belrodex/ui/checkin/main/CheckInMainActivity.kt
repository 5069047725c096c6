/*
 * Runs the check-in screen for a procedure. The Procedure comes from the launching intent, and its
 * plate number is used to load the Plate. The current user is loaded in parallel. Confirming sends
 * both through CheckInViewModel, and a success result opens the congrats screen and closes this
 * one. The procedure, plate and user fields are filled asynchronously, and the click handlers and
 * launchWorkshopSearch read them, so those handlers depend on the observers having already
 * delivered.
 */
package com.seldetra.seldetra_belrodex.ui.checkin.main

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.dialog.MapExtrasContract
import app.databinding.ActivityCheckInMainBinding
import app.checkin.main.listeners.SearchEditorActionListener
import app.checkin.main.listeners.WorkshopResultListener
import com.seldetra.entities.Plate
import com.seldetra.entities.Procedure
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.checkin.congrats.CongratsCheckInActivity
import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopSearchActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FocusValidationListener
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.booleanToInt

class CheckInMainActivity : BaseActivity() {

    lateinit var binding: ActivityCheckInMainBinding

    private val plateViewModel: PlateViewModel by viewModel()

    val checkInViewModel: CheckInViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()

    lateinit var procedure: Procedure
    lateinit var plate: Plate
    lateinit var user: User

    private lateinit var workshopResultLauncher: ActivityResultLauncher<Any?>

    /**
     * checkInViewModel.errors is the only primary error source handed to the base class.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(checkInViewModel.errors)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(checkInViewModel.exceptions)
    }

    /**
     * Both initLayout and setupSessionValidation dereference binding, so this inflation has to
     * happen before either of them runs.
     */
    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_main)
    }

    /**
     * Expects initLayout to have already set procedure, because its plate number drives the plate
     * fetch.
     */
    override fun setupSessionValidation() {
        plateViewModel.executeLiveData { plateViewModel.fetchPlateByNumber(procedure.plateNumber) }.observe(
            this,
            Observer {
                // The non-null assertion makes a null plate result throw instead of leaving plate
                // unset.
                plate = it!!
                binding.setPlate(plate)
                // Forces the layout to reflect the new plate right away instead of waiting for the
                // next frame.
                binding.executePendingBindings()
            }
        )

        userViewModel.fetchUser().observe(
            this,
            Observer {
                // A null user is ignored, so the input listeners and the masked phone and email
                // are never set up.
                it?.let {
                    user = it
                    val screenArgs = HashMap<String, String>()
                    screenArgs["app.screen.category"] = "Tramites"
                    screenArgs["app.screen.subcategory"] = "Check in"
                    screenArgs["app.journey.name"] = "Siniestros"
                    screenArgs["app.user.digitalid"] = user.digitalId
                    screenArgs["app.session.status"] = "LoggedIn"
                    trackScreen("Tramites:Check in", screenArgs)

                    checkInViewModel.user = user
                    binding.inputTextTwo.setOnEditorActionListener(SearchEditorActionListener(this))
                    // The listener on input two is created with 0, and the one on input one with
                    // 1.
                    binding.inputTextTwo.onFocusChangeListener = FocusValidationListener(0, this)
                    binding.inputTextOne.onFocusChangeListener = FocusValidationListener(1, this)

                    checkInViewModel.phoneObserver.set(user.maskedPhone)
                    checkInViewModel.emailObserver.set(user.maskedEmail)
                }

            }
        )

        // On success, the check-in payload is forwarded as the CHECK_IN extra. Calling finish
        // removes this screen from the back stack.
        checkInViewModel.successCheckInLiveData.observe(
            this,
            Observer {
                val eventArgs = HashMap<String, String>()
                eventArgs["app.event.name"] = "trackCheckIn"
                eventArgs["app.plate.number"] = procedure.plateNumber
                eventArgs["app.journey.name"] = "Siniestros"
                eventArgs["app.user.digitalid"] = user.digitalId
                trackEvent("Check in", eventArgs)
                startActivity(Intent(this, CongratsCheckInActivity::class.java).apply {
                    putExtra(
                        "CHECK_IN",
                        it
                    )
                })
                finish()
            }
        )

        // Maps the loading flag to two outputs. When loading is true, booleanToInt(true) sets
        // phoneErrorVisibility and approveEnabled becomes false, so confirm stays disabled until
        // the request settles.
        checkInViewModel.loading.observe(
            this,
            Observer{
                checkInViewModel.phoneErrorVisibility.set(it.booleanToInt())
                checkInViewModel.approveEnabled.set(!it)
            }
        )

    }

    override fun initLayout() {
        // If the PROCEDURE extra is missing, procedure stays uninitialized and the setProcedure
        // call below throws UninitializedPropertyAccessException.
        intent.getParcelableExtra<Procedure>("PROCEDURE")?.let {
            procedure = it
        }

        // Android requires result launchers to be registered before the activity reaches STARTED,
        // which is why this happens during layout setup. WorkshopResultListener receives whatever
        // WorkshopSearchActivity returns.
        workshopResultLauncher = registerForActivityResult(
            MapExtrasContract(
                Intent(this, WorkshopSearchActivity::class.java)
            ),
            WorkshopResultListener(
                this
            )
        )

        binding.headerSection.title.text = getString(R.string.check_in)

        binding.setProcedure(procedure)
        binding.setCheckInViewModel(checkInViewModel)

        binding.headerSection.close.setDebouncedClickListener {
            onBackPressed()
        }

        binding.secondaryButton.setDebouncedClickListener {
            launchWorkshopSearch()
        }

        // Records the "Editar" workshop-data action, then opens the same search as the secondary
        // button. It reads both user and plate, so both must already be loaded.
        binding.footerText.setDebouncedClickListener {
            val actionArgs = HashMap<String, String>()
            actionArgs["app.session.status"] = "LoggedIn"
            actionArgs["app.user.digitalid"] = user.digitalId
            actionArgs["app.plate.number"] = plate.plateNumber
            actionArgs["app.journey.name"] = "Siniestros"
            actionArgs["app.action.group"] = "Tramites"
            actionArgs["app.action.category"] = "Check in"
            actionArgs["app.action.name"] = "Datos taller"
            actionArgs["app.action.label"] = "Editar"
            trackEvent("Action", actionArgs)
            launchWorkshopSearch()
        }

        binding.containerLayout.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if(hasFocus) hideKeyboard(this@CheckInMainActivity)
        }

        // Sends the current procedure and plate. The outcome comes back only through
        // successCheckInLiveData and the loading observer.
        binding.confirmButton.setOnClickListener {
            checkInViewModel.executeWithoutDispatcher {
                checkInViewModel.sendCheckInRequest(
                    procedure = procedure,
                    plate = plate,
                )
            }
        }

    }


    /**
     * Passes the loaded plate under ASSISTANCE_PLATE, so it has to be called only after the plate
     * observer has set it.
     */
    fun launchWorkshopSearch() {
        workshopResultLauncher.launch(
            mapOf(
                "ASSISTANCE_PLATE" to plate,
            )
        )
    }



}
