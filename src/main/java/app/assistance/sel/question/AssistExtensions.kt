package app.assistance.sel.question

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.FullscreenDialogFragment
import app.ui.dialog.LayoutDialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Location
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import java.text.Normalizer
import java.util.Locale

/**
 * Helpers the assistance, inspection, claim and workshop screens call by these names, written
 * from their callers. They lean on the shared helpers of ViewExtensions.kt (visibility, clicks,
 * dialogs, analytics, formatting) wherever one already does the work.
 */

// ---- visibility ----

/** The view visibility (VISIBLE or GONE) that stands for this flag. */
fun Boolean.booleanToInt(): Int = toVisibility()

/** Horizontal padding of a car zone: none when it holds a declared damage, 8 otherwise. */
fun paddingFor(hasDamage: Boolean): Int = if (hasDamage) 0 else 8

// ---- clicks and touches ----

fun View.precludeOnClick(action: () -> Unit) = setOnSafeClickListener(action)

/** Runs [action] when a touch on the view ends, for fields that open a picker instead of a keyboard. */
@SuppressLint("ClickableViewAccessibility")
fun View.showOnTouch(action: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) action()
        true
    }
}

/** Scrolls the focused [view] into the visible part of the window (the keyboard may cover it). */
fun Activity.ensureVisibleOnFocus(view: View) {
    view.post {
        val rect = android.graphics.Rect()
        view.getDrawingRect(rect)
        view.requestRectangleOnScreen(rect, false)
    }
}

// ---- text ----

private fun linkSpan(color: Int, underline: Boolean, action: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) = action()
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}

/**
 * Makes [linkText] clickable in the text the view shows, in [color]; when the text does not hold
 * it, the whole text becomes the link.
 */
