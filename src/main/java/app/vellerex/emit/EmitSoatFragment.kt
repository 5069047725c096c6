/*
 * Lets the user pick a start date and issue the SOAT policy for the quotation held by
 * PlansActivity, or skip issuing it. initData takes the activity's shared CoverageFlex, fixes the
 * earliest date the picker allows and wires the controls; the emit button goes through
 * EmitClickListener to emitInsurance. Each successful step is chained through LiveData observers
 * set in initViews: the emit result triggers registerUser, the registration result triggers
 * fetchProfile, and the profile moves the flow to ValidDataFragment. While a request runs, back
 * navigation and the emit button are off until the error observer or the profile observer turns
 * them back on.
 */
package app.vellerex.emit

import android.app.DatePickerDialog
import java.text.ParseException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.insurance.request.QuotationRequest
import app.databinding.InputFormBinding
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.setVisible
import app.ui.vellerex.detail.adapter.DetailCoverageRowAdapter
import app.ui.vellerex.plans.VelleRexFragment
import u.a.a.a.s.c.validdata.ValidDataFragment

import com.google.gson.Gson
import com.seldetra.entities.Profile
import com.seldetra.entities.vellerex.RegisterUserFlex
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.entities.vellerex.detail.DetailCoverage
import com.seldetra.entities.vellerex.fractional.GenerateQuotation
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class EmitSoatFragment : VelleRexFragment(), DatePickerDialog.OnDateSetListener {

    private val viewModel by viewModel<PlansVelleRexViewModel>()
    private lateinit var fragmentEmitInsuranceBinding: InputFormBinding
    /**
     * Replaced in initData by the activity's own instance, so every field set here (soat,
     * registerUserFlex, profile, periodicidad, generateQuotation) is seen by the activity and
     * later screens.
     */
    private var coverage: CoverageFlex = CoverageFlex()
    private val termsAdapter = DetailCoverageRowAdapter()

    var startDate: Calendar = Calendar.getInstance()
    /**
     * startDate is the day the picker opens on and holds the chosen day; minDate is the earliest
     * day it allows. Both start at the current time and are reset in initData.
     */
    var minDate: Calendar = Calendar.getInstance()

    companion object {
        const val DEFAULT_INDEX = 0
        // Lives in the companion so EmitClickListener can reach the fragment's private viewModel
        // and binding. The date sent is whatever text the field holds, which is dd/MM/yyyy when it
        // was set by onDateSet.
        fun emitInsurance(fragment: EmitSoatFragment) {
            fragment.apply {
                this.setEmitInProgress(false)
                (activity as PlansActivity).backEnabled = false
                val quotationId = coverage.quotationId
                val dateVigEmit = fragmentEmitInsuranceBinding.txtInputDateEmit.text.toString()
                viewModel.getEmitInsurance(quotationId, dateVigEmit)
            }
        }
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Only viewModel.errors is handed to the base class as a primary error source.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        fragmentEmitInsuranceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_emit_soat, container, false)
        return fragmentEmitInsuranceBinding.root
    }

    override fun initViews() {
        // Runs after getEmitInsurance succeeds: stores the returned quotation id and the chosen
        // date, keeps any earlier enabledSoat (or an empty string), then registers the user with
        // soat set to true.
        viewModel.emitInsurance.observe(this, Observer<QuotationRequest> {
            if (it != null) {
                coverage.generateQuotation = GenerateQuotation(it.quotationId,
                        fragmentEmitInsuranceBinding.txtInputDateEmit.text.toString(),
                        coverage.generateQuotation?.enabledSoat ?: "")
                registerUser(true)
            }
        })

        // Any error posted to viewModel.errors, from whichever request, is reported through the
        // activity, and the button and back navigation that emitInsurance locked are released so
        // the user can retry.
        viewModel.errors.observe(this, Observer<Throwable> {
            (activity as PlansActivity).reportError(it)
            setEmitInProgress(true)
            (activity as PlansActivity).backEnabled = true
        })

        viewModel.registerUser.observe(this, Observer<RegisterUserFlex> {
            if (it != null) {
                coverage.registerUserFlex = it
                viewModel.fetchProfile()
            }
        })

        // Final step of both paths, emit and skip: the profile is stored, the controls are
        // restored and ValidDataFragment is shown.
        viewModel.profile.observe(this, Observer<Profile> {
            setEmitInProgress(true)
            coverage.profile = it
            (activity as PlansActivity).backEnabled = true
            (activity as PlansActivity).showFragment(ValidDataFragment())
        })
    }

    override fun initData() {
        coverage = (activity as PlansActivity).coverage
        fragmentEmitInsuranceBinding.txtInputDateEmit.setOnDebouncedClick { showDatePicker() }
        fragmentEmitInsuranceBinding.btnEmit.setOnClickListener (EmitClickListener(this))
        fragmentEmitInsuranceBinding.txtNotEmitSoat.setOnDebouncedClick { registerUser(false) }
        // When generateQuotation is null, none of this runs, so both calendars stay at the moment
        // the fragment was created and the button keeps whatever enabled state it already had.
        coverage.generateQuotation?.let {
            if (it.enabledSoat.isBlank()) {
                // Without a start date, the earliest selectable date is three days from now.
                val timeInMillis =
                        Calendar.getInstance(TimeZone.getDefault()).timeInMillis +
                                TimeUnit.DAYS.toMillis(3)
                val timeZone = Calendar.getInstance()
                timeZone.timeInMillis = timeInMillis
                val date = timeZone.time
                minDate.timeInMillis = date.time
                startDate.timeInMillis = date.time
            } else {
                // Parsed with the default locale and time zone, so the result is midnight of that
                // day. If parsing throws, dateTime keeps the current time and the picker starts
                // today.
                val dateFormat = "dd/MM/yyyy"
                val sdf = SimpleDateFormat(dateFormat)
                var dateTime: Date = Date()
                try {
                    sdf.parse(it.enabledSoat)?.let { parsed -> dateTime = parsed }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                minDate.timeInMillis = dateTime.time
                startDate.timeInMillis = dateTime.time
            }

            // With no dateVigSoat yet, the button stays off until onDateSet picks a date.
            fragmentEmitInsuranceBinding.btnEmit.isEnabled = it.dateVigSoat.isNotBlank()

            // Prefills the field with a date already held in dateVigSoat.
            if (it.dateVigSoat.isNotBlank()) {
                fragmentEmitInsuranceBinding.txtInputDateEmit.setText(it.dateVigSoat)
            }
        }

        // The subtitle is built from enabledSoat, which is null when generateQuotation is null.
        fragmentEmitInsuranceBinding.txtDescriptionEmit.text = resources.getString(R.string.txt_sub_title_emit, coverage.generateQuotation?.enabledSoat)

        // The quotation's periodicidad wins, otherwise the amount's, else an empty string. The run
        // branch runs only when quotation is null, because the let block returns Unit.
        this.coverage.quotation?.let {
            this.coverage.periodicidad = it.periodicidad
        } ?: run {
            this.coverage.periodicidad = this.coverage.amount?.periodicidad ?: ""
        }


        fragmentEmitInsuranceBinding.setFormItem(termsAdapter)

        // Without a context, no terms are loaded. The TypeToken subclass keeps
        // List<DetailCoverage> at runtime, which Gson needs to build DetailCoverage elements
        // instead of maps. A null result, as Gson gives for an empty file, leaves the adapter
        // unchanged; an asset that cannot be opened throws from open and is not caught here.
        this.context?.let {
            val detailCoverageList = Gson().fromJson<List<DetailCoverage>>(
                    it.assets.open("terms.json").bufferedReader().use { reader -> reader.readText() },
                    DetailCoverageListType().type
            )
            detailCoverageList?.let { list ->
                termsAdapter.setDetailCoverages(list)
            }
        }
    }

    override fun setupViews() {
        (activity as PlansActivity).updateStepIndicator(true)
    }

    override fun observeData() {
        (activity as PlansActivity).updateStepIndicator(false)
    }

    /**
     * false makes setVisible get true for the progress bar and disables the emit button; true does
     * the reverse.
     */
    fun setEmitInProgress(progress: Boolean) {
        fragmentEmitInsuranceBinding.pbEmitInsurance.setVisible(!progress)
        fragmentEmitInsuranceBinding.btnEmit.isEnabled = progress
    }

    //region Private Methods
    fun registerUser(soat: Boolean) {
        // soat is true after emission and false from the skip link; both paths then register with
        // the same quotation id and email.
        coverage.soat = soat
        viewModel.goRegisterUser(coverage.quotationId, coverage.email)
    }

    /**
     * The dialog opens on startDate, and days before minDate cannot be chosen.
     */
    private fun showDatePicker() {
        val dialog = DatePickerDialog(requireContext(), this,
                startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = minDate.timeInMillis
        dialog.show()
    }

    /**
     * month is zero-based both here and in Calendar.MONTH, so it is stored unchanged. The text
     * uses the same dd/MM/yyyy pattern that emitInsurance sends, and the button turns on because a
     * date now exists.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        startDate.set(Calendar.YEAR, year)
        startDate.set(Calendar.MONTH, month)
        startDate.set(Calendar.DAY_OF_MONTH, day)

        with(fragmentEmitInsuranceBinding) {
            txtInputDateEmit.clearFocus()
            txtInputDateEmit.setText(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(startDate.time))
            btnEmit.isEnabled = true
        }
    }

    //region Analytics
    override fun onResume() {
        super.onResume()
        (activity as PlansActivity).trackPageTitle("Seguros:Comprar Seguro vehicular Flexible:Emitir SOAT")
    }

    override fun onViewDetached() {
    }
}
