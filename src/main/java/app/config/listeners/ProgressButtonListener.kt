/*
 * Dismisses the given LayoutDialog whenever the attached progress button is clicked; the button
 * argument is not used.
 */
package app.config.listeners

import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

class ProgressButtonListener(private val controller: LayoutDialog) : OnProgressButtonListener {
  override fun onProgressButtonClicked(button: ProgressButton) {
    controller.dismiss()
  }
}
