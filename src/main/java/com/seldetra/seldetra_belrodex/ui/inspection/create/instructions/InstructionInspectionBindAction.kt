/*
 * A no-argument callable that, when invoked, passes the guide's image link to the listener's
 * onLinkClicked handler.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.instructions

import app.model.PhotoGuide
import app.ui.inspection.instructions.InstructionListener

class InstructionInspectionBindAction(private val listener: InstructionListener, private val guide: PhotoGuide) : () -> Unit {
    override fun invoke() {
        listener.onLinkClicked(guide.imageLink)
    }
}
