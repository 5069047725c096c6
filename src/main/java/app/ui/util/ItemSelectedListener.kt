/*
 * Copies an AdapterView's selected position into an ObservableInt, so bound code sees the current
 * selection.
 */
package app.ui.util

import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableInt

class ItemSelectedListener(private val selection: ObservableInt) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Writes only a changed position, so reselecting the same item does nothing.
        if (position != selection.get()) {
            selection.set(position)
        }
    }

    /**
     * The stored position stays as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
