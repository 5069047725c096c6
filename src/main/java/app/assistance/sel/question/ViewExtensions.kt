package app.assistance.sel.question

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.dialog.LayoutDialog
import app.model.ProcessItem
import app.res.ids.loadFromUrl
import app.ui.util.DebouncedClickListener
import app.ui.util.SafeClickListener
import com.adobe.marketing.mobile.MobileCore
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.ServiceProcess
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.process.CardDetailEnum
import com.seldetra.usecases.util.UnAuthorizedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The view, dialog, analytics and formatting helpers the screens share, and the binding adapters
 * the data binding classes call as ViewExtensionsKt.
 */

const val CLICK_INTERVAL_MILLIS = 1000L

// ---- visibility ----

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showView() = show()

fun View.hideView() = hide()

fun View.visible() = show()

fun View.gone() = hide()

fun View.setGone() = hide()

fun View.setVisible() = show()

fun View.setVisible(visible: Boolean) {
    visibility = visible.toVisibility()
}

/** Shown only when there is a text to show in it. */
fun View.bindVisibility(text: String?) = setVisible(!text.isNullOrEmpty())

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun Boolean.booleanToVisibility(): Int = toVisibility()

// ---- clicks: a second tap within CLICK_INTERVAL_MILLIS is dropped ----

fun View.setOnSafeClickListener(onSafeClick: () -> Unit) {
    setOnClickListener(SafeClickListener(CLICK_INTERVAL_MILLIS.toInt()) { onSafeClick() })
}

fun View.setOnSafeClick(onSafeClick: () -> Unit) = setOnSafeClickListener(onSafeClick)

fun View.onClick(onSafeClick: () -> Unit) = setOnSafeClickListener(onSafeClick)

fun View.setSafeClickListener(onSafeClick: () -> Unit) = setOnSafeClickListener(onSafeClick)

@JvmName("setSafeClickListenerOf")
fun setSafeClickListener(view: View, onSafeClick: () -> Unit) = view.setOnSafeClickListener(onSafeClick)

fun View.setThrottledClickListener(onClick: () -> Unit) = setOnSafeClickListener(onClick)

fun View.setOnSingleClickListener(onClick: () -> Unit) = setOnSafeClickListener(onClick)

/** The view is disabled for CLICK_INTERVAL_MILLIS after each click. */
fun View.setDebouncedClickListener(onClick: () -> Unit) {
    setOnClickListener(DebouncedClickListener(CLICK_INTERVAL_MILLIS, onClick))
}

fun View.setDebouncedClick(onClickListener: () -> Unit) = setDebouncedClickListener(onClickListener)

fun View.setOnDebouncedClick(listener: () -> Unit) = setDebouncedClickListener(listener)

fun View.setDelayedClickListener(onClick: () -> Unit) = setDebouncedClickListener(onClick)

// ---- keyboard, navigation, timing ----

fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    view.hideKeyboard()
}

fun View.hideKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hideKeyboard(context: Context, view: View) {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Activity.showKeyboard() = (currentFocus ?: window.decorView).showKeyboard()

fun runDelayed(delayMillis: Long = 300L, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

fun runDelayed(delayMillis: Int, action: () -> Unit) = runDelayed(delayMillis.toLong(), action)

fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Hands a value back to the previous destination of the navigation graph under key, and goes back to it. */
fun <T> Fragment.setNavigationResult(result: T, key: String) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    findNavController().popBackStack()
}

/** Reads what a screen handed back with setNavigationResult. */
fun <T> Fragment.getSavedArg(key: String): T? = findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

fun Fragment.removeArg(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
}

// The same read and clear under the names the purchase screens call.
fun <T> Fragment.getFlag(key: String): T? = getSavedArg<T>(key)

fun <T> Fragment.getResult(key: String): T? = getSavedArg<T>(key)

fun <T> Fragment.getFragmentResult(key: String): T? = getSavedArg<T>(key)

fun Fragment.clearFlag(key: String) = removeArg(key)

fun <T> Fragment.clearResult(key: String) = removeArg(key)

fun toBundle(vararg pairs: Pair<String, Any?>) = bundleOf(*pairs)

fun scrollToPositionSpeed(recyclerView: RecyclerView, position: Int, millisPerInch: Float) {
    val scroller = object : LinearSmoothScroller(recyclerView.context) {
        override fun calculateSpeedPerPixel(displayMetrics: android.util.DisplayMetrics): Float =
            millisPerInch / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    recyclerView.layoutManager?.startSmoothScroll(scroller)
}

@JvmName("showToastOf")
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message: String) = showToast(this, message)

// ---- camera ----

/** Adds [intent] to [intents] when some app on the device can handle it. */
fun addResolvableIntents(context: Context, intent: Intent, intents: MutableList<Intent>) {
    if (intent.resolveActivity(context.packageManager) != null) intents.add(intent)
}

/** A camera intent that writes the photo into [photoFile] (through the app's FileProvider); null when no camera app can take it. */
fun buildCameraIntent(context: Context, photoFile: java.io.File): Intent? =
    Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE).takeIf { it.resolveActivity(context.packageManager) != null }?.apply {
        putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
            androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileProvider", photoFile))
    }

