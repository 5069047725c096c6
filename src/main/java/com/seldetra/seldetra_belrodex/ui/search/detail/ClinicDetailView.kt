/*
 * A full-screen bottom sheet shows one clinic's details: a map with a marker, price, schedule,
 * contact and specialist lists, a photo, and actions that open the dialer, a web page or the
 * external maps app. The init block inflates the layout, starts the MapView and requests its map,
 * then wires adapters and click handlers; the sheet behaviour is created only after the first
 * global layout. showClinic is the entry point: it stores the clinic, resumes the map, resets
 * scrolling, fills every section through setUpView and setUpLocation, and expands the sheet. The
 * close and call buttons hide the sheet and pause the map again.
 */
package com.seldetra.seldetra_belrodex.ui.search.detail

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.span.ActionSpan
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding.ClinicDetailBinding as BottomSheetClinicBinding
import app.assistance.sel.question.getBitmapDescriptor as createMarkerIcon
import app.assistance.sel.question.setOnSafeClickListener as onSafeClick
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.showLeaveAppDialog
import app.assistance.sel.question.trackEvent
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import app.ui.clinic.adapter.ContactAdapter
import app.ui.clinic.adapter.PriceAdapter
import app.ui.clinic.adapter.ScheduleAdapter
import app.ui.clinic.adapter.SpecialistAdapter
import app.ui.clinic.detail.ClinicBottomSheetCallback
import app.ui.clinic.detail.ClinicImageLoadListener
import app.ui.clinic.detail.ClinicMapReadyCallback
import app.ui.clinic.detail.ClinicScrollListener
import app.ui.util.OneShotLayoutListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.entities.Clinic
import com.seldetra.entities.Contact
import com.seldetra.entities.ContactType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import com.skydoves.balloon.ArrowConstraints
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Implements the contact click callback itself, so contactAdapter reports row taps back to
 * onContactClick.
 */
