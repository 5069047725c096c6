package app.ui.dialog

import android.view.View

/**
 * A tap on an option row of [OptionsBottomSheet]: the sheet's callback gets the option's position
 * in the full item list (the rows show the text recased) and the text shown, then the sheet closes.
 */
class SelectionItemClickListener(private val sheet: OptionsBottomSheet, private val text: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.onOptionItemSelected(sheet.items.indexOfFirst { it.equals(text, ignoreCase = true) }, text)
        sheet.dismiss()
    }
}