/** Closes the flow the activity runs. */
fun closeAll(activity: Activity) = activity.finish()

/** Leaves the application: every activity of this task ends. */
fun Activity.exitApplication() = finishAffinity()

/** Whole seconds from start to end, both in epoch milliseconds. */
fun getSecondsBetween(end: Long, start: Long): Long = (end - start) / 1000

// ---- phone ----

/** Whether WhatsApp is installed, so a chat can be opened in it. */
fun Context.canOpenWhatsapp(): Boolean = try {
    packageManager.getPackageInfo("com.whatsapp", 0)
    true
} catch (e: android.content.pm.PackageManager.NameNotFoundException) {
    false
}

/** Opens the dialer with the number filled in. */
fun Context.dialNumber(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

fun Fragment.dialNumber(phoneNumber: String) = requireContext().dialNumber(phoneNumber)

/** Asks first; the dialer opens only on the positive answer. */
fun FragmentActivity.callPhone(phoneNumber: String, callback: ((String) -> Unit)? = null) {
    showDialog(
        title = getString(R.string.call),
        content = phoneNumber,
        actionPositive = R.string.okay,
        actionNegative = R.string.not_now,
        cancelable = true,
        onAction = { confirmed ->
            if (confirmed) dialNumber(phoneNumber)
            callback?.invoke(getString(if (confirmed) R.string.okay else R.string.not_now))
        }
    )
}

fun Fragment.callPhone(phoneNumber: String, callback: ((String) -> Unit)? = null) =
    requireActivity().callPhone(phoneNumber, callback)

fun callNumber(activity: FragmentActivity, phoneNumber: String) = activity.callPhone(phoneNumber)

fun callNumber(fragment: Fragment, phoneNumber: String) = fragment.callPhone(phoneNumber)

// ---- dialogs ----

private fun showLayoutDialog(manager: FragmentManager, layout: Int, cancelable: Boolean, block: (LayoutDialog) -> Unit): LayoutDialog {
    val dialog = LayoutDialog(layout, block)
    dialog.isCancelable = cancelable
    dialog.show(manager, "LayoutDialog$layout")
    return dialog
}

/** Shows layout in a dialog; block fills its views once they are inflated (dialog.mView). */
fun FragmentActivity.showLayoutDialog(layout: Int, cancelable: Boolean = true, block: (LayoutDialog) -> Unit) =
    showLayoutDialog(supportFragmentManager, layout, cancelable, block)

fun Fragment.showLayoutDialog(layout: Int, cancelable: Boolean = true, block: (LayoutDialog) -> Unit) =
    showLayoutDialog(childFragmentManager, layout, cancelable, block)

@JvmName("showLayoutDialogOf")
fun showLayoutDialog(activity: FragmentActivity, layout: Int, cancelable: Boolean, block: (LayoutDialog) -> Unit) =
    activity.showLayoutDialog(layout, cancelable, block)

@JvmName("showLayoutDialogOf")
fun showLayoutDialog(fragment: Fragment, layout: Int, cancelable: Boolean, block: (LayoutDialog) -> Unit) =
    fragment.showLayoutDialog(layout, cancelable, block)

fun FragmentActivity.showDialog(layout: Int, cancelable: Boolean = true, block: (LayoutDialog) -> Unit) =
    showLayoutDialog(layout, cancelable, block)

fun Fragment.showDialog(layout: Int, cancelable: Boolean = true, block: (LayoutDialog) -> Unit) =
    showLayoutDialog(layout, cancelable, block)

@JvmName("showDialogOf")
fun showDialog(activity: FragmentActivity, layout: Int, cancelable: Boolean, block: (LayoutDialog) -> Unit) =
    activity.showLayoutDialog(layout, cancelable, block)

fun FragmentActivity.showCrossDialog(layout: Int, cancelable: Boolean = true, applySetup: (LayoutDialog) -> Unit) =
    showLayoutDialog(layout, cancelable, applySetup)

@JvmName("showCrossDialogOf")
fun showCrossDialog(activity: FragmentActivity, layout: Int, cancelable: Boolean, applySetup: (LayoutDialog) -> Unit) =
    activity.showLayoutDialog(layout, cancelable, applySetup)

fun Fragment.showDialogWithLayout(layout: Int, cancelable: Boolean = true, block: (LayoutDialog) -> Unit) =
    showLayoutDialog(layout, cancelable, block)

@JvmName("showDialogWithLayoutOf")
fun showDialogWithLayout(fragment: Fragment, layout: Int, cancelable: Boolean, block: (LayoutDialog) -> Unit) =
    fragment.showLayoutDialog(layout, cancelable, block)

fun FragmentActivity.showCustomDialog(layout: Int, cancelable: Boolean = true, block: (LayoutDialog) -> Unit) =
    showLayoutDialog(layout, cancelable, block)

/** A plain two-button question; onAction gets true for the positive button, false for the other (shown only when cancelable). */
fun Context.showDialog(
    title: String,
    content: String? = null,
    actionPositive: Int,
    actionNegative: Int,
    cancelable: Boolean = true,
    onAction: (Boolean) -> Unit = {}
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(content)
        .setCancelable(cancelable)
        .setPositiveButton(actionPositive) { _, _ -> onAction(true) }
        .apply { if (cancelable) setNegativeButton(actionNegative) { _, _ -> onAction(false) } }
        .show()
}

fun showAlertDialog(context: Context, title: String, message: String?, actionPositive: Int, actionNegative: Int, cancelable: Boolean = true, onAction: (Boolean) -> Unit) =
    context.showDialog(title, message, actionPositive, actionNegative, cancelable, onAction)

/** An error the user can only acknowledge: its title, and the message with the error code. */
fun Context.showErrorAlert(title: String, code: String, message: String?) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage("$message ($code)")
        .setPositiveButton(R.string.okay, null)
        .show()
}

