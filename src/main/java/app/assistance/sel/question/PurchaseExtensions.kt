package app.assistance.sel.question

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.seldetra.seldetra_belrodex.R

/**
 * Journey name sent with the flexible vehicle purchase events: the product type, and whether the
 * user's address data was already complete.
 */
fun buildJourneyName(typeIdentifier: String, infoAddress: Boolean): String =
    if (infoAddress) "$typeIdentifier:Con datos" else "$typeIdentifier:Sin datos"

fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Shows the keyboard for the focused view of the activity. */
fun Activity.showKeyboard() {
    (currentFocus ?: window.decorView).showKeyboard()
}

/** Keeps " unit" after the number typed, e.g. "72 kg"; an empty field stays empty. */
fun EditText.setUnit(unit: String) {
    val suffix = " $unit"
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val number = s.toString().removeSuffix(suffix).filter { it.isDigit() || it == '.' }
            val text = if (number.isEmpty()) "" else number + suffix
            if (s.toString() != text) {
                s.replace(0, s.length, text)
                setSelection(number.length.coerceAtMost(length()))
            }
        }
    })
}

/** A small round bullet in front of a detail row. */
fun ImageView.styleIndicator() {
    val size = (8 * resources.displayMetrics.density).toInt()
    setImageDrawable(GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setSize(size, size)
    })
    visibility = View.VISIBLE
}

/** Card digits in blocks of four, e.g. "4111 1111 1111 1111". */
fun String.formatCardNumber(): String = filter { it.isDigit() }.chunked(4).joinToString(" ")

@JvmName("formatCardNumberOf")
fun formatCardNumber(number: String): String = number.formatCardNumber()

/** Reads a value that the next destination handed back with setNavigationResult under key. */
fun <T> Fragment.getFragmentResult(key: String): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)
