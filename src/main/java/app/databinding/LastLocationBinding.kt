/*
 * Binds a last known location and a map view model to a map screen. It sets a formatted date line
 * and an address text, plus the visibility of an info container and of a shimmer loading layout.
 * setLastLocation and setMapViewModel store their value, set a dirty bit and request a rebind. The
 * view model's two ObservableInt visibilities are watched through updateRegistration, so a change
 * in either reaches onFieldChange and sets its own bit. executeBindings reads and clears the bits
 * under the lock, then recomputes and writes only the views each bit covers.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.MapView
import com.seldetra.entities.LastLocation
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.location.LastLocationMapViewModel
import androidx.databinding.DataBindingComponent
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Bits: 0x1 empty-state observable, 0x2 loading observable, 0x4 lastLocation, 0x8 viewModel, 0x10
 * full rebind set by invalidateAll().
 */
open class LastLocationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : LastLocationMapBinding(
    bindingComponent, view, 2, os[2] as AppCompatTextView,
    os[11] as AppCompatTextView, os[12] as View, os[9] as AppCompatImageView,
    os[3] as AppCompatTextView, os[10] as AppCompatImageView, os[7] as AppCompatImageButton,
    os[8] as ConstraintLayout, os[5] as MapView, os[6] as AppCompatImageButton
) {
    /**
     * Starts with every bit set; init's invalidateAll leaves only 0x10.
     */
    var mDirtyFlags: Long = -0x1
    val rootLayout: CoordinatorLayout
    /**
     * Its visibility comes from the view model's emptyStateVisibility.
     */
    val infoContainer: ConstraintLayout
    /**
     * Its visibility comes from the view model's loadingVisibility.
     */
    val shimmerLayout: ShimmerFrameLayout

    private fun onChangeViewModelEmptyStateVisibility(
        viewModelEmptyStateVisibility: ObservableInt?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the whole observable changed. Returning true tells the framework to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoadingVisibility(
        viewModelLoadingVisibility: ObservableInt?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
            return true
        }
        return false
    }

    /**
     * Any id other than 131 and 280 returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            131 -> {
                setLastLocation(variable as LastLocation?)
            }
            280 -> {
                setMapViewModel(variable as LastLocationMapViewModel?)
            }
            else -> return false
        }
        return true
    }

    override fun setLastLocation(lastLocation: LastLocation?) {
        mLastLocation = lastLocation
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(131)
        requestRebind()
    }

    override fun setMapViewModel(viewModel: LastLocationMapViewModel?) {
        mMapViewModel = viewModel
        // 0x8 is in both visibility masks, so a new view model also gets both its observables
        // registered in the next pass.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
        notifyPropertyChanged(280)
        requestRebind()
    }

    override fun executeBindings() {
        var addressTextString: String? = null
        var timeTextString: String? = null
        var viewModelEmptyStateVisibilityValue = 0
        var viewModelLoadingVisibilityValue = 0
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val location = mLastLocation
        val mapViewModel = mMapViewModel
        // 0x14 joins the lastLocation bit 0x4 and the full-rebind bit 0x10. With a null location,
        // both texts below are set to null.
        val flag1 = 0x14L and dirtyFlags
        if (flag1 != 0L && location != null) {
            addressTextString = location.direccion
            // The trailing Z is a quoted literal, so the parser's time zone is set to UTC
            // explicitly; a date not in this pattern makes parse throw ParseException out of k().
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            originalFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The output formats use Spanish names; the first letter of the day and month words is
            // recased below.
            val targetFormatTime = SimpleDateFormat("hh:mm aa", Locale("es", "ES"))
            val targetFormatday_name = SimpleDateFormat("EEEE", Locale("es", "ES"))
            val targetFormatday = SimpleDateFormat("dd", Locale("es", "ES"))
            val targetFormatmonth_name = SimpleDateFormat("MMMM", Locale("es", "ES"))
            val date = originalFormat.parse(location.fecha)
            val formattedDate_name = targetFormatday_name.format(date)
            // Upper-cases only the first letter of the weekday, e.g. "lunes" becomes "Lunes".
            val firstCharacter = formattedDate_name.substring(0, 1)
            val firstCharUpperCase = firstCharacter.uppercase()
            val restOfString = formattedDate_name.substring(1)
            val dateString = firstCharUpperCase + restOfString

            val formattedDay = targetFormatday.format(date)

            val formattedDate_month_name = targetFormatmonth_name.format(date)
            val firstCharactermonth = formattedDate_month_name.substring(0, 1)
            val monthCharUpperCase = firstCharactermonth.uppercase()
            // Keeps the first three letters of the month, e.g. "febrero" becomes "Feb"; the month
            // name must have at least three characters.
            val monthSubstringFix = formattedDate_month_name.substring(1, 3)
            val monthName = monthCharUpperCase + monthSubstringFix

            // hh:mm always fills the first five characters and a space follows, so the marker
            // starts at index 6. For example, "03:45 p. m." becomes "03:45 p m", then "p m", then
            // "pm".
            val formattedTime = targetFormatTime.format(date).replace(".", "")//Time without dots
            val subStringFormatTime = formattedTime.substring(6)
            val formattedAmPm = subStringFormatTime.replace(" ", "")//Get AM/PM String
            val abcdTime = formattedTime.substring(0, 5)
            // A full example result is "Lunes 05 Feb - 03:45 pm".
            timeTextString = "$dateString $formattedDay $monthName - $abcdTime $formattedAmPm"
        }
        // 0x1b covers every bit that can change a visibility: the two observables, the view model
        // and a full rebind.
        if ((dirtyFlags and 0x1bL) != 0L) {
            // 0x19 is the empty-state bit, the view-model bit and the full-rebind bit.
            if ((dirtyFlags and 0x19L) != 0L) {//infoContainer
                val viewModelEmptyStateVisibility: ObservableInt? =
                    if (mapViewModel != null) mapViewModel.emptyStateVisibility else null
                // Points slot 0 at the current observable, or drops it when null, so later changes
                // come back through onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelEmptyStateVisibility)
                // With no view model or no observable the value stays 0, which is View.VISIBLE.
                viewModelEmptyStateVisibilityValue =
                    if (viewModelEmptyStateVisibility != null) viewModelEmptyStateVisibility.get() else 0
            }
            // 0x1a is the loading bit, the view-model bit and the full-rebind bit.
            if ((dirtyFlags and 0x1aL) != 0L) {//shimmerLayout
                val viewModelLoadingVisibility: ObservableInt? =
                    if (mapViewModel != null) mapViewModel.loadingVisibility else null
                updateRegistration(1, viewModelLoadingVisibility)
                viewModelLoadingVisibilityValue =
                    if (viewModelLoadingVisibility != null) viewModelLoadingVisibility.get() else 0
            }
        }
        if (flag1 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, timeTextString)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(addressText, addressTextString)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // The int goes straight to setVisibility, so the view model must hold a View
            // visibility constant.
            infoContainer.setVisibility(viewModelEmptyStateVisibilityValue)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            shimmerLayout.setVisibility(viewModelLoadingVisibilityValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // Replaces all bits with 0x10, which passes every mask in executeBindings.
        synchronized(this) { mDirtyFlags = 0x10 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the empty state
        // and 1 is loading.
        when (localFieldId) {
            0 -> return onChangeViewModelEmptyStateVisibility(`object` as ObservableInt?, fieldId)
            1 -> return onChangeViewModelLoadingVisibility(`object` as ObservableInt?, fieldId)
        }
        return false
    }

    companion object {
        /**
         * Maps view ids to array slots 5 to 12. These are views that have an id but no bound
         * value.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.lastLocationMap, 5)
            sViewsWithIds.put(R.id.lastLocationReturn, 6)
            sViewsWithIds.put(R.id.lastLocationBack, 7)
            sViewsWithIds.put(R.id.lastLocationContainer, 8)
            sViewsWithIds.put(R.id.consumeHistoryFirstLine, 9)
            sViewsWithIds.put(R.id.ic_route, 10)
            sViewsWithIds.put(R.id.consumeHistoryDescription, 11)
            sViewsWithIds.put(R.id.consumeHistoryDivider, 12)
        }
    }

    /**
     * 13 is the size of the view array. Slots 0 to 4 hold the views found by tag, and the rest are
     * found through the id map.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds)
    )

    init {
        // Clears the tags that mapBindings used to find these five views.
        dateText.setTag(null)
        addressText.setTag(null)
        rootLayout = os[0] as CoordinatorLayout
        rootLayout.setTag(null)
        infoContainer = os[1] as ConstraintLayout
        infoContainer.setTag(null)
        shimmerLayout = os[4] as ShimmerFrameLayout
        shimmerLayout.setTag(null)
        // Stores the binding on its root view for later lookup.
        view.setTag(R.id.dataBinding, this)
        // Runs last, so the first pass covers every view.
        invalidateAll()
    }
}
