package app.assistance.sel.question

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import android.util.DisplayMetrics
import android.os.Handler
import android.os.Looper
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.res.ids.setBoldPartsSpan
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Coverage
import com.seldetra.seldetra_belrodex.R

// Helpers the health screens (clinics, refunds, check-ups, care programme, wellness) call.

/** A plain click handler on the progress button, for callers that pass a lambda. */
fun ProgressButton.setOnClickButtonListener(onClick: () -> Unit) =
    setOnClickButtonListener(object : OnProgressButtonListener {
        override fun onProgressButtonClicked(button: ProgressButton) = onClick()
    })

fun ProgressButton.setupClick(onClick: () -> Unit) = setOnClickButtonListener(onClick)

/** The text followed by its bold part: "Incluye: Hemograma" with "Hemograma" in bold. */
fun TextView.setHighlightedText(text: String, boldText: String) = setBoldPartsSpan("$text $boldText", arrayOf(boldText))

fun setTitleAndDescription(textView: TextView, title: String, description: String) = textView.setHighlightedText(title, description)

/** A tap in a flow's section: the section names the event, the action is what was tapped. */
fun createDataLayerAction(category: String, subCategory: String, section: String, action: String) =
    trackEvent(section, category, subCategory, action, null)

/** A question with a title; onResult gets true for continue, false for cancel. */
fun showConfirmDialog(context: Context, title: String, message: String, autoCancel: Boolean, onResult: (Boolean) -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(autoCancel)
        .setPositiveButton(R.string.continue_button) { _, _ -> onResult(true) }
        .setNegativeButton(R.string.text_cancel) { _, _ -> onResult(false) }
        .show()
}

/** Asks before leaving the app for another one; onResult gets true when the user agrees. */
fun AppCompatActivity.showLeaveAppDialog(title: String, message: String, positive: Int, negative: Int, cancelable: Boolean, onResult: (Boolean) -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positive) { _, _ -> onResult(true) }
        .setNegativeButton(negative) { _, _ -> onResult(false) }
        .show()
}

/** Reports an error a screen met, under the screen's error name. */
fun logError(location: String, error: String) = trackError(location, "", error)

/** The context every clinic search event carries: the platform and the app version. */
fun defaultTrackingData(): Map<String, String> = mapOf("app.context.platform" to "Android", "app.context.version" to "441")

/** The coverage's copay in large type, followed by its description in small type. */
fun TextView.setCoveragePrice(coverage: Coverage, priceSize: Int, descriptionSize: Int) {
    val price = "${coverage.currency} ${coverage.price}".trim()
    val content = SpannableStringBuilder(price)
    content.setSpan(AbsoluteSizeSpan(priceSize), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (coverage.description.isNotEmpty()) {
        val start = content.length + 1
        content.append(" ").append(coverage.description)
        content.setSpan(AbsoluteSizeSpan(descriptionSize), start, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = content
}

fun TextView.bindCoveragePrice(coverage: Coverage, priceSize: Int, descriptionSize: Int) =
    setCoveragePrice(coverage, priceSize, descriptionSize)

/** The text with each web address in it made a coloured link; a tap hands the address to onLink. */
fun TextView.setTextWithLinks(text: String, color: Int, onLink: (String) -> Unit) {
    val content = SpannableString(text)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        val link = matcher.group()
        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onLink(link)
            override fun updateDrawState(paint: TextPaint) {
                paint.color = color
                paint.isUnderlineText = true
            }
        }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = content
    movementMethod = LinkMovementMethod.getInstance()
}

/** The pairs as the data map an analytics event carries. */
fun pairsToMap(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)

/** A value built by factory on first read. */
fun <T> lazyInstance(factory: () -> T): Lazy<T> = lazy(factory)

/**
 * Scrolls smoothly until the item at position is at the top of the list, taking
 * millisecondsPerInch to travel one inch (the refund tracing list uses 150).
 */
fun RecyclerView.smoothScrollToItem(position: Int, millisecondsPerInch: Float) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            millisecondsPerInch / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

/** Runs block on the main thread after this many milliseconds. */
fun Long.delay(block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, this)
}

/** A person's name with each word capitalised, e.g. "ANA MARIA PEREZ" gives "Ana Maria Perez". */
fun String.formatName(): String =
    split(" ").filter { it.isNotBlank() }.joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase() }
    }

/** Calls onChange with the new text after each change of this field's text. */
fun TextView.textChanged(onChange: (String) -> Unit) {
    doAfterTextChanged { onChange(it?.toString().orEmpty()) }
}
