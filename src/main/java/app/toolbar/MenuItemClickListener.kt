/*
 * Adapts a Kotlin lambda to Toolbar.OnMenuItemClickListener, returning the lambda's result as the
 * handled flag.
 */
package app.toolbar

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class MenuItemClickListener(
    private val listener: (MenuItem?) -> Boolean
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean = listener(item)
}
