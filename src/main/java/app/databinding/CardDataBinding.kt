/*
 * Binds one clinic to a card of four text views and passes taps on one of them to a listener.
 * setDetail and setListener store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock, and rewrites only the views
 * the bits cover. The constructor must first gather the layout's views with mapBindings. init ends
 * with invalidateAll, so the first pass also attaches the click wrapper. The clinic and listener
 * are read again at tap time.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.sytetro.clinic.SyteTroClinic
import app.sytetro.clinic.SyteTroPhone
import app.ui.clinic.list.ClinicListAdapter.OnClinicPhoneSelectedListener
import app.ui.listeners.ClickListenerWrapper
import com.google.android.material.card.MaterialCardView
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingComponent
import java.util.Locale

/**
 * Bits in mDirtyFlags: 0x1 detail, 0x2 listener, 0x4 full rebind set by invalidateAll().
 */
open class CardDataBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    PaymentDetailBinding(
        bindingComponent, view, 0, os[3] as TextView, os[4] as TextView, os[2] as TextView,
        os[1] as TextView
    ), ClickListenerWrapper.ClickAction {
    /**
     * Starts with every bit set; init then calls invalidateAll(), leaving only 0x4.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Root card view, taken from slot 0 of the mapped array; no value is bound to it.
     */
    val cardView: MaterialCardView
    /**
     * Built once in init and attached to subtitleText in executeBindings, only when the
     * full-rebind bit 0x4 is set.
     */
    val mCallback50: View.OnClickListener

    /**
     * Any id other than 50 and 147 returns false, telling the caller this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            50 -> {
                setDetail(variable as SyteTroClinic?)
            }
            147 -> {
                setListener(variable as OnClinicPhoneSelectedListener?)
            }
            else -> return false
        }
        return true
    }

    override fun setDetail(detail: SyteTroClinic?) {
        this.detail = detail
        // executeBindings reads and resets the bits under the same lock, so a bit set after its
        // reset is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(50)
        requestRebind()
    }

    override fun setListener(listener: OnClinicPhoneSelectedListener?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(147)
        requestRebind()
    }

    /**
     * Ignores sourceId and view. The listener and clinic are read at tap time, so it reports
     * whatever was last set; with no listener nothing happens.
     */
    final override fun onItemClick(sourceId: Int, view: View?) {
        val detail: SyteTroClinic? = this.detail
        val listener: OnClinicPhoneSelectedListener? = this.listener
        val listenerNotNull: Boolean = listener != null
        if (listenerNotNull) {
            listener!!.onClinicSelected(detail!!)
        }
    }

    override fun executeBindings() {
        var addressText: String? = null
        var phoneText: String? = null
        var fullNameText: String? = null
        var districtText: String? = null
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val detail: SyteTroClinic? = this.detail
        // 0x5 joins the detail bit 0x1 and the full-rebind bit 0x4. The listener bit 0x2 alone
        // changes no view here.
        val detailDirty = 0x5L and dirtyFlags
        if (detailDirty != 0L) {
            // When detail or its phone is null, the matching texts stay null and the views below
            // are set to null.
            var phone: SyteTroPhone? = null
            if (detail != null) {
                // Title-cases each space-separated word, e.g. "HOSPITAL SAN JOSE" becomes
                // "Hospital San Jose"; a run of spaces leaves empty words in place.
                fullNameText = detail.name.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { it.capitalize() }
                districtText = detail.district
                addressText = detail.address.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { it.capitalize() }
                phone = detail.phone
            }
            if (phone != null) {
                phoneText = phone.number
            }
        }
        if (detailDirty != 0L) {
            // The address goes to titleText, the phone number to subtitleText, the name to
            // valueText and the district to footerText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, addressText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, phoneText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, fullNameText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, districtText)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            subtitleText.setOnClickListener(mCallback50)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while any bit is set, including the 0x4 left by invalidateAll.
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // Replaces all bits with 0x4 rather than adding to them. 0x4 alone passes both the 0x5
        // test and the click-listener test in executeBindings.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * mapBindings collects the layout's tagged views into a five-slot array, which the private
     * constructor reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
    )

    init {
        // Clears the tags that mapBindings used to find these views.
        titleText.setTag(null)
        subtitleText.setTag(null)
        valueText.setTag(null)
        footerText.setTag(null)
        cardView = os[0] as MaterialCardView
        cardView.setTag(null)
        // Stores the binding on its root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this)
        mCallback50 = ClickListenerWrapper(this, 1)
        // Must run last: it sets the full-rebind bit after the fields above exist.
        invalidateAll()
    }
}