fun Context.showDialog(title: String, code: String, message: String) = showErrorAlert(title, code, message)

fun Fragment.showErrorAlert(title: String, code: String, message: String?) = requireContext().showErrorAlert(title, code, message)

fun Fragment.showDialog(title: String, code: String, message: String) = requireContext().showErrorAlert(title, code, message)

/** Confirmation with an optional negative button; applySetup gets the answer. */
/** A layout dialog shown from a fragment, as FragmentActivity.showCrossDialog shows it from an activity. */
fun Fragment.showCrossDialog(layout: Int, cancelable: Boolean = true, applySetup: (LayoutDialog) -> Unit) =
    showLayoutDialog(layout, cancelable, applySetup)

/**
 * Fills a cross dialog with an error's icon, title and description (the Triple of getErrorContent);
 * its close and accept buttons dismiss it.
 */
fun Triple<Int, String, String>.crossDialogAction(dialog: LayoutDialog) {
    dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(first)
    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = second
    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = third
    dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
    dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener { dialog.dismiss() }
}

fun Context.showConfirmDialog(
    description: String,
    confirmBtn: Int,
    cancelBtn: Int,
    showNegativeBtn: Boolean = true,
    applySetup: (Boolean) -> Unit
) = showConfirmDialog(this, null, description, confirmBtn, cancelBtn, showNegativeBtn, applySetup)

/** A question with a title: applySetup gets true on confirm, false on cancel. */
fun showConfirmDialog(
    context: Context,
    title: String?,
    description: String?,
    confirmBtn: Int,
    cancelBtn: Int,
    showNegativeBtn: Boolean = true,
    applySetup: (Boolean) -> Unit
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(description)
        .setPositiveButton(confirmBtn) { _, _ -> applySetup(true) }
    if (showNegativeBtn) builder.setNegativeButton(cancelBtn) { _, _ -> applySetup(false) }
    builder.show()
}

