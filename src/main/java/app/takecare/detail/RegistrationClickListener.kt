package app.takecare.detail

import android.view.View
import com.seldetra.entities.take_care_program.TakeCareProgram
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareRegistrationFragment

class RegistrationClickListener (private val fragment: TakeCareRegistrationFragment, private val program: TakeCareProgram):
    View.OnClickListener {
        /**
         * Reports the terms link text with a "Click" action through trackProgramEvent, then starts
         * PdfActivity with the terms link.
         */
        override fun onClick(view: View?) = with(fragment) {
            trackProgramEvent(program.terms.textLink,"Click")
            PdfActivity.start(requireContext(), program.terms.link, program.terms.textLink, true)
        }

}
