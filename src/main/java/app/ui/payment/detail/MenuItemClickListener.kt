/*
 * Forwards toolbar menu clicks to a lambda and returns its result as the handled flag.
 */
package app.ui.payment.detail

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class MenuItemClickListener(private val onItemClick: (menuItem: MenuItem?) -> Boolean) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        return onItemClick(menuItem)
    }
}
