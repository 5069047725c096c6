/*
 * A bottom sheet view that shows one workshop's details. It inflates its data-bound layout at full
 * display height and waits for the first layout pass to attach a hideable BottomSheetBehavior that
 * starts hidden. It also wires scroll, Maps and back-button listeners to helper classes that
 * receive this view. show() stores the workshop, fills the binding and both adapters, expands the
 * sheet and records an analytics event, so it needs behaviour to be configured first. A contact
 * tap either confirms a phone number and opens the dialer, or opens a web view for the current
 * workshop.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.detail

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetWorkshopBinding
import app.ui.clinic.adapter.ContactAdapter
import app.ui.clinic.adapter.ScheduleAdapter
import app.workshop.detail.BottomSheetStateListener
import app.workshop.detail.GoogleMapsClickListener
import app.workshop.detail.ScrollElevationListener
import app.workshop.detail.WorkshopDetailClickListener
import app.ui.util.OneShotLayoutListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.entities.Contact
import com.seldetra.entities.ContactType
import com.seldetra.entities.Workshop
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel
import java.util.HashMap
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.trackEvent

class WorkshopDetailView(ctx: Context, attrs: AttributeSet?)
    : FrameLayout(ctx, attrs, 0), ContactAdapter.OnContactClickListener {

    /**
     * The setter pushes the view model into the binding so that layout expressions see it as soon
     * as it is assigned.
     */
    var workshopViewModel: WorkshopSearchViewModel? = null
        set(value) {
            field = value
            binding.setViewModel(value)
        }
    val binding: BottomSheetWorkshopBinding
    /**
     * Assigned only in configBehaviour after the first global layout, so calling hide() or show()
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var behaviour: BottomSheetBehavior<WorkshopDetailView>
    private val scheduleAdapter: ScheduleAdapter = ScheduleAdapter()
    private val contactAdapter: ContactAdapter = ContactAdapter(this)
    /**
     * Set by show(); OpenGoogleMapsAction reads it, and onContactClick checks isInitialized before
     * using it.
     */
    internal lateinit var workshop: Workshop

    init {
        // With attachToParent true, the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_workshop, this, true)
        val layoutParams = binding.root.layoutParams
        // The display height, not the parent's, lets the sheet expand to cover the whole screen.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        binding.root.layoutParams = layoutParams
        // BottomSheetBehavior.from reads the behavior from CoordinatorLayout layout params, which
        // are not present while the constructor runs, so configuration waits for a layout
        // callback.
        val listener = OneShotLayoutListener(this, ::configBehaviour)
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        binding.scrollContainer.setOnScrollChangeListener(ScrollElevationListener(this))
        // The schedule and contact adapters reach the layout through the binding's filter and sort
        // model variables.
        binding.setFilterModel(scheduleAdapter)
        binding.setSortModel(contactAdapter)
        binding.actionButton.setOnClickButtonListener(GoogleMapsClickListener(this))
        binding.backButton.setOnClickListener(WorkshopDetailClickListener(this))
    }

    /**
     * isHideable must be true for STATE_HIDDEN to be accepted, and starting hidden keeps the sheet
     * off screen until show() expands it.
     */
    private fun configBehaviour() {
        behaviour = BottomSheetBehavior.from(this).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(BottomSheetStateListener(this@WorkshopDetailView))
        }
    }

    private fun setUpView(workshop: Workshop) {
        binding.let {
            it.setWorkshop(workshop)
            it.executePendingBindings()
            // Copies are handed over so the adapters never share the workshop's lists, and a full
            // notify is used because each list is replaced wholesale.
            scheduleAdapter.schedules = workshop.schedules.toMutableList()
            scheduleAdapter.notifyDataSetChanged()
            contactAdapter.contacts = workshop.contacts.toMutableList()
            contactAdapter.notifyDataSetChanged()
            // Scroll back to the top before hiding the sheet
            it.toolbar.setNavigationOnClickListener {
                binding.scrollContainer.fullScroll(View.FOCUS_UP)
                behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            }
            it.toolbar.setNavigationOnClickListener {
                binding.scrollContainer.fullScroll(View.FOCUS_UP)
                behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Only ContactType.NUMBER goes to the dialer path; every other type opens WebViewActivity with
     * the contact title.
     */
    override fun onContactClick(contact: Contact) {
        if (contact.contactType == ContactType.NUMBER) {
            // The context is cast to AppCompatActivity below, so this view must be inflated
            // directly in one, or a ClassCastException follows.
            val phoneNumber = contact.title
            (context as AppCompatActivity).run {
                showConfirmDialog(getString(R.string.call_to, phoneNumber), confirmBtn = R.string.okay, cancelBtn = R.string.not_now, showNegativeBtn = true) { result ->
                    if (result) {
                        // ACTION_DIAL only pre-fills the dialer, so placing the call stays with
                        // the user and no call permission is needed.
                        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                        startActivity(dialIntent)
                    }
                }
            }
        } else {
            val title = contact.title
            // Guards against a contact tap before any show() call, when there is no workshop
            // description to pass.
            if (::workshop.isInitialized) {
                context?.let {
                    WebViewActivity.start(it, title, workshop.description, "Buscador de Talleres", "Buscador de Talleres", "Servicios", "")
                }
            }
        }
    }

    fun hide() {
        behaviour.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The workshop is stored before the sheet expands, so the Maps action and contact clicks read
     * the one now displayed.
     */
    fun show(workshop: Workshop) {
        this.workshop = workshop
        setUpView(workshop)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // The event reports the opened detail, labelled with the workshop's description.
        val params = HashMap<String, String>()
        params["app.event.name"] = "trackAction"
        params["app.action.group"] = "Servicios"
        params["app.action.category"] = "Buscador de Talleres"
        params["app.action.name"] = "Resultado – Ver detalle"
        params["app.action.label"] = workshop.description
        trackEvent("Action", params)
    }
}