fun Fragment.showConfirmDialog(title: String?, description: String?, confirmBtn: Int, cancelBtn: Int, showNegativeBtn: Boolean = true, applySetup: (Boolean) -> Unit) =
    showConfirmDialog(requireContext(), title, description, confirmBtn, cancelBtn, showNegativeBtn, applySetup)

// ---- errors ----

/** Icon, title and description of the cross dialog that tells the user about an error. */
fun getErrorContent(error: Throwable, context: Context): Triple<Int, String, String> = when (error) {
    is ApiException -> Triple(R.drawable.ic_surprise_person, error.title, error.mMessage)
    is NetworkException -> Triple(R.drawable.ic_surprise_person, context.getString(R.string.error_general_title), context.getString(R.string.error_internet))
    is UnAuthorizedException -> Triple(R.drawable.ic_surprise_person, context.getString(R.string.user_unauthorized_title), context.getString(R.string.user_unauthorized_description))
    else -> Triple(R.drawable.ic_surprise_person, context.getString(R.string.error_general_title), context.getString(R.string.error_general))
}

fun Throwable.getErrorTriple(context: Context) = getErrorContent(this, context)

/** Reports an error to analytics under name, with its code and message. */
fun Throwable.showError(context: Context, name: String = "Error", tracked: Boolean = true) {
    if (!tracked) return
    val code = if (this is ApiException) (codeAnalytic.ifEmpty { code.toString() }) else if (this is NetworkException) "2000" else "2001"
    trackError(name, code, getErrorContent(this, context).third)
}

@JvmName("showErrorOf")
fun showError(error: Throwable, context: Context, name: String = "Error", tracked: Boolean = true) =
    error.showError(context, name, tracked)

// ---- analytics (Adobe Experience Platform) ----

private fun screenData(category: String?, subCategory: String?, data: Map<String, Any?>): HashMap<String, Any?> =
    HashMap(data).apply {
        category?.let { put("app.screen.sublevel1", it) }
        subCategory?.let { put("app.screen.sublevel2", it) }
    }

fun trackEvent(name: String, data: Map<String, Any?> = emptyMap()) {
    MobileCore.trackAction(name, data)
}

/** A screen: its path ("Seguros:SOAT:Poliza"), its group and its flow. */
fun trackScreen(screen: String, category: String?, subCategory: String?, data: Map<String, Any?> = emptyMap()) {
    MobileCore.trackState(screen, screenData(category, subCategory, data))
}

fun trackEvent(screen: String, category: String?, subCategory: String?, data: Map<String, Any?> = emptyMap()) =
    trackScreen(screen, category, subCategory, data)

fun trackState(screen: String, category: String?, subCategory: String?, data: Map<String, Any?> = emptyMap()) =
    trackScreen(screen, category, subCategory, data)

/** An interaction: event name, group, flow, action and label. */
fun trackEvent(name: String? = null, category: String?, subCategory: String? = null, action: String?, label: String?, data: Map<String, Any?> = emptyMap()) {
    val eventData = screenData(category, subCategory, data)
    action?.let { eventData["app.action.name"] = it }
    label?.let { eventData["app.action.label"] = it }
    MobileCore.trackAction(name ?: "Action", eventData)
}

fun trackAction(name: String, data: Map<String, Any?> = emptyMap()) = trackEvent(name, data)

fun trackAction(name: String?, category: String?, subCategory: String?, action: String?, label: String?, data: Map<String, Any?> = emptyMap()) =
    trackEvent(name, category, subCategory, action, label, data)

fun trackClick(name: String?, category: String?, subCategory: String?, action: String?, label: String?, data: Map<String, Any?> = emptyMap()) =
    trackEvent(name, category, subCategory, action, label, data)

fun trackEventWithParams(name: String, data: Map<String, Any?>) = trackEvent(name, data)

fun trackEventWithParams(screen: String, category: String?, subCategory: String?, data: Map<String, Any?>) =
    trackScreen(screen, category, subCategory, data)

fun trackEventWithParams(name: String?, category: String?, subCategory: String?, action: String?, label: String?, data: Map<String, Any?>) =
    trackEvent(name, category, subCategory, action, label, data)

