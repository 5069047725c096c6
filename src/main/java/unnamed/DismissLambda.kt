/*
 * Dismisses the held LayoutDialogFragment when invoked, casting the untyped dialog only at call
 * time.
 */
package unnamed

import app.ui.dialog.LayoutDialogFragment
import kotlin.jvm.internal.Lambda

class DismissLambda(@JvmField val mode: Int, @JvmField val dialog: Any) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
		// Modes 0 and 1 act alike; any other mode throws NullPointerException.
		when(mode) {
			0 -> (dialog as LayoutDialogFragment).dismiss()
1 -> (dialog as LayoutDialogFragment).dismiss()
	else -> throw NullPointerException()
}
    	}
}
