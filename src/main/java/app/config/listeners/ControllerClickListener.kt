/*
 * Dismisses a LayoutDialog on click, bracketing the dismissal with CallbackCore calls for the
 * Clicked action type.
 */
package app.config.listeners

import android.view.View
import app.dialog.LayoutDialog
import com.dynatrace.android.callback.CallbackCore

class ControllerClickListener (
    private val controller: LayoutDialog
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val type = CallbackCore.ListenerActionType.Clicked
    CallbackCore.c(type, view)
    try {
      controller.dismiss()
    } finally {
      CallbackCore.e(type)
    }
  }
}
