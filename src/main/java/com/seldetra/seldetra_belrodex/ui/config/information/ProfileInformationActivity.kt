/*
 * Shows the signed-in user's profile, lets them edit an email, a phone, an address line, three
 * levels of region and a via, checks every field and saves. initViewModel inflates the binding,
 * and every later method reads it, so it must run first. setupSessionValidation requests the
 * profile and observes the view model's LiveData. initLayout wires the inputs and registers one
 * result launcher per picker. A valid save tap posts navigationEvent; its observer copies the text
 * into the profile and calls saveProfile, and messageEvent or exceptions then clear the button's
 * loading state.
 */
package com.seldetra.seldetra_belrodex.ui.config.information

import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Profile
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.config.location.ProfileLocationActivity
import com.seldetra.seldetra_belrodex.ui.config.via.ViaActivity
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.MapExtrasContract
import app.databinding.ActivityProfileInformationBinding
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.isValidPhone
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showCrossDialog
import app.assistance.sel.question.showAlertDialog
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BackspaceClearKeyListener
import unnamed.LocationResultCallback

class ProfileInformationActivity : BaseActivity() {
    /**
     * Defined the Layout with the methods of [ProfileInformationActivity]
     */
    private lateinit var binding: ActivityProfileInformationBinding

    /**
     * Initialize viewmodel functions and properties [ProfileViewModel]
     */
    val viewModel by viewModel<ProfileViewModel>()

    /**
     * Assigned only when the profile LiveData emits; the navigationEvent observer writes into it,
     * so that emission must come before any save.
     */
    private lateinit var profile: Profile
    /**
     * Both default to true and change only through setContactVisibility.
     */
    var showEmail: Boolean = true
    var showPhone: Boolean = true

    /**
     * Registered in initLayout; the click handlers launch them, so registration has to happen
     * before any picker is tapped.
     */
    private lateinit var viaResult: ActivityResultLauncher<Any?>
    private lateinit var apartmentResult: ActivityResultLauncher<Any?>
    private lateinit var provinceResult: ActivityResultLauncher<Any?>
    private lateinit var districtResult: ActivityResultLauncher<Any?>

    /**
     * A null argument keeps the current flag, e.g. (false, null) hides email and leaves showPhone
     * as it was.
     */
    fun setContactVisibility(email: Boolean?, phone: Boolean?) {
        showEmail = email ?: showEmail
        showPhone = phone ?: showPhone
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    /**
     * Inflated with no parent, then set as the content view; lifecycleOwner lets LiveData bound in
     * the layout refresh while the activity is active.
     */
    override fun initViewModel() {
        binding =
            DataBindingUtil.inflate<ActivityProfileInformationBinding>(layoutInflater, R.layout.activity_profile_information, null, false).apply {
                lifecycleOwner = this@ProfileInformationActivity
                viewModel = this@ProfileInformationActivity.viewModel
            }
        setContentView(binding.root)
    }

    override fun setupSessionValidation() {
        // Fetch is requested before observing; LiveData still hands the latest value to an
        // observer added afterwards.
        this.viewModel.fetchProfile()
        this.viewModel.profile.observe(this,
            {
                with(it) {
                    this@ProfileInformationActivity.profile = this
                    this@ProfileInformationActivity.binding.profile = this@ProfileInformationActivity.profile
                    // Visibility follows whether each field has text: a profile with email "" and
                    // phone "999" gives showEmail false, showPhone true.
                    this@ProfileInformationActivity.setContactVisibility(this.email.isNotEmpty(),
                        this.phone.isNotEmpty())
                }
                hideKeyboard(this@ProfileInformationActivity)
            })

        this.viewModel.loading.observe(this, {
            // The two states are exclusive: loading true gives content GONE and spinner VISIBLE,
            // false gives the reverse.
            this@ProfileInformationActivity.viewModel.contentVisibility.set(if (it) View.GONE else View.VISIBLE)
            this@ProfileInformationActivity.viewModel.loadingVisibility.set(if (it) View.VISIBLE else View.GONE)
        })

        // Fires after a save succeeds: stops the button spinner, logs the update and shows the
        // confirmation dialog.
        this.viewModel.messageEvent.observe(this, EventObserver {
            binding.actionButton.setButtonLoading(false)
            trackEvent("Actualizar datos", mapOf("app.event.name" to "trackProfileUpdate"))
            showCrossDialog(this, R.layout.ui_kit_cross_dialog, true) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ui_kit_ic_person_happy)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                    getString(R.string.data_save_ok)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                    getString(R.string.data_save_email)
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                    .setOnClickButtonListener { dialog.dismiss() }
            }
            hideKeyboard(this)
        })

