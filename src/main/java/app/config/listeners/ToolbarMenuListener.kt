/*
 * Adapts a lambda to Toolbar.OnMenuItemClickListener, returning its Boolean as whether the click
 * was handled.
 */
package app.config.listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

class ToolbarMenuListener (
    private val listener: (MenuItem?) -> Boolean
) : Toolbar.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem?): Boolean = listener(item)
}