fun trackMetadata(name: String, data: Map<String, Any?>) = trackEvent(name, data)

fun logEvent(eventName: String, bundle: Map<String, Any?>) = trackEvent(eventName, bundle)

fun trackError(name: String = "Error", code: String, message: String?, data: Map<String, Any?> = emptyMap()) {
    trackEvent(name, data + mapOf("app.error.code" to code, "app.error.message" to message))
}

fun trackError(data: Map<String, Any?>, name: String, code: String, message: String?) = trackError(name, code, message, data)

fun trackError(error: Throwable, context: Context, name: String, tracked: Boolean) = error.showError(context, name, tracked)

/** The journey an assistance flow started from, as the analytics name it. */
fun AssistanceOrigin.journeyName(): String = when (this) {
    AssistanceOrigin.EMERGENCY -> "Emergencia Vehicular"
    AssistanceOrigin.HOME -> "Home"
    AssistanceOrigin.LOGIN -> "Inicio"
    AssistanceOrigin.PRODUCT_PAGE -> "Seguros"
}

// ---- formatting and validation ----

/** Two decimals with a point and thousands with a comma: 1234.5 gives "1,234.50". */
fun Number?.formatAmount(): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    return DecimalFormat("#,##0.00", symbols).format(this ?: 0)
}

fun String?.formatAmount(): String = this?.toDoubleOrNull().formatAmount()

fun Double?.asInsurance(): String = formatAmount()

fun Date.formatDate(pattern: String = "dd/MM/yyyy"): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Empty for no date. */
fun formatDate(date: Date?): String = date?.formatDate() ?: ""

/** ABC123 becomes ABC-123; plates that already hold a dash stay as they are. */
fun String.formatPlate(): String =
    if (length == 6 && !contains("-")) uppercase(Locale.ROOT).substring(0, 3) + "-" + uppercase(Locale.ROOT).substring(3) else uppercase(Locale.ROOT)

@JvmName("formatPlateOf")
fun formatPlate(plate: String?): String = plate?.formatPlate() ?: ""

/** The number the card view model checks: "4111 1111 1111 1111" gives "4111111111111111" (the spacing filter's separators dropped). */
fun String.formatCardNumber(): String = filter { it.isDigit() }

@JvmName("formatCardNumberOf")
fun formatCardNumber(number: String): String = number.formatCardNumber()

/** An amount as the services send it ("1,250.50"): thousands commas dropped; null when it is no number. */
fun String.parseDoubleOrNull(): Double? = replace(",", "").trim().toDoubleOrNull()

/** The journey tracked on the flexible vehicle purchase: where it started, and whether the user data step came first. */
fun buildJourneyName(journey: String, withUserData: Boolean): String = if (withUserData) "$journey:Datos Usuario" else journey

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

fun String.isValidEmail(): Boolean = EMAIL.matches(trim())

@JvmName("isValidEmailOf")
fun isValidEmail(email: String?): Boolean = email?.isValidEmail() == true

/** A cell phone number: nine digits starting with 9. */
fun isValidCellphone(number: String?): Boolean = number != null && Regex("^9\\d{8}$").matches(number)

fun isSpecialChar(character: Char): Boolean = !(character.isLetterOrDigit() || character.isWhitespace())

/** Characters dropped from free text: controls and symbols outside letters, digits, space and .,-_@ */
fun isStrippedChar(character: Char): Boolean = isSpecialChar(character) && character !in ".,-_@"

fun ProcessItem.cardDetailEnum(): CardDetailEnum = when (service) {
    ServiceProcess.REFUND -> CardDetailEnum.REFUND
    ServiceProcess.LETTER_WARRANTY -> CardDetailEnum.REFUND_PDF
}

// ---- images and text ----

@JvmOverloads
fun ImageView.loadImage(url: String?, placeholder: Int = R.drawable.ui_kit_shape_place_holder) {
    if (url.isNullOrEmpty()) setImageResource(placeholder) else loadFromUrl(url, placeholder)
}

fun ImageView.loadImageUrl(url: String?) = loadImage(url)

