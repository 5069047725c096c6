/*
 * Binds a Clinic and four RecyclerView adapters to a clinic detail screen. Each setter stores its
 * value, sets its own dirty bit (0x1 to 0x10), announces the property and requests a rebind.
 * invalidateAll sets 0x20, which every mask in executeBindings includes. executeBindings takes and
 * clears the bits under the lock, fills five text views from the clinic when 0x4 or 0x20 is set,
 * and attaches each adapter to a list only when that adapter's bit or 0x20 is set. None of the
 * values is observed, so a change inside the Clinic appears only after setClinic or invalidateAll.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.clinic.adapter.ContactAdapter
import app.ui.clinic.adapter.PriceAdapter
import app.ui.clinic.adapter.ScheduleAdapter
import app.ui.clinic.adapter.SpecialistAdapter
import com.google.android.gms.maps.MapView
import com.google.android.material.appbar.AppBarLayout
import com.seldetra.entities.Clinic
import com.seldetra.seldetra_belrodex.R
import java.util.Locale

/**
 * Casts the 33 mapped views into the typed fields of ClinicDetailBinding; the 0 tells the base
 * class that no observable slots are used.
 */
class ClinicDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ClinicDetailBinding(bindingComponent, root, 0, bindings[4] as AppCompatTextView,
        bindings[10] as AppBarLayout, bindings[20] as AppCompatImageView,
        bindings[15] as AppCompatImageButton, bindings[16] as AppCompatImageButton,
        bindings[24] as AppCompatTextView, bindings[22] as ConstraintLayout,
        bindings[9] as AppCompatTextView, bindings[23] as AppCompatImageView,
        bindings[29] as AppCompatImageView, bindings[26] as AppCompatImageView,
        bindings[13] as AppCompatImageView, bindings[18] as AppCompatImageView,
        bindings[30] as AppCompatTextView, bindings[28] as ConstraintLayout,
        bindings[31] as MapView, bindings[2] as AppCompatTextView,
        bindings[17] as AppCompatTextView, bindings[7] as RecyclerView,
        bindings[5] as RecyclerView, bindings[6] as RecyclerView,
        bindings[8] as RecyclerView, bindings[14] as View,
        bindings[21] as AppCompatTextView, bindings[19] as ConstraintLayout,
        bindings[12] as NestedScrollView, bindings[32] as AppCompatTextView,
        bindings[27] as AppCompatTextView, bindings[25] as ConstraintLayout,
        bindings[3] as AppCompatTextView, bindings[1] as AppCompatTextView,
        bindings[11] as AppCompatImageView) {

    /**
     * mapBindings walks root and fills a 33-slot array, using SPARSE_VIEW_IDS to place slots
     * 10–32.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, SPARSE_VIEW_IDS))

    /**
     * Pending-work bits, guarded by this: 0x1 header, 0x2 schedule, 0x4 clinic, 0x8 address, 0x10
     * service adapter, 0x20 full refresh. This declaration must stay above the init block;
     * otherwise this initializer would run after invalidateAll and reset the value to -1.
     */
    private var mDirtyFlags = -1L
    private val rootLayout: ConstraintLayout

    /**
     * Unknown ids return false. A value of the wrong type throws ClassCastException, while null is
     * accepted and later clears the bound view.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            195 -> setClinicHeaderItem(variable as PriceAdapter?)
            238 -> setClinicScheduleItem(variable as ScheduleAdapter?)
            48 -> setClinic(variable as Clinic?)
            59 -> setClinicAddressItem(variable as ContactAdapter?)
            253 -> setClinicServiceItem(variable as SpecialistAdapter?)
            else -> return false
        }
        return true
    }

    /**
     * The clinic is not registered for change events; this setter is the only thing that marks bit
     * 0x4.
     */
    override fun setClinic(clinic: Clinic?) {
        mClinic = clinic
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    override fun setClinicAddressItem(clinicAddressItem: ContactAdapter?) {
        mClinicAddressItem = clinicAddressItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun setClinicHeaderItem(clinicHeaderItem: PriceAdapter?) {
        mClinicHeaderItem = clinicHeaderItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }

    override fun setClinicScheduleItem(clinicScheduleItem: ScheduleAdapter?) {
        mClinicScheduleItem = clinicScheduleItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(238)
        super.requestRebind()
    }

    override fun setClinicServiceItem(clinicServiceItem: SpecialistAdapter?) {
        mClinicServiceItem = clinicServiceItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(253)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Snapshots and clears under the lock, so a setter that runs during the bind sets bits for
        // the next pass instead of losing them.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val headerItem = mClinicHeaderItem
        val scheduleItem = mClinicScheduleItem
        val currentClinic = mClinic
        val addressItem = mClinicAddressItem
        val serviceItem = mClinicServiceItem
        // Each mask pairs one value's own bit with 0x20. For example, after setClinicScheduleItem
        // alone dirtyFlags is 0x2: only scheduleItemChanged is non-zero, so one adapter is
        // attached and the texts are left alone.
        val headerItemChanged = 0x21L and dirtyFlags
        val scheduleItemChanged = 0x22L and dirtyFlags
        val clinicChanged = 0x24L and dirtyFlags
        var name: String? = null
        var fullAddress: String? = null
        var place: String? = null
        var capitalizedAddress: String? = null
        // With a null clinic the four strings stay null, and the texts are cleared because
        // clinicChanged still triggers the setText calls.
        if (clinicChanged != 0L && currentClinic != null) {
            // Example for the fullAddress below: address "ALPHA BETA" and place "GAMMA" become
            // "alpha beta, gamma" and then "Alpha Beta, Gamma". Only single spaces split words, so
            // a word after a comma with no space stays lower case. Lowercasing follows the
            // device's default locale.
            capitalizedAddress = currentClinic.getAddressCapitalize()
            // Lower-cased "address, place" with every word capitalized
            fullAddress = (currentClinic.address + ", " + currentClinic.place)
                .lowercase(Locale.getDefault())
                .split(" ")
                .joinToString(" ") { it.capitalize() }
            name = currentClinic.getFullName()
            place = currentClinic.place
        }
        val addressItemChanged = 0x28L and dirtyFlags
        val serviceItemChanged = dirtyFlags and 0x30L
        if (clinicChanged != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name)
            TextViewBindingAdapter.setText(this.addressText, fullAddress)
            TextViewBindingAdapter.setText(this.phoneText, place)
            TextViewBindingAdapter.setText(this.emailText, capitalizedAddress)
            TextViewBindingAdapter.setText(this.webText, capitalizedAddress)
        }
        // Each list is set only when its adapter's bit or 0x20 is set; passing a null adapter
        // detaches the list's current one.
        if (addressItemChanged != 0L) {
            this.headerList.setAdapter(addressItem)
        }
        if (headerItemChanged != 0L) {
            this.scheduleList.setAdapter(headerItem)
        }
        if (scheduleItemChanged != 0L) {
            this.serviceList.setAdapter(scheduleItem)
        }
        if (serviceItemChanged != 0L) {
            this.photoList.setAdapter(serviceItem)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask, so the next pass refreshes all texts and all four adapters.
            mDirtyFlags = 0x20L
        }
        super.requestRebind()
    }

    /**
     * No observable slots are ever registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * View ids for slots 10–32, which hold views the binding exposes without expressions.
         * mapBindings finds slots 0–9 through the layout's binding tags.
         */
        private val SPARSE_VIEW_IDS: SparseIntArray

        init {
            SPARSE_VIEW_IDS = SparseIntArray()
            SPARSE_VIEW_IDS.put(R.id.clinicDetailAppBar, 10)
            SPARSE_VIEW_IDS.put(R.id.toolbarClose, 11)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailScroll, 12)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailImage, 13)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailReference, 14)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailClose, 15)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailCloseImageError, 16)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailPrice, 17)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailInfo, 18)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailScheduleContent, 19)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailClock, 20)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailSchedule, 21)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailContactContent, 22)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailIconContact, 23)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailContact, 24)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailSpecialistContent, 25)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailIconSpecialist, 26)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailSpecialist, 27)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailLocationContent, 28)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailIconLocation, 29)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailLocation, 30)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailMap, 31)
            SPARSE_VIEW_IDS.put(R.id.clinicDetailShowLocation, 32)
        }
    }

    /**
     * Runs after mDirtyFlags is initialised. Clearing the tags removes the markers mapBindings
     * used to find slots 0–9, and tagging root with R.id.dataBinding lets the binding be found
     * from its view.
     */
    init {
        nameText.setTag(null)
        addressText.setTag(null)
        phoneText.setTag(null)
        headerList.setTag(null)
        scheduleList.setTag(null)
        serviceList.setTag(null)
        photoList.setTag(null)
        emailText.setTag(null)
        webText.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
