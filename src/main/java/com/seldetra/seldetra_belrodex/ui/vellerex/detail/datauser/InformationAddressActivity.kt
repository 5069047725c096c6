/*
 * This is a form for a profile's email, phone and address (department, province, district and type
 * of via). open() passes the tracking type and a flag as extras, and initLayout reads them back,
 * wires listeners, registers four picker launchers and calls fetchProfile. The observers in
 * setupSessionValidation fill the form from profileResult, and on saveResult they open
 * VelleRexActivity with the same extras. isEmailValid and isPhoneValid are shared between the
 * focus listeners, setValidity and syncSaveState. isReady, set at the end of syncSaveState,
 * decides whether an error may re-enable the save button.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser

import android.os.Bundle
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.InformationDataAddressBinding
import app.ui.dialog.MapExtrasContract
import app.ui.address.listeners.AddressCityTextWatcher
import app.ui.address.listeners.AddressPostalCodeTextWatcher
import app.ui.address.listeners.AddressPrimaryFlagTextWatcher
import app.ui.address.listeners.AddressSecondaryFlagTextWatcher
import app.ui.address.listeners.AddressStreetTextWatcher
import app.ui.address.listeners.InformationAddressClickListener

import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackState
import com.google.android.material.textfield.TextInputEditText
import com.seldetra.entities.Region
import com.seldetra.entities.Via
import com.seldetra.entities.vellerex.coverage.CoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.config.location.ProfileLocationActivity
import com.seldetra.seldetra_belrodex.ui.config.via.ViaActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class InformationAddressActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    val viewModel: InformationDataAddressViewModel by viewModel()

    companion object {
        private const val DATA_TYPE_ADOBE = "DATA_TYPE_ADOBE"
        private const val DATA_IDENTIFIER_FLAG_DATA_USER = "DATA_IDENTIFIER_FLAG_DATA_USER"
        // A missing typeAdobe extra later reads as "" and a missing flag as false, so these keys
        // must match those read in initLayout and forwarded on save.
        fun open(activity: Activity, typeAdobe: String, flagDataUser: Boolean) {
            val intent = Intent(activity, InformationAddressActivity::class.java)
            intent.putExtra(DATA_TYPE_ADOBE, typeAdobe)
            intent.putExtra(DATA_IDENTIFIER_FLAG_DATA_USER, flagDataUser)
            activity.startActivity(intent)
        }
    }

        // Runs once per save attempt. The flags are first set from the texts as they stand (a
        // field that never lost focus was never checked); a flag that is false is re-checked
        // through the view model, and the profile is saved only if that check now passes.
        fun syncSaveState(s: InformationAddressActivity = this) {
            // Both arguments are non-null here, so both flags are overwritten with fresh results
            // rather than kept.
            s.setValidity(s.viewModel.validateEmail(), s.viewModel.validatePhone())

            // If both flags are true but either text is empty, none of the branches below runs:
            // nothing is saved and only isReady changes.
            if ((s.isEmailValid && s.isPhoneValid)
                && (s.viewModel.emailText.get().toString().isNotEmpty() && s.viewModel.phoneText.get().toString().isNotEmpty())
            ) {
                s.viewModel.saveProfile()
                s.showForm()
            } else if (!s.isPhoneValid && !s.isEmailValid) {
                if (s.viewModel.validatePhone() && s.viewModel.validateEmail()) {
                    s.showForm()
                    s.viewModel.saveProfile()
                }
            } else if (!s.isEmailValid) {
                if (s.viewModel.validateEmail()) {
                    s.viewModel.saveProfile()
                    s.showForm()
                }
            } else if (!s.isPhoneValid && s.isEmailValid) {
                if (s.viewModel.validatePhone()) {
                    s.viewModel.saveProfile()
                    s.showForm()
                }
            }
            // It is set even when nothing was saved, so errors that arrive later can re-enable the
            // save button.
            s.isReady = true
        }

        /**
         * A null argument keeps the current flag. For example, setValidity(phoneValid = false)
         * leaves isEmailValid as it was and sets only isPhoneValid to false.
         */
        fun setValidity(isEmailValid: Boolean? = null, phoneValid: Boolean? = null) {
            apply {
                this.isEmailValid = isEmailValid ?: this.isEmailValid
                this.isPhoneValid = phoneValid ?: this.isPhoneValid
            }
        }

    lateinit var fragmentInformationUserBinding: InformationDataAddressBinding
    /**
     * The click listeners in initLayout read these launchers only when clicked. They are assigned
     * further down in that method, so a click before that assignment would throw.
     */
    lateinit var departmentLauncher: ActivityResultLauncher<Any?>
    lateinit var provinceLauncher: ActivityResultLauncher<Any?>
    lateinit var districtLauncher: ActivityResultLauncher<Any?>
    lateinit var viaLauncher: ActivityResultLauncher<Any?>
    var isLoadingShown: Boolean = false
    var isSaving: Boolean = false
    var flagDataUser: Boolean = false
    /**
     * It stays false until the first syncSaveState call finishes.
     */
    var isReady: Boolean = false

    /**
     * It is given the loaded profile, and given it again from the view model on each save result.
     */
    var coverage: CoverageFlex = CoverageFlex()
    /**
     * Both start as true, so a field the user never left counts as valid until it is checked.
     */
    var isEmailValid: Boolean = true
    var isPhoneValid: Boolean = true

    var typeAdobe: String = ""

    /**
     * It disables saving and shows the department view. The saveResult observer undoes both.
     */
    fun showForm() {
        viewModel.isSaveEnabled.set(false)
        viewModel.departmentVisibility.set(View.VISIBLE)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Only the view model's errors are listed here; getSecondaryErrors returns an empty list.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        // Setting the lifecycle owner lets the layout's bound values follow the view model while
        // this activity is alive.
        fragmentInformationUserBinding = DataBindingUtil.setContentView<InformationDataAddressBinding>(this, R.layout.fragment_information_address).apply {
            setViewModel(this@InformationAddressActivity.viewModel)
            lifecycleOwner = this@InformationAddressActivity
        }
    }

    override fun initLayout() {
        // Missing extras fall back to "" and false.
        intent?.apply {
            typeAdobe = getStringExtra(DATA_TYPE_ADOBE).orEmpty()
            flagDataUser = getBooleanExtra(DATA_IDENTIFIER_FLAG_DATA_USER, false)
        }
        fragmentInformationUserBinding.velleRexDataToolbar.setOnSafeClickListener {
            finish()
        }

        fragmentInformationUserBinding.actionButton.setOnClickListener(InformationAddressClickListener(this))
        fragmentInformationUserBinding.cbUseData.setOnCheckedChangeListener(this)
        fragmentInformationUserBinding.txtEditDepartment.setOnSafeClickListener {
            departmentLauncher.launch(emptyMap<String, Any>())
        }
        fragmentInformationUserBinding.txtEditProvince.setOnSafeClickListener {
            provinceLauncher.launch(emptyMap<String, Any>())
        }
        fragmentInformationUserBinding.txtEditDistrict.setOnSafeClickListener {
            districtLauncher.launch(emptyMap<String, Any>())
        }
        fragmentInformationUserBinding.txtEditTypeVia.setOnSafeClickListener {
            viaLauncher.launch(emptyMap<String, Any>())
        }
        fragmentInformationUserBinding.imageTooltipInfo.setOnSafeClickListener {
        }

        // The email and phone fields each get two text watchers: one here and one more after the
        // focus listeners.
        fragmentInformationUserBinding.txtEditNameAddress.addTextChangedListener(AddressStreetTextWatcher(this))
        fragmentInformationUserBinding.txtEditEmailAddress.addTextChangedListener(AddressCityTextWatcher(this))
        fragmentInformationUserBinding.txtEditPhone.addTextChangedListener(AddressPostalCodeTextWatcher(this))

        // The lookup is a safe call, so if the field is not found no focus listener is attached.
        // Losing focus validates the email; gaining focus marks it valid again until the next
        // blur.
        fragmentInformationUserBinding.txtInputEmailAddress.findViewById<TextInputEditText>(R.id.txtEditEmailAddress)?.onFocusChangeListener = View.OnFocusChangeListener { _, viewWithFocus ->
            isEmailValid = if (!viewWithFocus)
                viewModel.validateEmail()
            else true
            viewModel.updateSaveEnabled()
        }
        fragmentInformationUserBinding.txtInputPhone.findViewById<TextInputEditText>(R.id.txtEditPhone)?.onFocusChangeListener = View.OnFocusChangeListener { _, viewWithFocus ->
            isPhoneValid = if (!viewWithFocus)
                viewModel.validatePhone()
            else true
            viewModel.updateSaveEnabled()
        }
        fragmentInformationUserBinding.txtEditEmailAddress.addTextChangedListener(AddressPrimaryFlagTextWatcher(this))
        fragmentInformationUserBinding.txtEditPhone.addTextChangedListener(AddressSecondaryFlagTextWatcher(this))

        val titleToolbar = getString(R.string.department)
        // All three location launchers open the same picker activity with a different title. Only
        // the department one asks it to filter by capital.
        departmentLauncher =
            registerForActivityResult(
                MapExtrasContract(Intent(this, ProfileLocationActivity::class.java).apply {
                    putExtra("titleToolbar", titleToolbar)
                    putExtra("filterCapital", true)
                })
            ) {
                // A null result, a missing key or a value of another type leaves
                // selectedDepartment null and the text empty. The province, district and via
                // results below follow the same rule.
                viewModel.selectedDepartment = (it as Bundle?)?.get("department") as? Region
                viewModel.departmentText.set(viewModel.selectedDepartment?.name.orEmpty())
            }

        provinceLauncher =
            registerForActivityResult(
                MapExtrasContract(Intent(this, ProfileLocationActivity::class.java).apply {
                    putExtra("titleToolbar", getString(R.string.province))
                    putExtra("filterCapital", false)
                })
            ) {
                viewModel.selectedProvince = (it as Bundle?)?.get("province") as? Region
                viewModel.provinceText.set(viewModel.selectedProvince?.name.orEmpty())
            }

        districtLauncher =
            registerForActivityResult(
                MapExtrasContract(Intent(this, ProfileLocationActivity::class.java).apply {
                    putExtra("titleToolbar", getString(R.string.district))
                    putExtra("filterCapital", false)
                })
            ) {
                viewModel.selectedDistrict = (it as Bundle?)?.get("district") as? Region
                viewModel.districtText.set(viewModel.selectedDistrict?.name.orEmpty())
            }

        viaLauncher =
            registerForActivityResult(
                MapExtrasContract(Intent(this, ViaActivity::class.java))
            ) {
                // The via result is read under the key "VIA", and its description is shown in
                // streetText.
                viewModel.selectedVia = (it as Bundle?)?.get("VIA") as? Via
                viewModel.streetText.set(viewModel.selectedVia?.description.orEmpty())
            }
        // These are the values before loading. The profile and error observers later swap them:
        // province gone, district visible.
        viewModel.provinceVisibility.set(View.VISIBLE)
        viewModel.districtVisibility.set(View.GONE)
        viewModel.fetchProfile()
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // The checkbox state is copied into isLoading, and the save button's state is recomputed.
        viewModel.isLoading.set(isChecked)
        viewModel.updateSaveEnabled()
    }

    override fun onResume() {
        super.onResume()
        // Opening a picker and coming back resumes this activity, so the tracking call is sent
        // again each time.
        val name = buildJourneyName(typeAdobe, true)
        trackState("Seguros:Comprar Seguro vehicular Flexible:Direccion", "Seguros", "Comprar Seguro Vehicular Flexible", mapOf("app.journey.name" to name))
    }

    override fun setupSessionValidation() {

        viewModel.profileResult.observe(this) { profile ->
            profile?.also {
                viewModel.provinceVisibility.set(View.GONE)
                viewModel.districtVisibility.set(View.VISIBLE)
                viewModel.profile = it
                viewModel.emailText.set(it.email)
                viewModel.phoneText.set(it.phone)
                viewModel.referenceText.set(it.address)

                viewModel.selectedDepartment = it.department
                viewModel.selectedProvince = it.province
                viewModel.selectedDistrict = it.district
                viewModel.selectedVia = it.typeVia

                viewModel.departmentText.set(viewModel.selectedDepartment?.name.orEmpty())
                viewModel.provinceText.set(viewModel.selectedProvince?.name.orEmpty())
                viewModel.districtText.set(viewModel.selectedDistrict?.name.orEmpty())
                viewModel.streetText.set(viewModel.selectedVia?.description.orEmpty())
                // Each picker is only ever enabled here when the loaded value has a non-empty name
                // or description; nothing here disables one.
                if (it.department.name.isNotEmpty()) {
                    viewModel.isDepartmentEnabled.set(true)
                }
                if (it.province.name.isNotEmpty()) {
                    viewModel.isProvinceEnabled.set(true)
                }
                if (it.district.name.isNotEmpty()) {
                    viewModel.isDistrictEnabled.set(true)
                }
                if (it.typeVia.description.isNotEmpty()) {
                    viewModel.isStreetEnabled.set(true)
                }
                coverage.profile = profile
            }
        }

        // Each save result starts a new VelleRexActivity. This activity is not finished, so it
        // stays on the back stack.
        viewModel.saveResult.observe(this) { data ->
            coverage.profile = viewModel.profile
            viewModel.departmentVisibility.set(View.GONE)
            viewModel.isSaveEnabled.set(true)
            val intent = Intent(this, VelleRexActivity::class.java)
            intent.putExtra(DATA_TYPE_ADOBE, typeAdobe)
            intent.putExtra(DATA_IDENTIFIER_FLAG_DATA_USER, flagDataUser)
            startActivity(intent)
        }

        // Before the first syncSaveState call, an error changes only the visibilities and leaves
        // the save button as it is.
        viewModel.errors.observe(this) {
            viewModel.provinceVisibility.set(View.GONE)
            viewModel.districtVisibility.set(View.VISIBLE)
            if (isReady)
                viewModel.isSaveEnabled.set(true)
        }
    }
}