fun TextView.setClickableText(linkText: String, color: Int, underline: Boolean = false, actions: () -> Unit) {
    val full = text?.toString().orEmpty().ifEmpty { linkText }
    val start = full.indexOf(linkText).takeIf { it >= 0 } ?: 0
    val end = if (full.indexOf(linkText) >= 0) start + linkText.length else full.length
    val spannable = SpannableString(full)
    spannable.setSpan(linkSpan(color, underline, actions), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = android.graphics.Color.TRANSPARENT
}

/**
 * Shows [fullText] with its part from [startIndex] on as a link in the link colour: the account form's consent boxes,
 * which call it as setClickableText with the offset where the colour form above takes a colour.
 */
fun TextView.setClickableTextFrom(fullText: String, startIndex: Int, actions: () -> Unit) {
    text = fullText
    setClickableText(fullText.substring(startIndex), ContextCompat.getColor(context, R.color.color_link), false, actions)
}

@JvmName("setClickableTextOf")
fun setClickableText(textView: TextView, linkText: String, color: Int, underline: Boolean = false, actions: () -> Unit) =
    textView.setClickableText(linkText, color, underline, actions)

fun TextView.setLinkText(linkText: String, color: Int, underline: Boolean = false, listener: () -> Unit) =
    setClickableText(linkText, color, underline, listener)

@JvmName("setLinkTextOf")
fun setLinkText(textView: TextView, linkText: String, color: Int, underline: Boolean = false, listener: () -> Unit) =
    textView.setClickableText(linkText, color, underline, listener)

/** Paints [part] in [color] inside the text the view shows (the whole text when it is not there). */
fun TextView.setTextWithColor(part: String, color: Int) {
    val full = text?.toString().orEmpty().ifEmpty { part }
    val start = full.indexOf(part).takeIf { it >= 0 } ?: 0
    val end = if (full.indexOf(part) >= 0) start + part.length else full.length
    text = SpannableString(full).apply {
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@JvmName("setTextWithColorOf")
fun setTextWithColor(textView: TextView, part: String, color: Int) = textView.setTextWithColor(part, color)

/** A bold title in [color]: the status line of the plate check screen. */
fun TextView.setTitleStyle(title: String, color: Int) {
    text = SpannableString(title).apply {
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sets [part] in [color] in what the view shows: a part it already shows is coloured where it stands, any other is
 * added after the text. The claim steps call it for the "title:" and then the description, on each load of the claim.
 */
fun TextView.setColoredText(part: String, color: Int) {
    val builder = SpannableStringBuilder(text ?: "")
    var start = builder.indexOf(part)
    if (start < 0) {
        if (builder.isNotEmpty()) builder.append(" ")
        start = builder.length
        builder.append(part)
    }
    builder.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
}

/** Lower case, no accents, words joined by "-": "Parte Delantera" gives "parte-delantera". */
fun String.toSlug(): String =
    Normalizer.normalize(trim().lowercase(Locale.getDefault()), Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "")
        .replace(Regex("[^a-z0-9]+"), "-")
        .trim('-')

fun String?.isEmailValid(): Boolean = isValidEmail(this)

fun formatPlateNumber(plate: String?): String = formatPlate(plate)

// ---- dialogs ----

/** Shows a full-screen progress dialog made from [layout]; [onShow] gets it once inflated. */
fun FragmentActivity.showProgressDialog(layout: Int, cancelable: Boolean, onShow: (FullscreenDialogFragment) -> Unit): FullscreenDialogFragment =
    showFullscreenDialog(layout, cancelable, onShow)

fun Fragment.showProgressDialog(layout: Int, cancelable: Boolean, onShow: (FullscreenDialogFragment) -> Unit): FullscreenDialogFragment =
    showFullscreenDialog(layout, cancelable, onShow)

fun FragmentActivity.showFullscreenDialog(layout: Int, cancelable: Boolean, onShow: (FullscreenDialogFragment) -> Unit): FullscreenDialogFragment =
    FullscreenDialogFragment(layout, onShow).also {
        it.isCancelable = cancelable
        it.show(supportFragmentManager, FullscreenDialogFragment::class.java.name)
    }

fun Fragment.showFullscreenDialog(layout: Int, cancelable: Boolean, onShow: (FullscreenDialogFragment) -> Unit): FullscreenDialogFragment =
    FullscreenDialogFragment(layout, onShow).also {
        it.isCancelable = cancelable
        it.show(childFragmentManager, FullscreenDialogFragment::class.java.name)
    }

fun showOverlayLayoutDialog(activity: FragmentActivity, layout: Int, cancelable: Boolean, onShow: (FullscreenDialogFragment) -> Unit) =
    activity.showFullscreenDialog(layout, cancelable, onShow)

/** A layout dialog in the cross-dialog style; [onShow] fills it once its view exists. */
fun FragmentActivity.customAlertDialog(layout: Int, cancelable: Boolean, onShow: (LayoutDialogFragment) -> Unit): LayoutDialogFragment =
    LayoutDialogFragment(layout, onShow).also {
        it.isCancelable = cancelable
        it.show(supportFragmentManager, LayoutDialogFragment::class.java.name)
    }

/** Reports to analytics that a message dialog was shown to the user under [title]. */
fun showMessageDialog(message: String, title: String) = trackError(title, "", message)

// ---- service types and origins as analytics and error flows name them ----

/** The service's name in analytics. */
fun ServiceType.getServiceName(): String = when (this) {
    ServiceType.CRANE_ASSISTANCE -> "Grua"
    ServiceType.MECHANICAL_ASSISTANCE -> "Auxilio Mecanico"
    ServiceType.REPLACE_DRIVER_ASSISTANCE -> "Chofer reemplazo"
    ServiceType.SHOCK_ASSISTANCE -> "Choque"
    ServiceType.THEFT_ASSISTANCE -> "Robo parcial"
}

/** From the home and the product pages the user is signed in; from the login screen and the emergency entry, not. */
fun AssistanceOrigin.getOriginSessionStatus(): String = when (this) {
    AssistanceOrigin.HOME, AssistanceOrigin.PRODUCT_PAGE -> "LoggedIn"
    AssistanceOrigin.LOGIN, AssistanceOrigin.EMERGENCY -> "LoggedOut"
}

// ---- analytics ----

fun trackView(screen: String, data: Map<String, Any?>) = trackScreen(screen, null, null, data)

fun sendErrorEvent(name: String, data: Map<String, Any?>) = trackEvent(name, data)

fun trackPage(screen: String, category: String?, subCategory: String?, data: Map<String, Any?> = emptyMap()) =
    trackScreen(screen, category, subCategory, data)

/** A button of an assistance screen: "Action" with the flow, the screen and the button's name. */
fun retrieveEventSegment(category: String, assistance: String, screenName: String, buttonName: String, properties: Map<String, Any?>) =
    trackEvent("Action", category, assistance, screenName, buttonName, properties)

/** A screen that stops the flow (the location permission refused): its title and why. */
fun retrieveScreenSegment(title: String, description: String) = trackError(title, "", description)

fun trackEventDetailed(category: String?, subcategory: String?, section: String?, element: String?, attributes: Map<String, Any?>) =
    trackEvent("Action", category, subcategory, section, element, attributes)

fun trackAdobe(section: String?, name: String?, action: String?, label: String?, data: Map<String, Any?>) =
    trackEvent("Action", section, name, action, label, data)

fun trackUserError(errorCode: String, errorMessage: String?, properties: Map<String, Any?>) =
    trackError("Error", errorCode, errorMessage, properties)

// ---- maps ----

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

@JvmName("toLatLngOf")
fun toLatLng(location: Location): LatLng = location.toLatLng()

fun degreesToRadians(degrees: Double): Double = Math.toRadians(degrees)

/** The drawable [resId] drawn into a bitmap, as a map marker icon. */
fun getBitmapDescriptor(context: Context, resId: Int): BitmapDescriptor {
    val drawable: Drawable = ContextCompat.getDrawable(context, resId)
        ?: return BitmapDescriptorFactory.defaultMarker()
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/** Adds a marker with the drawable [resId] at [position], anchored at ([anchorU], [anchorV]). */
fun GoogleMap.addIconMarker(resId: Int, position: LatLng, context: Context, anchorU: Float, anchorV: Float): Marker? =
    addMarker(
        MarkerOptions()
            .position(position)
            .icon(getBitmapDescriptor(context, resId))
            .anchor(anchorU, anchorV)
    )

// ---- sizes ----

/** [dp] density-independent pixels in pixels of this screen. */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

fun dpToPx(context: Context, dp: Int): Int = dpToPx(dp, context)

// ---- the question steps' analytics ----

fun View.setVisibilityFor(currentStep: ServiceType, vararg types: ServiceType) {
    visibility = (currentStep in types).toVisibility()
}

fun sendEvent(eventName: String, data: Map<String, Any?>) = trackEvent(eventName, data)

fun sendAnswerEvent(provider: String?, actionGroup: String?, actionCategory: String?, actionName: String?, actionLabel: String?, data: Map<String, Any?>) =
    trackEvent(provider ?: "Action", actionGroup, actionCategory, actionName, actionLabel, data)

fun trackShortcut(action: String, category: String?, actionGroup: String?, data: Map<String, Any?>) =
    trackScreen(action, category, actionGroup, data)

/** A screen tracked with its properties alone, no category or flow. */
fun trackScreen(screen: String, data: Map<String, Any?>) = trackScreen(screen, null, null, data)

/**
 * Reports each failure of the screen's [viewModels] to analytics as an "Error" with its code and
 * message, next to the screen's [value] properties (journey, plate, session), while the screen lives.
 */
fun androidx.lifecycle.LifecycleOwner.trackScreen(
    viewModels: List<com.seldetra.seldetra_belrodex.ui.BaseViewModel>,
    value: Map<String, Any?>
) = viewModels.forEach { model ->
    model.exceptions.observe(this) { error ->
        val code = (error as? com.seldetra.repository.network.exceptions.ApiException)?.code?.toString() ?: ""
        trackError("Error", code, error.message, value)
    }
}

/**
 * Reports that the user answered the alert [title] (about [message]) with its [confirmText]
 * button; the alert itself is already closed when this runs.
 */
fun showAlertDialog(title: String, message: String, analyticsLabel: String, confirmText: String) =
    trackEvent("Action", title, message, analyticsLabel, confirmText)

/** The congrats screen's [view] shows only for the service types it belongs to ([shownFor]). */
fun applyServiceLayout(view: View, serviceType: ServiceType, vararg shownFor: ServiceType) =
    view.setVisibilityFor(serviceType, *shownFor)
