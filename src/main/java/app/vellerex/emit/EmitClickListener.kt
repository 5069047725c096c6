/*
 * Handles emit-button clicks by calling EmitSoatFragment.emitInsurance between two CallbackCore
 * calls; the second sits in finally, so it runs even if emitting throws.
 */
package app.vellerex.emit

import android.view.View

import com.dynatrace.android.callback.CallbackCore

class EmitClickListener(val fragment: EmitSoatFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            EmitSoatFragment.emitInsurance(fragment)
        } finally {
            CallbackCore.e(type)
        }
    }
}
