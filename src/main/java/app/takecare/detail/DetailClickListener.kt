/*
 * Click listener that sends a click event with the program's terms link text, then opens the terms
 * link in PdfActivity using the fragment's context.
 */
package app.takecare.detail

import android.view.View
import com.seldetra.entities.take_care_program.TakeCareProgram
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareDetailFragment

class DetailClickListener (private val fragment: TakeCareDetailFragment, private val program: TakeCareProgram):
    View.OnClickListener {
        override fun onClick(view: View?) = with(fragment) {
            sendClickEvent(program.terms.textLink)
            PdfActivity.start(requireContext(), program.terms.link, program.terms.textLink, true)
        }

}
