/*
 * Binds a profile screen's views to a ProfileViewModel and a Profile, using a bitmask of dirty
 * flags to choose which views to refresh. setViewModel, setProfile and onFieldChange each OR bits
 * into mDirtyFlags under the instance lock and then schedule a rebind. executeBindings takes a
 * snapshot of the bits, clears them, reads only the observables whose bits are set, and writes
 * text, visibility, enabled and error state into the views. Profile data is formatted into
 * read-only labels. Eight inputs are bound both ways: on a full rebind each gets a watcher that
 * writes the typed text back into a view model observable.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Profile
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel
import app.assistance.sel.question.setErrorText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The array comes from mapBindings and holds 45 slots, one per indexed view. Each slot is cast to
 * the view type the superclass expects at that position. The 21 passed on matches the local field
 * ids 0 to 20 that executeBindings registers with updateRegistration and that onFieldChange
 * handles.
 */
class ProfileInformationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityProfileInformationBinding(bindingComponent, root, 21,
        (bindings[4] as AppCompatTextView?), (bindings[30] as ProgressButton?), (bindings[35] as MaterialCardView?),
        (bindings[12] as TextInputEditText?), (bindings[14] as TextInputEditText?),
        (bindings[11] as TextInputLayout?), (bindings[13] as TextInputLayout?),
        (bindings[42] as ConstraintLayout?), (bindings[37] as ConstraintLayout?),
        (bindings[10] as ConstraintLayout?), (bindings[7] as ConstraintLayout?),
        (bindings[19] as ConstraintLayout?), (bindings[16] as ConstraintLayout?),
        (bindings[32] as ConstraintLayout?), (bindings[33] as ConstraintLayout?),
        (bindings[29] as TextInputEditText?), (bindings[21] as TextInputEditText?),
        (bindings[25] as TextInputEditText?), (bindings[23] as TextInputEditText?),
        (bindings[27] as TextInputEditText?),
        (bindings[36] as AppCompatImageView?),
        (bindings[28] as TextInputLayout?), (bindings[20] as TextInputLayout?),
        (bindings[24] as TextInputLayout?), (bindings[22] as TextInputLayout?),
        (bindings[26] as TextInputLayout?),
        (bindings[17] as AppCompatTextView?), (bindings[43] as AppCompatTextView?),
        (bindings[6] as AppCompatTextView?), (bindings[5] as AppCompatTextView?),
        (bindings[8] as AppCompatTextView?), (bindings[9] as AppCompatTextView?),
        (bindings[39] as AppCompatTextView?), (bindings[40] as AppCompatTextView?),
        (bindings[18] as AppCompatTextView?), (bindings[44] as AppCompatTextView?),
        (bindings[3] as AppCompatTextView?),
        (bindings[34] as AppCompatTextView?), (bindings[15] as AppCompatTextView?),
        (bindings[38] as AppCompatTextView?),
        (bindings[41] as View?),
        (bindings[31] as Toolbar?)) {

    // Public entry point. It fills the 45-slot array from the inflated root: views listed in
    // sViewsWithIds are matched by id, and the lower slots are matched through view tags. It then
    // hands the array to the private constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds)
    )

    // Two-way binding for addressTextInput. When the text changes, it reads the current text and
    // stores it in viewModel.addressText. If the view model or that observable is null, the edit
    // is dropped.
    val nameInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Storing the value marks field 10 dirty and triggers a rebind that calls setText
                // on this same input. TextViewBindingAdapter.setText leaves the view alone when
                // the text is unchanged, so the round trip stops there.
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressTextInput)
                val viewModeladdressText = viewModel
                if (viewModeladdressText != null) {
                    var addressTextAttr = viewModeladdressText.addressText
                    if (addressTextAttr != null) {
                        addressTextAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for referenceTextInput: reads its text into viewModel.referenceText, or
    // drops the edit when the view model or the observable is null.
    val emailInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceTextInput)
                val viewModelreferenceText = viewModel
                if (viewModelreferenceText != null) {
                    var referenceTextAttr = viewModelreferenceText.referenceText
                    if (referenceTextAttr != null) {
                        referenceTextAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for nameTextInput: reads its text into viewModel.nameText, or drops the edit
    // when the view model or the observable is null.
    val phoneInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameTextInput)
                val viewModelnameText = viewModel
                if (viewModelnameText != null) {
                    var nameTextAttr = viewModelnameText.nameText
                    if (nameTextAttr != null) {
                        nameTextAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for primaryRegionInput: reads its text into viewModel.primaryRegionField, or
    // drops the edit when the view model or the observable is null.
    val addressInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(primaryRegionInput)
                val viewModelprimaryRegionField = viewModel
                if (viewModelprimaryRegionField != null) {
                    var primaryRegionFieldAttr = viewModelprimaryRegionField.primaryRegionField
                    if (primaryRegionFieldAttr != null) {
                        primaryRegionFieldAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for tertiaryRegionInput: reads its text into viewModel.tertiaryRegionField,
    // or drops the edit when the view model or the observable is null.
    val cityInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tertiaryRegionInput)
                val viewModeltertiaryRegionField = viewModel
                if (viewModeltertiaryRegionField != null) {
                    var tertiaryRegionFieldAttr =
                        viewModeltertiaryRegionField.tertiaryRegionField
                    if (tertiaryRegionFieldAttr != null) {
                        tertiaryRegionFieldAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for secondaryRegionInput: reads its text into
    // viewModel.secondaryRegionField, or drops the edit when the view model or the observable is
    // null.
    val districtInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondaryRegionInput)
                val viewModelsecondaryRegionField = viewModel
                if (viewModelsecondaryRegionField != null) {
                    var secondaryRegionFieldAttr =
                        viewModelsecondaryRegionField.secondaryRegionField
                    if (secondaryRegionFieldAttr != null) {
                        secondaryRegionFieldAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for viaInput: reads its text into viewModel.viaField, or drops the edit when
    // the view model or the observable is null.
    val postalInputandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(viaInput)
                val viewModelviaField = viewModel
                if (viewModelviaField != null) {
                    var viaFieldAttr = viewModelviaField.viaField
                    if (viaFieldAttr != null) {
                        viaFieldAttr.set(value)
                    }
                }
            }
        }
    // Two-way binding for addressLabelText: reads its text into viewModel.addressLabelText, which
    // is also bound back to this view through field 2.
    val documentLabelandroidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressLabelText)
                val viewModeladdressLabelText = viewModel
                if (viewModeladdressLabelText != null) {
                    var addressLabelTextAttr = viewModeladdressLabelText.addressLabelText
                    if (addressLabelTextAttr != null) {
                        addressLabelTextAttr.set(value)
                    }
                }
            }
        }

    // Bits 0-20: observable fields, bit 21: view model, bit 22: profile, bit 23: full rebind.
    var mDirtyFlags: Long = -1
    // Slot 0 of the bindings array. Its tag is cleared in init, but no binding writes to it.
    val mboundView0: ConstraintLayout
    // Slot 1. Its visibility follows viewModel.loadingVisibility (field 18).
    val mboundView1: ShimmerFrameLayout
    // Slot 2. Its visibility follows viewModel.contentVisibility (field 5).
    val mboundView2: ConstraintLayout

    // Clears the tags on the bound views now that mapBindings has placed them in slots.
    init {
        fullNameText.tag = null
        actionButton.tag = null
        addressTextInput.tag = null
        referenceTextInput.tag = null
        addressTextLayout.tag = null
        referenceTextLayout.tag = null
        contactViewContainer.tag = null
        contactEditContainer.tag = null
        addressViewContainer.tag = null
        addressEditContainer.tag = null
        nameTextInput.tag = null
        primaryRegionInput.tag = null
        tertiaryRegionInput.tag = null
        secondaryRegionInput.tag = null
        viaInput.tag = null
        nameTextLayout.tag = null
        primaryRegionLayout.tag = null
        tertiaryRegionLayout.tag = null
        secondaryRegionLayout.tag = null
        viaLayout.tag = null
        fullAddressText.tag = null
        birthdayText.tag = null
        birthdayTitle.tag = null
        emailText.tag = null
        phoneText.tag = null
        locationText.tag = null
        fullNameTitle.tag = null
        addressLabelText.tag = null
        // The three views below are not passed to the superclass, so this class keeps them itself.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ShimmerFrameLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as ConstraintLayout
        mboundView2.tag = null
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this)
        // This replaces the initial -1 with only the full-rebind bit and schedules the first bind.
        // That first bind reads every observable and installs the text watchers.
        invalidateAll()
    }

    // Variable ids: 204 is the view model, 275 the profile.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns true when the id is one this binding handles. Any id other than 204 or 275
        // returns false and changes nothing.
        if (204 == variableId) {
            setViewModel(variable as ProfileViewModel?)
        } else {
            if (275 != variableId) {
                return false
            }
            setProfile(variable as Profile?)
        }
        return true
    }

    // The reference is stored first and only then flagged. A rebind scheduled here therefore reads
    // the new view model, and re-registers every observable field, since each field mask includes
    // bit 21.
    override fun setViewModel(viewModel: ProfileViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200000L
        }
        // Notifies listeners of the binding itself under the view model's variable id.
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(204)
        requestRebind()
    }

    // Same sequence as setViewModel. Bit 22 only enables the profile section of executeBindings,
    // which covers the read-only labels and their visibility.
    override fun setProfile(profile: Profile?) {
        mProfile = profile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400000L
        }
        notifyPropertyChanged(275)
        requestRebind()
    }

    // Every view model block below uses a mask of its own bit plus 0xa00000 (bit 21 for the view
    // model, bit 23 for a full rebind). For example, 0xa00001 reruns the districtField block when
    // field 0 changes, when the view model is replaced, or on a full rebind.
    override fun executeBindings() {
        // The flags are taken and reset to zero under the lock. A change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        var count: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Both variables are read once, so a setter called during this pass takes effect on the
        // next one.
        val currentViewModel = viewModel
        val currentProfile = profile
        var tertiaryRegionErrorValue: String? = null
        var tertiaryRegionErrorEnabled = false
        var labelFieldValue: String? = null
        var labelFieldEnabled = false
        var addressLabelValue: String? = null
        var referenceFieldValue: String? = null
        var referenceFieldEnabled = false
        var primaryRegionValue: String? = null
        var contentVisibilityValue = 0
        var addressFieldValue: String? = null
        var addressFieldEnabled = false
        var nameFieldValue: String? = null
        var nameFieldEnabled = false
        var phoneFieldValue: String? = null
        var phoneFieldEnabled = false
        // Visible only while not editing.
        var viewingVisibility = 0
        // Visible only while editing.
        var editingVisibility = 0
        var addressTextValue: String? = null
        var hasSecondaryRegionValue = false
        var nameTextValue: String? = null
        var viaValue: String? = null
        var otherFieldValue: String? = null
        var otherFieldEnabled = false
        var hasTertiaryRegionValue = false
        var tertiaryRegionValue: String? = null
        var referenceTextValue: String? = null
        var loadingVisibilityValue = 0
        var hasPrimaryRegionValue = false
        var secondaryRegionValue: String? = null
        // 0xbfffff covers bits 0 to 21 and bit 23. In other words, any change except a change to
        // the profile alone.
        if ((count and 0xbfffffL) != 0L) {
            if ((count and 0xa00001L) != 0L) {
                val field = currentViewModel?.districtField
                // updateRegistration subscribes this binding to the given observable under local
                // id 0 and drops any earlier subscription at that id. Passing null, when there is
                // no view model, just clears it. Later changes to the observable arrive in
                // onFieldChange with this id.
                updateRegistration(0, field)
                tertiaryRegionErrorValue = field?.get()
                // A null message gives !false, so the error stays enabled. An empty message
                // disables it, and any non-empty text enables it. The same rule is used for
                // labelField, referenceField, addressField, nameField, phoneField and otherField.
                tertiaryRegionErrorEnabled = !(tertiaryRegionErrorValue?.isEmpty() ?: false)
            }
            if ((count and 0xa00002L) != 0L) {
                val field = currentViewModel?.labelField
                updateRegistration(1, field)
                labelFieldValue = field?.get()
                labelFieldEnabled = !(labelFieldValue?.isEmpty() ?: false)
            }
            if ((count and 0xa00004L) != 0L) {
                val field = currentViewModel?.addressLabelText
                updateRegistration(2, field)
                addressLabelValue = field?.get()
            }
            if ((count and 0xa00008L) != 0L) {
                val field = currentViewModel?.referenceField
                updateRegistration(3, field)
                referenceFieldValue = field?.get()
                referenceFieldEnabled = !(referenceFieldValue?.isEmpty() ?: false)
            }
            if ((count and 0xa00010L) != 0L) {
                val field = currentViewModel?.primaryRegionField
                updateRegistration(4, field)
                primaryRegionValue = field?.get()
            }
            if ((count and 0xa00020L) != 0L) {
                val contentVisibility = currentViewModel?.contentVisibility
                updateRegistration(5, contentVisibility)
                // With no view model or no observable, the value falls back to 0, which is
                // View.VISIBLE.
                contentVisibilityValue = contentVisibility?.get() ?: 0
            }
            if ((count and 0xa00040L) != 0L) {
                val field = currentViewModel?.addressField
                updateRegistration(6, field)
                addressFieldValue = field?.get()
                addressFieldEnabled = !(addressFieldValue?.isEmpty() ?: false)
            }
            if ((count and 0xa00080L) != 0L) {
                val field = currentViewModel?.nameField
                updateRegistration(7, field)
                nameFieldValue = field?.get()
                nameFieldEnabled = !(nameFieldValue?.isEmpty() ?: false)
            }
            if ((count and 0xa00100L) != 0L) {
                val field = currentViewModel?.phoneField
                updateRegistration(8, field)
                phoneFieldValue = field?.get()
                phoneFieldEnabled = !(phoneFieldValue?.isEmpty() ?: false)
            }
            // isEditing chooses between the read-only containers and the edit containers. Exactly
            // one of the two visibilities is VISIBLE. When the view model is null, editing is
            // false, so the read-only side shows.
            val editingFlags = count and 0xa00200L
            if (editingFlags != 0L) {
                val isEditing = currentViewModel?.isEditing
                updateRegistration(9, isEditing)
                val editing = isEditing?.get() ?: false
                if (editingFlags != 0L) {
                    count = if (editing) {
                        count or 0x8000000L or 0x20000000L
                    } else {
                        count or 0x4000000L or 0x10000000L
                    }
                }
                // These two values are applied only under the same mask at 473, so they are never
                // applied while still holding their defaults of 0.
                editingVisibility = if (editing) View.VISIBLE else View.GONE
                viewingVisibility = if (editing) View.GONE else View.VISIBLE
            }
            if ((count and 0xa00400L) != 0L) {
                val field = currentViewModel?.addressText
                updateRegistration(10, field)
                addressTextValue = field?.get()
            }
            if ((count and 0xa00800L) != 0L) {
                val hasSecondaryRegion = currentViewModel?.hasSecondaryRegion
                updateRegistration(11, hasSecondaryRegion)
                // A null view model or observable reads as false, which disables
                // secondaryRegionLayout below. hasTertiaryRegion and hasPrimaryRegion behave the
                // same way.
                hasSecondaryRegionValue = hasSecondaryRegion?.get() ?: false
            }
            if ((count and 0xa01000L) != 0L) {
                val field = currentViewModel?.nameText
                updateRegistration(12, field)
                nameTextValue = field?.get()
            }
            if ((count and 0xa02000L) != 0L) {
                val field = currentViewModel?.viaField
                updateRegistration(13, field)
                viaValue = field?.get()
            }
            if ((count and 0xa04000L) != 0L) {
                val field = currentViewModel?.otherField
                updateRegistration(14, field)
                otherFieldValue = field?.get()
                otherFieldEnabled = !(otherFieldValue?.isEmpty() ?: false)
            }
            if ((count and 0xa08000L) != 0L) {
                val hasTertiaryRegion = currentViewModel?.hasTertiaryRegion
                updateRegistration(15, hasTertiaryRegion)
                hasTertiaryRegionValue = hasTertiaryRegion?.get() ?: false
            }
            if ((count and 0xa10000L) != 0L) {
                val field = currentViewModel?.tertiaryRegionField
                updateRegistration(16, field)
                tertiaryRegionValue = field?.get()
            }
            if ((count and 0xa20000L) != 0L) {
                val field = currentViewModel?.referenceText
                updateRegistration(17, field)
                referenceTextValue = field?.get()
            }
            if ((count and 0xa40000L) != 0L) {
                val loadingVisibility = currentViewModel?.loadingVisibility
                updateRegistration(18, loadingVisibility)
                // Defaults to 0, or View.VISIBLE. When the view model is null, the loading view
                // and the content view are both shown.
                loadingVisibilityValue = loadingVisibility?.get() ?: 0
            }
            if ((count and 0xa80000L) != 0L) {
                val hasPrimaryRegion = currentViewModel?.hasPrimaryRegion
                updateRegistration(19, hasPrimaryRegion)
                hasPrimaryRegionValue = hasPrimaryRegion?.get() ?: false
            }
            // 0xb00000 is bit 20 plus the view model and full-rebind bits.
            if ((count and 0xb00000L) != 0L) {
                val field = currentViewModel?.secondaryRegionField
                updateRegistration(20, field)
                secondaryRegionValue = field?.get()
            }
        }
        var fullName: String? = null
        var formattedBirthday: String? = null
        var location: String? = null
        var email: String? = null
        var phone: String? = null
        var fullAddress: String? = null
        var nameVisibility = 0
        var birthdayVisibility = 0
        // 0xc00000 is the profile bit plus the full-rebind bit. View model changes do not reach
        // this section.
        val profileFlags = count and 0xc00000L
        if (profileFlags != 0L) {
            var birthday: Date? = null
            // When the profile is null, every text stays null, and both name and birthday
            // visibility come out VISIBLE.
            if (currentProfile != null) {
                fullName = currentProfile.fullName()
                birthday = currentProfile.birthday
                // A blank or whitespace-only email shows as "-". Otherwise the original, untrimmed
                // value is shown. The phone field follows the same rule.
                email = if (currentProfile.email.trim().length > 0) currentProfile.email else "-"
                phone = if (currentProfile.phone.trim().length > 0) currentProfile.phone else "-"
                // The address is lower-cased in the device locale, split on single spaces, and
                // each word is capitalized. For example, "AV. LOS PINOS 12" becomes "Av. Los Pinos
                // 12".
                fullAddress = if (currentProfile.address.trim().length > 0) {
                    currentProfile.address.lowercase(Locale.getDefault())
                        .split(" ")
                        .joinToString(" ") { it.capitalize() }
                } else {
                    "-"
                }
                // Formats with the pattern dd/MM/yyyy and a Spanish locale, giving a numeric
                // day/month/year string.
                formattedBirthday = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
                    .format(currentProfile.birthday)
                // "department, province, district", stopping at the first missing part.
                val stringBuilder = StringBuilder("")
                // A part counts as present only when its id is non-empty. For example, with a
                // department id but an empty province id, the result is the department name
                // followed by ", ".
                if (currentProfile.department.id.length > 0) {
                    stringBuilder.append(currentProfile.department.name)
                    stringBuilder.append(", ")
                    if (currentProfile.province.id.length > 0) {
                        stringBuilder.append(currentProfile.province.name)
                        stringBuilder.append(", ")
                        if (currentProfile.district.id.length > 0) {
                            stringBuilder.append(currentProfile.district.name)
                        }
                    }
                } else {
                    stringBuilder.append("-")
                }
                location = stringBuilder.toString()
            }
            // A null name counts as not empty. So the name title and text are hidden only when
            // fullName returns an empty string.
            val nameEmpty = fullName?.isEmpty() ?: false
            if (profileFlags != 0L) {
                count = count or if (nameEmpty) 0x80000000L else 0x40000000L
            }
            val birthdayString = birthday?.toString()
            nameVisibility = if (nameEmpty) View.GONE else View.VISIBLE
            // Visibility depends on birthday.toString() rather than the formatted text. A null
            // birthday counts as not empty and keeps the birthday views visible.
            val birthdayEmpty = birthdayString?.isEmpty() ?: false
            if ((count and 0xc00000L) != 0L) {
                count = count or if (birthdayEmpty) 0x2000000L else 0x1000000L
            }
            birthdayVisibility = if (birthdayEmpty) View.GONE else View.VISIBLE
        }
        // Writes the read-only profile labels. The two name views share one visibility, and the
        // two birthday views share another.
        if ((count and 0xc00000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fullNameText, fullName)
            fullNameText.visibility = nameVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fullAddressText, fullAddress)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(birthdayText, formattedBirthday)
            birthdayText.visibility = birthdayVisibility
            birthdayTitle.visibility = birthdayVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailText, email)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, phone)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(locationText, location)
            fullNameTitle.visibility = nameVisibility
        }
        // Toggles the action button and the view/edit containers together, driven by isEditing.
        if ((count and 0xa00200L) != 0L) {
            actionButton.visibility = viewingVisibility
            contactViewContainer.visibility = viewingVisibility
            contactEditContainer.visibility = editingVisibility
            addressViewContainer.visibility = viewingVisibility
            addressEditContainer.visibility = editingVisibility
        }
        // Each input is refreshed only under its own field bit. Typing into one input therefore
        // never rewrites the others.
        if ((count and 0xa00400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressTextInput, addressTextValue)
        }
        // Bit 23 alone means the watchers are installed once per full rebind and are left alone on
        // later partial rebinds. They are not tied to a particular view model, because each
        // listener looks up viewModel when it fires.
        if ((count and 0x800000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressTextInput, null, null, null, nameInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(referenceTextInput, null, null, null, emailInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameTextInput, null, null, null, phoneInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(primaryRegionInput, null, null, null, addressInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(tertiaryRegionInput, null, null, null, cityInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(secondaryRegionInput, null, null, null, districtInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(viaInput, null, null, null, postalInputandroidTextAttrChanged)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(addressLabelText, null, null, null, documentLabelandroidTextAttrChanged)
        }
        if ((count and 0xa20000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(referenceTextInput, referenceTextValue)
        }
        // Error state is set before the message. Each layout takes its message from the observable
        // named in the matching block above, for example addressField for addressTextLayout.
        if ((count and 0xa00040L) != 0L) {
            addressTextLayout.isErrorEnabled = addressFieldEnabled
            setErrorText(addressTextLayout, addressFieldValue)
        }
        if ((count and 0xa00008L) != 0L) {
            referenceTextLayout.isErrorEnabled = referenceFieldEnabled
            setErrorText(referenceTextLayout, referenceFieldValue)
        }
        if ((count and 0xa01000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameTextInput, nameTextValue)
        }
        if ((count and 0xa00010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryRegionInput, primaryRegionValue)
        }
        if ((count and 0xa10000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryRegionInput, tertiaryRegionValue)
        }
        if ((count and 0xb00000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryRegionInput, secondaryRegionValue)
        }
        if ((count and 0xa02000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viaInput, viaValue)
        }
        if ((count and 0xa00080L) != 0L) {
            nameTextLayout.isErrorEnabled = nameFieldEnabled
            setErrorText(nameTextLayout, nameFieldValue)
        }
        // primaryRegionLayout is driven by two separate observables: hasPrimaryRegion sets its
        // enabled state here, and phoneField sets its error state just below.
        if ((count and 0xa80000L) != 0L) {
            primaryRegionLayout.isEnabled = hasPrimaryRegionValue
        }
        if ((count and 0xa00100L) != 0L) {
            primaryRegionLayout.isErrorEnabled = phoneFieldEnabled
            setErrorText(primaryRegionLayout, phoneFieldValue)
        }
        if ((count and 0xa08000L) != 0L) {
            tertiaryRegionLayout.isEnabled = hasTertiaryRegionValue
        }
        // tertiaryRegionLayout takes its error from districtField (field 0).
        if ((count and 0xa00001L) != 0L) {
            tertiaryRegionLayout.isErrorEnabled = tertiaryRegionErrorEnabled
            setErrorText(tertiaryRegionLayout, tertiaryRegionErrorValue)
        }
        if ((count and 0xa00800L) != 0L) {
            secondaryRegionLayout.isEnabled = hasSecondaryRegionValue
        }
        // secondaryRegionLayout takes its error from labelField (field 1).
        if ((count and 0xa00002L) != 0L) {
            secondaryRegionLayout.isErrorEnabled = labelFieldEnabled
            setErrorText(secondaryRegionLayout, labelFieldValue)
        }
        // viaLayout takes its error from otherField (field 14).
        if ((count and 0xa04000L) != 0L) {
            viaLayout.isErrorEnabled = otherFieldEnabled
            setErrorText(viaLayout, otherFieldValue)
        }
        if ((count and 0xa00004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressLabelText, addressLabelValue)
        }
        // The visibility value is passed as-is, so the observable must hold a View visibility
        // constant.
        if ((count and 0xa40000L) != 0L) {
            mboundView1.visibility = loadingVisibilityValue
        }
        if ((count and 0xa00020L) != 0L) {
            mboundView2.visibility = contentVisibilityValue
        }
    }

    // Any leftover bit, including an initial full-rebind request, means a rebind is still pending.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    // This assigns the flags instead of ORing them in, so pending field bits are replaced by the
    // single full-rebind bit. Every mask used in executeBindings includes that bit, so nothing is
    // skipped.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800000L
        }
        requestRebind()
    }

    // Maps each local id registered in executeBindings to its own dirty bit, 1 shl localFieldId.
    // For example, id 9 (isEditing) sets 0x200. Returning true tells the caller that a rebind is
    // needed.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only notifications with field id 0, meaning the whole observable changed, are
                // accepted. Any other id returns false and sets no bit.
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
            1 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
            2 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }
            3 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                return true
            }
            4 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }
            5 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }
            6 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                return true
            }
            7 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                return true
            }
            8 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                return true
            }
            9 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                return true
            }
            10 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                return true
            }
            11 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
                return true
            }
            12 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
                return true
            }
            13 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
                return true
            }
            14 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
                return true
            }
            15 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }
                return true
            }
            16 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000L }
                return true
            }
            17 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000L }
                return true
            }
            18 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40000L }
                return true
            }
            19 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000L }
                return true
            }
            20 -> {
                if (fieldId != 0) return false
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000L }
                return true
            }
        }
        // A local id outside 0 to 20 is ignored.
        return false
    }

    // The map is shared by every instance and filled once. It gives the bindings-array slot for
    // each view that has no binding expression.
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 31 to 44 are found by resource id. The constructor reads them from the same
            // indices, so a slot number here must match the cast at that index.
            sViewsWithIds.put(R.id.toolbar, 31)
            sViewsWithIds.put(R.id.informationConstraintMain, 32)
            sViewsWithIds.put(R.id.informationConstraintPersonal, 33)
            sViewsWithIds.put(R.id.informationTextTitle, 34)
            sViewsWithIds.put(R.id.contactCardInfoContainer, 35)
            sViewsWithIds.put(R.id.informationImageIcon, 36)
            sViewsWithIds.put(R.id.informationConstraintContact, 37)
            sViewsWithIds.put(R.id.informationTextTitleContact, 38)
            sViewsWithIds.put(R.id.informationTextContactTitleEmail, 39)
            sViewsWithIds.put(R.id.informationTextContactTitlePhone, 40)
            sViewsWithIds.put(R.id.informationViewDivider, 41)
            sViewsWithIds.put(R.id.informationConstraintAddress, 42)
            sViewsWithIds.put(R.id.informationTextAddressTitleAddress, 43)
            sViewsWithIds.put(R.id.informationTextLocationTitleAddress, 44)
        }
    }
}
