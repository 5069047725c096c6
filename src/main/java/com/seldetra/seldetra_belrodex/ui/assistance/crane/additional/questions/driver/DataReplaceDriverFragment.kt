/*
 * Collects a replacement-driver booking (date, time, contact name and phone) and passes a request
 * to the next page of AdditionalActivity. onCreate reads the service, plate, places and origin
 * from the arguments. initViews subscribes to the user, result and exception streams, which feed
 * analytics and navigation. initData wires the pickers and text listeners, which write values and
 * validity flags into ReplaceDriverViewModel. When continue is pressed, a request is posted to
 * replaceResult, whose observer completes it and moves to the next page; shouldResetFields then
 * makes onResume clear the form.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScrollFormBinding
import app.assistance.questions.documents.ReplaceDriverViewModel
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import com.seldetra.components.dialog.CustomDatePickerDialog
import com.seldetra.components.dialog.CustomTimePickerDialog
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.entities.Service
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.util.validator.ValidateFormError
import com.seldetra.seldetra_belrodex.util.validator.ValidatorException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.assistance.sel.question.setOnClickButtonListener
import app.assistance.sel.question.isValidPhone
import app.res.ids.highlightKeywords
import app.assistance.sel.question.sendErrorEvent
import app.assistance.sel.question.trackScreen

class DataReplaceDriverFragment : BaseFragment() {
    /**
     * One Calendar captured at construction seeds every selected and min field, so they reflect
     * when the fragment was created, not when a picker opens.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Last confirmed date, used to open the date picker on that date; the month is zero-based, as
     * in Calendar.
     */
    private var selectedYear: Int = calendar.get(Calendar.YEAR)
    private var selectedMonth: Int = calendar.get(Calendar.MONTH)
    private var selectedDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Last accepted time, used to seed the time picker; it changes only when a picked time passes
     * the check.
     */
    private var selectedHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
    private var selectedMinute: Int = calendar.get(Calendar.MINUTE)

    private val anticipationMinutes = 120
    /**
     * The date treated as today for the two-hour rule; the date listener compares year, month and
     * day against it one field at a time.
     */
    private var minYear: Int = calendar.get(Calendar.YEAR)
    private var minMonth: Int = calendar.get(Calendar.MONTH)
    private var minDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    // Earliest allowed time today, in minutes since midnight (two hours from now)
    private val minTimeMinutes: Int
        get() = Calendar.getInstance().let { now ->
            (now.get(Calendar.HOUR_OF_DAY) * 60) + now.get(Calendar.MINUTE) + 120
        }

    /**
     * Obtained through Koin as a shared view model, so it is scoped to the host activity rather
     * than this fragment.
     */
    private val userViewModel by sharedViewModel<UserViewModel>()

    private lateinit var binding: ScrollFormBinding
    private lateinit var viewModel: ReplaceDriverViewModel
    private lateinit var service: Service
    private lateinit var plate: Plate
    private lateinit var placeOrigin: Place
    private lateinit var placeDestination: Place
    private lateinit var origin: AssistanceOrigin

    /**
     * Set by the date listener when the chosen date equals the min date; only then does the time
     * listener enforce the minimum time.
     */
    private var isToday = false
    /**
     * Filled asynchronously by the fetchUser observer; trackError adds the digital id only once
     * this has arrived.
     */
    var user: User? = null
    /**
     * Set after a request is handed on, then read and cleared once in onResume.
     */
    var shouldResetFields = false

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()
    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_replace_driver, container, false)
        // Scoped to this fragment, so form values live as long as the fragment does.
        viewModel = ViewModelProvider(this).get(ReplaceDriverViewModel::class.java)
        binding.setCardDetail(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun initViews() {
        // Every user emission re-sends the screen event; plate, origin and service must already be
        // assigned in onCreate, or the lateinit reads throw.
        userViewModel.fetchUser().observe(viewLifecycleOwner) {
            user = it
            val params = hashMapOf<String, String>()
            user?.let {
                params["app.user.digitalid"] = it.digitalId
            }
            params["app.plate.number"] = plate.plateNumber
            params["app.journey.name"] = if (origin == AssistanceOrigin.HOME) {
                "Home"
            } else "Login"
            params["app.screen.category"] = "Accesos Directos"
            params["app.screen.subcategory"] = service.name
            params["app.session.status"] = if (origin == AssistanceOrigin.HOME) {
                "LoggedIn"
            } else "LoggedOut"

            // The replace produces the screen name "Chofer reemplazo:Datos recojo".
            trackScreen("Chofer reemplazo:&&".replace("&&", "Datos recojo"), params)
        }
        // EventObserver receives ConsumableEvent items, so a request that was already handled does
        // not trigger navigation again.
        viewModel.replaceResult.observe(viewLifecycleOwner, EventObserver {
            // The request built on continue has null place, secondPlace and plate; they are filled
            // here from this fragment's arguments.
            it.apply {
                place = placeOrigin
                secondPlace = placeDestination
                plate = this@DataReplaceDriverFragment.plate
            }
            shouldResetFields = true
            val act = activity as AdditionalActivity
            // The request is stored in the next fragment's argument bundle and also set directly
            // as its driverRequest; if that fragment has no bundle, neither step happens.
            act.documentReplaceDriverFragment.arguments?.putParcelable("ASSISTANCE_DRIVER_REQUEST", it)
            val documentFragment = act.documentReplaceDriverFragment
            documentFragment.arguments?.let { ar ->
                ar.getParcelable<ReplaceDriverRequest>("ASSISTANCE_DRIVER_REQUEST")?.let {
                    documentFragment.driverRequest = it
                }
            }
            act.goToNextPage()
        })

        // Errors from the view model become analytics events; an ApiException supplies its own
        // code, and any other error uses a fixed code.
        viewModel.exceptions.observe(viewLifecycleOwner) {
            if (it is ApiException) {
                trackError(it.code.toString(), it.message.toString())
            } else {
                trackError("123456789", it.message.toString())
            }
        }
    }

    override fun initData() {
        // The given phrase is drawn in poppins_semibold inside the banner text, and the rest in
        // poppins.
        binding.tvTitle.text =
            highlightKeywords(requireContext(),
                getString(R.string.driver_banner_description),
                arrayOf("2 horas de anticipación"),
                R.font.poppins,
                R.font.poppins_semibold
            )

        // Opens a date picker that starts on the last confirmed date; its confirm callback stores
        // the choice and marks the date valid.
        binding.customEdittextNombre.uiEditClickListener = {
            val datePickerDialog =
                CustomDatePickerDialog(selectedDay, selectedMonth, selectedYear)
            datePickerDialog.show(
                requireActivity().supportFragmentManager,
                "datePickerDialogReplaceDriver"
            )
            datePickerDialog.buttonConfirmClickListener = { day, month, year ->
                var selectedCalendar =  Calendar.getInstance()
                selectedCalendar.set(Calendar.YEAR, year)
                selectedCalendar.set(Calendar.MONTH, month)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, day)

                if(minYear == year && minMonth == month && minDay == day) {
                    // Picking today's date clears any time already chosen, because that time might
                    // fall inside the two-hour window; updateTimeField("") also clears the view
                    // model's time through setTime.
                    isToday = true
                    updateTimeField("")
                } else isToday = false

                binding.customEdittextTelefono.uiErrorEnable = false
                selectedYear = year
                selectedMonth = month
                selectedDay = day
                val formatter = SimpleDateFormat(
                    "dd/MM/yyy",
                    Locale.getDefault()
                )
                val formatDate = formatter.format(selectedCalendar.time)
                binding.customEdittextNombre.setText(formatDate)
                viewModel.dateInfo.value = formatDate
                viewModel.dateValid.value = true
            }
        }

        // Opens a time picker that starts on the last accepted time; it uses 24-hour mode when the
        // device setting does.
        binding.customEdittextTelefono.uiEditClickListener = {
            val is24HourFormat = DateFormat.is24HourFormat(context)
            val timePickerDialog =
                CustomTimePickerDialog(selectedHour, selectedMinute, is24HourFormat)
            timePickerDialog.show(requireActivity().supportFragmentManager, "timePickerDialog")
            timePickerDialog.buttonConfirmClickListener = { hour, minute ->
                var selectedCalendar = Calendar.getInstance()
                selectedCalendar.set(Calendar.HOUR_OF_DAY, hour)
                selectedCalendar.set(Calendar.MINUTE, minute)

                if(isToday) {
                    // Both sides are minutes since midnight. If the time is now 14:30,
                    // minTimeMinutes is 14*60+30+120 = 990, so 16:00 (960) is rejected and 16:30
                    // (990) is accepted. The limit is taken from the current time at each check.
                    if ((hour * 60 + minute) < minTimeMinutes) {
                        // For a rejected time, the error is shown and setTime("") clears the
                        // stored time; selectedHour and selectedMinute keep the last accepted
                        // values.
                        binding.customEdittextTelefono.uiErrorMessage = getString(R.string.driver_banner_description)
                        binding.customEdittextTelefono.uiErrorEnable = true
                        viewModel.setTime("")
                    } else {
                        selectedHour = hour
                        selectedMinute = minute
                        // "hh:mm aa" gives 12-hour text with a marker, so 16:30 is shown as 04:30
                        // plus the locale's PM marker, whatever mode the picker used.
                        val formatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                        val formatTime = formatter.format(selectedCalendar.time)
                        updateTimeField(formatTime)
                    }
                } else {
                    // When a date other than today is selected, any time is accepted.
                    selectedHour = hour
                    selectedMinute = minute
                    val formatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    val formatTime = formatter.format(selectedCalendar.time)
                    updateTimeField(formatTime)
                }
            }
        }

        // The contact name is valid when non-empty; null text is stored as an empty string.
        binding.customEdittextDireccion.uiEditCustomListener = {
            val contactNameText = binding.customEdittextDireccion.uiText
            viewModel.contactName.value = contactNameText ?: ""
            viewModel.placeValid.value = !contactNameText.isNullOrEmpty()
        }

        // The raw phone text is stored as typed, and only its trimmed form is validated.
        binding.customEdittextEmail.uiEditCustomListener = {
            val phone = binding.customEdittextEmail.uiText
            viewModel.contactPhone.value = phone
            try {
                // Whitespace-only input such as "   " trims to "" and counts as an empty field.
                val trimmedPhone = phone.trim()
                if (trimmedPhone.isEmpty()) {
                    throw ValidatorException(ValidateFormError.EMPTY_FIELD)
                }
                if (!isValidPhone(trimmedPhone)) {
                    throw ValidatorException(ValidateFormError.INVALID_PHONE)
                }
                // Both validator errors are caught, so only the boolean contactValid records
                // failure; the error kind is not kept.
                viewModel.contactValid.value = true
            } catch (e: Exception) {
                viewModel.contactValid.value = false
            }
        }

        binding.actionContinue.setOnClickButtonListener {
            viewModel.apply {
                // The view model's isValid decides whether continue does anything; otherwise the
                // click is ignored.
                if (isValid()) {
                    val request = ReplaceDriverRequest(
                        dateInfo = dateInfo.value ?: "",
                        hourInfo = hourInfo.value ?: "",
                        contactName = contactName.value ?: "",
                        contactPhone = contactPhone.value ?: "",
                        place = null,
                        secondPlace = null,
                        plate = null,
                        contactEmail = "",
                        documents = mutableListOf()
                    )
                    // postValue delivers on the main thread later, where the replaceResult
                    // observer in initViews completes the request and navigates.
                    replaceResult.postValue(ConsumableEvent(request))
                }
            }
        }

        // Fading-edge length is given in pixels.
        binding.widgetScroll.setFadingEdgeLength(150)
    }

    /**
     * Shared by the time listener and the today-date reset. It clears the error, shows the text
     * and stores it through setTime, so the field and the view model stay in step.
     */
    private fun updateTimeField(formatTime: String) {
        binding.customEdittextTelefono.uiErrorEnable = false
        binding.customEdittextTelefono.setText(formatTime)
        viewModel.setTime(formatTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values that initViews and trackError use. The service cast throws if the entry
        // is missing, and plate or places stay unassigned if absent.
        this.arguments?.let { bundle ->
            service = bundle.getSerializable("ASSISTANT_SERVICE") as Service
            bundle.getParcelable<Plate>("ASSISTANCE_PLATE")?.let { plate = it }
            bundle.getParcelable<Place>("ASSISTANCE_PLACE_ORIGIN")?.let { placeOrigin = it }
            bundle.getParcelable<Place>("ASSISTANCE_PLACE_DESTINATION")?.let { placeDestination = it }
            // The origin code is matched against AssistanceOrigin codes; an unmatched code falls
            // back to HOME.
            val originId = bundle.getInt("ASSISTANCE_ORIGIN", 10003)
            origin = AssistanceOrigin.values().find {
                it.code == originId
            } ?: AssistanceOrigin.HOME
        }
    }

    /**
     * Builds error analytics with the same user, plate and journey keys as the screen event, plus
     * the error code and message.
     */
    private fun trackError(errorCode: String, message: String) {
        val params = hashMapOf<String, String>()
        params["app.error.code"] = errorCode
        params["app.error.message"] = message
        user?.let {
            params["app.user.digitalid"] = it.digitalId
        }
        params["app.plate.number"] = this.plate.plateNumber
        params["app.journey.name"] = if (origin == AssistanceOrigin.HOME) {
            "Home"
        } else "Login"
        sendErrorEvent("Error", params)
    }

    override fun onResume() {
        super.onResume()
        // Clear the form after returning from the next step
        if(shouldResetFields) {
            // The time error is hidden first so that a stale minimum-time message does not stay on
            // the cleared field.
            binding.customEdittextTelefono.uiErrorEnable = false
            // postValue clears the view model's values after the resume pass, not synchronously.
            viewModel.dateInfo.postValue("")
            viewModel.hourInfo.postValue("")
            viewModel.contactName.postValue("")
            viewModel.contactPhone.postValue("")
            listOf(binding.customEdittextNombre, binding.customEdittextTelefono, binding.customEdittextDireccion, binding.customEdittextEmail).forEach { it.setText("") }
            // Validity flags are set synchronously, unlike the posted text values, so continue is
            // blocked at once.
            listOf(viewModel.dateValid, viewModel.timeValid, viewModel.placeValid, viewModel.contactValid).forEach { it.value = false }
            shouldResetFields = false
        }
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