/** Shows text with its characters startIndexToColor until endIndexToColor (the whole text unless told) in primaryColor. */
fun TextView.setColoredText(primaryColor: Int, text: String, startIndexToColor: Int = 0, endIndexToColor: Int = text.length) {
    this.text = android.text.SpannableString(text).apply {
        setSpan(android.text.style.ForegroundColorSpan(primaryColor), startIndexToColor, endIndexToColor, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Shows [unit] after the value ("1.75 m") while the field is not being edited. */
fun android.widget.EditText.setUnit(unit: String) {
    val suffix = " $unit"
    setOnFocusChangeListener { _, hasFocus ->
        val value = text.toString().removeSuffix(suffix)
        setText(if (hasFocus || value.isEmpty()) value else value + suffix)
    }
}

/** The green check of a coverage detail row, at wrap-content size. */
fun ImageView.styleIndicator() {
    show()
    layoutParams.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    setImageResource(R.drawable.ic_check_green)
}

fun TextView.setDrawables(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

// ---- binding adapters (called by the data binding classes) ----

fun TextInputLayout.setErrorText(error: String?) {
    this.error = if (error.isNullOrEmpty()) null else error
}

@JvmName("setErrorTextOf")
fun setErrorText(layout: TextInputLayout, error: String?) = layout.setErrorText(error)

fun TextInputLayout.setErrorMessage(error: String?) = setErrorText(error)

fun TextInputLayout.bindError(error: String?) = setErrorText(error)

fun TextInputLayout.setError(error: String?) = setErrorText(error)

fun View.applyEnabledState(enabled: Boolean) {
    isEnabled = enabled
}

fun View.bindEnabled(enabled: Boolean) = applyEnabledState(enabled)

/** A searchable field opens a picker instead of taking typed text. */
fun TextInputLayout.setSearchable(searchable: Boolean) {
    editText?.isFocusable = !searchable
    editText?.isFocusableInTouchMode = !searchable
}

/** The bindings' second adapter on a view whose text they set, or on its label: shown only when it has a value. */
fun TextView.bindValue(value: String?) = setVisible(!value.isNullOrEmpty())

fun TextView.bindDetail(value: String?) {
    text = value ?: "-"
}

fun TextView.setTextOrHide(value: String?) {
    text = value
    setVisible(!value.isNullOrEmpty())
}

fun TextView.setPlateText(plate: String?) {
    text = formatPlate(plate)
}

/** style is the name of a text appearance of the app, e.g. "UIKit.Body". */
fun TextView.bindStyle(style: String?) {
    if (style.isNullOrEmpty()) return
    val id = resources.getIdentifier(style.replace('.', '_'), "style", context.packageName)
    if (id != 0) setTextAppearance(id)
}

fun TextView.setTextColorRes(colorRes: Int) {
    if (colorRes != 0) setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setTextColorValue(color: Int) = setTextColor(color)

fun TextView.setTextColorHex(color: String?) {
    if (!color.isNullOrEmpty()) setTextColor(Color.parseColor(color))
}

fun TextView.setInputTint(color: Int) {
    setTextColor(color)
}

fun View.setBackgroundColorRes(colorRes: Int) {
    if (colorRes != 0) setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun CardView.setCardBackground(colorRes: Int) {
    if (colorRes != 0) setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/** 0 clears the image. */
fun ImageView.setImageRes(drawableRes: Int) {
    if (drawableRes == 0) setImageDrawable(null) else setImageResource(drawableRes)
}

fun ImageView.setImage(drawableRes: Int) = setImageRes(drawableRes)

fun ImageView.bindImage(drawableRes: Int) = setImageRes(drawableRes)

fun Spinner.setSelectedIndex(index: ObservableInt?) {
    val position = index?.get() ?: return
    if (position in 0 until count && selectedItemPosition != position) setSelection(position)
    // The user's choice goes back into the same index.
    if (onItemSelectedListener == null) onItemSelectedListener = app.ui.util.ItemSelectedListener(index)
}

fun Spinner.setSelection(index: ObservableInt?) = setSelectedIndex(index)

fun ProgressBar.setLevelProgress(level: Int) {
    progress = level
}

fun ProgressBar.setProgressTint(color: Int) {
    progressTintList = android.content.res.ColorStateList.valueOf(color)
}

/** The level text shows once a level has been reached. */
fun TextView.setLevelProgressVisibility(level: Int) = setVisible(level > 0)
