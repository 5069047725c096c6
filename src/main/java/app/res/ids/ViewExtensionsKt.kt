/*
 * Top-level Android helpers that build styled text, load images and adjust views; none of them
 * keeps state, and each either changes its receiver or returns a new value. The keyword and bold
 * helpers scan the same way: they search a lowercased copy of the text, resume each search where
 * the last match ended, and put spans on a builder of the original text. The rest load images with
 * Glide or Picasso, set margins, hide the keyboard, attach click spans, convert dp and format
 * amounts or strip accents.
 */
package app.res.ids

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import u.a.b.text.TypefaceSpan
import u.a.b.text.clicks.LinkSpan
import com.seldetra.seldetra_belrodex.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.Locale

/**
 * fullTextColor and keywordColor are passed to getFont, so they are font resource ids; the !!
 * throws if a font cannot be loaded.
 */
fun highlightKeywords(context : Context, fullText : String, searchKeywords : Array<String>, fullTextColor : Int, keywordColor : Int) : SpannableStringBuilder{
    //fullText -> texto completo
    //searchKeywords -> words que se quiere pintar de otro color
    val spannableString = SpannableStringBuilder(fullText)
    //color del texto completo
    spannableString.setSpan(
        TypefaceSpan(androidx.core.content.res.ResourcesCompat.getFont(context, fullTextColor)!!),
        0,
        fullText.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    // Positions found in this lowercased copy are used directly as span offsets in the original
    // text.
    val lowerCaseFullText =fullText.lowercase(Locale.getDefault())
    for (word in searchKeywords) {
        //una palabra vacia no se resalta
        if (word.isEmpty()) continue
        //color words resalt
        val wordLength = word.length
        // Example: text "Av. Lima Lima" and keyword "lima" match at 4 and then 9, giving spans
        // 4..8 and 9..13; the third search returns -1 and the loop ends.
        var nextStartingIndex = 0
        //bucar en lower case data
        while (nextStartingIndex >= 0) {
            val wordStartIndex =
                lowerCaseFullText.indexOf(word.lowercase(Locale.getDefault()), startIndex = nextStartingIndex)
            if (wordStartIndex >= 0) {
                //si encontro color
                spannableString.setSpan(
                    TypefaceSpan(androidx.core.content.res.ResourcesCompat.getFont(context, keywordColor)!!),
                    wordStartIndex,
                    wordStartIndex + wordLength,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            } else {
                // The while condition never goes negative here, so this break is the only way out
                // of the loop.
                break
            }
            // Resuming after the match end means matches never overlap.
            nextStartingIndex = wordStartIndex + wordLength
        }
    }

    return spannableString
}

fun Context.hideKeyboardFrom(view: android.view.View) {
    val imm= getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    // The token comes from the given view's window, so the view must be attached for the keyboard
    // to close.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun ImageView.loadFromUrl(url: String, placeHolderImage: Int = R.drawable.ui_kit_shape_place_holder) {
    // An empty url starts no request, so the view keeps its current image.
    if (url.isNotEmpty()) {
        var uri = Uri.parse(url)
        uri = uri.buildUpon().scheme("https").build()
        val requestOptions = com.bumptech.glide.request.RequestOptions()
        // The same drawable is shown while loading and when loading fails.
        requestOptions.placeholder(placeHolderImage)
            .error(placeHolderImage)
        com.bumptech.glide.Glide.with(context).asBitmap()
            .load(uri)
            .apply(requestOptions)
            .into(this)
    }

}

fun ImageView.loadImageUrlPicasso(url: String?){
    // Null or empty urls start no request.
    if (url != null && url.isNotEmpty()){
        val requestBuilder =  com.squareup.picasso.Picasso.get().load(url)
        requestBuilder.placeholder(R.drawable.ui_kit_shape_place_holder)
        requestBuilder.into(this,null )
    }
}

/**
 * Same scan as highlightKeywords, but it uses Locale.ENGLISH, applies bold and replaces the
 * TextView text with phraseComplete.
 */
fun TextView.setBoldPartsSpan(phraseComplete: String, boldPhrase: Array<String>) {
    val lowerCaseFullText = phraseComplete.lowercase(Locale.ENGLISH)

    val spannableString = SpannableStringBuilder(phraseComplete)
    for (word in boldPhrase)
        {
        //una palabra vacia no se resalta
        if (word.isEmpty()) continue
        //color words resalt
        val wordLength = word.length
        var nextStartingIndex = 0

        //bucar en lower case data
        while (nextStartingIndex >= 0) {
            val wordStartIndex =
                lowerCaseFullText.indexOf(word.lowercase(Locale.ENGLISH), startIndex = nextStartingIndex)

            if (wordStartIndex >= 0) {
                //si encontro color de bold
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    wordStartIndex,
                    wordStartIndex + wordLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                break
            }
            nextStartingIndex = wordStartIndex + wordLength
        }
    }

    this.setText(spannableString)

}

fun TextView.setColouredSpan(word: String, color: Int) {
    val spannable: Spannable = SpannableString(this.text)

    // Only the first, case-sensitive occurrence is coloured, and color is a color resource id.
    val startingIndex = this.text.indexOf(word)
    val wordStartIndex = this.text.indexOf(word)
    try {
        // When word is missing, indexOf gives -1, setSpan throws IndexOutOfBoundsException, and
        // the text stays unchanged.
        spannable.setSpan(
            ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this.context, color)),
            startingIndex,
            wordStartIndex + word.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.setText(spannable)
    }
    catch (exception: IndexOutOfBoundsException){
        println("'$word' " + "was not not found in TextView text")
    }

}

/**
 * Null arguments keep the current margin, e.g. setMargins(top = 16) changes only the top.
 */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(
            left ?: it.leftMargin,
            top ?: it.topMargin,
            right ?: it.rightMargin,
            bottom ?: it.bottomMargin
        )
        // Assigning layoutParams back makes the view lay itself out again with the new margins.
        layoutParams = it
    }
}

fun TextView.setSpannableLink(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)

    // Each search starts one past the previous match, so links must appear in the text in the
    // given order.
    var lastLinkedWordCount = -1
    for (link in links) {
        val clickableSpan: ClickableSpan = LinkSpan(this, link)

        // Example: in "Accept terms and privacy", "terms" is found at 7 and "privacy" is searched
        // from 8. A missing link sets this to -1, so the next one is searched from the start.
        lastLinkedWordCount = text.toString().indexOf(link.first, lastLinkedWordCount + 1)
        if (lastLinkedWordCount != -1) {
            spannableString.setSpan(
                clickableSpan,
                lastLinkedWordCount,
                lastLinkedWordCount + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Without LinkMovementMethod, taps would not reach the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Scales by screen density, e.g. 8dp at density 2.0 gives 16f.
 */
fun dpToPx(dp: Float, metrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

// Toma un número y devuelve el monto en formato, ejm 10 => 10.00
fun Number.toFormatAmount(): String
{
    // Other symbols follow the default locale, but the decimal separator is always '.', e.g.
    // 1234.5 gives "1234.50".
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    symbols.decimalSeparator = '.'
    return DecimalFormat("0.00", symbols).format(this)
}

fun CharSequence.unaccent(): String {
    // NFD splits accented letters into a base letter and combining marks, which the regex then
    // removes, e.g. "canción" becomes "cancion".
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    return temp.replace(pattern, "")
}
