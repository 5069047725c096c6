/*
 * Holds the state for a profile information screen. fetchProfile loads a Profile through the use
 * case, keeps it in currentProfile and copies its values into observable fields and region
 * selections through bindProfile. saveProfile writes the selections back onto that same object,
 * sends it, rebinds the returned profile, flips edit mode and posts a message event. Both
 * coroutines hide the edit menu while they run and show it again at the end. Some text fields
 * empty a companion field whenever they change.
 */
package com.seldetra.seldetra_belrodex.ui.config.information

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import com.seldetra.entities.Profile
import com.seldetra.entities.Region
import com.seldetra.entities.Via
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.ProfileUseCase
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class ProfileViewModel : BaseViewModel(), KoinComponent {

    private val useCase: ProfileUseCase by inject()
    /**
     * This is declared before the label fields because property initializers run in order and
     * those fields read context during construction.
     */
    val context: Context by inject()

    val profile = MutableLiveData<Profile>()

    /**
     * Written to editVisibility while editing; toggleEdit writes 0 otherwise.
     */
    private val visibility = 1

    val addressLabelShown: String = context.getString(R.string.information_address)
    val addressLabelHidden: String = context.getString(R.string.information_address)

    val errorMessage: String = context.getString(R.string.error_message)

    val loadingVisibility = ObservableInt(View.VISIBLE)

    val contentVisibility = ObservableInt(View.GONE)

    val mShowMenuEdit by lazy { MutableLiveData(true) }

    val errorEvent by lazy { MutableLiveData<ConsumableEvent<String>>() }

    val messageEvent by lazy { MutableLiveData<ConsumableEvent<Unit>>() }

    val navigationEvent by lazy { MutableLiveData<ConsumableEvent<Unit>>() }

    val isEditing = ObservableBoolean(true)
    /**
     * Starts with the shown label because isEditing starts true.
     */
    val addressLabelText = ObservableField<String>(addressLabelShown)
    val editVisibility = ObservableInt(1)

    val hasPrimaryRegion = ObservableBoolean(true)
    val hasSecondaryRegion = ObservableBoolean(false)
    val hasTertiaryRegion = ObservableBoolean(false)

    // Editing the text clears its companion field
    val addressText = ObservableField<String>("").apply {
        // This fires on every change, including the set calls in bindProfile, and reads
        // addressField only then, after construction has created its lazy delegate.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                addressField.set("")
            }
        })
    }

    /**
     * Same pattern: any change to referenceText, including one from bindProfile, empties
     * referenceField.
     */
    val referenceText = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                referenceField.set("")
            }
        })
    }

    val primaryRegionField by lazy { ObservableField<String>("") }
    val secondaryRegionField by lazy { ObservableField<String>("") }
    val tertiaryRegionField by lazy { ObservableField<String>("") }
    val viaField by lazy { ObservableField<String>("") }

    /**
     * Any change to nameText empties nameField.
     */
    val nameText = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                nameField.set("")
            }
        })
    }

    val addressField by lazy { ObservableField<String>("") }
    val referenceField by lazy { ObservableField<String>("") }
    val phoneField by lazy { ObservableField<String>("") }
    val labelField by lazy { ObservableField<String>("") }
    val districtField by lazy { ObservableField<String>("") }
    val otherField by lazy { ObservableField<String>("") }
    val nameField by lazy { ObservableField<String>("") }

    /**
     * Both binding and saving work on this instance, and saveProfile changes it in place before
     * sending it.
     */
    var currentProfile: Profile? = null

    /**
     * These hold the chosen values apart from the profile until saveProfile copies them back, and
     * a null here stops the save.
     */
    var selectedPrimaryRegion: Region? = null
    var selectedSecondaryRegion: Region? = null
    var selectedTertiaryRegion: Region? = null
    var selectedVia: Via? = null

    fun fetchProfile() {
        viewModelScope.launch {
            mShowMenuEdit.postValue(false)
            loading.postValue(true)

            // No try block surrounds this, so if the call throws, the loading flag and the edit
            // menu flag keep the values set above.
            val result = useCase.fetchProfile("profile")

            profile.postValue(result)

            currentProfile = result
            // bindProfile reads currentProfile, so the assignment must come first.
            bindProfile()
            loading.postValue(false)
            mShowMenuEdit.postValue(true)
        }
    }

    private fun bindProfile() {
        // This does nothing while no profile has been loaded.
        currentProfile?.let {
            nameText.set(it.address)
            referenceText.set(it.phone)
            addressText.set(it.email)
            selectedPrimaryRegion = it.department
            selectedSecondaryRegion = it.province
            selectedTertiaryRegion = it.district
            selectedVia = it.typeVia
            // Missing selections show as empty strings.
            primaryRegionField.set(selectedPrimaryRegion?.name ?: "")
            secondaryRegionField.set(selectedSecondaryRegion?.name ?: "")
            tertiaryRegionField.set(selectedTertiaryRegion?.name ?: "")
            viaField.set(selectedVia?.description ?: "")
            // This code only ever sets these flags to true, so a region row shown once stays shown
            // after later binds.
            if (it.department.name.isNotEmpty()) {
                hasPrimaryRegion.set(true)
            }
            if (it.province.name.isNotEmpty()) {
                hasSecondaryRegion.set(true)
            }
            if (it.province.name.isNotEmpty()) {
                hasTertiaryRegion.set(true)
            }
        }
    }

    /**
     * Flipping from true gives false, the hidden label and an editVisibility of 0. Flipping back
     * gives the shown label and 1.
     */
    fun toggleEdit() {
        isEditing.set(!isEditing.get())
        addressLabelText.set(if (isEditing.get()) addressLabelShown else addressLabelHidden)
        editVisibility.set(if (isEditing.get()) visibility else 0)
    }

    fun saveProfile() {
        viewModelScope.launch {
            // Nothing is saved until the profile and every selection are present
            val profileToUse = currentProfile ?: return@launch

            // Each field is assigned before the next check. With primary and secondary set but no
            // tertiary, department and province are already changed on currentProfile, and nothing
            // is sent.
            profileToUse.department = selectedPrimaryRegion ?: return@launch
            profileToUse.province = selectedSecondaryRegion ?: return@launch
            profileToUse.district = selectedTertiaryRegion ?: return@launch
            profileToUse.typeVia = selectedVia ?: return@launch

            mShowMenuEdit.postValue(false)

            val session = useCase.saveProfile(profileToUse, "profile")

            // Later edits and saves apply to the object the use case returned.
            currentProfile = session

            // Because this flips the state, a save started in editing mode leaves editing mode.
            toggleEdit()

            profile.postValue(session)

            // Rebinding sets the text fields again, which empties their companion fields through
            // the callbacks.
            bindProfile()

            // This is posted only after the save call returns.
            messageEvent.postValue(ConsumableEvent(Unit))
            mShowMenuEdit.postValue(true)
        }
    }
}
