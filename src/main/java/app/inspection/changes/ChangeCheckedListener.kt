/*
 * Copies a row checkbox's state into its change's enabled flag, then runs the callback so the
 * owner sees the new value.
 */
package app.inspection.changes

import android.widget.CompoundButton
import app.ui.viewobject.ChangeTypeViewObject

class ChangeCheckedListener(
        private val change: ChangeTypeViewObject,
        private val onChanged: () -> Unit
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(view: CompoundButton, currentValue: Boolean) {
            change.changeType.enabled = currentValue
            onChanged()
        }
    }