        // Reached only from the save button once all checks pass; starts the spinner before
        // copying and saving.
        this.viewModel.navigationEvent.observe(this, EventObserver {
            binding.actionButton.setButtonLoading(true)
            // The inputs map crosswise to profile fields: addressTextInput feeds email,
            // referenceTextInput phone, nameTextInput address.
            profile.email = binding.addressTextInput.text.toString()
            profile.phone = binding.referenceTextInput.text.toString()
            profile.address = binding.nameTextInput.text.toString()
            this@ProfileInformationActivity.viewModel.currentProfile = profile
            this@ProfileInformationActivity.viewModel.saveProfile()
        })

        // Clears the spinner on a failed save so the button can be tapped again.
        this.viewModel.exceptions.observe(this, {
            binding.actionButton.setButtonLoading(false)
        })
        // The edit menu item follows mShowMenuEdit; onMenuItemClick sets it false to hide the
        // item.
        this.viewModel.mShowMenuEdit.observe(this, { isEdit ->
            val menu = binding.toolbar.menu
            val menuItem = menu.findItem(R.id.profile_option_edit)
            menuItem.isVisible = isEdit
        })
    }

    override fun onBackPressed() {
        // When isEditing is true the activity closes directly; otherwise a confirm dialog appears
        // and finish runs only if the user picks the exit option.
        if (viewModel.isEditing.get()) {
            super.onBackPressed()
        } else {
            showAlertDialog(
                this,

                getString(R.string.ask_form_out_title),
                getString(R.string.ask_form_out_message),
                R.string.ask_form_out_exit,
                R.string.ask_form_out_cancel,
                true
            ) { option ->
                if (option) {
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Perfil:Datos personales", "Perfil", "Datos personales")
    }

    override fun initLayout() {
        // The index passed to each key listener (0, 1) tells it which of the two inputs it serves.
        binding.addressTextInput.setOnKeyListener(BackspaceClearKeyListener(0, this))
        binding.referenceTextInput.setOnKeyListener(BackspaceClearKeyListener(1, this))
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick)

        binding.actionButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // Checks every field and requests saving only when all of them are valid
                val model = this@ProfileInformationActivity.viewModel

                val emailValid: Boolean
                // Empty text and the placeholder "-" both count as missing and show errorMessage.
                if (model.addressText.get().toString().isNotEmpty() && model.addressText.get().toString() != "-") {
                    // Text equal to the stored email is accepted without format checking, e.g. a
                    // saved "a@b" passes even if isValidEmail rejects it; only changed values are
                    // validated.
                    emailValid = if (model.currentProfile?.email == model.addressText.get().toString()) {
                        model.addressField.set("")
                        true
                    } else if (!isValidEmail(model.addressText.get().toString())) {
                        model.addressField.set(model.context.getString(R.string.error_email_incorrect))
                        false
                    } else {
                        model.addressField.set("")
                        true
                    }
                } else {
                    model.addressField.set(model.errorMessage)
                    emailValid = false
                }

                val phoneValid: Boolean
                // Same rules as the email block, using isValidPhone and referenceField.
                if (model.referenceText.get().toString().isNotEmpty() && model.referenceText.get().toString() != "-") {
                    phoneValid = if (model.currentProfile?.phone == model.referenceText.get().toString()) {
                        model.referenceField.set("")
                        true
                    } else if (!isValidPhone(model.referenceText.get().toString())) {
                        model.referenceField.set(model.context.getString(R.string.error_phone_incorrect))
                        false
                    } else {
                        model.referenceField.set("")
                        true
                    }
                } else {
                    model.referenceField.set(model.errorMessage)
                    phoneValid = false
                }

                val department = model.selectedPrimaryRegion
                // A region passes when selected and its id is not empty; a null id passes too,
                // since null?.isEmpty() != true is true, while "" gives true != true, false.
                val departmentValid = if (department != null && department.id?.isEmpty() != true) {
                    model.phoneField.set("")
                    true
                } else {
                    model.phoneField.set(model.errorMessage)
                    false
                }

                val province = model.selectedSecondaryRegion
                val provinceValid = if (province != null && province.id?.isEmpty() != true) {
                    model.labelField.set("")
                    true
                } else {
                    model.labelField.set(model.errorMessage)
                    false
                }

                val district = model.selectedTertiaryRegion
                val districtValid = if (district != null && district.id?.isEmpty() != true) {
                    model.districtField.set("")
                    true
                } else {
                    model.districtField.set(model.errorMessage)
                    false
                }

                val via = model.selectedVia
                // The via is judged by its code rather than an id, with the same null-passes rule.
                val viaValid = if (via != null && via.code?.isEmpty() != true) {
                    model.otherField.set("")
                    true
                } else {
                    model.otherField.set(model.errorMessage)
                    false
                }

                // The address line also needs currentProfile to be non-null.
                val addressValid = if (model.currentProfile != null &&
                    model.nameText.get().toString().isNotEmpty() &&
                    model.nameText.get().toString() != "-"
                ) {
                    model.nameField.set("")
                    true
                } else {
                    model.nameField.set(model.errorMessage)
                    false
                }

                // Each block above always runs and sets its own error text, so one tap refreshes
                // every field's message; saving needs all seven to pass.
                if (emailValid && phoneValid && departmentValid && provinceValid && districtValid &&
                    viaValid && addressValid
                ) {
                    // Wrapping Unit in ConsumableEvent hands the save off to the navigationEvent
                    // observer rather than saving here.
                    model.navigationEvent.value = ConsumableEvent(Unit)
                }
            }

        })

        /* Select view Department on Click */
        this.binding.primaryRegionInput.setOnSafeClickListener {
            departmentClicked()
        }

        /* Select view Province on Click */
        this.binding.secondaryRegionInput.setOnSafeClickListener {
            provinceClicked()
        }

        /* Select view District on Click */
        this.binding.tertiaryRegionInput.setOnSafeClickListener {
            districtClicked()
        }

        /* Select view Via on Click */
        this.binding.viaInput.setOnSafeClickListener {
            viaClicked()
        }

        // The integer passed to each LocationResultCallback (0 via, 1 department, 2 province, 3
        // district) tells it which picker the result came from.
        this.viaResult = registerForActivityResult(MapExtrasContract(
            Intent(this, ViaActivity::class.java)),
            LocationResultCallback(0, this)
        )

        this.apartmentResult = registerForActivityResult(MapExtrasContract(
            Intent(this, ProfileLocationActivity::class.java).apply {
                // The three region launchers share ProfileLocationActivity and differ only in
                // toolbar title and callback index.
                putExtra("titleToolbar", getString(R.string.department))
                putExtra("filterCapital", false)
            }), LocationResultCallback(1, this))

        this.provinceResult = registerForActivityResult(MapExtrasContract(
            Intent(this, ProfileLocationActivity::class.java).apply {
                putExtra("titleToolbar", getString(R.string.province))
                putExtra("filterCapital", false)
            }), LocationResultCallback(2, this))

        this.districtResult = registerForActivityResult(MapExtrasContract(
            Intent(this, ProfileLocationActivity::class.java).apply {
                putExtra("titleToolbar", getString(R.string.district))
                putExtra("filterCapital", false)
            }), LocationResultCallback(3, this))
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.profile_option_edit -> {
                // Hides the edit item before toggleEdit switches the view model's mode.
                this.viewModel.mShowMenuEdit.value = false
                this.viewModel.toggleEdit()
                true
            }
            else -> false
        }
    }

    private fun departmentClicked() {
        // The current selection goes under "LOCATION" so the picker can show it; null is passed as
        // is when nothing is chosen yet.
        this.apartmentResult.launch(mapOf("LOCATION" to this.viewModel.selectedPrimaryRegion), null)
    }

    private fun provinceClicked() {
        // Province lists depend on the chosen department, sent as "PARENT_ID"; with no department
        // selected the tap does nothing.
        this.viewModel.selectedPrimaryRegion?.let { region: Region ->
            this.provinceResult.launch(mapOf(
                "PARENT_ID" to region.id, "LOCATION" to this.viewModel.selectedSecondaryRegion),
                null)
        }
    }

    private fun districtClicked() {
        // Likewise districts need a selected province; otherwise the tap is ignored.
        this.viewModel.selectedSecondaryRegion?.let { region: Region ->
            this.districtResult.launch(mapOf(
                "PARENT_ID" to region.id, "LOCATION" to this.viewModel.selectedTertiaryRegion),
                null)
        }
    }

    private fun viaClicked() {
        // The via picker gets the current via under "VIA" and no parent id.
        this.viaResult.launch(mapOf("VIA" to this.viewModel.selectedVia), null)
    }
}