class ClinicDetailView(ctx: Context, attributeSet: AttributeSet) : FrameLayout(ctx, attributeSet),
    ContactAdapter.OnContactClickListener {
    /**
     * Generated binding for the bottom sheet layout; the four adapters below are handed to its
     * layout variables once, and only their data is replaced later.
     */
    val binding: BottomSheetClinicBinding
    private val coverageAdapter = PriceAdapter()
    private val scheduleAdapter = ScheduleAdapter()
    private val contactAdapter = ContactAdapter(this)
    private val specialtyAdapter = SpecialistAdapter()
    /**
     * Assigned inside the one-shot layout listener, so reading it, through showClinic or
     * getBehaviour, before the first layout pass throws.
     */
    lateinit var behaviour: BottomSheetBehavior<ClinicDetailView>

    /**
     * One options object is reused for every clinic; only its position and, when available, its
     * icon are overwritten.
     */
    private val markerOptions = MarkerOptions()
    /**
     * Keeps the marker currently on the map so the next clinic can remove it, leaving at most one
     * marker.
     */
    private var marker: Marker? = null

    /**
     * Read by setUpLocation but never assigned in this class, so something else must set it before
     * showClinic runs.
     */
    lateinit var googleMaps: GoogleMap
    lateinit var position: LatLng

    lateinit var clinic: Clinic

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_clinic, this, true)

        binding.root.apply {
            val layoutParams = layoutParams
            // Sizes the sheet to the full physical screen height in pixels, taken from the system
            // display metrics rather than this view's context.
            layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
            this.layoutParams = layoutParams
        }

        binding.mapView.run {
            // MapView needs its lifecycle calls forwarded by hand; onCreate must come before
            // getMapAsync and the onResume and onPause calls made elsewhere here.
            this.onCreate(null)
            this.getMapAsync(ClinicMapReadyCallback(this, this@ClinicDetailView))
        }

        // The bottom sheet behaviour can only be set up once the view has been laid out
        viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(this) {
            behaviour = BottomSheetBehavior.from(this@ClinicDetailView)
            behaviour.isHideable = true
            // Starting hidden with isHideable true lets the sheet stay invisible until showClinic
            // expands it.
            behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            val callback = ClinicBottomSheetCallback(ConfigBehaviourListener(this))
            behaviour.addBottomSheetCallback(callback)
        })

        binding.scrollView.setOnScrollChangeListener(ClinicScrollListener(this))
        LinearSnapHelper().attachToRecyclerView(binding.scheduleList)
        binding.setClinicHeaderItem(coverageAdapter)
        binding.setClinicScheduleItem(scheduleAdapter)
        binding.setClinicAddressItem(contactAdapter)
        binding.setClinicServiceItem(specialtyAdapter)
        binding.hoursText.onSafeClick {
            trackEvent(
                category = "Servicios",
                subCategory = null,
                action = "Buscador de clinicas",
                name = "Resultado \u2013 Ver ubicaci\u00f3n",
                label = clinic.name
            )

            // The handler reads clinic and position, which exist only after showClinic has run at
            // least once.
            if (!::clinic.isInitialized) return@onSafeClick

            (context as AppCompatActivity).showLeaveAppDialog(
                context.getString(R.string.leave_app),
                context.getString(R.string.want_to_leave_app_to_google_maps),
                R.string.okay,
                R.string.not_now,
                true
            ) { okay ->
                if (okay) {
                    // The label sits inside parentheses in the geo query, and Uri.encode leaves
                    // parentheses unescaped, so they are escaped by hand: "Clinic (Norte)" becomes
                    // "Clinic%20%28Norte%29".
                    val label = Uri.encode(clinic.name).replace("(", "%28").replace(")", "%29")
                    val uri = Uri.parse("geo:0,0?q=${position.latitude},${position.longitude}($label)")
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                        // Pinning the package sends the intent only to the Google Maps app rather
                        // than any geo handler.
                        setPackage("com.google.android.apps.maps")
                    })
                }
            }
        }
        binding.logoImage.onSafeClick {
            val dialogText = context.getString(R.string.clinic_detail_info)
            val tooltipBalloon = Balloon.Builder(context).apply {
                setLayout(R.layout.ui_kit_dialog_balloon_tooltip)
                setBackgroundColorResource(R.color.N700)
                setPadding(16)
                setCornerRadius(10f)
                setElevation(4)
                setArrowOrientation(ArrowOrientation.TOP)
                setArrowConstraints(ArrowConstraints.ALIGN_ANCHOR)
                setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                // The tooltip closes on its own after 12 seconds if the user does not dismiss it.
                setAutoDismissDuration(12000L)
            }.build()

            val textView = tooltipBalloon.getContentView().findViewById<TextView>(R.id.tooltipTextView)
            textView.setTextColor(ContextCompat.getColor(context, R.color.secondary_white))
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
            val spannable = SpannableString(dialogText)
            // The three spans are set on an empty range at the start of the text.
            spannable.setSpan(ActionSpan {}, 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.B400)), 0, 0,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(UnderlineSpan(), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
            // Tooltip text width of 255dp
            textView.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 255f, Resources.getSystem().displayMetrics
            ).toInt()
            // Opens the balloon under the logo, shifted 300 pixels to the right and with no
            // vertical offset.
            tooltipBalloon.showAlignBottom(binding.logoImage, 300, 0)
        }
    }

    /**
     * Drops the previous clinic's marker, places a new one at the clinic's coordinates and moves
     * the camera there at zoom 12 without animation.
     */
    private fun setUpLocation(clinic: Clinic) {
        position = LatLng(clinic.latitude, clinic.longitude)
        marker?.remove()
        markerOptions.position(position)
        // If the icon cannot be created, the options keep whatever icon they last held, or the
        // default marker the first time.
        createMarkerIcon(context, R.drawable.ui_kit_clinic_map_market)?.let { markerOptions.icon(it) }
        marker = googleMaps.addMarker(markerOptions)
        googleMaps.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12f))
    }

    private fun setUpView(clinic: Clinic) {
        binding.setClinic(clinic)
        // Applies the clinic binding at once instead of waiting for the next frame, so the sheet
        // shows current data before it expands.
        binding.executePendingBindings()

        // Each list is copied into a new mutable list, and the full-refresh notify is called after
        // each assignment.
        coverageAdapter.coverages = clinic.prices.toMutableList()
        coverageAdapter.notifyDataSetChanged()
        scheduleAdapter.schedules = clinic.schedules.toMutableList()
        scheduleAdapter.notifyDataSetChanged()
        contactAdapter.contacts = clinic.contacts.toMutableList()
        contactAdapter.notifyDataSetChanged()
        specialtyAdapter.specialists = clinic.specialist.toMutableList()
        specialtyAdapter.notifyDataSetChanged()

        // Both the close and call listeners are set again on every showClinic, replacing the
        // earlier ones; each hides the sheet and pauses the map that showClinic resumed.
        binding.closeImage.setOnClickListener {
            behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            binding.mapView.onPause()
        }
        binding.callButton.onSafeClick {
            behaviour.state = BottomSheetBehavior.STATE_HIDDEN
            binding.mapView.onPause()
        }

        setUpLocation(clinic)

        // Each section hides when its data is empty, for example a clinic with no schedules hides
        // detailsLayout.
        binding.headerLayout.visibility =
            if (clinic.contacts.isEmpty()) GONE
            else VISIBLE

        // A coordinate of exactly 0.0 on either axis hides this section, e.g. latitude 0.0 with
        // longitude -58.4, though the marker is still placed.
        binding.infoLayout.visibility =
            if (clinic.latitude == 0.0 || clinic.longitude == 0.0) GONE else VISIBLE
        binding.contactLayout.visibility = if (clinic.specialist.isEmpty()) GONE else VISIBLE
        binding.detailsLayout.visibility = if (clinic.schedules.isEmpty()) GONE else VISIBLE
        Glide.with(context).asBitmap().load(clinic.imageUrl).listener(ClinicImageLoadListener(this))
            .into(binding.photoImage)
    }

    override fun onContactClick(contact: Contact) {
        // Phone contacts go through a confirmation dialog and then ACTION_DIAL, which opens the
        // dialer with the number filled in but does not place the call.
        if (contact.contactType == ContactType.NUMBER) {
            val number = contact.title
            (context as AppCompatActivity).apply {
                showConfirmDialog(
                    getString(R.string.call_to, number),
                    confirmBtn = R.string.okay,
                    cancelBtn = R.string.not_now,
                    showNegativeBtn = true
                ) { confirm ->
                    if (confirm) {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
                    }
                }
            }
        } else {
            // Every other contact type is treated as a page address and opened in WebViewActivity,
            // titled with the clinic name; nothing happens before a clinic has been shown.
            if (::clinic.isInitialized) {
                context?.let {
                    WebViewActivity.start(
                        context = it,
                        page = contact.title,
                        title = clinic.name,
                        category = "Buscador de clínicas",
                        subCategory = clinic.name,
                        trackName = "Buscador de clínicas",
                        actionTrack = ""
                    )
                }
            }
        }
    }

    /**
     * Needs the behaviour, so it may only be called after the first layout pass; the clinic is
     * stored first so the click handlers can read it.
     */
    fun showClinic(clinic: Clinic, digitalId: String) {
        this.clinic = clinic
        binding.mapView.onResume()
        binding.scrollView.fullScroll(33)
        // Resets the scroll position to the top-left so a new clinic does not open where the
        // previous one was scrolled.
        binding.scrollView.scrollTo(INITIAL_VALUE, INITIAL_VALUE)
        setUpView(clinic)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // The app bar starts fully transparent each time a clinic is shown.
        binding.appBarLayout.alpha = 0f
    }

    /** Hands the sheet to its behaviour callback. */
    class ConfigBehaviourListener(val view: ClinicDetailView)

    companion object {
        private const val INITIAL_VALUE = 0

        /**
         * Throws if called before the first layout pass has assigned the behaviour.
         */
        fun getBehaviour(view: ClinicDetailView) = view.behaviour
    }
}
